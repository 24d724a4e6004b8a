/*
 * Registers the /mosaik command tree with Brigadier and implements its handlers. The root node
 * runs a handler that does nothing, and its subcommands show help, reload configuration, print all
 * of Config.ConfigurationSet or one key of it, and run a debug action that rewrites item stacks in
 * the chest at given block coordinates. Tab suggestions for the coordinates come from the block
 * the caller is looking at, and suggestions for the config key come from the keys of that same
 * map. Handlers return success, or 1, when they finish their work, and 0 where they bail out.
 */
package net.soltadex.mosaikenhancements.datagen.commands;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.soltadex.mosaikenhancements.Config;
import net.soltadex.vanish.VanishCommand;
import net.soltadex.vanish.VanishUtil;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class MosaikCommand {
    /**
     * Chat message made of the shared prefix, a block of usage text written with § formatting
     * codes, and a final component whose click style opens a link; it is built once, when the
     * class loads.
     */
    private static final Component HELP_TEXT = VanishUtil.VANISHMOD_PREFIX.m_6881_().m_7220_(Component.m_237113_("§7§nVanishmod§r is a mod that allows you to become completely undetectable for other players. " +
            "Most features can be accessed using the §7/vanish§r (or §7/v§r) command.\n" +
            "§nCommand Usage§r:\n" +
            "§7/v get [<player>]§r: Queries the current vanished status of the given player.\n" +
            "§7/v help§r: Shows this message.\n" +
            "§7/v queue [<player>]§r: Adds the given player name to the vanishing queue. If the player is online, they are immediately vanished. If not, they are vanished as soon as they join the server.\n" +
            "§7/v toggle [<player>]§r (or §7/v§r): Vanishes or unvanishes the given player, depending on their prior vanished status.\n" +
            "§7/v trace§r: Enables and disables tracing, which is a debug functionality that reports any event caused by you that has been concealed for other players.\n" +
            "\n" +
            "A lot of the features of this mod are customizable via the configuration file, which is located in the \"config\" folder of your server, so check that out if you're interested!\n" +
            "If you have a suggestion or found a bug, feel free to open an issue in")).m_7220_(Component.m_237113_(" §7§nthe mod's GitHub repository§r.")
            .m_130938_(style -> style.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://github.com/example-dev/Vanishmod"))));


    /**
     * Builds the whole tree fresh through command() and registers it under one root literal.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(command());
    }

    /**
     * The requires check on the root applies to every child, so all subcommands need permission
     * level 2. The debug branch nests posX, posY and posZ, so the coordinate handler runs only
     * once all three doubles are given, and plain debug runs the overload without arguments.
     * viewConfig likewise lists everything when used alone and looks up one key when a word
     * follows; a word argument stops at whitespace, so keys containing spaces cannot be matched.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> command() {
        return Commands.m_82127_("mosaik")
                .requires(player -> player.m_6761_(2))
                .executes(ctx -> mosaik(ctx, ctx.getSource().m_81375_()))
                .then(Commands.m_82127_("help")
                        .executes(VanishCommand::sendHelpText))
                .then(Commands.m_82127_("loadConfig")
                        .executes(MosaikCommand::loadConfiguration))
                .then(Commands.m_82127_("debug")
                        .executes(MosaikCommand::debugCommand)
                        .then(Commands.m_82129_("posX", DoubleArgumentType.doubleArg())
                                .suggests(MosaikCommand::suggestCoordinatesX)
                                .then(Commands.m_82129_("posY", DoubleArgumentType.doubleArg())
                                        .suggests(MosaikCommand::suggestCoordinatesY)
                                        .then(Commands.m_82129_("posZ", DoubleArgumentType.doubleArg())
                                                .suggests(MosaikCommand::suggestCoordinatesZ)
                                                .executes(ctx -> debugCommand(ctx, DoubleArgumentType.getDouble(ctx, "posX"), DoubleArgumentType.getDouble(ctx, "posY"), DoubleArgumentType.getDouble(ctx, "posZ")))))))
                .then(Commands.m_82127_("viewConfig")
                        .executes(MosaikCommand::viewConfiguration)
                        .then(Commands.m_82129_("configLine", StringArgumentType.word())
                                .suggests(MosaikCommand::suggestConfigLines)
                                .executes(ctx -> viewConfiguration(ctx, StringArgumentType.getString(ctx, "configLine")))));

    }

    /**
     * This form only checks that the source is a ServerPlayer, returning 0 if not and success if
     * so, and touches nothing in the world.
     */
    private static int debugCommand(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        if (!(ctx.getSource().m_81373_() instanceof ServerPlayer))
            return 0;

        return Command.SINGLE_SUCCESS;
    }

    private static int debugCommand(CommandContext<CommandSourceStack> ctx, double posX, double posY, double posZ) throws CommandSyntaxException {
        ServerPlayer serverPlayer = ctx.getSource().m_81375_();
        // Flooring before the int cast maps a fractional coordinate to the block that contains it,
        // even when negative: -0.5 floors to -1, whereas a plain cast would give 0 and pick the
        // neighbouring block.
        BlockPos pos = new BlockPos((int)Math.floor(posX), (int)Math.floor(posY), (int)Math.floor(posZ));
        BlockEntity blockEntity = serverPlayer.m_9236_().m_7702_(pos);
        // Any position without a chest block entity, including air, returns 0 and changes nothing.
        if(!(blockEntity instanceof ChestBlockEntity chest))
            return 0;
        // replace every matching stack in the chest with the new item, keeping the count
        for (int i = 0; i < chest.m_6643_(); i++) {
            ItemStack itemStack = chest.m_8020_(i);
            if (itemStack.m_41720_() == Items.f_42415_) {
                // A new stack is built rather than the old one edited, so only the count carries
                // over and any other data on the old stack is dropped; a slot holding 12 matching
                // items becomes 12 of the replacement.
                chest.m_6836_(i, new ItemStack(Items.f_42583_, itemStack.m_41613_()));
            }
        }
        // The change notification runs once, after the whole loop rather than per slot, and it
        // runs even when no slot matched.
        chest.m_6596_();
        return 1;
    }

    /**
     * Picks along the view of the source entity up to 20 blocks away and, on a block hit, offers X
     * alone, then X Y, then X Y Z, so one completion can fill every remaining coordinate. Looking
     * at block 10 64 -3 offers 10, 10 64 and 10 64 -3; a pick that hits no block offers nothing.
     */
    private static CompletableFuture<Suggestions> suggestCoordinatesX(CommandContext<CommandSourceStack> ctx, SuggestionsBuilder builder) {
        HitResult hitResult = ctx.getSource().m_230896_().m_19907_(20, 0, false);
        if (hitResult instanceof BlockHitResult blockHitResult) {
            builder.suggest(blockHitResult.m_82425_().m_123341_());
            builder.suggest(blockHitResult.m_82425_().m_123341_() + " " + blockHitResult.m_82425_().m_123342_());
            builder.suggest(blockHitResult.m_82425_().m_123341_() + " " + blockHitResult.m_82425_().m_123342_() + " " + blockHitResult.m_82425_().m_123343_());
        }
        return builder.buildFuture();
    }

    /**
     * Uses the same pick as the X suggester but offers only what can still follow at this
     * position: Y, or Y Z.
     */
    private static CompletableFuture<Suggestions> suggestCoordinatesY(CommandContext<CommandSourceStack> ctx, SuggestionsBuilder builder) {
        HitResult hitResult = ctx.getSource().m_230896_().m_19907_(20, 0, false);
        if (hitResult instanceof BlockHitResult blockHitResult) {
            builder.suggest(blockHitResult.m_82425_().m_123342_());
            builder.suggest(blockHitResult.m_82425_().m_123342_() + " " + blockHitResult.m_82425_().m_123343_());
        }
        return builder.buildFuture();
    }

    /**
     * Z is the last coordinate, so it is the only value offered.
     */
    private static CompletableFuture<Suggestions> suggestCoordinatesZ(CommandContext<CommandSourceStack> ctx, SuggestionsBuilder builder) {
        HitResult hitResult = ctx.getSource().m_230896_().m_19907_(20, 0, false);
        if (hitResult instanceof BlockHitResult blockHitResult) {
            builder.suggest(blockHitResult.m_82425_().m_123343_());
        }
        return builder.buildFuture();
    }

    /**
     * Offers each key of Config.ConfigurationSet, the same keys the single-key viewConfig lookup
     * compares against.
     */
    private static CompletableFuture<Suggestions> suggestConfigLines(CommandContext<CommandSourceStack> ctx, SuggestionsBuilder builder) {
        for (Map.Entry<String, Object> entry : Config.ConfigurationSet.entrySet()) {
            builder.suggest(entry.getKey());
        }
        return builder.buildFuture();
    }

    private static int loadConfiguration(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        if(ctx.getSource().m_81373_() instanceof ServerPlayer serverPlayer) {
            // The confirmation is sent before Config.LoadConfiguration runs, so it appears even if
            // loading then fails; sources that are not players get 0 and no reload.
            serverPlayer.m_213846_(Component.m_237113_("Mosaik Enhancements Configuration loaded"));
            Config.LoadConfiguration(serverPlayer);
            return Command.SINGLE_SUCCESS;
        }

        return 0;
    }

    private static int viewConfiguration(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();

        // The header ends with a newline and each row starts with one, so a blank line separates
        // the header from the first row.
        String configuration_message = "" + ChatFormatting.DARK_AQUA + ChatFormatting.UNDERLINE + "Mosaik Enhancements Configuration" + "\n" + ChatFormatting.RESET;
        // Toggles between 0 and 1 for each entry, so rows alternate yellow and dark aqua starting
        // with yellow; three entries come out yellow, dark aqua, yellow, in the map's iteration
        // order.
        int color = 0;
        for (Map.Entry<String, Object> entry : Config.ConfigurationSet.entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();

            if (color == 0) {
                configuration_message += "\n" + ChatFormatting.YELLOW;
                color = 1;
            } else {
                configuration_message += "\n" + ChatFormatting.DARK_AQUA;
                color = 0;
            }

            configuration_message += name + ": " + value;
        }

        // The whole listing goes out as one literal component, and the formatting codes inside the
        // string carry the colours.
        player.m_213846_(Component.m_237113_(configuration_message));
        return Command.SINGLE_SUCCESS;
    }

    private static int viewConfiguration(CommandContext<CommandSourceStack> ctx, String configLine) throws CommandSyntaxException {
        ServerPlayer player = ctx.getSource().m_81375_();

        String configuration_message = "" + ChatFormatting.DARK_AQUA + ChatFormatting.UNDERLINE + "Mosaik Enhancements Configuration" + ChatFormatting.RESET;
        boolean foundLine = false;
        for (Map.Entry<String, Object> entry : Config.ConfigurationSet.entrySet()) {
            // The key comparison is exact and case-sensitive, and the break stops the loop at the
            // first match.
            if (entry.getKey().equals(configLine)) {
                configuration_message += "\n\n" + ChatFormatting.YELLOW + entry.getKey() + ": " + ChatFormatting.AQUA + entry.getValue() + "\n";
                foundLine = true;
                break;
            }
        }

        // A missing key still leads to success being returned; only the message text differs.
        if (!foundLine) {
            configuration_message += ChatFormatting.RED + "Could not find " + ChatFormatting.RESET + "'" + ChatFormatting.ITALIC + configLine + "'" + ChatFormatting.RED + " in common-config";
        }

        player.m_213846_(Component.m_237113_(configuration_message));

        return Command.SINGLE_SUCCESS;
    }

    /**
     * Handler for bare /mosaik: it receives the player fetched by the root lambda but does nothing
     * with it and returns success.
     */
    private static int mosaik(CommandContext<CommandSourceStack> ctx, ServerPlayer player) throws CommandSyntaxException {
        return Command.SINGLE_SUCCESS;
    }
}
