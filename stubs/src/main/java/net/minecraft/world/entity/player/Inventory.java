// Stands in for the game's player inventory: 36 items, 4 armour, 1 offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {

    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));

    /**
     * Only puts the whole stack into the first empty main slot, while the game first tops up
     * matching stacks.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < f_35974_.size(); slot++) {
            if (f_35974_.get(slot).m_41619_()) {
                f_35974_.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    public int m_6643_() {
        return f_35974_.size() + f_35976_.size() + f_35975_.size();
    }

    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> compartment : List.of(f_35974_, f_35976_, f_35975_)) {
            if (slot < compartment.size())
                return compartment.get(slot);
            slot -= compartment.size();
        }
        return ItemStack.f_41583_;
    }
}
