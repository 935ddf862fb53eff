/*
 * Declares a client config spec with one enum entry, texture, defaulting to Texture.YELLOW;
 * TEXTURE's definition must run before BUILDER.build().
 */
package tech.evberio.missingtextures;

import net.minecraftforge.common.ForgeConfigSpec;

public class ClientConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.EnumValue<Texture> TEXTURE = BUILDER.defineEnum("texture", Texture.YELLOW);

    public static final ForgeConfigSpec CLIENT_CONFIG = BUILDER.build();
}
