/*
 * Runs random game events on a Minecraft server: once a minute, and whenever the /triggerEvent
 * command is used, one entry from a fixed table of 32 event methods is run, and each one acts on
 * every online player or every loaded level. The constructor binds the mod's registers and config
 * to the mod bus, subscribes the instance to the Forge game bus so the command gets registered,
 * and starts a single scheduler thread. That thread never changes the world itself: it only hands
 * each run to the running server's own thread. Each event looks up the current server and its
 * player list afresh. Shared helpers scan cubes of blocks around a player or search a player's
 * inventory lists. One Random instance feeds every choice, and the table's index order is what the
 * command's numeric argument selects.
 */
package com.gmail.hqcgamesdev;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.logging.LogUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;

@Mod(HQMod.MODID)
public class HQMod {

    public static final String MODID = "hqmod";

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * A DeferredRegister only reaches the game registries once register(modEventBus) runs in the
     * constructor, which is why all three are bound there before anything else.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);

    /**
     * One worker thread is enough because each run only posts a task to the server and returns at
     * once; the factory gives the thread a readable name for thread dumps and log lines.
     */
    private final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1, task -> {
        Thread thread = new Thread(task, "HQMod event scheduler");
        thread.setDaemon(true); // Lets the game exit while the scheduler waits
        return thread;
    });
    /**
     * Shared by every event and by triggerRandomEvent; it is only used from tasks on the server
     * thread, either posted through server.execute or run during command execution.
     */
    private final Random random = new Random();

    /**
     * Instance fields such as scheduler, random and the events table are set before this body
     * runs, so startEventScheduler at the end can use them; scheduling therefore starts while mods
     * are still loading, long before any server exists.
     */
    public HQMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);

        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);

        // Registers this instance rather than the class, which is what lets the non-static
        // @SubscribeEvent methods onServerStarting and onRegisterCommands receive game events;
        // without it /triggerEvent would never be added to the dispatcher.
        MinecraftForge.EVENT_BUS.register(this);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // The first scheduled run comes one minute after construction; until a world is open, each
        // run finds no server and does nothing.
        startEventScheduler();
    }

    /**
     * Runs once on the mod bus during common setup and only writes log lines; it reads Config's
     * static fields, so it relies on the COMMON config registered in the constructor being loaded
     * by this point.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {

        LOGGER.info("HELLO FROM COMMON SETUP");

        if (Config.logDirtBlock)
            LOGGER.info("DIRT BLOCK >> {}", ForgeRegistries.BLOCKS.getKey(Blocks.f_50493_));

        // Plain string concatenation of the two config values, so a null introduction would print
        // as the text null rather than fail.
        LOGGER.info(Config.magicNumberIntroduction + Config.magicNumber);

        // Each element is logged through its toString; an empty collection produces no lines.
        Config.items.forEach((item) -> LOGGER.info("ITEM >> {}", item.toString()));

    }

    /**
     * The repeating task runs on the scheduler thread and only looks up the server and queues work
     * on it, so world and player state are only ever changed from the server thread, the same
     * thread the command handler runs on.
     */
    private void startEventScheduler() {
        // Initial delay and period are both 1 minute; a run that finds no server is simply
        // skipped, not saved for later, so events only fire while a world is loaded.
        scheduler.scheduleAtFixedRate(() -> {
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            if (server != null) // Only while a server runs, and on its own thread
                server.execute(() -> {
                    try {
                        // A failure is caught inside the posted task so it stays there;
                        // triggerRandomEvent has already logged the real cause, and the trace
                        // printed here shows only its plain wrapper exception.
                        triggerRandomEvent();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        }, 1, 1, TimeUnit.MINUTES);
    }

    /**
     * Picks one table entry with equal chance, runs it synchronously, then announces it to every
     * player. Any exception from the event or from the announcement is logged with its cause and
     * replaced by a bare Exception, so when the event fails, no announcement is sent.
     */
    private void triggerRandomEvent() throws Exception {
        try {
            // nextInt(events.length) yields 0..31 for the 32-entry table, the same range the
            // command's index form accepts; adding an entry widens both without other changes.
            int eventIndex = random.nextInt(events.length);
            events[eventIndex].run();
            // Looked up again rather than passed in; this method is only reached from the server
            // thread, through the scheduler's posted task or the command, so a running server is
            // present.
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            Component eventMessage = Component.m_237113_("An event has occured!").m_130940_(ChatFormatting.WHITE);
            server.m_6846_().m_240416_(eventMessage, false);
        } catch (Exception e) {
            LOGGER.error("Error while triggering random event", e);
            // The new exception carries no cause, so callers such as the command handler can only
            // show this fixed message; the original error survives only in the log line above.
            throw new Exception("Failed to trigger random event");
        }
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {

        // Only logs; the scheduler does not wait for or depend on this handler.
        LOGGER.info("HELLO from server starting");

    }

    // Command event handler
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        // Defines /triggerEvent in two forms. The bare form runs triggerRandomEvent, including its
        // announcement; the index form runs exactly one table entry with no announcement. Both
        // return 1 on success and 0 on failure as the Brigadier result.
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(
                Commands.m_82127_("triggerEvent")
                        .executes(context -> {
                            try {
                                // Any failure reaches the catch below as triggerRandomEvent's
                                // wrapper, so the command source sees 'An error occurred: Failed
                                // to trigger random event' while the real cause is only in the
                                // server log.
                                triggerRandomEvent();
                                context.getSource().m_288197_(() -> Component.m_237113_("Random event triggered!"), false);
                                return 1;
                            } catch (Exception e) {
                                context.getSource().m_81352_(Component.m_237113_("An error occurred: " + e.getMessage()));
                                LOGGER.error("Command execution error", e);
                                return 0;
                            }
                        })
                        .then(Commands.m_82129_("index", IntegerArgumentType.integer(0))
                                .executes(context -> {
                                    // IntegerArgumentType.integer(0) makes Brigadier reject
                                    // negative input before this code runs, so in practice only
                                    // the upper bound can fail; with 32 entries, '/triggerEvent
                                    // 31' runs the last one and '/triggerEvent 32' falls to the
                                    // else branch.
                                    int index = IntegerArgumentType.getInteger(context, "index");
                                    if (index >= 0 && index < events.length) {
                                        try {
                                            // Called directly rather than through
                                            // triggerRandomEvent, so no server-wide announcement
                                            // follows, and an exception keeps its own message for
                                            // the reply below.
                                            events[index].run(); // Execute the event at the specified index
                                            context.getSource().m_288197_(() -> Component.m_237113_("Event " + index + " triggered!"), false);
                                            return 1;
                                        } catch (Exception e) {
                                            context.getSource().m_81352_(Component.m_237113_("An error occurred: " + e.getMessage()));
                                            LOGGER.error("Command execution error", e);
                                            return 0;
                                        }
                                    } else {
                                        // An index that is out of range only produces this generic
                                        // reply; nothing is logged.
                                        context.getSource().m_81352_(Component.m_237113_("An error occurred"));
                                        return 0;
                                    }
                                })
                        )
        );
    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        /**
         * Loaded only on the physical client because of Dist.CLIENT, and attached to the mod bus,
         * so this handler never runs on a dedicated server; the Minecraft class it calls exists
         * only on the client.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {

            LOGGER.info("HELLO FROM CLIENT SETUP");
            LOGGER.info("MINECRAFT NAME >> {}", Minecraft.m_91087_().m_91094_().m_92546_());

        }
        
    }

    // Method to replace blocks around the player with a given block within a certain radius
    private void replaceBlocksAroundPlayer(ServerPlayer player, Block replaceTo, int radius) {
        // Overwrites every non-air block in the cube of side 2·radius+1 centred on the player's
        // block position with replaceTo's default state. Radius 5 visits 11³ = 1331 positions and
        // radius 10 visits 21³ = 9261, and each replacement gets its own log line. The player's
        // level is found by identity comparison among the server's levels, so a player whose level
        // is not in that list is left alone. Radius 0 touches only the player's own position.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        for (ServerLevel world : server.m_129785_()) { // Find the player's world
            if (world != player.m_9236_()) continue;
            BlockPos playerPos = player.m_20183_(); // Get player's current position

            // Iterate over all blocks within the radius
            for (int x = -radius; x <= radius; x++) {
                // Offsets run from -radius to +radius inclusive on every axis, so the cube is
                // symmetric; radius 5 spans x-5..x+5, and likewise for y and z.
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos currentPos = playerPos.m_7918_(x, y, z);
                        BlockState currentState = world.m_8055_(currentPos); // Get current block state

                        // Exclude air blocks from replacement
                        if (!currentState.m_60795_()) { // !isAir()
                            // Placing the default state means properties of the old block are not
                            // carried over, and a block is rewritten even when it is already of
                            // type replaceTo.
                            world.m_46597_(currentPos, replaceTo.m_49966_()); // Replace with default state of new block
                            LOGGER.info("Replaced block at " + currentPos + " with " + replaceTo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Walks the same cube as replaceBlocksAroundPlayer, but changes only the positions whose
     * current state belongs to replaceFrom, so air and all other blocks stay as they are; with
     * radius 5 each call still reads 1331 states even when nothing matches.
     */
    private void replaceSpecificBlocksAroundPlayer(ServerPlayer player, Block replaceFrom, Block replaceTo, int radius) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        for (ServerLevel world : server.m_129785_()) { // Find the player's world
            if (world != player.m_9236_()) continue;
            BlockPos playerPos = player.m_20183_(); // Get player's current position

            // Iterate over all blocks within the radius
            for (int x = -radius; x <= radius; x++) {
                for (int y = -radius; y <= radius; y++) {
                    for (int z = -radius; z <= radius; z++) {
                        BlockPos currentPos = playerPos.m_7918_(x, y, z);
                        BlockState currentState = world.m_8055_(currentPos); // Get current block state

                        // Check if the block at currentPos matches replaceFrom
                        if (currentState.m_60713_(replaceFrom)) { // m_60713_ = is()
                            // When replaceFrom and replaceTo are the same block, the match still
                            // holds and the position is rewritten with the default state, which
                            // resets its properties.
                            world.m_46597_(currentPos, replaceTo.m_49966_()); // Replace with default state of new block
                            LOGGER.info("Replaced block at " + currentPos + " with " + replaceTo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true at the first non-empty stack of exactly this item, searching the three lists
     * named by the comments below. Their order only affects how soon the answer is found. The ==
     * comparison on the item ignores count, damage and enchantments, so a worn or enchanted tool
     * counts the same as a fresh one.
     */
    private boolean doesPlayerHaveItem(ServerPlayer player, Item item) {
        // Check main inventory
        for (ItemStack stack : player.m_150109_().f_35974_) {
            // Both conditions must hold, so a matching stack that reports itself empty does not
            // count as owned.
            if (stack.m_41720_() == item && !stack.m_41619_()) {
                return true;
            }
        }

        // Check armor inventory
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (stack.m_41720_() == item && !stack.m_41619_()) {
                return true;
            }
        }

        // Check offhand inventory
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (stack.m_41720_() == item && !stack.m_41619_()) {
                return true;
            }
        }

        return false;
    }

    private boolean doesPlayerHaveAnyOfItems(ServerPlayer player, Item... items) {
        Set<Item> itemSet = new HashSet<>(Arrays.asList(items)); // Convert to a set for faster lookup

        // Check main inventory
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (itemSet.contains(stack.m_41720_()) && !stack.m_41619_()) {
                return true;
            }
        }

        // Check armor inventory
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (itemSet.contains(stack.m_41720_()) && !stack.m_41619_()) {
                return true;
            }
        }

        // Check offhand inventory
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (itemSet.contains(stack.m_41720_()) && !stack.m_41619_()) {
                return true;
            }
        }

        return false;
    }

    private boolean doesPlayerHaveSpecificItem(ServerPlayer player, Predicate<ItemStack> criteria) {
        // Check main inventory
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (criteria.test(stack)) {
                return true;
            }
        }

        // Check armor inventory
        for (ItemStack stack : player.m_150109_().f_35976_) {
            if (criteria.test(stack)) {
                return true;
            }
        }

        // Check offhand inventory
        for (ItemStack stack : player.m_150109_().f_35975_) {
            if (criteria.test(stack)) {
                return true;
            }
        }

        return false;
    }

    // DEFINE RANDOM EVENTS HERE
    private final Runnable[] events = {
            this::givePlayerRandomItem,       // 0
            this::spawnRandomMobNearPlayer,   // 1
            this::changeTimeOfDayToRandom,    // 2
            this::meteorShower,               // 3
            this::smitePlayer,                // 4
            this::randomWeather,              // 5
            this::replaceBlocks,              // 6
            this::anvilDrop,                  // 7
            this::spawnIronGolems,            // 8
            this::giveRandomPotionEffect,     // 9
            this::upgradePickaxe,             // 10
            this::randomTeleport,             // 11
            this::playRandomSound,            // 12
            this::showFakeDeathMessage,       // 13
            this::netherize,                  // 14
            this::endize,                     // 15
            this::upgradeSword,               // 16
            this::upgradeShovel,              // 17
            this::upgradeHoe,                 // 18
            this::upgradeAxe,                 // 19
            this::replaceOres,                // 20
            this::singleExplosion,            // 21
            this::giveExperience,             // 22
            this::invisibleMobs,              // 23
            this::lumberjack,                 // 24
            this::freezeWater,                // 25
            this::freezeLava,                 // 26
            this::removeFirstItem,            // 27
            this::randomEnchant,              // 28
            this::knockbackStick,             // 29
            this::oneshotSword,               // 30
            this::replaceBlockWithAir         // 31
    };

    private void testEvent() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();
        for (ServerPlayer player : players) {
            Component message = Component.m_237113_("Follow SampleStreamer on Twitch :)").m_130940_(ChatFormatting.WHITE);
            server.m_6846_().m_240416_(message, false);
        }
    }

    // Event definitions
    private void givePlayerRandomItem() {
        // The item is drawn once before the loop, so every online player receives the same item
        // this round, one of seven candidates with a 1-in-7 chance each.
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        Item[] items = { Items.f_42415_, Items.f_42417_, Items.f_42416_, Items.f_42410_, Items.f_42580_, Items.f_41996_, Items.f_42153_ };

        Item item = items[random.nextInt(items.length)];
        ItemStack stack = new ItemStack(item, 1);

        for (ServerPlayer player : players) {
            Inventory inv = player.m_150109_();
            // Each player is given the m_41777_() result of the one-item template built above
            // rather than the template itself.
            inv.m_36054_(stack.m_41777_());
            LOGGER.info("Gave " + player.m_5446_().getString() + " a " + item.m_5524_());
        }
    }


    /**
     * Spawns 10 mobs per player, each with its own drawn type among four and its own position.
     * Offsets come from nextInt(10) - 5, so x and z land in -5..4 around the player, not -5..5,
     * and y is always one block above the player's position. Ten mobs per player means 30 with
     * three players online.
     */
    private void spawnRandomMobNearPlayer() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        EntityType<?>[] mobTypes = { EntityType.f_20501_, EntityType.f_20524_, EntityType.f_20558_, EntityType.f_20479_ }; // Add more mob types as needed

        for (ServerPlayer player : players) {
            for (int i = 0; i < 10; i++) {
                BlockPos playerPos = player.m_20183_(); // Get player's current position
                int range = 5; // Spawn within a 5-block range
                BlockPos spawnPos = playerPos.m_7918_(random.nextInt(range * 2) - range, 1, random.nextInt(range * 2) - range); // Random position near the player

                EntityType<?> mobType = mobTypes[random.nextInt(mobTypes.length)]; // Random mob type
                // The cast requires every entry in mobTypes to create a Mob; the entity is created
                // in, and below added to, the player's own level.
                Mob mob = (Mob) mobType.m_20615_(player.m_9236_());
                // Whole-block coordinates are passed, so each mob appears at a block corner rather
                // than centred on the block.
                mob.m_6034_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_());
                player.m_9236_().m_7967_(mob);
                LOGGER.info("Spawned a " + mobType.m_20675_() + " near the player " + player.m_5446_().getString() + " at " + spawnPos);
            }
        }
    }


    private void changeTimeOfDayToRandom() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        long timeOfDay = random.nextInt(24000); // Random time of day between 0 and 23999

        // The time value is drawn once before this loop, so every loaded level receives the same
        // value, say 13000, in the same round.
        for (ServerLevel world : server.m_129785_()) {
            world.m_8615_(timeOfDay);
            LOGGER.info("Changed time of day to " + timeOfDay + " in world " + world.m_46472_().m_135782_()); // getWorldKey().getValue()
        }
    }


    /**
     * Creates ten fireballs per player. Each gets x and z offsets from nextInt(20) - 10, i.e.
     * -10..9, and a height 21 blocks above the player: 1 from the offset plus 20 added when
     * positioning.
     */
    private void meteorShower() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            for (int i = 0; i < 10; i++) { // Number of meteors
                BlockPos playerPos = player.m_20183_();
                int range = 10; // Meteors can spawn within a 10-block radius
                BlockPos spawnPos = playerPos.m_7918_(random.nextInt(range * 2) - range, 1, random.nextInt(range * 2) - range); // Random position near the player

                Fireball meteor = EntityType.f_20463_.m_20615_(player.m_9236_()); // Create a fireball entity
                meteor.m_6027_(spawnPos.m_123341_(), spawnPos.m_123342_() + 20, spawnPos.m_123343_()); // Spawn the fireball high above the ground
                // Zero horizontal velocity keeps each fireball above its drawn x and z while it
                // falls at 5 units per tick.
                meteor.m_20334_(0, -5, 0); // Set the velocity so it falls rapidly
                player.m_9236_().m_7967_(meteor);
                LOGGER.info("Spawned a meteor at " + spawnPos + " for player " + player.m_5446_().getString());            }
        }
    }


    /**
     * Creates exactly one bolt per online player, in that player's level, at the integer block
     * position rather than the exact entity position, so it can land up to one block away from the
     * player's true x and z.
     */
    private void smitePlayer() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            BlockPos playerPos = player.m_20183_(); // Get player's current position

            LightningBolt lightning = EntityType.f_20465_.m_20615_(player.m_9236_()); // Create a lightning bolt entity
            lightning.m_6027_(playerPos.m_123341_(), playerPos.m_123342_(), playerPos.m_123343_()); // Set the lightning bolt's position to the player's position
            lightning.m_20334_(0, 0, 0); // Set the lightning bolt's velocity to 0
            player.m_9236_().m_7967_(lightning); // Spawn the lightning bolt entity in the player's world
            LOGGER.info("Smited player " + player.m_5446_().getString() + " at " + playerPos);
        }
    }


    /**
     * Chooses one of three cases with equal chance and applies it to every loaded level. In the
     * two wet cases a new duration is drawn per level inside the loop, so two levels can end up
     * with different lengths, for example 7000 and 11000 ticks. The clear case passes 0 for both
     * numbers and false for both flags.
     */
    private void randomWeather() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        int weatherType = random.nextInt(3); // Random number between 0 and 2

        switch (weatherType) {
            case 0:
                // Set clear weather
                for (ServerLevel world : server.m_129785_()) {
                    world.m_8606_(0, 0, false, false); // Set clear weather
                }
                break;
            case 1:
                // Set rainy weather
                for (ServerLevel world : server.m_129785_()) {
                    int duration = random.nextInt(6000) + 6000; // Random duration between 6000 and 11999 ticks
                    world.m_8606_(0, duration, true, false); // Set rainy weather
                }
                break;
            case 2:
                // Set thunderstorm weather
                for (ServerLevel world : server.m_129785_()) {
                    int duration = random.nextInt(6000) + 6000; // Random duration between 6000 and 11999 ticks
                    world.m_8606_(0, duration, true, true); // Set thunderstorm weather
                }
                break;
        }
    }


    /**
     * Each player draws a block on their own from the 14-entry list, so players standing apart can
     * get different blocks; then every non-air block within radius 5 of them is overwritten. Where
     * two players' cubes overlap, the later player in list order wins.
     */
    private void replaceBlocks() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        Block[] blocks = { Blocks.f_50440_, Blocks.f_50069_, Blocks.f_50090_, Blocks.f_50353_, Blocks.f_50075_, Blocks.f_50074_, Blocks.f_50268_, Blocks.f_220864_, Blocks.f_49992_, Blocks.f_50016_, Blocks.f_49991_, Blocks.f_50077_, Blocks.f_49999_, Blocks.f_49990_ }; // Add more blocks as needed

        for (ServerPlayer player : players) {
            Block newBlock = blocks[random.nextInt(blocks.length)];
            replaceBlocksAroundPlayer(player, newBlock, 5);
        }
    }


    /**
     * The outer loop over levels, combined with the identity check, handles each player exactly
     * once in their own level. The block goes 20 positions straight above the player's block
     * position and overwrites whatever was there.
     */
    private void anvilDrop() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerLevel world : server.m_129785_()) {
            for (ServerPlayer player : players) {
                if (world != player.m_9236_()) continue; // Only in the player's world
                BlockPos playerPos = player.m_20183_();
                world.m_46597_(playerPos.m_7918_(0, 20, 0), Blocks.f_50322_.m_49966_()); // Place an anvil 20 blocks above the player
            }
        }
    }


    /**
     * Uses the same spawning pattern as spawnRandomMobNearPlayer with one fixed type: 10 per
     * player at x and z offsets -5..4 and one block up.
     */
    private void spawnIronGolems() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            for (int i = 0; i < 10; i++) {
                BlockPos playerPos = player.m_20183_(); // Get player's current position
                int range = 5; // Spawn within a 5-block range
                BlockPos spawnPos = playerPos.m_7918_(random.nextInt(range * 2) - range, 1, random.nextInt(range * 2) - range); // Random position near the player

                EntityType<?> mobType = EntityType.f_20460_; // Iron Golem
                Mob mob = (Mob) mobType.m_20615_(player.m_9236_());
                mob.m_6034_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_());
                player.m_9236_().m_7967_(mob);
                LOGGER.info("Spawned a " + mobType.m_20675_() + " near the player " + player.m_5446_().getString() + " at " + spawnPos);
            }
        }
    }


    private void giveRandomPotionEffect() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        MobEffect[] effects = { MobEffects.f_19596_, MobEffects.f_19597_, MobEffects.f_19598_, MobEffects.f_19599_, MobEffects.f_19600_, MobEffects.f_19601_, MobEffects.f_19602_, MobEffects.f_19603_, MobEffects.f_19604_, MobEffects.f_19605_, MobEffects.f_19606_, MobEffects.f_19607_, MobEffects.f_19608_, MobEffects.f_19609_, MobEffects.f_19610_, MobEffects.f_19611_, MobEffects.f_19612_, MobEffects.f_19613_, MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19616_, MobEffects.f_19617_, MobEffects.f_19618_, MobEffects.f_19619_, MobEffects.f_19620_, MobEffects.f_19621_, MobEffects.f_19590_, MobEffects.f_19591_, MobEffects.f_19592_, MobEffects.f_19593_, MobEffects.f_19594_, MobEffects.f_19595_ }; // Add more potion effects as needed

        MobEffect randomEffect = effects[random.nextInt(effects.length)];

        for (ServerPlayer player : players) {
            int duration = random.nextInt(1200); // Random duration between 0 and 1199 ticks
            int amplifier = random.nextInt(3); // Random amplifier between 0 and 2

            player.m_7292_(new MobEffectInstance(randomEffect, duration, amplifier));
            LOGGER.info("Gave " + player.m_5446_().getString() + " a random potion effect: " + randomEffect.m_19481_());        }
    }


    /**
     * Gives each player exactly one new tool, picked by a ladder of six checks plus a fallback,
     * based on the highest-ranked item the player already holds anywhere in the three inventory
     * lists. The first item yields another of itself, the second yields the first, the third
     * yields the second, the fourth and fifth both yield the third, and the sixth yields the
     * fifth. A player with none of them gets the sixth. Owned tools are never taken away.
     */
    private void upgradePickaxe() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            // The order of these checks is the ranking, and each continue stops at the first
            // match; a player holding both the third- and sixth-checked items receives the
            // second-checked one.
            if (doesPlayerHaveItem(player, Items.f_42395_)) {
                ItemStack stack = new ItemStack(Items.f_42395_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42390_)) {
                ItemStack stack = new ItemStack(Items.f_42395_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42385_)) {
                ItemStack stack = new ItemStack(Items.f_42390_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42432_)) {
                ItemStack stack = new ItemStack(Items.f_42385_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42427_)) {
                ItemStack stack = new ItemStack(Items.f_42385_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42422_)) {
                ItemStack stack = new ItemStack(Items.f_42427_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            // Reached only when none of the six checks matched, which includes a player with an
            // empty inventory.
            ItemStack stack = new ItemStack(Items.f_42422_, 1);
            player.m_36176_(stack.m_41777_(), false);
        }
    }


    /**
     * Offsets come from nextInt(40) - 20, so x and z move by -20..19, while the target height is
     * always the player's block y plus one, whatever occupies that spot.
     */
    private void randomTeleport() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            BlockPos playerPos = player.m_20183_(); // Get player's current position
            int range = 20; // Teleport within a 20-block range
            BlockPos targetPos = playerPos.m_7918_(random.nextInt(range * 2) - range, 1, random.nextInt(range * 2) - range); // Random position near the player
            // Only coordinates are passed, no level, so the player stays in their current level;
            // the whole-block values put them on a block corner.
            player.m_6021_(targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_());
        }
    }


    /**
     * One of five sounds is chosen for the whole round, and each player gets their own m_6330_
     * call with it at volume 1.0 and pitch 1.0 in the MASTER category.
     */
    private void playRandomSound() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        SoundEvent[] sounds = { SoundEvents.f_11837_, SoundEvents.f_12563_, SoundEvents.f_12084_, SoundEvents.f_11922_, SoundEvents.f_11736_ }; // Add more sounds as needed

        SoundEvent sound = sounds[random.nextInt(sounds.length)];

        for (ServerPlayer player : players) {
            player.m_6330_(sound, SoundSource.MASTER, 1.0F, 1.0F);
            LOGGER.info("Played sound " + sound.m_11660_() + " for " + player.m_5446_().getString());
        }
    }


    /**
     * Each pass broadcasts to the whole server, not just the named player, so with three players
     * online everyone sees three lines, one for each name; no player is harmed or changed.
     */
    private void showFakeDeathMessage() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            Component fakeDeathMessage = Component.m_237113_(player.m_5446_().getString() + " was slain by magic").m_130940_(ChatFormatting.WHITE);
            server.m_6846_().m_240416_(fakeDeathMessage, false);
            LOGGER.info("Displayed fake death message for " + player.m_5446_().getString());
        }
    }


    /**
     * For each player, first rewrites every non-air block within radius 10, which is 9261
     * positions each logged on its own, then spawns 10 mobs of one fixed type at x and z offsets
     * -5..4, one block above the player. Spawn positions are computed after the rewrite, so the
     * mobs appear inside the already converted cube. Overlapping players convert shared blocks
     * more than once.
     */
    private void netherize() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            Block newBlock = Blocks.f_50134_; // Netherrack
            replaceBlocksAroundPlayer(player, newBlock, 10);

            for (int i = 0; i < 10; i++) {
                BlockPos playerPos = player.m_20183_(); // Get player's current position
                int range = 5; // Spawn within a 5-block range
                BlockPos spawnPos = playerPos.m_7918_(random.nextInt(range * 2) - range, 1, random.nextInt(range * 2) - range); // Random position near the player

                EntityType<?> mobType = EntityType.f_20497_;
                Mob mob = (Mob) mobType.m_20615_(player.m_9236_());
                mob.m_6034_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_());
                player.m_9236_().m_7967_(mob);
                LOGGER.info("Spawned a " + mobType.m_20675_() + " near the player " + player.m_5446_().getString() + " at " + spawnPos);
            }
        }
    }


    /**
     * Same two-step pattern as netherize with a different block and mob type: a radius-10 rewrite
     * first, then 10 spawns per player within offsets -5..4.
     */
    private void endize() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            Block newBlock = Blocks.f_50259_; // End Stone
            replaceBlocksAroundPlayer(player, newBlock, 10);

            for (int i = 0; i < 10; i++) {
                BlockPos playerPos = player.m_20183_(); // Get player's current position
                int range = 5; // Spawn within a 5-block range
                BlockPos spawnPos = playerPos.m_7918_(random.nextInt(range * 2) - range, 1, random.nextInt(range * 2) - range); // Random position near the player

                EntityType<?> mobType = EntityType.f_20566_; // Enderman
                Mob mob = (Mob) mobType.m_20615_(player.m_9236_());
                mob.m_6034_(spawnPos.m_123341_(), spawnPos.m_123342_(), spawnPos.m_123343_());
                player.m_9236_().m_7967_(mob);
                LOGGER.info("Spawned a " + mobType.m_20675_() + " near the player " + player.m_5446_().getString() + " at " + spawnPos);
            }
        }
    }

    /**
     * Same ladder as upgradePickaxe over another six items: the first yields itself, the second
     * the first, the third the second, the fourth and fifth the third, the sixth the fifth, and a
     * player with none gets the sixth.
     */
    private void upgradeSword() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            if (doesPlayerHaveItem(player, Items.f_42393_)) {
                ItemStack stack = new ItemStack(Items.f_42393_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42388_)) {
                ItemStack stack = new ItemStack(Items.f_42393_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42383_)) {
                ItemStack stack = new ItemStack(Items.f_42388_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42430_)) {
                ItemStack stack = new ItemStack(Items.f_42383_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42425_)) {
                ItemStack stack = new ItemStack(Items.f_42383_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42420_)) {
                ItemStack stack = new ItemStack(Items.f_42425_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            ItemStack stack = new ItemStack(Items.f_42420_, 1);
            player.m_36176_(stack.m_41777_(), false);
        }
    }

    /**
     * Same ladder pattern over six more items; the first check to match in this order decides the
     * one item each player receives.
     */
    private void upgradeShovel() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            if (doesPlayerHaveItem(player, Items.f_42394_)) {
                ItemStack stack = new ItemStack(Items.f_42394_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42389_)) {
                ItemStack stack = new ItemStack(Items.f_42394_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42384_)) {
                ItemStack stack = new ItemStack(Items.f_42389_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42431_)) {
                ItemStack stack = new ItemStack(Items.f_42384_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42426_)) {
                ItemStack stack = new ItemStack(Items.f_42384_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42421_)) {
                ItemStack stack = new ItemStack(Items.f_42426_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            ItemStack stack = new ItemStack(Items.f_42421_, 1);
            player.m_36176_(stack.m_41777_(), false);
        }
    }

    /**
     * Same ladder pattern once more: the fourth and fifth checks both lead to the third-checked
     * item, and the fallback hands out the sixth.
     */
    private void upgradeHoe() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            if (doesPlayerHaveItem(player, Items.f_42397_)) {
                ItemStack stack = new ItemStack(Items.f_42397_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42392_)) {
                ItemStack stack = new ItemStack(Items.f_42397_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42387_)) {
                ItemStack stack = new ItemStack(Items.f_42392_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42434_)) {
                ItemStack stack = new ItemStack(Items.f_42387_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42429_)) {
                ItemStack stack = new ItemStack(Items.f_42387_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42424_)) {
                ItemStack stack = new ItemStack(Items.f_42429_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            ItemStack stack = new ItemStack(Items.f_42424_, 1);
            player.m_36176_(stack.m_41777_(), false);
        }
    }

    /**
     * Same ladder pattern as the other upgrade events; owned items stay in place and exactly one
     * item is added for each player.
     */
    private void upgradeAxe() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            if (doesPlayerHaveItem(player, Items.f_42396_)) {
                ItemStack stack = new ItemStack(Items.f_42396_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42391_)) {
                ItemStack stack = new ItemStack(Items.f_42396_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42386_)) {
                ItemStack stack = new ItemStack(Items.f_42391_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42433_)) {
                ItemStack stack = new ItemStack(Items.f_42386_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42428_)) {
                ItemStack stack = new ItemStack(Items.f_42386_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            if (doesPlayerHaveItem(player, Items.f_42423_)) {
                ItemStack stack = new ItemStack(Items.f_42428_, 1);
                player.m_36176_(stack.m_41777_(), false);
                continue;
            }

            ItemStack stack = new ItemStack(Items.f_42423_, 1);
            player.m_36176_(stack.m_41777_(), false);
        }
    }

    /**
     * One target block is drawn per player from the same 15-entry list the source blocks come
     * from. Each of the 15 sources is then swapped in its own radius-5 pass, so each player's cube
     * is scanned 15 times, 19965 state reads. Because the target is itself one of the sources, its
     * own pass rewrites already converted positions with the same default state; the end result is
     * that every listed block in the cube becomes the chosen one.
     */
    private void replaceOres() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        Block[] blocks = { Blocks.f_49997_, Blocks.f_49996_, Blocks.f_152505_, Blocks.f_49995_, Blocks.f_50089_, Blocks.f_50173_, Blocks.f_50264_, Blocks.f_152469_, Blocks.f_152468_, Blocks.f_152506_, Blocks.f_152467_, Blocks.f_152474_, Blocks.f_152473_, Blocks.f_152479_, Blocks.f_50722_ }; // Add more blocks as needed

        for (ServerPlayer player : players) {
            Block newBlock = blocks[random.nextInt(blocks.length)];
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_49997_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_49996_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152505_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_49995_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_50089_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_50173_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_50264_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_50722_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152469_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152468_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152506_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152467_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152474_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152473_, newBlock, 5);
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_152479_, newBlock, 5);
        }
    }


    /**
     * Levels are matched to players the same way as in anvilDrop, so each player gets exactly one
     * primed TNT in their own level, one block below their position; no fuse is set here, so it
     * keeps whatever the constructor gives it.
     */
    private void singleExplosion() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerLevel world : server.m_129785_()) {
            for (ServerPlayer player : players) {
                if (world != player.m_9236_()) continue; // One TNT, in the player's world
                BlockPos playerPos = player.m_20183_(); // Get player's current position

                PrimedTnt primedTnt = new PrimedTnt(EntityType.f_20515_, player.m_9236_());
                primedTnt.m_6034_(
                        playerPos.m_123341_(), // X
                        playerPos.m_123342_() - 1, // Y (1 block below the player)
                        playerPos.m_123343_()  // Z
                );
                player.m_9236_().m_7967_(primedTnt);
                LOGGER.info("Spawned a primed TNT near the player " + player.m_5446_().getString() + " at " + playerPos);            }
        }
    }


    private void giveExperience() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        // Random.nextInt(origin, bound) returns -20..19, drawn separately for each player, so the
        // amount passed to m_6756_ can be negative, down to -20.
        for (ServerPlayer player : players) {
            // Give the player experience points
            player.m_6756_(random.nextInt(-20, 20));
        }
    }


    /**
     * Selects living entities with the box m_82400_(10) derives from the player's bounding box,
     * skipping the player themselves; other players also pass the LivingEntity filter. Each gets
     * the effect at the default amplifier for 1200..5999 ticks, drawn per entity, and an entity
     * near two players is handled once for each of them.
     */
    private void invisibleMobs() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            // Get nearby entities
            List<LivingEntity> nearbyMobs = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(10), entity -> entity != player);

            for (LivingEntity mob : nearbyMobs) {
                // Apply invisibility effect to each nearby mob
                mob.m_7292_(new MobEffectInstance(MobEffects.f_19609_, random.nextInt(4800) + 1200));
            }
        }
    }


    /**
     * Scans the cube around each player and, for each block whose type's default state has the tag
     * tested below, clears the position with update flag 3 and drops one item made from that block
     * there. Testing the default state rather than the current one means the result depends only
     * on the block type. The block is cleared before the item is created, so the drop appears in
     * the emptied space.
     */
    private void lumberjack() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            // Get nearby blocks within a certain radius
            BlockPos playerPos = player.m_20183_();
            // Both corners at -5 and +5 are included in the range walk, giving 11³ = 1331
            // positions per player.
            int radius = 5;

            for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-radius, -radius, -radius), playerPos.m_7918_(radius, radius, radius))) {
                BlockState state = player.m_9236_().m_8055_(pos); // Get block state at the position
                if (state.m_60734_().m_49966_().m_204336_(BlockTags.f_13106_)) { // Check if it's a log
                    ItemStack logItem = new ItemStack(state.m_60734_().m_5456_()); // Get the log item

                    player.m_9236_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); // Remove the log block from the world

                    Block.m_49840_(player.m_9236_(), pos, logItem); // Drop the log item in the world
                    LOGGER.info("Turned a log at " + pos + " into a log item near the player " + player.m_5446_().getString());
                }
            }
        }
    }

    private void freezeWater() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            Block newBlock = Blocks.f_50126_; // Ice
            // One radius-5 matching pass per player: only positions whose state belongs to the
            // source block change, and every other block, air included, is left as it is.
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_49990_, newBlock, 5); // Replace water with ice
        }
    }


    private void freezeLava() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            Block newBlock = Blocks.f_50080_; // Obsidian
            // Uses the same single matching pass as freezeWater with a different source and target
            // block.
            replaceSpecificBlocksAroundPlayer(player, Blocks.f_49991_, newBlock, 5); // Replace lava with obsidian
        }
    }

    /**
     * For each player, scans slots from 0 upward across the whole container and shrinks only the
     * first non-empty stack by 64, then stops; any stack of 64 or fewer items is emptied. A player
     * with an empty inventory is left untouched.
     */
    private void removeFirstItem() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            Inventory inventory = player.m_150109_();
            for (int slot = 0; slot < inventory.m_6643_(); slot++) {
                ItemStack stack = inventory.m_8020_(slot);
                if (!stack.m_41619_()) {
                    stack.m_41774_(64);
                    break;
                }
            }
        }
    }


    /**
     * For each player, only the first non-empty slot in index order gets one enchantment, drawn
     * from the 37-entry list, at level 1..5; no compatibility or maximum-level check is made here.
     * Errors are caught per player, so one failure neither stops the other players nor prevents
     * the round's announcement.
     */
    private void randomEnchant() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        Enchantment[] enchants = {
                Enchantments.f_44965_, Enchantments.f_44971_, Enchantments.f_44979_, Enchantments.f_44975_, Enchantments.f_44968_, Enchantments.f_44984_, Enchantments.f_44958_, Enchantments.f_44973_, Enchantments.f_44967_, Enchantments.f_44981_, Enchantments.f_44953_, Enchantments.f_44954_, Enchantments.f_44990_, Enchantments.f_44974_, Enchantments.f_44956_, Enchantments.f_44952_, Enchantments.f_44980_, Enchantments.f_44955_, Enchantments.f_44962_, Enchantments.f_44982_, Enchantments.f_44959_, Enchantments.f_44961_, Enchantments.f_44988_, Enchantments.f_44969_, Enchantments.f_44989_, Enchantments.f_44960_, Enchantments.f_44970_, Enchantments.f_44957_, Enchantments.f_44977_, Enchantments.f_44985_, Enchantments.f_44978_, Enchantments.f_44976_, Enchantments.f_44983_, Enchantments.f_220304_, Enchantments.f_44972_, Enchantments.f_44986_, Enchantments.f_44963_
        };

        for (ServerPlayer player : players) {
            try {
                Inventory inventory = player.m_150109_();
                boolean enchanted = false;
                for (int slot = 0; slot < inventory.m_6643_(); slot++) {
                    ItemStack stack = inventory.m_8020_(slot);
                    if (!stack.m_41619_()) {
                        Enchantment newEnchant = enchants[random.nextInt(enchants.length)];
                        stack.m_41663_(newEnchant, random.nextInt(5) + 1);

                        player.f_36095_.m_38946_();

                        LOGGER.info("Enchanted " + stack.m_41786_().getString() + " with " + newEnchant.m_44704_() + " for " + player.m_5446_().getString());
                        enchanted = true;
                        // Breaking after the first enchant limits this to one item per player;
                        // without it every non-empty slot would be enchanted.
                        break;
                    }
                }
                if (!enchanted) {
                    LOGGER.info("No items to enchant for " + player.m_5446_().getString());
                }
            } catch (Exception e) {
                LOGGER.error("An error occurred while trying to enchant an item for " + player.m_5446_().getString(), e);
            }
        }
    }


    /**
     * Gives each player one freshly built item enchanted at the fixed level 100. The stack is
     * created inside the loop, so no two players share one. Exceptions are caught per player, so
     * one failure does not stop the rest.
     */
    private void knockbackStick() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            try {
                Item item = Items.f_42398_;
                ItemStack stack = new ItemStack(item, 1);

                Enchantment newEnchant = Enchantments.f_44980_; // Knockback
                stack.m_41663_(newEnchant, 100);

                Inventory inv = player.m_150109_();
                inv.m_36054_(stack);

                player.f_36095_.m_38946_();

                LOGGER.info("Gave " + player.m_5446_().getString() + " a " + item.m_5524_());
                LOGGER.info("Enchanted " + stack.m_41786_().getString() + " with " + newEnchant.m_44704_() + " for " + player.m_5446_().getString());
            } catch (Exception e) {
                LOGGER.error("An error occurred while trying to enchant an item for " + player.m_5446_().getString(), e);
            }
        }
    }

    /**
     * Builds one item of the same type as the first check in upgradeSword for each player and
     * enchants it at level 100. Its damage is set one below its maximum, so an item with a maximum
     * of 100 would get damage 99. Each player then receives the m_41777_() result of their own
     * stack.
     */
    private void oneshotSword() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            try {
                Item item = Items.f_42393_;
                ItemStack stack = new ItemStack(item, 1);

                Enchantment newEnchant = Enchantments.f_44977_;
                stack.m_41663_(newEnchant, 100);

                stack.m_41721_(stack.m_41776_() - 1); // Leave the item with 1 durability

                player.f_36095_.m_38946_();

                Inventory inv = player.m_150109_();
                inv.m_36054_(stack.m_41777_());

                LOGGER.info("Gave " + player.m_5446_().getString() + " a " + item.m_5524_());
                LOGGER.info("Enchanted " + stack.m_41786_().getString() + " with " + newEnchant.m_44704_() + " for " + player.m_5446_().getString());
            } catch (Exception e) {
                LOGGER.error("An error occurred while trying to enchant an item for " + player.m_5446_().getString(), e);
            }
        }
    }


    /**
     * For each player, m_19907_ traces up to 20 blocks from their view. Only a BLOCK hit leads to
     * that position being set to Blocks.f_50016_'s default state with update flag 3. Errors are
     * caught per player so the rest still run.
     */
    private void replaceBlockWithAir() {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            try {
                // Get the block the player is looking at
                HitResult result = player.m_19907_(20, 0, false);
                // A trace that hits nothing is ignored, and the cast below is only reached for
                // BLOCK results, which is what makes it valid.
                if (result.m_6662_() == HitResult.Type.BLOCK) {
                    BlockHitResult blockHitResult = (BlockHitResult) result;
                    BlockPos blockPos = blockHitResult.m_82425_(); // Get the position of the block

                    // Set the block to air
                    player.m_9236_().m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 3);

                    LOGGER.info("Replaced block at " + blockPos.m_123344_() + " with air for " + player.m_5446_().getString());
                }
            } catch (Exception e) {
                LOGGER.error("An error occurred while trying to replace a block with air for " + player.m_5446_().getString(), e);
            }
        }
    }

}
