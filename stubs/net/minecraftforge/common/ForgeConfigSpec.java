// Stand-in for Forge's ForgeConfigSpec, on night-config's ConfigSpec, which puts the file right.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.EnumGetMethod;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private CommentedFileConfig config;

    public void setConfig(CommentedFileConfig config) {
        this.config = config;
        if (spec.correct(config) > 0) {
            config.save();
        }
    }

    public interface EnumValue<T extends Enum<T>> {
        T get();
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();

        public <T extends Enum<T>> EnumValue<T> defineEnum(String path, T defaultValue) {
            Class<T> type = defaultValue.getDeclaringClass();
            built.spec.define(path, defaultValue, value -> value != null && EnumGetMethod.NAME.validate(value, type));
            // Before setConfig runs, config is null and this throws NullPointerException, where
            // Forge throws IllegalStateException.
            return () -> built.config.getEnum(path, type);
        }

        public ForgeConfigSpec build() {
            return built;
        }
    }
}
