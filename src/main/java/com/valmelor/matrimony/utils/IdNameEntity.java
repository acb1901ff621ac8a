package com.valmelor.matrimony.utils;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored row of an id and a name; DBHelper.getTestObject reads the first one.
 */
public class IdNameEntity extends BaseModel {
    String id;
    String name;
}
