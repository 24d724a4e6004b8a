// Stand-in for Minecraft/Forge: brigadier's command tree node (a literal word, or an argument when it has a type).
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final SuggestionProvider<S> suggestions;
    private final List<CommandNode<S>> children = new ArrayList<>();

    public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement, SuggestionProvider<S> suggestions) {
        this.name = name;
        this.type = type;
        this.command = command;
        this.requirement = requirement;
        this.suggestions = suggestions;
    }

    public Command<S> getCommand() { return command; }

    public List<CommandNode<S>> getChildren() { return children; }

    public boolean canUse(S source) { return requirement.test(source); }

    // literals come before arguments, so a word that names a literal is taken as that literal
    public void addChild(CommandNode<S> node) {
        children.removeIf(c -> c.name.equals(node.name));
        children.add(node.type == null ? (int) children.stream().filter(c -> c.type == null).count() : children.size(), node);
    }

    // reads this node's word at the cursor: false if it is another literal, an exception if the argument is wrong
    public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
        String input = reader.getString();
        int end = reader.getCursor() + name.length();
        if (type == null) {
            if (!input.startsWith(name, reader.getCursor()) || end < input.length() && input.charAt(end) != ' ') {
                return false;
            }
            reader.setCursor(end);
            return true;
        }
        Object value = type.parse(reader);
        if (reader.canRead() && reader.peek() != ' ') {
            throw reader.error("Expected whitespace to end one argument, but found trailing data");
        }
        arguments.put(name, value);
        return true;
    }

    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (type == null && name.startsWith(builder.getRemaining())) {
            builder.suggest(name);
        }
        return suggestions == null ? builder.buildFuture() : suggestions.getSuggestions(context, builder);
    }
}
