// Stands in for Forge's registries of the game's blocks and items.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(Blocks.class, (Block block) -> block.name);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Items.class, (Item item) -> item.name);
}
