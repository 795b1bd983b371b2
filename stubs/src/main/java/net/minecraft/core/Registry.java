// Stands in for the game's registry type, named by registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
