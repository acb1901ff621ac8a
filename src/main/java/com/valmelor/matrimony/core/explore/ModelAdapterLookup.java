/*
 * Returns booleanTypeConverter from the result of FlowManager.c for the class, cast to
 * ExploreObjectTable; a result of any other type throws ClassCastException.
 */
package com.valmelor.matrimony.core.explore;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;

final class ModelAdapterLookup implements TypeConvertedProperty.TypeConverterGetter {
    @Override
    public TypeConverter getTypeConverter(Class<?> aClass) {
        return ((ExploreObjectTable) FlowManager.c(aClass)).booleanTypeConverter;
    }

}
