/*
 * Holds one selectable item: a code and a display name, with a selected flag the list can toggle.
 */
package com.valmelor.matrimony.core.explore;

public class ExploreItemData {

    String code, name;
    Boolean selected = false;

    ExploreItemData(String code, Boolean selected, String name) {
        this.code = code;
        this.selected = selected;
        this.name = name;

    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unboxes selected, so a null given to the constructor or setter throws NullPointerException
     * here.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

}
