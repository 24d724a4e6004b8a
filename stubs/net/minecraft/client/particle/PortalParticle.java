// Stand-in for Minecraft/Forge: the nether portal's particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class PortalParticle extends TextureSheetParticle {
    protected PortalParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z);
    }
}
