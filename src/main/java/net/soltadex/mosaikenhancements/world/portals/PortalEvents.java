/*
 * Catches entities about to change dimension on the Forge event bus and, for one item, replaces
 * the portal instead of letting the item travel. The handler reads the level, its dimension key
 * and the entity's block position, then hands matching items to PortalUtils.ReplacePortal before
 * calling m_6074_ on them and cancelling the event.
 */
package net.soltadex.mosaikenhancements.world.portals;

import net.soltadex.mosaikenhancements.datagen.BlockGenerator;
import net.soltadex.mosaikenhancements.utils.PortalUtils;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mosaik_enhancements")
public class PortalEvents {

    @SubscribeEvent
    public static void onEntityTravelToDimensionEvent(EntityTravelToDimensionEvent event) {
        Entity entity = event.getEntity();
        // Returns before any lookup when the level's f_46443_ flag is set, so nothing below runs
        // there.
        if (entity.m_9236_().f_46443_) return;

        Level level = entity.m_9236_();
        ResourceKey<Level> dimension = level.m_46472_();
        BlockPos pos = entity.m_20183_();

        if (entity instanceof ItemEntity itemEntity) {
            // this item replaces the portal it travels through instead of passing
            if (itemEntity.m_32055_().m_41720_() == Items.f_42402_) {
                // The Level.f_46429_ dimension gets Blocks.f_50141_, and every other dimension
                // gets the tear obsidian block, fetched through get() on each call.
                PortalUtils.ReplacePortal(level, pos, dimension == Level.f_46429_ ? Blocks.f_50141_ : BlockGenerator.TEAR_OBSIDIAN_BLOCK.get());
                itemEntity.m_6074_();
                // Cancelling stops the crossing that raised this event, so the item does not
                // change dimension.
                event.setCanceled(true);
            }
        }
    }
}
