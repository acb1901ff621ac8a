/*
 * Holds one selectable option made of a label, a value and whether it is selected, all set once
 * through the constructor.
 */
package com.valmelor.matrimony.core.explore.profile_details.basic_details;

public class DetailOption {

    String label;
    String value;
    boolean selected;

    public DetailOption(String label, String value, boolean selected) {
        this.label = label;
        this.value = value;
        this.selected = selected;
    }

}
