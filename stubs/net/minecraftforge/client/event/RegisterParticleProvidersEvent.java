// Stand-in for Minecraft/Forge: fired on a client so mods register their particle providers.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * No register methods here, unlike Forge.
 */
public class RegisterParticleProvidersEvent extends Event {
}
