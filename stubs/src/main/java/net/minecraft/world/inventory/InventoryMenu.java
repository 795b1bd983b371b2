// Stands in for the game's inventory screen; syncing it to a client is left out.
package net.minecraft.world.inventory;

public class InventoryMenu {

    public void m_38946_() {
    }
}
