// Stands in for the game's block: its name, its one state and the item of the same name.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block {

    public final String name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name) {
        this.name = name;
    }

    /**
     * Unlike the game, this does no empty-stack or drop-rule check and adds no random offset, so
     * the item always spawns at the block's centre.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public Item m_5456_() {
        return ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this));
    }

    @Override
    public String toString() {
        return "Block{minecraft:" + name + "}";
    }
}
