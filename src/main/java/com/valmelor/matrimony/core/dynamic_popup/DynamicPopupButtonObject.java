/*
 * Serializable holder for one popup button's name, type and text, with getters for text and type.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import java.io.Serializable;

class DynamicPopupButtonObject implements Serializable {
    String name;
    String type;
    String text;

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
