// Stand-in for Minecraft/Forge: who runs a command, with which permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final MinecraftServer server;
    private final int permissionLevel;

    public CommandSourceStack(Entity entity, MinecraftServer server, int permissionLevel) {
        this.entity = entity;
        this.server = server;
        this.permissionLevel = permissionLevel;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public Entity m_81373_() { return entity; }

    public ServerPlayer m_230896_() { return entity instanceof ServerPlayer player ? player : null; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new SimpleCommandExceptionType(Component.m_237115_("permissions.requires.player")).create();
    }

    /**
     * Failures reach the entity or log unstyled, whereas the real class colours them red.
     */
    public void m_81352_(Component message) {
        if (entity != null) entity.m_213846_(message);
        else server.log(message.getString());
    }
}
