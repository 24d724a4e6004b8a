/*
 * Holds a particle-type DeferredRegister bound to Forge's particle-type registry under the
 * "mosaik_enhancements" namespace, plus a static method that accepts the particle-provider
 * registration event.
 */
package net.soltadex.mosaikenhancements.world.particles;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class MosaikParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mosaik_enhancements");

    public static void register(RegisterParticleProvidersEvent event) {
    }
}
