// Stands in for the game's chat text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {

    private final String text;
    public ChatFormatting style;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    /**
     * Only the last formatting stays, while the game merges each one.
     */
    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getString() {
        return text;
    }
}
