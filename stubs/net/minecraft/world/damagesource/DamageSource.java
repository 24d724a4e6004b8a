// Stand-in for Minecraft/Forge: a cause of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {
}
