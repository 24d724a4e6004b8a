// Stand-in for Minecraft/Forge: the (immutable) style of a chat text; only its click event is kept.
package net.minecraft.network.chat;

public class Style {
    public static final Style EMPTY = new Style(null);
    private final ClickEvent clickEvent;

    private Style(ClickEvent clickEvent) { this.clickEvent = clickEvent; }

    public ClickEvent getClickEvent() { return clickEvent; }

    public Style m_131142_(ClickEvent clickEvent) { return new Style(clickEvent); }
}
