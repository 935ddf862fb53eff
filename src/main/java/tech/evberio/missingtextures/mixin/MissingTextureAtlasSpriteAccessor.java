/*
 * Mixin accessor that exposes MissingTextureAtlasSprite's lazily loaded missing-texture image;
 * Mixin replaces the static body at runtime, so the AssertionError only fires if the mixin is not
 * applied.
 */
package tech.evberio.missingtextures.mixin;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import net.minecraft.util.LazyLoadedValue;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(MissingTextureAtlasSprite.class)
public interface MissingTextureAtlasSpriteAccessor {
    @Accessor
    static LazyLoadedValue<NativeImage> getMISSING_IMAGE_DATA() {
        throw new AssertionError();
    }
}
