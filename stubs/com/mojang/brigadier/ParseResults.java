// Stand-in for Minecraft/Forge: brigadier's result of parsing a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public record ParseResults<S>(CommandContext<S> context, CommandNode<S> node, StringReader reader, CommandSyntaxException exception) {
}
