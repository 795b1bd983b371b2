// Stands in for brigadier's refusal of a typed command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {

    public CommandSyntaxException(String message) {
        // Message only; brigadier's getMessage also adds the input position.
        super(message);
    }
}
