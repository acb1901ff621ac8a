package com.valmelor.matrimony.core.connection;

/**
 * One relation choice of a relation list, with whether the user has picked it.
 */
public class ConnectionItem {

    String relationName;

    boolean selected;

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
