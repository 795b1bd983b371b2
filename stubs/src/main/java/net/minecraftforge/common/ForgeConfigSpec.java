// Stands in for Forge's config spec: named values with defaults, read from the loaded toml.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

public class ForgeConfigSpec {

    public UnmodifiableConfig config = Config.inMemory();

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(spec, path, defaultValue);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {

        private final ForgeConfigSpec spec;
        private final String path;
        private final T defaultValue;

        ConfigValue(ForgeConfigSpec spec, String path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        public T get() {
            // Returns the file's value unchecked, while Forge corrects values of the wrong type
            // when it loads the config.
            return spec.config.getOrElse(path, defaultValue);
        }
    }
}
