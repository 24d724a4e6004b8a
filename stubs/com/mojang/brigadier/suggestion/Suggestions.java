// Stand-in for Minecraft/Forge: brigadier's list of suggestions.
package com.mojang.brigadier.suggestion;

import java.util.List;

public record Suggestions(List<Suggestion> getList) {
}
