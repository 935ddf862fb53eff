// Stand-in for Forge's launcher and Mixin: loads the mod's package itself, filling in its mixin accessors,
// and the rest through its parent; constructs the @Mod class args[0] and prints the missing texture.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.util.List;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.gen.Accessor;

public class Launcher extends ClassLoader {
    private static String modPackage;

    private Launcher() {
        super(Launcher.class.getClassLoader());
    }

    public static void main(String[] args) throws Exception {
        modPackage = args[0].substring(0, args[0].lastIndexOf('.'));
        new Launcher().loadClass(args[0]).getConstructor().newInstance();
        var image = MissingTextureAtlasSprite.MISSING_IMAGE_DATA.get();
        for (int i = 0; i < 256; i++) {
            System.out.printf(i % 16 < 15 ? "%08X " : "%08X%n", image.m_84985_(i % 16, i / 16));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith(modPackage) || findLoadedClass(name) != null) {
            return super.loadClass(name, resolve);
        }
        ClassNode node = new ClassNode();
        try {
            new ClassReader(getParent().getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, 0);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
        // Each @Accessor getX of a @Mixin(T.class) interface gets the body "return T.X".
        for (MethodNode method : node.methods) {
            if (method.visibleAnnotations != null && method.visibleAnnotations.get(0).desc.equals(Type.getDescriptor(Accessor.class))) {
                Type target = ((List<Type>) node.invisibleAnnotations.get(0).values.get(1)).get(0);
                Type type = Type.getReturnType(method.desc);
                method.instructions.clear();
                // Unlike Mixin, which can also read instance fields and takes the field name from
                // the @Accessor value when one is given, this stub always reads a static field
                // named by the method name minus its first three letters.
                method.visitFieldInsn(Opcodes.GETSTATIC, target.getInternalName(), method.name.substring(3), type.getDescriptor());
                method.visitInsn(type.getOpcode(Opcodes.IRETURN));
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        byte[] bytes = writer.toByteArray();
        return defineClass(name, bytes, 0, bytes.length);
    }
}
