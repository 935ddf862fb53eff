/*
 * Recolors the game's missing-texture image while the mod is being constructed, using a pattern
 * chosen in the client config. The constructor registers and loads that config. When TEXTURE is
 * not ORIGINAL, it fetches the shared missing image through the accessor and redraws it as four
 * 8x8 quadrants. The chosen palette fills the top-left and bottom-right quadrants, and a fixed
 * dark palette fills the other two.
 */
package tech.evberio.missingtextures;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.mojang.blaze3d.platform.NativeImage;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;

import tech.evberio.missingtextures.mixin.MissingTextureAtlasSpriteAccessor;

@Mod(MissingTextures.MODID)
public class MissingTextures {

    public static final String MODID = "missingtextures";

    /**
     * Palette indices for one 8x8 quadrant, read as COLORS[x][y], so each inner array is a column;
     * the values run from 0 to 4, so a texture's colors need at least five entries.
     */
    private static final int[][] COLORS = new int[][]{
            new int[]{2, 2, 3, 4, 4, 4, 4, 4},
            new int[]{2, 2, 2, 2, 2, 3, 3, 4},
            new int[]{2, 2, 2, 2, 2, 2, 3, 4},
            new int[]{2, 2, 2, 2, 2, 2, 2, 4},
            new int[]{1, 2, 2, 2, 2, 2, 2, 4},
            new int[]{0, 2, 2, 2, 2, 2, 2, 3},
            new int[]{0, 1, 1, 2, 2, 2, 2, 2},
            new int[]{0, 0, 0, 0, 1, 2, 2, 2}};

    private static final int[][] DARK_COLORS = new int[][] {
            new int[] {3, 3, 4, 4, 6, 6, 6, 6},
            new int[] {2, 3, 3, 3, 3, 4, 5, 6},
            new int[] {2, 3, 3, 3, 3, 3, 4, 6},
            new int[] {0, 3, 3, 3, 3, 3, 3, 6},
            new int[] {0, 3, 3, 3, 3, 3, 3, 4},
            new int[] {0, 2, 3, 3, 3, 3, 3, 4},
            new int[] {0, 1, 2, 3, 3, 3, 3, 3},
            new int[] {0, 0, 0, 0, 2, 2, 3, 3},
    };

    /**
     * The seven entries cover indices 0 to 6, which are the values used in DARK_COLORS.
     */
    private static final int[] DARK_COLOR_LIST = new int[] {
            0xFF242527, 0xFF292A2C, 0xFF2E3031, 0xFF3A3C3D, 0xFF444748, 0xFF484C4D, 0xFF4C5151,
    };

    public MissingTextures() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.CLIENT_CONFIG);
        // The file is loaded here so that the TEXTURE read below reflects its contents.
        load(ClientConfig.CLIENT_CONFIG, "missingtextures-client.toml");
        Texture texture = ClientConfig.TEXTURE.get();
        if (texture != Texture.ORIGINAL) {
            createImage(MissingTextureAtlasSpriteAccessor.getMISSING_IMAGE_DATA().get(), texture);
        }
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * The four calls together cover coordinates 0 to 15 on each axis, and each one writes into the
     * given image in place.
     */
    public static void createImage(NativeImage image, Texture texture) {
        createColorSection(image, 0, 0, texture.colors, COLORS);
        createColorSection(image, 8, 8, texture.colors, COLORS);
        createColorSection(image, 8, 0, DARK_COLOR_LIST, DARK_COLORS);
        createColorSection(image, 0, 8, DARK_COLOR_LIST, DARK_COLORS);
    }

    private static void createColorSection(NativeImage image, int xOff, int yOff, int[] colors, int[][] sections) {
        for (int x = 0; x < 8; ++x) {
            for (int y = 0; y < 8; ++y) {
                // Each palette entry goes through convertBetweenFormats before it is passed along
                // with its offset coordinates.
                image.m_84988_(x + xOff, y + yOff, convertBetweenFormats(colors[sections[x][y]]));
            }
        }
    }

    // Swaps the red and blue channels (ARGB <-> ABGR).
    public static int convertBetweenFormats(int color) {
        // Example: 0xFFCC8317 becomes 0xFF1783CC. The mask 0xFF00FF00 keeps alpha and
        // green in place.
        return (color & 0xFF00FF00) | ((color & 0xFF) << 16) | ((color >> 16) & 0xFF);
    }

    public static void load(ForgeConfigSpec config, String location) {
        Path path = FMLPaths.CONFIGDIR.get().resolve(location);
        CommentedFileConfig data = CommentedFileConfig.builder(path).sync().autosave().writingMode(WritingMode.REPLACE).build();
        // The file is read before the spec is bound, so values come from disk; autosave with
        // REPLACE writes later changes back over the whole file.
        data.load();
        config.setConfig(data);
    }
}
