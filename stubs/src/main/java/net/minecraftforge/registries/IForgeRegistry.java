// Stands in for a Forge registry: the constants of one of the game's classes, by their minecraft: names.
package net.minecraftforge.registries;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {

    private final Map<String, V> values = new HashMap<>();
    private final Function<V, String> name;

    @SuppressWarnings("unchecked")
    IForgeRegistry(Class<?> constants, Function<V, String> name) {
        this.name = name;
        try {
            for (Field field : constants.getFields()) {
                V value = (V) field.get(null);
                values.put(getKey(value).toString(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public ResourceLocation getKey(V value) {
        return new ResourceLocation(name.apply(value));
    }

    public boolean containsKey(ResourceLocation key) {
        return values.containsKey(key.toString());
    }

    public V getValue(ResourceLocation key) {
        // An unknown key gives null here, while Forge's block and item registries give their air
        // default instead.
        return values.get(key.toString());
    }
}
