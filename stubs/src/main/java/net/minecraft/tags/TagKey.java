// Stands in for the game's tag: the values it holds.
package net.minecraft.tags;

import java.util.Set;

public record TagKey<T>(Set<T> values) {
}
