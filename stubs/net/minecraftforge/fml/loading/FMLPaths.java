// Stand-in for Forge's FMLPaths: the config folder in the game directory, -DgameDir.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() {
        Path config = Path.of(System.getProperty("gameDir", "."), "config");
        config.toFile().mkdirs();
        return config;
    }
}
