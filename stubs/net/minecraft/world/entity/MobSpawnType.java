// Stand-in for Minecraft/Forge: why a mob spawns.
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER
}
