// Stands in for the game's items: those the mod and its config name.
package net.minecraft.world.item;

public class Items {

    public static final Item f_41852_ = new Item("air");
    public static final Item f_41837_ = new Item("oak_log");
    public static final Item f_42415_ = new Item("diamond");
    public static final Item f_42416_ = new Item("iron_ingot");
    public static final Item f_42417_ = new Item("gold_ingot");
    public static final Item f_42410_ = new Item("apple");
    public static final Item f_42580_ = new Item("bread");
    public static final Item f_41996_ = new Item("tnt");
    public static final Item f_42153_ = new Item("cake");
    public static final Item f_42398_ = new Item("stick");
    public static final Item f_42420_ = new Item("wooden_sword", 59);
    public static final Item f_42421_ = new Item("wooden_shovel", 59);
    public static final Item f_42422_ = new Item("wooden_pickaxe", 59);
    public static final Item f_42423_ = new Item("wooden_axe", 59);
    public static final Item f_42424_ = new Item("wooden_hoe", 59);
    public static final Item f_42425_ = new Item("stone_sword", 131);
    public static final Item f_42426_ = new Item("stone_shovel", 131);
    public static final Item f_42427_ = new Item("stone_pickaxe", 131);
    public static final Item f_42428_ = new Item("stone_axe", 131);
    public static final Item f_42429_ = new Item("stone_hoe", 131);
    public static final Item f_42430_ = new Item("golden_sword", 32);
    public static final Item f_42431_ = new Item("golden_shovel", 32);
    public static final Item f_42432_ = new Item("golden_pickaxe", 32);
    public static final Item f_42433_ = new Item("golden_axe", 32);
    public static final Item f_42434_ = new Item("golden_hoe", 32);
    public static final Item f_42383_ = new Item("iron_sword", 250);
    public static final Item f_42384_ = new Item("iron_shovel", 250);
    public static final Item f_42385_ = new Item("iron_pickaxe", 250);
    public static final Item f_42386_ = new Item("iron_axe", 250);
    public static final Item f_42387_ = new Item("iron_hoe", 250);
    public static final Item f_42388_ = new Item("diamond_sword", 1561);
    public static final Item f_42389_ = new Item("diamond_shovel", 1561);
    public static final Item f_42390_ = new Item("diamond_pickaxe", 1561);
    public static final Item f_42391_ = new Item("diamond_axe", 1561);
    public static final Item f_42392_ = new Item("diamond_hoe", 1561);
    public static final Item f_42393_ = new Item("netherite_sword", 2031);
    public static final Item f_42394_ = new Item("netherite_shovel", 2031);
    public static final Item f_42395_ = new Item("netherite_pickaxe", 2031);
    public static final Item f_42396_ = new Item("netherite_axe", 2031);
    public static final Item f_42397_ = new Item("netherite_hoe", 2031);
}
