package tech.evberio.missingtextures;

import static org.junit.Assert.assertTrue;

import cpw.mods.modlauncher.Launcher;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MissingTexturesTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    @Test
    public void startWritesTheDefaultPalette() throws Exception {
        System.setProperty("gameDir", gameDir.getRoot().toString());
        var file = gameDir.getRoot().toPath().resolve("config/missingtextures-client.toml");
        String[] args = {"tech.evberio.missingtextures.MissingTextures"};
        Launcher.main(args);
        assertTrue(Files.readString(file).contains("texture = \"YELLOW\""));
    }
}
