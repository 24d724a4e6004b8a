// Stand-in for Minecraft/Forge: teams and who is in them.
package net.minecraft.world.scores;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Scoreboard {
    private final Map<String, PlayerTeam> teams = new ConcurrentHashMap<>();
    private final Map<String, PlayerTeam> teamsByPlayer = new ConcurrentHashMap<>();

    public PlayerTeam m_83489_(String name) { return teams.get(name); }

    public PlayerTeam m_83492_(String name) {
        // An existing team name is replaced here; Minecraft throws.
        PlayerTeam team = new PlayerTeam();
        teams.put(name, team);
        return team;
    }

    public boolean m_6546_(String player, PlayerTeam team) {
        teamsByPlayer.put(player, team);
        return true;
    }

    public PlayerTeam getPlayersTeam(String player) { return teamsByPlayer.get(player); }
}
