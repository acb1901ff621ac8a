package com.valmelor.matrimony.core.contact.call_object;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter mapping CallDBObject to the `CallDBObject` table, keyed by number and date together, so
 * one row is one call.
 */
public final class CallDBObjectAdapter extends ModelAdapter<CallDBObject> {
  public static final Property<String> contactNumberProperty = new Property<String>(CallDBObject.class, "contact_number");

  public static final Property<String> callTypeProperty = new Property<String>(CallDBObject.class, "call_type");

  public static final Property<String> callDateProperty = new Property<String>(CallDBObject.class, "call_date");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{contactNumberProperty,callTypeProperty,callDateProperty};

  public CallDBObjectAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`contact_number`": {
        return contactNumberProperty;
      }
      case "`call_type`": {
        return callTypeProperty;
      }
      case "`call_date`": {
        return callDateProperty;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`CallDBObject`";
  }

  @Override
  public final Class<CallDBObject> getModelClass() {
    return CallDBObject.class;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `CallDBObject`(`contact_number` TEXT, `call_type` TEXT, `call_date` TEXT, PRIMARY KEY(`contact_number`, `call_date`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CallDBObject`(`contact_number`,`call_type`,`call_date`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `CallDBObject` SET `contact_number`=?,`call_type`=?,`call_date`=? WHERE `contact_number`=? AND `call_date`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `CallDBObject` WHERE `contact_number`=? AND `call_date`=?";
  }

  @Override
  public final CallDBObject newInstance() {
    return new CallDBObject();
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, CallDBObject model) {
    databaseStatement.bindStringOrNull(1, model.contact_number);
    databaseStatement.bindStringOrNull(2, model.call_date);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, CallDBObject model, int start) {
    databaseStatement.bindStringOrNull(1 + start, model.contact_number);
    databaseStatement.bindStringOrNull(2 + start, model.call_type);
    databaseStatement.bindStringOrNull(3 + start, model.call_date);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CallDBObject model) {
    values.put("`contact_number`", model.contact_number);
    values.put("`call_type`", model.call_type);
    values.put("`call_date`", model.call_date);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, CallDBObject model) {
    databaseStatement.bindStringOrNull(1, model.contact_number);
    databaseStatement.bindStringOrNull(2, model.call_type);
    databaseStatement.bindStringOrNull(3, model.call_date);
    databaseStatement.bindStringOrNull(4, model.contact_number);
    databaseStatement.bindStringOrNull(5, model.call_date);
  }

  @Override
  public final boolean exists(CallDBObject model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf().from(CallDBObject.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(CallDBObject model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(contactNumberProperty.eq(model.contact_number));
    clause.and(callDateProperty.eq(model.call_date));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, CallDBObject model) {
    model.contact_number = cursor.getStringOrDefault("contact_number");
    model.call_type = cursor.getStringOrDefault("call_type");
    model.call_date = cursor.getStringOrDefault("call_date");
  }
}
