// Stand-in for Minecraft/Forge: a kind of chunk ticket.
package net.minecraft.server.level;

public class TicketType<T> {
    public static final TicketType<Integer> f_9448_ = new TicketType<>();
}
