/*
 * A client particle that extends PortalParticle and recolours it by resetting three inherited
 * fields after the parent constructor has run. The nested Factory record builds one particle for
 * each spawn request and gives it the SpriteSet the record was created with.
 */
package net.soltadex.mosaikenhancements.world.particles.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.PortalParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;

public class TearObsidianParticle extends PortalParticle {

    public TearObsidianParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
        super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
        // Runs after super, so these values replace whatever the parent constructor set; all three
        // fields share one value, 0.4 plus 0.6 times f_107223_.m_188501_(), so a draw of 0.5 gives
        // 0.7.
        this.f_107229_ = this.f_107228_ = this.f_107227_ = this.f_107223_.m_188501_() * 0.6F + 0.4F;
        // Only f_107229_ keeps the full value; these two are cut to a fifth, so 0.7 becomes 0.14.
        this.f_107227_ *= 0.2F;
        this.f_107228_ *= 0.2F;
    }

    public record Factory(SpriteSet spriteSet) implements ParticleProvider<SimpleParticleType>  {

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            TearObsidianParticle obsidianParticle = new TearObsidianParticle(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
            obsidianParticle.m_108335_(this.spriteSet);
            return obsidianParticle;
        }
    }
}
