// Stand-in for Minecraft/Forge: the order in which listeners are called.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
