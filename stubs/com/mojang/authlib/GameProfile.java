// Stand-in for Minecraft/Forge: authlib's player profile (id and name).
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID getId, String getName) {
}
