// Stands in for DBFlow (not served): holds the databases and type converters that the generated
// GeneratedDatabaseHolder registers.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseHolder {

    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();

    final Map<Class<?>, DatabaseDefinition> databaseClassLookupMap = new HashMap<>();

    final List<DatabaseDefinition> databaseDefinitions = new ArrayList<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
        if (!databaseClassLookupMap.containsKey(databaseDefinition.getAssociatedDatabaseClassFile())) {
            databaseClassLookupMap.put(databaseDefinition.getAssociatedDatabaseClassFile(), databaseDefinition);
            databaseDefinitions.add(databaseDefinition);
        }
    }
}
