// Stand-in for Minecraft/Forge: the (immutable) style of a chat text; only its click event is kept.
package net.minecraft.network.chat;

public record Style(ClickEvent clickEvent) {
    public static final Style EMPTY = new Style(null);

    public Style m_131142_(ClickEvent clickEvent) { return new Style(clickEvent); }
}
