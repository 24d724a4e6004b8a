// Stand-in for Minecraft/Forge: the game's particle types used here.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123789_ = new SimpleParticleType(false);
    public static final SimpleParticleType f_235898_ = new SimpleParticleType(false);
}
