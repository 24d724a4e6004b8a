// Stand-in for Minecraft/Forge: brigadier's context of a command: its source and parsed arguments.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, String getInput, Map<String, Object> arguments) {
    /**
     * A wrong type throws ClassCastException here; brigadier throws IllegalArgumentException.
     */
    public <V> V getArgument(String name, Class<V> clazz) {
        if (!arguments.containsKey(name)) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        return clazz.cast(arguments.get(name));
    }
}
