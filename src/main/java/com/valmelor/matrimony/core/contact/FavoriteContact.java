package com.valmelor.matrimony.core.contact;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A favourite phone-book contact, saved and listed by DBHelper.
 */
public class FavoriteContact extends BaseModel {
}
