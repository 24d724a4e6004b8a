// Stand-in for Minecraft/Forge: brigadier's command tree, parser and executor.
package com.mojang.brigadier;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        // A second command with the same name replaces the first here, whereas brigadier merges
        // the two nodes' children.
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        ParseResults<S> parse = parse(input, source);
        if (parse.exception() != null) {
            throw parse.exception();
        }
        if (parse.node().getCommand() == null) {
            throw parse.reader().error("Unknown or incomplete command");
        }
        return parse.node().getCommand().run(parse.context());
    }

    /**
     * Takes the first child that parses and never backtracks, while brigadier tries every
     * candidate child and keeps the best parse.
     */
    public ParseResults<S> parse(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        CommandSyntaxException error = null;
        while (error == null && reader.canRead()) {
            if (node != root) {
                reader.skip();
            }
            int start = reader.getCursor();
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                reader.setCursor(start);
                try {
                    if (child.canUse(source) && child.parse(reader, arguments)) {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (next != null) {
                node = next;
                error = null;
            } else if (error == null) {
                reader.setCursor(start);
                error = reader.error("Unknown command");
            }
        }
        return new ParseResults<>(new CommandContext<>(source, input, arguments), node, reader, error);
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.context().getInput();
        S source = parse.context().getSource();
        int start = input.lastIndexOf(' ') + 1;
        ParseResults<S> before = parse(input.substring(0, Math.max(0, start - 1)), source);
        Map<String, Suggestion> found = new TreeMap<>(String.CASE_INSENSITIVE_ORDER.thenComparing(Comparator.naturalOrder()));
        if (before.exception() == null) {
            for (CommandNode<S> child : before.node().getChildren()) {
                try {
                    if (child.canUse(source)) {
                        for (Suggestion s : child.listSuggestions(before.context(), new SuggestionsBuilder(input, start)).join().getList()) {
                            found.putIfAbsent(s.getText(), s);
                        }
                    }
                } catch (CommandSyntaxException e) {
                    // a failing provider offers nothing
                }
            }
        }
        return CompletableFuture.completedFuture(new Suggestions(new ArrayList<>(found.values())));
    }
}
