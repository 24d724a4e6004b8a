// Stand-in for Minecraft/Forge: brigadier's result of parsing a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
    final CommandContext<S> context;
    final CommandNode<S> node;
    final StringReader reader;
    final CommandSyntaxException exception;

    ParseResults(CommandContext<S> context, CommandNode<S> node, StringReader reader, CommandSyntaxException exception) {
        this.context = context;
        this.node = node;
        this.reader = reader;
        this.exception = exception;
    }
}
