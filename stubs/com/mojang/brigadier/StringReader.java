// Stand-in for Minecraft/Forge: brigadier's reader over a command line.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) { this.string = string; }

    public String getString() { return string; }

    public int getCursor() { return cursor; }

    public void setCursor(int cursor) { this.cursor = cursor; }

    public boolean canRead() { return cursor < string.length(); }

    public char peek() { return string.charAt(cursor); }

    public void skip() { cursor++; }

    private String read(String allowed) {
        int start = cursor;
        while (canRead() && allowed.indexOf(peek()) >= 0) {
            cursor++;
        }
        return string.substring(start, cursor);
    }

    public String readUnquotedString() { return read("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_-.+"); }

    public double readDouble() throws CommandSyntaxException {
        int start = cursor;
        String number = read("0123456789.-");
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            cursor = start;
            throw error(number.isEmpty() ? "Expected double" : "Invalid double '" + number + "'");
        }
    }

    /**
     * Errors carry no exception type here, whereas brigadier's reader raises them through its
     * built-in exception types.
     */
    public CommandSyntaxException error(String message) {
        return new CommandSyntaxException(null, () -> message, string, cursor);
    }
}
