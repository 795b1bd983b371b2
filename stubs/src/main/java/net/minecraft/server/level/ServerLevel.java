// Stands in for the game's server level: a level with its day time and weather.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {

    public long dayTime;
    public int clearTime;
    public int weatherTime;
    public boolean raining;
    public boolean thundering;

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension);
    }

    public void m_8615_(long time) {
        dayTime = time;
    }

    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime;
        this.weatherTime = weatherTime;
        this.raining = raining;
        this.thundering = thundering;
    }
}
