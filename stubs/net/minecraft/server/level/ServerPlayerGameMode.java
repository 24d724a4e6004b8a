// Stand-in for Minecraft/Forge: a player's game mode, and how it uses items and blocks.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameType = GameType.SURVIVAL;

    ServerPlayerGameMode(ServerPlayer player) { this.player = player; }

    public GameType m_9290_() { return gameType; }

    /**
     * This stub always returns true, while Minecraft returns false when the player already has
     * that game mode.
     */
    public boolean m_143473_(GameType type) {
        gameType = type;
        return true;
    }

    public ItemStack useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        player.m_21008_(hand, stack);
        return stack.m_41720_().m_7203_(level, player, hand).m_19095_();
    }

    public boolean useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        player.m_21008_(hand, stack);
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_()));
    }
}
