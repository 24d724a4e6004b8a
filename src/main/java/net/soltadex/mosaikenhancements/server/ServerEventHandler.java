/*
 * When a dedicated server fires its Forge setup event on the mod event bus, this runs the mod's
 * shared setup and then logs a success message.
 */
package net.soltadex.mosaikenhancements.server;

import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLDedicatedServerSetupEvent;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerEventHandler {
	@SubscribeEvent
	public static void onServerSetup(FMLDedicatedServerSetupEvent event) {
		// The log line comes after the setup call, so the message appears only if
		// SetupMosaikEnhancements returns without throwing.
		MosaikEnhancements.SetupMosaikEnhancements();
		MosaikEnhancements.LOGGER.info("Successfully initialized Mosaik Server Enhancements");
	}
}
