// Stands in for Forge's event posted on the mod bus when a config is loaded.
package net.minecraftforge.fml.event.config;

/**
 * Forge's is abstract, with Loading and Reloading subclasses.
 */
public class ModConfigEvent {
}
