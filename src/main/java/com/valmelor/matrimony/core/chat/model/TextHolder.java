/*
 * Wraps a single package-private text field, read with getText.
 */
package com.valmelor.matrimony.core.chat.model;

public class TextHolder {
    String text;

    public String getText() {
        return text;
    }
}
