// Stands in for the game's fireball; its flight and explosion are left out.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Fireball extends Entity {

    public Fireball(EntityType<? extends Fireball> type, Level level) {
        super(type, level);
    }
}
