// Stands in for the game's server: its levels and its players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {

    public final List<ServerLevel> levels = new ArrayList<>();
    public final PlayerList playerList = new PlayerList();

    public PlayerList m_6846_() {
        return playerList;
    }

    public Iterable<ServerLevel> m_129785_() {
        return levels;
    }
}
