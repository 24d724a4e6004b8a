/*
 * Handles a right-click on a block. The exchange is refused unless all of these hold: the level's
 * f_46443_ is false, the block is OccultistTable, the held stack matches Items.f_42589_ carrying
 * Potions.f_43602_, and a block entity exists whose "Levels" value covers enchantCost. On success,
 * 50 is deducted from that value, one held item is consumed, a CRAFTED_EXP_BOTTLE is given or
 * dropped, and a sound with particles plays.
 */
package net.soltadex.mosaikenhancements.world.items;

import java.util.Random;

import net.soltadex.mosaikenhancements.MosaikEnhancements;
import net.soltadex.mosaikenhancements.datagen.ItemGenerator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ItemsManager {
    private static final int enchantCost = 50;

    @SuppressWarnings({"RedundantIfStatement", "ExtractMethodRecommender"})
    public static boolean TryCreateEnchantedBottle(PlayerInteractEvent.RightClickBlock event) {
        ItemStack item = event.getItemStack();
        Player player = event.getEntity();
        Level level = player.m_9236_();
        BlockPos pos = event.getPos();
        BlockState blockState = level.m_8055_(pos);
        BlockEntity blockEntity = level.m_7702_(pos);

        if (level.f_46443_) {
            return false;
        }

        // Wrong Block
        if (blockState.m_60734_() != MosaikEnhancements.BlocksManager.OccultistTable) {
            return false;
        }

        // Wrong ItemStack
        if (!item.m_150930_(Items.f_42589_)) {
            return false;
        }

        // Has no Potion
        if (PotionUtils.m_43579_(item) != Potions.f_43602_) {
            return false;
        }

        // Item is Valid - now check block entity
        if (blockEntity == null) {
            return false;
        }

        // This must stay the last check because it also deducts the cost on success; every earlier
        // rejection leaves the block entity untouched.
        if (!hasValidLevelCount(blockEntity, player)) {
            return false;
        }

        // If all conditions are met, convert the item
        ExchangeItem(item, new ItemStack(ItemGenerator.CRAFTED_EXP_BOTTLE.get()), player);
        PlayEnchantingTradeEffect(level, pos);
        return true;
    }

    public static void ReplaceDropIn() {

    }

    private static void PlayEnchantingTradeEffect(Level level, BlockPos pos) {
        try {
            level.m_247517_(null, pos, SoundEvents.f_11887_, SoundSource.AMBIENT);

            // Spawn particles around the trading area
            int particleCount = 20;
            ServerLevel serverLevel = (ServerLevel) level;
            Random random = new Random();
            for (int i = 0; i < particleCount; i++) {
                // Each particle sits at the block centre shifted by up to half a block in x and z.
                // For pos (10, 64, −3) with offsets of 0.2, the particle lands at (10.2, 65.1,
                // −2.8).
                double offsetX = -0.5 + random.nextDouble(); // Random offset on the X-axis
                double offsetZ = -0.5 + random.nextDouble(); // Random offset on the Z-axis

                double y = pos.m_123342_() + 1.1; // Slightly above the block position
                double x = pos.m_123341_() + 0.5 + offsetX;
                double z = pos.m_123343_() + 0.5 + offsetZ;

                serverLevel.m_8767_(ParticleTypes.f_235898_, x, y, z, 1, 0, 0, 0, 0);
            }
        } catch (Exception ex) {
            MosaikEnhancements.LOGGER.info(ex.toString());
        }
    }
    private static void ExchangeItem(ItemStack item, ItemStack newItem, Player player) {
        // Remove the original item
        item.m_41774_(1);
        item.m_41780_();

        if (!player.m_150109_().m_36054_(newItem)) {
            player.m_36176_(newItem, false);  // Drop the new item if the inventory is full
        }
    }
    private static boolean hasValidLevelCount(BlockEntity blockEntity, Player player) {
        String nbtLevel = "Levels";
        CompoundTag nbtData = blockEntity.m_187480_();

        if (nbtData.m_128441_(nbtLevel)) {

            // With Levels 120 the stored value becomes 70. With 30 the result is −20, so the check
            // fails and nothing is written.
            int newLevel = nbtData.m_128451_(nbtLevel) - enchantCost;

            if( newLevel < 0) {
                return false;
            }
            nbtData.m_128405_(nbtLevel, newLevel);

            // The modified tag is loaded back and m_6596_ is called before the bottle is handed
            // out.
            blockEntity.m_142466_(nbtData);
            blockEntity.m_6596_();
        }else {
            // A block entity with no Levels entry refuses the exchange and shows the player the
            // full tag contents.
            player.m_213846_(Component.m_237113_("Did not contain nbtData?"+ nbtData.toString()));
            return false;
        }

        return true;
    }
}
