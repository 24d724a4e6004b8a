/*
 * When Forge fires RegisterCommandsEvent, the static handler takes the event's command dispatcher
 * and passes it first to VanishCommand and then to MosaikCommand, so that each can register its
 * own commands on it.
 */
package net.soltadex.mosaikenhancements.datagen.commands;

import com.mojang.brigadier.CommandDispatcher;

import net.soltadex.vanish.VanishCommand;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CommandGenerator {
    @SubscribeEvent
    public static void onRegisterCommands(final RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        VanishCommand.register(dispatcher);
        MosaikCommand.register(dispatcher);
    }
}
