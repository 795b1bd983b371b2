// Stands in for Forge's event posted while a server starts.
package net.minecraftforge.event.server;

/**
 * No getServer here, unlike Forge's event.
 */
public class ServerStartingEvent {
}
