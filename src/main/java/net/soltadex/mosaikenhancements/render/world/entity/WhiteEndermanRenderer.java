/*
 * Renders endermen exactly as EndermanRenderer does except for the texture: m_5478_ returns the
 * mod's white enderman image for any entity it is given.
 */
package net.soltadex.mosaikenhancements.render.world.entity;

import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.EnderMan;

public class WhiteEndermanRenderer extends EndermanRenderer {
    /**
     * Resolves to assets/mosaik_enhancements/textures/entity/white_enderman.png in the resources.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("mosaik_enhancements", "textures/entity/white_enderman.png");

    public WhiteEndermanRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(EnderMan entity) {
        return TEXTURE;
    }
}
