// Stand-in for Minecraft/Forge: brigadier's kind of command error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
