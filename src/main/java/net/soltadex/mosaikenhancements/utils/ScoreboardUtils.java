/*
 * Gives a player's scoreboard team a chat colour. When the player has no team, it first finds or
 * creates a team named after the player's profile and joins the player to it.
 */
package net.soltadex.mosaikenhancements.utils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;

import org.jetbrains.annotations.Nullable;

public class ScoreboardUtils
{
    /**
     * Does nothing when player.m_9236_().f_46443_ is true. If the player already has a team, that
     * team is coloured, which changes the colour for every member.
     */
    public static void SetTeamColor(Player player, ChatFormatting formatting)
    {
        if(player.m_9236_().f_46443_) { return; }

        PlayerTeam playerTeam = getPlayerTeam(player);
        playerTeam.m_83351_(formatting);
    }

    /**
     * An existing team is cast to PlayerTeam. Otherwise the name from player.m_36316_() is looked
     * up on the scoreboard, and a team with that display name is created if absent. The player is
     * added to it either way before it is returned.
     */
    private static PlayerTeam getPlayerTeam(Player player)
    {
        PlayerTeam team = (PlayerTeam) player.m_5647_();
        if(team != null)
        {
            return team;
        }
        String teamName = player.m_36316_().getName();

        Scoreboard scoreboard = player.m_9236_().m_6188_();

        team = getPlayerTeamFromScoreboard(scoreboard, teamName);
        if(team == null)
        {
            team = createPlayerTeam(scoreboard, teamName);
        }

        setPlayerTeam(team, player);

        return team;
    }

    @Nullable
    private static PlayerTeam getPlayerTeamFromScoreboard(Scoreboard scoreboard, String teamName)
    {
        return scoreboard.m_83489_(teamName);
    }

    private static PlayerTeam createPlayerTeam(Scoreboard scoreboard, String teamName)
    {
        PlayerTeam newTeam = scoreboard.m_83492_(teamName);
        newTeam.m_83353_(Component.m_237113_(teamName));

        return newTeam;
    }

    private static void setPlayerTeam(PlayerTeam playerTeam, Player player)
    {
        Scoreboard scoreboard = player.m_9236_().m_6188_();
        scoreboard.m_6546_(player.m_6302_(), playerTeam);
    }
}
