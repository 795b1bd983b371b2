// Stands in for the game's namespaced id; "minecraft" when none is given.
package net.minecraft.resources;

public class ResourceLocation {

    private final String id;

    public ResourceLocation(String id) {
        // Does no character check, unlike the game, which throws on a bad id.
        this.id = id.contains(":") ? id : "minecraft:" + id;
    }

    @Override
    public String toString() {
        return id;
    }
}
