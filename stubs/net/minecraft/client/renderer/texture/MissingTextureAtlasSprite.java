// Stand-in for Minecraft's MissingTextureAtlasSprite: a blank missing texture, public here.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;
import net.minecraft.util.LazyLoadedValue;

public class MissingTextureAtlasSprite {
    /**
     * All pixels start at 0 here, while Minecraft draws a magenta and black checkerboard.
     */
    public static final LazyLoadedValue<NativeImage> MISSING_IMAGE_DATA = new LazyLoadedValue<>(() -> new NativeImage(16, 16));
}
