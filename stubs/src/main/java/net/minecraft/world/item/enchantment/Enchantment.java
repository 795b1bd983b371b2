// Stands in for the game's enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {

    private final String name;

    public Enchantment(String name) {
        this.name = name;
    }

    public String m_44704_() {
        return "enchantment.minecraft." + name;
    }
}
