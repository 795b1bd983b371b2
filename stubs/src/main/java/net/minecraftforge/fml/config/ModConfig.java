// Stands in for Forge's mod config: a registered spec, loaded from <config folder>/<mod id>-<type>.toml.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModConfig {

    public enum Type {
        COMMON
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    // A missing file reads as empty, so every value takes its default.
    public void load(Path folder) {
        Path file = folder.resolve(modId + "-" + type.name().toLowerCase() + ".toml");
        // Forge writes a missing file with defaults; this only reads.
        spec.config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent());
    }
}
