// Stand-in for Minecraft/Forge: the chat formatting codes.
package net.minecraft;

/**
 * Only some of the real formatting codes exist here.
 */
public enum ChatFormatting {
    DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), AQUA('b'), RED('c'), YELLOW('e'), WHITE('f'),
    UNDERLINE('n'), ITALIC('o'), RESET('r');

    private final char code;

    ChatFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
