// Stands in for the game's blocks: those the mod and the example name.
package net.minecraft.world.level.block;

public class Blocks {

    /**
     * Only these blocks exist here, and the stub block registry is filled from exactly these
     * fields, so any other name finds no block; the game registers every vanilla block.
     */
    public static final Block f_50016_ = new Block("air");
    public static final Block f_50493_ = new Block("dirt");
    public static final Block f_49990_ = new Block("water");
    public static final Block f_49991_ = new Block("lava");
    public static final Block f_49999_ = new Block("oak_log");
    public static final Block f_50126_ = new Block("ice");
    public static final Block f_50080_ = new Block("obsidian");
    public static final Block f_50134_ = new Block("netherrack");
    public static final Block f_50259_ = new Block("end_stone");
    public static final Block f_50322_ = new Block("anvil");
    public static final Block f_50440_ = new Block("grass_block");
    public static final Block f_50069_ = new Block("stone");
    public static final Block f_50090_ = new Block("diamond_block");
    public static final Block f_50353_ = new Block("glass");
    public static final Block f_50075_ = new Block("iron_block");
    public static final Block f_50074_ = new Block("gold_block");
    public static final Block f_50268_ = new Block("emerald_block");
    public static final Block f_220864_ = new Block("mud");
    public static final Block f_49992_ = new Block("sand");
    public static final Block f_50077_ = new Block("tnt");
    public static final Block f_49997_ = new Block("coal_ore");
    public static final Block f_49996_ = new Block("iron_ore");
    public static final Block f_152505_ = new Block("copper_ore");
    public static final Block f_49995_ = new Block("gold_ore");
    public static final Block f_50089_ = new Block("diamond_ore");
    public static final Block f_50173_ = new Block("redstone_ore");
    public static final Block f_50264_ = new Block("emerald_ore");
    public static final Block f_152469_ = new Block("deepslate_coal_ore");
    public static final Block f_152468_ = new Block("deepslate_iron_ore");
    public static final Block f_152506_ = new Block("deepslate_copper_ore");
    public static final Block f_152467_ = new Block("deepslate_gold_ore");
    public static final Block f_152474_ = new Block("deepslate_diamond_ore");
    public static final Block f_152473_ = new Block("deepslate_redstone_ore");
    public static final Block f_152479_ = new Block("deepslate_emerald_ore");
    public static final Block f_50722_ = new Block("ancient_debris");
}
