// Stand-in for Minecraft/Forge: a scoreboard team.
package net.minecraft.world.scores;

public abstract class Team {
}
