// Stand-in for Minecraft/Forge: a player on the server; what it is sent goes to standard output.
package net.minecraft.server.level;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public final List<String> received = new CopyOnWriteArrayList<>();

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    public PlayerAdvancements m_8960_() { return advancements; }

    public boolean m_7500_() { return f_8941_.m_9290_() == GameType.CREATIVE; }

    public boolean m_5833_() { return f_8941_.m_9290_() == GameType.SPECTATOR; }

    /**
     * Minecraft sends this message to the player's client; this stub only records the text and
     * prints it.
     */
    @Override
    public void m_213846_(Component message) {
        received.add(message.getString());
        System.out.println("[" + m_6302_() + "] " + message.getString());
    }

    @Override
    public CommandSourceStack m_20203_() { return new CommandSourceStack(this, server, server.getProfilePermissions(m_36316_())); }
}
