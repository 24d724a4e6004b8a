// Stand-in for Minecraft/Forge: brigadier's message text (chat components are messages).
package com.mojang.brigadier;

public interface Message {
    String getString();
}
