/*
 * Same lookup as ModelAdapterLookup: casts the result of FlowManager.c for the class to
 * ExploreObjectTable and returns its booleanTypeConverter, or throws ClassCastException.
 */
package com.valmelor.matrimony.core.explore;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

final class ModelAdapterLookupAlt implements TypeConvertedProperty.TypeConverterGetter {
    @Override
    public TypeConverter getTypeConverter(Class<?> aClass) {
        return ((ExploreObjectTable) FlowManager.c(aClass)).booleanTypeConverter;
    }

}
