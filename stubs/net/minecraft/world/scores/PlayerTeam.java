// Stand-in for Minecraft/Forge: a scoreboard team with its colour and display name.
package net.minecraft.world.scores;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public class PlayerTeam extends Team {
    private ChatFormatting color = ChatFormatting.RESET;

    public void m_83351_(ChatFormatting color) { this.color = color; }

    public ChatFormatting getColor() { return color; }

    public void m_83353_(Component name) { }
}
