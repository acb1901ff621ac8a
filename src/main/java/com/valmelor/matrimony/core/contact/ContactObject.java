package com.valmelor.matrimony.core.contact;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A stored contact; ValmelorDataBaseTest.MigrationContactObject adds its status column.
 */
public class ContactObject extends BaseModel {
}
