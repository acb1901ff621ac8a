/*
 * DBFlow model for one text entry: a key, its value and language, plus an integer id. Setters fill
 * all four fields, and only the value can be read back.
 */
package com.valmelor.matrimony.core.splash;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class StringContentObject extends BaseModel implements Serializable {

    String key, value, language;
    int id;

    public StringContentObject() {

    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }
}
