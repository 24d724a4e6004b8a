// Stand-in for Minecraft/Forge: brigadier's single suggested text for the word being typed.
package com.mojang.brigadier.suggestion;

public record Suggestion(String getText) {
}
