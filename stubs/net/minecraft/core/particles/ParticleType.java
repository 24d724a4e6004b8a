// Stand-in for Minecraft/Forge: a registered particle type.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    public ParticleType(boolean overrideLimiter) { }
}
