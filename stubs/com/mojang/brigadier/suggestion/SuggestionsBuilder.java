// Stand-in for Minecraft/Forge: brigadier's collector of suggestions for the word from start to the end of input.
package com.mojang.brigadier.suggestion;

import java.util.*;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String input;
    private final int start;
    private final List<Suggestion> result = new ArrayList<>();

    public SuggestionsBuilder(String input, int start) {
        this.input = input;
        this.start = start;
    }

    public String getRemaining() { return input.substring(start); }

    public SuggestionsBuilder suggest(String text) {
        if (!text.equals(getRemaining())) {
            result.add(new Suggestion(text));
        }
        return this;
    }

    public SuggestionsBuilder suggest(int value) {
        result.add(new Suggestion(Integer.toString(value)));
        return this;
    }

    /**
     * Suggestions stay in the order added, duplicates included, whereas brigadier's builder
     * removes duplicates and sorts them case-insensitively.
     */
    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions(result));
    }
}
