// Stands in for the game's server: its levels, its players and the tasks handed to its thread.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {

    public final List<ServerLevel> levels = new ArrayList<>();
    public final PlayerList playerList = new PlayerList();
    public final BlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    /**
     * Only queues the task. Unlike the game's server thread, nothing here runs it.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public PlayerList m_6846_() {
        return playerList;
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels;
    }
}
