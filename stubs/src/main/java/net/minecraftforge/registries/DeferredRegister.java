// Stands in for Forge's deferred register; the mod adds no entries to it, so there is nothing to hand on.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
        return new DeferredRegister<>();
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>();
    }

    /**
     * Empty; Forge's hooks registration onto the bus.
     */
    public void register(IEventBus bus) {
    }
}
