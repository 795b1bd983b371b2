// Stands in for the game's item: its name and, for a tool, its durability.
package net.minecraft.world.item;

public class Item {

    public final String name;
    public final int maxDamage;

    public Item(String name) {
        this(name, 0);
    }

    public Item(String name, int maxDamage) {
        this.name = name;
        this.maxDamage = maxDamage;
    }

    public String m_5524_() {
        return "item.minecraft." + name;
    }

    @Override
    public String toString() {
        return name;
    }
}
