/*
 * Connects SuggestionObject to the single-column `ValmelorSuggestionObject` table through the
 * DBFlow ModelAdapter contract. Its one column, `user_rid`, is also the primary key. Every
 * statement (insert, update and delete) and the exists check therefore read or write only the
 * model's userRid field. The label and kind fields of SuggestionObject have no column here and are
 * neither stored nor loaded.
 */
package com.valmelor.matrimony.core.add_adviser;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Maps {@link SuggestionObject} rows to the `ValmelorSuggestionObject` table, keyed by `user_rid`.
 */
public final class SuggestionObjectAdapter extends ModelAdapter<SuggestionObject> {
  public static final Property<String> userRid 
      = new Property<String>(SuggestionObject.class, "user_rid");

  /**
   * This holds only userRid, so getProperty and getAllColumnProperties expose no other column.
   */
  public static final IProperty[] allColumnProperties = new IProperty[]{userRid};

  public SuggestionObjectAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SuggestionObject> getModelClass() {
    return SuggestionObject.class;
  }

  @Override
  public final String getTableName() {
    return "`ValmelorSuggestionObject`";
  }

  @Override
  public final SuggestionObject newInstance() {
    return new SuggestionObject();
  }

  @Override
  public final Property getProperty(String propertyName) {
    // Only the backtick-quoted `user_rid` matches, and any other name throws
    // IllegalArgumentException.
    final String columnName = QueryBuilder.d(propertyName);
    switch(columnName) {
      case "`user_rid`": {
        return userRid;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, SuggestionObject model) {
    // userRid has package access in SuggestionObject, which lets this adapter in the same package
    // read and assign it directly.
    final String userRid = model.userRid;
    values.put("`user_rid`", userRid != null ? userRid : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SuggestionObject model, int start) {
    // There is one placeholder, at position 1 shifted by start.
    statement.b(1 + start, model.userRid);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, SuggestionObject model) {
    // Both the SET value and the WHERE key are userRid, so an update rewrites the key with the
    // value it matched on.
    statement.b(1, model.userRid);
    // WHERE `user_rid`=?
    statement.b(2, model.userRid);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      SuggestionObject model) {
    statement.b(1, model.userRid);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, SuggestionObject model) {
    // Only userRid is restored, while label and kind keep the values from the SuggestionObject
    // field initializers.
    model.userRid = cursor.c("user_rid");
  }

  @Override
  public final boolean exists(SuggestionObject model, DatabaseWrapper wrapper) {
    // A row exists when its `user_rid` equals model.userRid, the clause built by
    // getPrimaryConditionClause.
    return SQLite.b().a(SuggestionObject.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(SuggestionObject model) {
    OperatorGroup clause = OperatorGroup.v();
    clause.a(userRid.a(model.userRid));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // The PRIMARY KEY on `user_rid` means two objects with equal userRid map to the same row.
    return "CREATE TABLE IF NOT EXISTS `ValmelorSuggestionObject`(`user_rid` TEXT, PRIMARY KEY(`user_rid`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ValmelorSuggestionObject`(`user_rid`) VALUES (?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ValmelorSuggestionObject` SET `user_rid`=? WHERE `user_rid`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    // The placeholder is bound to model.userRid in bindToDeleteStatement, so exactly the row with
    // that key is removed.
    return "DELETE FROM `ValmelorSuggestionObject` WHERE `user_rid`=?";
  }
}
