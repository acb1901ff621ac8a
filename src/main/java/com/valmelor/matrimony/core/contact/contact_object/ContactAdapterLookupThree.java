package com.valmelor.matrimony.core.contact.contact_object;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

/**
 * Converter lookup of ContactDBObjectAdapter.isReferralRequestSent: the adapter's Boolean converter.
 */
final class ContactAdapterLookupThree implements TypeConvertedProperty.TypeConverterGetter {
    @Override
    public TypeConverter getTypeConverter(Class<?> aClass) {
        return ((ContactDBObjectAdapter) FlowManager.c(aClass)).booleanConverter;
    }
}
