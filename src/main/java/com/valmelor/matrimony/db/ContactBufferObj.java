/*
 * An empty DBFlow model that adds no fields or methods to BaseModel.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ContactBufferObj extends BaseModel {
}
