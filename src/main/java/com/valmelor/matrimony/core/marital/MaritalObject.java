package com.valmelor.matrimony.core.marital;

public class MaritalObject {

    String id;
    String name;
    boolean selected;

    public MaritalObject(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
