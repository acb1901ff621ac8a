/*
 * A single relation option, with a display name and a value, kept as a DBFlow model; selected
 * records whether the user picked it.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SuggestionRow extends BaseModel {

    String relationName;
    String relationValue;
    /**
     * Defaults to false until setSelected is called.
     */
    boolean selected;

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public void setRelationValue(String relationValue) {
        this.relationValue = relationValue;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
