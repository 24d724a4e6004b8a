// Stand-in for Minecraft/Forge: a client-side particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final RandomSource f_107223_ = RandomSource.m_216327_();
    protected float f_107227_ = 1.0F;
    protected float f_107228_ = 1.0F;
    protected float f_107229_ = 1.0F;

    /**
     * Level and position are ignored here, whereas Minecraft's Particle stores them.
     */
    protected Particle(ClientLevel level, double x, double y, double z) {
    }
}
