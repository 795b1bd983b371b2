/*
 * Drives the mod through ServerExample: a @BeforeAll hook loads it once with error output
 * captured, each test gets a fresh two-player server, sends triggerEvent commands as Alice, and
 * checks players, inventories, blocks, entities, time, weather and the captured log. Commands go
 * through run, which fails the test if the dispatcher refuses them, while newEntities and block
 * read back what a command changed. The static log and the single mod load are shared by every
 * test, but game, players and overworld are rebuilt before each one, so chat and inventories start
 * empty. Only the scheduler test has a fixed place, last.
 */
package com.gmail.hqcgamesdev;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.server.ServerLifecycleHooks;

// Through the example's own setup: the mod is loaded once, as the game does, and each test starts a server.
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class HQModTest {

    /**
     * Collects everything written to System.err from loadMod on. Tests search it for lines the mod
     * logs, and log.size() marks where newer output starts.
     */
    static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Wall-clock milliseconds taken just before the mod loads. The scheduler test sleeps until 65
     * seconds past this value.
     */
    static long loaded;

    ServerExample game;
    ServerPlayer alice;
    ServerPlayer bob;
    ServerLevel overworld;

    @BeforeAll
    static void loadMod(@TempDir Path emptyConfigFolder) {
        // The redirect comes before loadMod so that setup output from the very start lands in the
        // buffer.
        System.setErr(new PrintStream(log, true));
        loaded = System.currentTimeMillis();
        // Alice becomes the client user name, which clientAndServerSetupsLog expects. The empty
        // folder leaves the config at the defaults the first test looks for.
        ServerExample.loadMod(emptyConfigFolder, "Alice");
    }

    @BeforeEach
    void startServer() {
        // Replaces the whole game for each test. Players are added in name order, so index 0 is
        // Alice, and she sends every command that run issues.
        game = new ServerExample("Alice", "Bob");
        alice = game.server.playerList.players.get(0);
        bob = game.server.playerList.players.get(1);
        overworld = game.server.levels.get(0);
    }

    /**
     * Asserts null because ServerExample.run returns null only when the dispatcher accepted the
     * command.
     */
    void run(String command) {
        assertNull(game.run(command));
    }

    /**
     * Relies on spawns being appended to overworld.entities. With before = 5 and 8 entities now,
     * it returns the last three. The result is a view of the live list.
     */
    List<Entity> newEntities(int before) {
        return overworld.entities.subList(before, overworld.entities.size());
    }

    @Test
    void commonSetupLogsTheConfigOrItsDefaults(@TempDir Path configFolder) throws Exception {
        // These first checks read output from loadMod, run with the empty folder.
        assertTrue(log.toString().contains("HELLO FROM COMMON SETUP"));
        assertTrue(log.toString().contains("DIRT BLOCK >> minecraft:dirt"));
        assertTrue(log.toString().contains("The magic number is... 42"));
        assertTrue(log.toString().contains("ITEM >> iron_ingot"));

        // One of the three names is no item, to check that Config drops it.
        Files.writeString(configFolder.resolve("hqmod-common.toml"), """
                logDirtBlock = false
                magicNumberIntroduction = "Magic: "
                magicNumber = 7
                items = ["minecraft:diamond", "minecraft:stick", "minecraft:no_such_item"]
                """);
        // Only output after this point is examined, so the defaults logged by the first load
        // cannot satisfy the checks.
        int before = log.size();
        ServerExample.commonSetup(configFolder);
        String setup = log.toString().substring(before);
        assertFalse(setup.contains("DIRT BLOCK"));
        assertTrue(setup.contains("Magic: 7"));
        // Each line is cut to start at "ITEM >> " to drop any log prefix, then sorted, because
        // Config.items is a Set with no fixed order. no_such_item leaves no line at all.
        assertEquals(List.of("ITEM >> diamond", "ITEM >> stick"), setup.lines().filter(line -> line.contains("ITEM >> "))
                .map(line -> line.substring(line.indexOf("ITEM >> "))).sorted().toList());
    }

    @Test
    void clientAndServerSetupsLog() {
        // Client setup ran inside loadMod. The server-starting line comes from the
        // ServerStartingEvent that each ServerExample constructor posts.
        assertTrue(log.toString().contains("HELLO FROM CLIENT SETUP"));
        assertTrue(log.toString().contains("MINECRAFT NAME >> Alice"));
        assertTrue(log.toString().contains("HELLO from server starting"));
    }

    @Test
    void triggerEventRunsARandomEvent() {
        // ServerExample.run strips the leading slash. Both players get the event's announcement,
        // but only Alice, the sender, gets the confirmation.
        run("/triggerEvent");
        assertTrue(alice.chat.contains("An event has occured!"));
        assertTrue(bob.chat.contains("An event has occured!"));
        assertTrue(alice.chat.contains("Random event triggered!"));
        assertFalse(bob.chat.contains("Random event triggered!"));
    }

    @Test
    void triggerEventWithAnIndexRunsThatEvent() {
        // Event 13 kills both players, and the confirmation is the last chat line Alice receives.
        run("triggerEvent 13");
        assertTrue(bob.chat.contains("Alice was slain by magic"));
        assertEquals("Event 13 triggered!", alice.chat.get(alice.chat.size() - 1));

        // 32 passes the argument's minimum of 0, so run still sees success. The failure reaches
        // Alice only as a chat message.
        run("triggerEvent 32");
        assertEquals("An error occurred", alice.chat.get(alice.chat.size() - 1));

        // For refused commands, game.run returns the dispatcher's message and nothing is added to
        // Alice's chat.
        int sent = alice.chat.size();
        assertEquals("Integer must not be less than 0, found -1", game.run("triggerEvent -1"));
        assertEquals("Invalid integer 'x'", game.run("triggerEvent x"));
        // No root literal matches triggerEvents, so the dispatcher refuses it as unknown.
        assertNotNull(game.run("triggerEvents"));
        assertEquals(sent, alice.chat.size());
    }

    @Test
    void eventsGiveItems() {
        // Event 0 puts the same item, one of seven, into slot 0 for both players. Later gives fill
        // slots 1 and 2 in turn.
        run("triggerEvent 0");
        Item given = alice.inventory.m_8020_(0).m_41720_();
        assertTrue(Set.of(Items.f_42415_, Items.f_42417_, Items.f_42416_, Items.f_42410_, Items.f_42580_, Items.f_41996_, Items.f_42153_).contains(given));
        assertEquals(given, bob.inventory.m_8020_(0).m_41720_());

        run("triggerEvent 29");
        ItemStack stick = alice.inventory.m_8020_(1);
        assertEquals(Items.f_42398_, stick.m_41720_());
        assertEquals(100, stick.enchantments.get(Enchantments.f_44980_));
        assertEquals(Items.f_42398_, bob.inventory.m_8020_(1).m_41720_());

        run("triggerEvent 30");
        ItemStack sword = alice.inventory.m_8020_(2);
        assertEquals(Items.f_42393_, sword.m_41720_());
        assertEquals(100, sword.enchantments.get(Enchantments.f_44977_));
        assertEquals(2030, sword.damage);
        assertEquals(Items.f_42393_, bob.inventory.m_8020_(2).m_41720_());
    }

    @Test
    void pickaxeUpgradesThroughItsTiers() {
        // Bob starts with one extra item, which puts him ahead: his first drop is Alice's third
        // tier.
        bob.inventory.m_36054_(new ItemStack(Items.f_42432_));
        Item[] aliceGets = { Items.f_42422_, Items.f_42427_, Items.f_42385_, Items.f_42390_, Items.f_42395_, Items.f_42395_ };
        Item[] bobGets = { Items.f_42385_, Items.f_42390_, Items.f_42395_, Items.f_42395_, Items.f_42395_, Items.f_42395_ };
        // Each round drops one item per player, and the test puts it back into that player's
        // inventory so the next round can upgrade it. Once the last tier is reached it is dropped
        // again, hence the repeated final entries.
        for (int i = 0; i < aliceGets.length; i++) {
            int before = overworld.entities.size();
            run("triggerEvent 10");
            List<Entity> dropped = newEntities(before);
            assertEquals(2, dropped.size());
            for (Entity entity : dropped) {
                // Drops land at their player's x. Alice stands at 0.5 and Bob at 2.5, so x alone
                // tells whose drop it is.
                ServerPlayer owner = entity.x == alice.x ? alice : bob;
                ItemStack stack = ((ItemEntity) entity).stack;
                assertEquals((owner == alice ? aliceGets : bobGets)[i], stack.m_41720_());
                owner.inventory.m_36054_(stack);
            }
        }
    }

    @Test
    void eventsChangeWhatIsHeld() {
        alice.inventory.f_35974_.set(3, new ItemStack(Blocks.f_50493_.m_5456_(), 70));
        alice.inventory.f_35975_.set(0, new ItemStack(Items.f_42398_));
        // Slot 3 starts with 70 items. The first event 27 leaves 6, so it removes 64, and the
        // second empties the slot.
        run("triggerEvent 27");
        assertEquals(6, alice.inventory.m_8020_(3).count);
        run("triggerEvent 27");
        assertTrue(alice.inventory.m_8020_(3).m_41619_());
        // The stack placed through f_35975_ is still there, and Bob's inventory stays empty, so
        // nothing taken from Alice ends up with Bob.
        assertEquals(1, alice.inventory.m_8020_(40).count);
        assertTrue(IntStream.range(0, bob.inventory.m_6643_()).allMatch(slot -> bob.inventory.m_8020_(slot).m_41619_()));

        // Event 28 enchants the stack read at slot 40 with a level from 1 to 5.
        run("triggerEvent 28");
        Integer level = alice.inventory.m_8020_(40).enchantments.values().stream().findFirst().orElseThrow();
        assertTrue(level >= 1 && level <= 5);
    }

    @Test
    void eventsChangePlayers() {
        // Both players get the same single effect, with an amplifier from 0 to 2.
        run("triggerEvent 9");
        assertEquals(1, alice.effects.size());
        assertEquals(alice.effects.keySet(), bob.effects.keySet());
        assertTrue(alice.effects.values().stream().allMatch(effect -> effect.amplifier >= 0 && effect.amplifier <= 2));

        BlockPos from = bob.m_20183_();
        // Bob is moved up one block and at most 20 blocks away on x and z.
        run("triggerEvent 11");
        BlockPos to = bob.m_20183_();
        assertEquals(from.y() + 1, to.y());
        assertTrue(Math.abs(to.x() - from.x()) <= 20 && Math.abs(to.z() - from.z()) <= 20);

        run("triggerEvent 12");
        assertEquals(1, alice.sounds.size());
        assertEquals(alice.sounds, bob.sounds);

        run("triggerEvent 13");
        assertTrue(alice.chat.containsAll(List.of("Alice was slain by magic", "Bob was slain by magic")));

        // Each event 22 changes experience by -20 to +19 and never takes it below 0: from 10, the
        // next value lies in 0..29. Twenty rounds give the lower clamp a chance to be reached.
        alice.experience = 10;
        for (int i = 0; i < 20; i++) {
            int before = alice.experience;
            run("triggerEvent 22");
            assertTrue(alice.experience >= Math.max(0, before - 20) && alice.experience <= before + 19);
            assertTrue(bob.experience >= 0);
        }
    }

    @Test
    void eventsBringCreatures() {
        // This mob is 50 blocks out on x and z and is added before the count is taken. So it is
        // not among the spawned entities, and it should get no effect from event 23.
        Mob farAway = EntityType.f_20501_.m_20615_(overworld);
        farAway.m_6034_(50, 1, 50);
        overworld.m_7967_(farAway);
        int before = overworld.entities.size();
        // Events 1, 8, 3, 4 and 21, in that order, fill spawned with 20 mobs, 20 of f_20460_ and
        // 20 of f_20463_ (starting at indices 0, 20 and 40), then two of f_20465_ at 60 and 61,
        // then two of f_20515_.
        run("triggerEvent 1");
        run("triggerEvent 8");
        run("triggerEvent 3");
        run("triggerEvent 4");
        run("triggerEvent 21");
        List<Entity> spawned = newEntities(before);
        Set<EntityType<?>> mobs = Set.of(EntityType.f_20501_, EntityType.f_20524_, EntityType.f_20558_, EntityType.f_20479_);
        for (int i = 0; i < 20; i++) {
            // Within each group of 20, the first 10 are near Alice and the next 10 near Bob.
            ServerPlayer near = i < 10 ? alice : bob;
            Entity mob = spawned.get(i), golem = spawned.get(20 + i), fireball = spawned.get(40 + i);
            assertTrue(mobs.contains(mob.type));
            assertEquals(EntityType.f_20460_, golem.type);
            assertEquals(EntityType.f_20463_, fireball.type);
            for (Entity entity : List.of(mob, golem))
                assertTrue(Math.abs(entity.x - near.m_20183_().x()) <= 5 && entity.y == 2 && Math.abs(entity.z - near.m_20183_().z()) <= 5);
            // The f_20463_ entities start at y 22, within 10 blocks on x, moving with motionY -5.
            // Mobs and f_20460_ sit at y 2, within 5 blocks.
            assertTrue(Math.abs(fireball.x - near.m_20183_().x()) <= 10 && fireball.y == 22 && fireball.motionY == -5);
        }
        assertEquals(List.of(EntityType.f_20465_, EntityType.f_20465_), spawned.subList(60, 62).stream().map(entity -> entity.type).toList());
        // The first f_20465_ sits half a block below Alice's x of 0.5, at 0.0.
        assertEquals(alice.x - 0.5, spawned.get(60).x);
        List<Entity> tnt = spawned.subList(62, spawned.size());
        assertEquals(2, tnt.size());
        assertTrue(tnt.stream().allMatch(entity -> entity.type == EntityType.f_20515_ && entity.y == 0));

        // Event 23 gives f_19609_ to every living entity except farAway, with a duration from 1200
        // up to 5999. farAway gets none, so the event's reach stops short of its distance.
        run("triggerEvent 23");
        for (Entity entity : overworld.entities)
            if (entity instanceof LivingEntity living && entity != farAway) {
                int duration = living.effects.get(MobEffects.f_19609_).duration;
                assertTrue(duration >= 1200 && duration < 6000);
            }
        assertTrue(farAway.effects.isEmpty());
    }

    @Test
    void eventsSwapBlocksAround() {
        Set<Block> ores = Set.of(Blocks.f_49997_, Blocks.f_49996_, Blocks.f_152505_, Blocks.f_49995_, Blocks.f_50089_, Blocks.f_50173_, Blocks.f_50264_,
                Blocks.f_152469_, Blocks.f_152468_, Blocks.f_152506_, Blocks.f_152467_, Blocks.f_152474_, Blocks.f_152473_, Blocks.f_152479_, Blocks.f_50722_);
        // A one-player game replaces the one from startServer. overworld is reassigned too, since
        // block() and run read these fields.
        game = new ServerExample("Alice");
        overworld = game.server.levels.get(0);
        ServerLevel nether = game.server.levels.get(1);
        // The nether gets a copy of the overworld's (2, 0, 2) block, to show that events 25 and 26
        // leave other levels alone. The block at (0, 5, 0) plays the same part for events 14 and
        // 15.
        nether.m_46597_(new BlockPos(2, 0, 2), Blocks.f_49990_.m_49966_());
        nether.m_46597_(new BlockPos(0, 5, 0), Blocks.f_50069_.m_49966_());
        // Event 20 turns the three preset blocks at z = -3 into one block from ores, while the
        // plain patch block at (1, 0, 1) stays.
        run("triggerEvent 20");
        Block ore = block(3, 0, -3);
        assertTrue(ores.contains(ore));
        assertEquals(ore, block(-3, 0, -3));
        assertEquals(ore, block(0, 0, -3));
        assertEquals(Blocks.f_50493_, block(1, 0, 1));

        run("triggerEvent 25");
        run("triggerEvent 26");
        assertEquals(Blocks.f_50126_, block(2, 0, 2));
        assertEquals(Blocks.f_50080_, block(-2, 0, 2));
        assertEquals(Blocks.f_49990_, nether.m_8055_(new BlockPos(2, 0, 2)).m_60734_());

        int before = overworld.entities.size();
        // Event 24 clears the block placed at (0, 1, 3) and drops an item entity at that same
        // position.
        run("triggerEvent 24");
        assertEquals(Blocks.f_50016_, block(0, 1, 3));
        ItemEntity log = (ItemEntity) newEntities(before).get(0);
        assertEquals(Items.f_41837_, log.stack.m_41720_());
        assertEquals(new BlockPos(0, 1, 3), log.m_20183_());

        // After event 6, every block with |x| and |z| at most 5 is of one kind, while (6, 0, 6),
        // just outside that range, keeps its patch block.
        run("triggerEvent 6");
        assertTrue(overworld.blocks.keySet().stream().filter(pos -> Math.abs(pos.x()) <= 5 && Math.abs(pos.z()) <= 5).map(this::block).distinct().count() <= 1);
        assertEquals(Blocks.f_50493_, block(6, 0, 6));

        // Events 14 and 15 together turn every overworld block into f_50259_ and add 10 entities
        // of each of two types. The nether's (0, 5, 0) block is untouched.
        run("triggerEvent 14");
        run("triggerEvent 15");
        assertEquals(Blocks.f_50069_, nether.m_8055_(new BlockPos(0, 5, 0)).m_60734_());
        assertTrue(overworld.blocks.values().stream().allMatch(state -> state.m_60734_() == Blocks.f_50259_));
        assertEquals(10, overworld.entities.stream().filter(entity -> entity.type == EntityType.f_20497_).count());
        assertEquals(10, overworld.entities.stream().filter(entity -> entity.type == EntityType.f_20566_).count());
    }

    /**
     * Reads the overworld field at call time, so it follows the reassignment in
     * eventsSwapBlocksAround.
     */
    Block block(int x, int y, int z) {
        return block(new BlockPos(x, y, z));
    }

    Block block(BlockPos pos) {
        return overworld.m_8055_(pos).m_60734_();
    }

    @Test
    void lookedAtBlockBecomesAir() {
        // With xRot -90 nothing is removed. With 90, the block at (0, 0, 0) under Alice, who
        // stands at (0.5, 1, 0.5), is removed. Setting it to f_50016_ drops it from
        // overworld.blocks, so the count falls by one.
        alice.xRot = -90;
        int blocks = overworld.blocks.size();
        run("triggerEvent 31");
        assertEquals(blocks, overworld.blocks.size());

        alice.xRot = 90;
        run("triggerEvent 31");
        assertEquals(Blocks.f_50016_, block(0, 0, 0));
        assertEquals(blocks - 1, overworld.blocks.size());
    }

    @Test
    void eventsSetTimeAndWeather() {
        // 50000 lies outside 0..23999, so a value in that range proves event 2 set the time, and
        // all levels end with the same value.
        game.server.levels.forEach(level -> level.dayTime = 50000);
        run("triggerEvent 2");
        long time = overworld.dayTime;
        assertTrue(time >= 0 && time < 24000);
        assertTrue(game.server.levels.stream().allMatch(level -> level.dayTime == time));

        // Event 5 never leaves -1 in place: rain gives 6000 to 11999, and clear weather gives 0
        // with no thunder, the same in every level.
        game.server.levels.forEach(level -> level.weatherTime = -1);
        run("triggerEvent 5");
        for (ServerLevel level : game.server.levels) {
            assertEquals(overworld.raining, level.raining);
            assertEquals(overworld.thundering, level.thundering);
            assertTrue(level.raining ? level.weatherTime >= 6000 && level.weatherTime < 12000 : level.weatherTime == 0 && !level.thundering);
        }
    }

    @Test
    void anvilDropsAboveEachPlayerInTheirLevel() {
        // Event 7 places f_50322_ 20 blocks above each player in the overworld only. The same spot
        // in the other levels reads f_50016_.
        run("triggerEvent 7");
        for (ServerLevel level : game.server.levels)
            for (ServerPlayer player : List.of(alice, bob))
                assertEquals(level == overworld ? Blocks.f_50322_ : Blocks.f_50016_, level.m_8055_(player.m_20183_().m_7918_(0, 20, 0)).m_60734_());
    }

    // Last: waits for the mod's own scheduler, which fires a minute after the mod is constructed and every minute after:
    // the first time with no server running, the second time handing the event to the server's thread.
    @Test
    @Order(Integer.MAX_VALUE)
    void schedulerRunsAnEventEveryMinuteOnTheServerThread() throws InterruptedException {
        // Cleared so that the first firing meets no server. The log is then checked for the mod's
        // error line.
        ServerLifecycleHooks.currentServer = null;
        // Sleeps until 65 seconds after the timestamp taken before loading, which is 5 seconds
        // past the first firing.
        Thread.sleep(loaded + 65_000 - System.currentTimeMillis());
        assertFalse(log.toString().contains("Error while triggering random event"));
        ServerLifecycleHooks.currentServer = game.server;
        // Waits up to 70 seconds for the second firing, due about 55 seconds later, to queue its
        // task.
        Runnable event = game.server.tasks.poll(70, TimeUnit.SECONDS);
        // Nothing has run yet, because the scheduler only queues the event. It takes effect when
        // the test runs it, as the server thread would.
        assertFalse(alice.chat.contains("An event has occured!"));
        event.run();
        assertTrue(alice.chat.contains("An event has occured!"));
        assertTrue(bob.chat.contains("An event has occured!"));
    }
}
