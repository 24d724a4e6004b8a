/*
 * Unlocks an advancement for a server-side player by its id. The call returns with no change if
 * the id is null, the player has no server, or no loaded advancement has that id; otherwise it
 * awards each criterion listed by the player's progress in turn.
 */
package net.soltadex.mosaikenhancements.client.advancements;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class AdvancementsManager
{
    /**
     * Ids in the "mosaik_enhancements" namespace, for passing to UnlockAdvancement as its
     * resourceLocation.
     */
    public static final ResourceLocation EnchantedPotionsAdvancement = new ResourceLocation("mosaik_enhancements", "enchanted_potion");
    public static final ResourceLocation OxidateAdvancement = new ResourceLocation("mosaik_enhancements", "oxidation");
    public static final ResourceLocation IronGolemSinkingAdvancement = new ResourceLocation("mosaik_enhancements", "iron_golem_sinking");

    public static void UnlockAdvancement(ServerPlayer player, ResourceLocation resourceLocation)
    {
        if(resourceLocation == null)
            return;

        // A null server means there is nothing to look the advancement up in, so the method ends
        // quietly.
        MinecraftServer server = player.m_20194_();
        if(server == null)
            return;

        Advancement advancement =  server.m_129889_().m_136041_(resourceLocation);
        if(advancement == null)
            return;

        AdvancementProgress progress = player.m_8960_().m_135996_(advancement);

        // Each criterion name from the progress is awarded one by one through the player's
        // advancement data.
        for (String criterion : progress.m_8219_())
            player.m_8960_().m_135988_(advancement, criterion);
    }
}
