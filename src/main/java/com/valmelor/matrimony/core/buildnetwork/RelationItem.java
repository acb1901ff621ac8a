package com.valmelor.matrimony.core.buildnetwork;

/**
 * One relation choice: its key (name), the text shown for it (label) and whether it is selected.
 */
public class RelationItem {

    private String name;
    private String label;
    private boolean selected;

    public RelationItem() {
    }

    public RelationItem(String name, String label, boolean selected) {
        this.name = name;
        this.label = label;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
