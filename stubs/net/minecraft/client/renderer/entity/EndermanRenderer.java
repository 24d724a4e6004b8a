// Stand-in for Minecraft/Forge: the enderman's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.EnderMan;

/**
 * Only the texture is given; the real renderer's model and layers are absent.
 */
public class EndermanRenderer extends EntityRenderer<EnderMan> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/enderman/enderman.png");

    public EndermanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EnderMan entity) { return TEXTURE; }
}
