// Stand-in for Forge's launcher: constructs the @Mod class args[0].
package cpw.mods.modlauncher;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Class.forName(args[0]).getConstructor().newInstance();
    }
}
