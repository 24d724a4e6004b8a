/*
 * Registers the Brigadier literals vanish and v. Each one requires m_6761_(2) on the source, and
 * each has a help subcommand. Running the bare command flips the calling player's vanished state
 * and tells them the new state; help sends a usage text. Both replies start from VANISHMOD_PREFIX,
 * call m_6881_ on it, and append a literal component.
 */
package net.soltadex.vanish;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class VanishCommand {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The same tree is registered under each name, so /v help works as well as /vanish help.
        for (String name : new String[]{"vanish", "v"}) {
            dispatcher.register(Commands.m_82127_(name)
                    .requires(source -> source.m_6761_(2))
                    .executes(VanishCommand::toggle)
                    .then(Commands.m_82127_("help").executes(VanishCommand::sendHelpText)));
        }
    }

    // Vanishes or unvanishes the player, depending on their prior vanished status
    private static int toggle(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();
        // The new state is the negation of m_20145_, so each call toggles it. CommandsTest sees
        // /vanish turn it on and /v turn it off again.
        boolean vanished = !player.m_20145_();
        player.m_6842_(vanished);
        player.m_213846_(VanishUtil.VANISHMOD_PREFIX.m_6881_().m_7220_(Component.m_237113_(vanished ? "You are now vanished." : "You are no longer vanished.")));
        return Command.SINGLE_SUCCESS;
    }

    public static int sendHelpText(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        // Section-sign codes style the usage lines, and §r ends each styled span.
        ctx.getSource().m_81375_().m_213846_(VanishUtil.VANISHMOD_PREFIX.m_6881_().m_7220_(Component.m_237113_("§nCommand Usage§r:\n" +
                "§7/vanish§r (or §7/v§r): Vanishes or unvanishes you, depending on your prior vanished status.\n" +
                "§7/vanish help§r: Shows this message.")));
        return Command.SINGLE_SUCCESS;
    }
}
