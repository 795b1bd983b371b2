/*
 * Declares four config entries on one builder, builds the spec from them, and on each config event
 * copies their values into public static fields that other code reads directly. Until the first
 * event fires, those fields hold Java's defaults: false, null, 0 and null.
 */
package com.gmail.hqcgamesdev;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

// The mod's COMMON config, read from hqmod-common.toml when Forge loads it
@Mod.EventBusSubscriber(modid = HQMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.ConfigValue<Boolean> LOG_DIRT_BLOCK = BUILDER.define("logDirtBlock", true);
    private static final ForgeConfigSpec.ConfigValue<String> MAGIC_NUMBER_INTRODUCTION = BUILDER.define("magicNumberIntroduction", "The magic number is... ");
    private static final ForgeConfigSpec.ConfigValue<Integer> MAGIC_NUMBER = BUILDER.define("magicNumber", 42);
    /**
     * Each list entry is a registry name such as minecraft:iron_ingot. Only a default is given
     * here, so no per-element check is declared.
     */
    private static final ForgeConfigSpec.ConfigValue<List<String>> ITEM_STRINGS = BUILDER.define("items", List.of("minecraft:iron_ingot"));

    /**
     * Static initializers run top to bottom, so the spec is built only after all four entries are
     * defined on the builder.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    public static boolean logDirtBlock;
    public static String magicNumberIntroduction;
    public static int magicNumber;
    public static Set<Item> items;

    /**
     * Listening for the base ModConfigEvent type means both the first load and any reload refresh
     * the fields. Because items is collected into a Set, duplicate names collapse:
     * ["minecraft:stick", "minecraft:stick"] gives a one-item set.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        logDirtBlock = LOG_DIRT_BLOCK.get();
        magicNumberIntroduction = MAGIC_NUMBER_INTRODUCTION.get();
        magicNumber = MAGIC_NUMBER.get();
        // A name that is no item is left out
        items = ITEM_STRINGS.get().stream()
                .map(ResourceLocation::new)
                .filter(ForgeRegistries.ITEMS::containsKey)
                .map(ForgeRegistries.ITEMS::getValue)
                .collect(Collectors.toSet());
    }
}
