// Stands in for the game's sounds: those the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {

    public static final SoundEvent f_11837_ = new SoundEvent(new ResourceLocation("entity.creeper.primed"));
    public static final SoundEvent f_12563_ = new SoundEvent(new ResourceLocation("entity.zombie.ambient"));
    public static final SoundEvent f_12084_ = new SoundEvent(new ResourceLocation("entity.ghast.scream"));
    public static final SoundEvent f_11922_ = new SoundEvent(new ResourceLocation("entity.enderman.stare"));
    public static final SoundEvent f_11736_ = new SoundEvent(new ResourceLocation("ambient.cave"));
}
