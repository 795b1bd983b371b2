/*
 * Builds the setting the mod's code runs in. loadMod is static and runs once, before any instance
 * is built, while commonSetup can be called again to reload configs. Each instance holds one
 * server with its levels and players, plus its own command dispatcher, which receives
 * registrations through the RegisterCommandsEvent the instance posts. run parses and executes a
 * line as the first player, and printState with its helpers prints a summary after each console
 * command. main ties this together with two threads: a console reader that only queues work, and
 * the main thread, which runs each queued task.
 */
package com.gmail.hqcgamesdev;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;

// Plays the host's part, as Forge's client run and the game do: loads the mod, starts a server with
// players in a small world, and runs the commands typed on standard input as the first player.
public class ServerExample {

    /**
     * main's loop takes this server's queued tasks one at a time, and the scheduler test polls the
     * same queue.
     */
    final MinecraftServer server = new MinecraftServer();
    /**
     * Belongs to this instance only; it is filled when the constructor posts
     * RegisterCommandsEvent.
     */
    final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    // Forge's part: the mod named by mods.toml, its subscriber classes, its config and the setup events.
    static void loadMod(Path configFolder, String userName) {
        // Only the first [[mods]] entry in the classpath mods.toml is used, and its modId is
        // stored before HQMod is constructed.
        List<com.electronwill.nightconfig.core.Config> mods = new TomlParser().parse(ServerExample.class.getResource("/META-INF/mods.toml")).get("mods");
        ModLoadingContext.get().modId = mods.get(0).get("modId");
        new HQMod();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registering the classes themselves hooks up their static @SubscribeEvent methods, so
        // Config.onLoad can receive config events on the mod bus.
        modEventBus.register(Config.class);
        modEventBus.register(HQMod.ClientModEvents.class);
        commonSetup(configFolder);
        // The Minecraft constructor records itself as the static instance that m_91087_ returns,
        // so client-setup handlers can reach this user name.
        new Minecraft(new User(userName));
        modEventBus.post(new FMLClientSetupEvent());
    }

    /**
     * Loads every registered config from the folder, then posts common setup. A second call posts
     * the event again, so setup handlers run once more with the new values.
     */
    static void commonSetup(Path configFolder) {
        ModLoadingContext.get().configs.forEach(config -> config.load(configFolder));
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
    }

    // The game's part: a server with the three dimensions, a patch of world around spawn and one player per name.
    ServerExample(String... names) {
        // Order matters: the tests read levels.get(0) as the overworld and levels.get(1) as the
        // nether.
        ServerLevel overworld = new ServerLevel(Level.f_46428_);
        server.levels.addAll(List.of(overworld, new ServerLevel(Level.f_46429_), new ServerLevel(Level.f_46430_)));
        // Lays f_50493_ from (-6, 0, -6) to (6, 0, 6). The tests read block(6, 0, 6) and block(1,
        // 0, 1) as this block.
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(-6, 0, -6), new BlockPos(6, 0, 6)))
            overworld.m_46597_(pos, Blocks.f_50493_.m_49966_());
        // These later calls overwrite cells of the patch, and (0, 1, 3) sits one layer above it.
        // eventsSwapBlocksAround checks exactly these positions.
        overworld.m_46597_(new BlockPos(2, 0, 2), Blocks.f_49990_.m_49966_());
        overworld.m_46597_(new BlockPos(-2, 0, 2), Blocks.f_49991_.m_49966_());
        overworld.m_46597_(new BlockPos(0, 1, 3), Blocks.f_49999_.m_49966_());
        overworld.m_46597_(new BlockPos(3, 0, -3), Blocks.f_49997_.m_49966_());
        overworld.m_46597_(new BlockPos(-3, 0, -3), Blocks.f_49996_.m_49966_());
        overworld.m_46597_(new BlockPos(0, 0, -3), Blocks.f_50089_.m_49966_());
        for (int i = 0; i < names.length; i++) {
            ServerPlayer player = new ServerPlayer(overworld, names[i]);
            // x = 0.5 + 2i puts the first player at (0.5, 1, 0.5) and the second at (2.5, 1, 0.5),
            // one layer above the patch. The tests tell players apart by x.
            player.m_6034_(0.5 + 2 * i, 1, 0.5);
            overworld.m_7967_(player);
            server.playerList.players.add(player);
        }
        // A global value, so each new instance replaces the previous one as the current server.
        ServerLifecycleHooks.currentServer = server;
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    // Returns the dispatcher's message when it refuses the command.
    String run(String command) {
        try {
            // Strips one leading slash. The source is the first player, so feedback meant for the
            // sender goes to that player.
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, new CommandSourceStack(server.playerList.players.get(0)));
            return null;
        } catch (CommandSyntaxException e) {
            // Only CommandSyntaxException is turned into a message; any other exception from a
            // command propagates to the caller.
            return e.getMessage();
        }
    }

    void printState() {
        ServerPlayer player = server.playerList.players.get(0);
        System.out.printf("%s at %s, experience %d, effects %s, inventory %s%n", player.name, player.m_20183_().m_123344_(), player.experience,
                player.effects.values().stream().map(effect -> effect.effect.m_19481_() + " " + effect.amplifier).toList(),
                IntStream.range(0, player.inventory.m_6643_()).mapToObj(player.inventory::m_8020_).filter(stack -> !stack.m_41619_())
                        .map(ServerExample::describe).toList());
        ServerLevel overworld = server.levels.get(0);
        System.out.printf("overworld: time %d, %s, entities %s, blocks %s%n", overworld.dayTime,
                overworld.thundering ? "thunder" : overworld.raining ? "rain" : "clear",
                count(overworld.entities.stream().map(entity -> entity.type.m_20675_())),
                count(overworld.blocks.values().stream().map(state -> state.m_60734_().name)));
    }

    /**
     * Builds count, item, " damage N" only when N > 0, then " name level" for each enchantment.
     */
    private static String describe(ItemStack stack) {
        return stack.count + " " + stack.m_41720_() + (stack.damage > 0 ? " damage " + stack.damage : "")
                + stack.enchantments.entrySet().stream().map(entry -> " " + entry.getKey().m_44704_() + " " + entry.getValue()).collect(Collectors.joining());
    }

    /**
     * A TreeMap keeps the names sorted, so two entities of one type print as {thattype=2}.
     */
    private static Map<String, Long> count(Stream<String> names) {
        return names.collect(Collectors.groupingBy(name -> name, TreeMap::new, Collectors.counting()));
    }

    public static void main(String[] args) throws InterruptedException {
        // With no arguments there is one player, Dev. The first name is also the client user.
        String[] names = args.length > 0 ? args : new String[] { "Dev" };
        // The config folder is resolved against the working directory.
        loadMod(Path.of("config"), names[0]);
        ServerExample game = new ServerExample(names);
        // The console: hands each typed line to the server thread, and stops the game at the end of input.
        new Thread(() -> {
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
            try {
                for (String line; (line = input.readLine()) != null; ) {
                    String command = line.trim();
                    if (!command.isEmpty())
                        game.server.execute(() -> {
                            String refused = game.run(command);
                            if (refused != null)
                                System.out.println(refused);
                            game.printState();
                        });
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // System.exit also runs as a server-thread task rather than from the console thread.
            game.server.execute(() -> System.exit(0));
        }).start();
        while (true) // The server thread: runs the typed commands and the mod's scheduled events in turn
            game.server.tasks.take().run();
    }
}
