// Stands in for Forge's mod annotations, which the host reads to find the mod and its subscriber classes.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Not runtime-retained, unlike Forge's, so reflection cannot see it.
 */
public @interface Mod {

    String value();

    @interface EventBusSubscriber {

        String modid();

        Bus bus() default Bus.FORGE;

        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

        enum Bus {
            FORGE, MOD
        }
    }
}
