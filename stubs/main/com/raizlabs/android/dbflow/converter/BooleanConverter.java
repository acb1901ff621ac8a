// Stands in for DBFlow (not served): stores a Boolean as INTEGER 1/0.
package com.raizlabs.android.dbflow.converter;

public class BooleanConverter extends c.e.a.a.a.g<Integer, Boolean> {

    @Override
    public Integer getDBValue(Boolean model) {
        return model == null ? null : model ? 1 : 0;
    }

    @Override
    public Boolean getModelValue(Integer data) {
        return data == null ? null : data == 1;
    }
}
