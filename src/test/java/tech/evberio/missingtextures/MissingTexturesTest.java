/*
 * Runs the mod through the stub launcher in a temporary game folder: first with no config file, to
 * check that the YELLOW default is written, then with the file set to RED and then to ORIGINAL,
 * checking two pixels after each run.
 */
package tech.evberio.missingtextures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.modlauncher.Launcher;
import java.nio.file.Files;
import net.minecraft.client.renderer.texture.MissingTextureAtlasSprite;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MissingTexturesTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    @Test
    public void startWritesTheDefaultAndPaintsTheChosenPalette() throws Exception {
        System.setProperty("gameDir", gameDir.getRoot().toString());
        var file = gameDir.getRoot().toPath().resolve("config/missingtextures-client.toml");
        String[] args = {"tech.evberio.missingtextures.MissingTextures"};
        Launcher.main(args);
        assertTrue(Files.readString(file).contains("texture = \"YELLOW\""));
        // One image serves every run: its class is outside the mod package, so the launcher's
        // parent loader supplies the same class and image each time.
        var image = MissingTextureAtlasSprite.MISSING_IMAGE_DATA.get();
        for (String texture : new String[] {"RED", "ORIGINAL"}) {
            Files.writeString(file, "texture = \"" + texture + "\"");
            Launcher.main(args);
            // By hand, red and blue swapped: RED's 0xFFAF0000 and the dark 0xFF3A3C3D.
            assertEquals(0xFF0000AF, image.m_84985_(7, 0));
            assertEquals(0xFF3D3C3A, image.m_84985_(8, 0));
        }
    }
}
