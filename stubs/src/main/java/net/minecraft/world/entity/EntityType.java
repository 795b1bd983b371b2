// Stands in for the game's entity types: those the mod creates, each making its own kind of entity.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {

    /**
     * Each mob type makes a plain Mob, not the game's own class for that mob.
     */
    public static final EntityType<Mob> f_20501_ = new EntityType<>("zombie", Mob::new);
    public static final EntityType<Mob> f_20524_ = new EntityType<>("skeleton", Mob::new);
    public static final EntityType<Mob> f_20558_ = new EntityType<>("creeper", Mob::new);
    public static final EntityType<Mob> f_20479_ = new EntityType<>("spider", Mob::new);
    public static final EntityType<Mob> f_20460_ = new EntityType<>("iron_golem", Mob::new);
    public static final EntityType<Mob> f_20497_ = new EntityType<>("wither_skeleton", Mob::new);
    public static final EntityType<Mob> f_20566_ = new EntityType<>("enderman", Mob::new);
    public static final EntityType<Fireball> f_20463_ = new EntityType<>("fireball", Fireball::new);
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>("lightning_bolt", LightningBolt::new);
    public static final EntityType<PrimedTnt> f_20515_ = new EntityType<>("tnt", PrimedTnt::new);
    /**
     * The null factory throws on create, while the game makes an ItemEntity or, for a player,
     * returns null.
     */
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>("item", null);
    public static final EntityType<Player> f_20532_ = new EntityType<>("player", null);

    private final String name;
    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(String name, BiFunction<EntityType<T>, Level, T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }

    public String m_20675_() {
        return "entity.minecraft." + name;
    }
}
