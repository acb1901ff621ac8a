/*
 * DBFlow model adapter that maps StringContentObject to a table with the columns id, key, value
 * and language, where id is the primary key. DBFlow calls the bind methods to fill prepared
 * statements from a model, loadFromCursor to fill a model from a row, and
 * getPrimaryConditionClause to build the id-only condition that exists uses. Parameter positions
 * follow the column order of the query strings below. Changing a column means changing the
 * Property fields, allColumns, the creation query, the statement queries and every bind method
 * together.
 */
package com.valmelor.matrimony.core.splash;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class StringContentObjectAdapter extends ModelAdapter<StringContentObject> {
  public static final Property<Integer> idColumn = new Property<>(StringContentObject.class, "id");

  public static final Property<String> keyColumn = new Property<>(StringContentObject.class, "key");

  public static final Property<String> valueColumn = new Property<>(StringContentObject.class, "value");

  public static final Property<String> languageColumn = new Property<>(StringContentObject.class, "language");

  /**
   * The order matches the table's column order: id, key, value, language.
   */
  public static final IProperty[] allColumns = {idColumn,keyColumn,valueColumn,languageColumn};

  public StringContentObjectAdapter(@NonNull DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final void bindToInsertValues(@NonNull ContentValues values, StringContentObject model) {
    // ContentValues keys are the back-quoted column names, the same form that getProperty matches.
    values.put("`id`", model.id);
    values.put("`key`", model.key != null ? model.key : null);
    values.put("`value`", model.value != null ? model.value : null);
    values.put("`language`", model.language != null ? model.language : null);
  }

  @Override
  public final void bindToUpdateStatement(
      @NonNull DatabaseStatement databaseStatement,
      StringContentObject model) {
    // Positions 1 to 4 fill the SET list in column order, and position 5 fills WHERE `id`=?, so
    // the id is bound twice and the row is matched and rewritten by that same id.
    databaseStatement.a(1, model.id);
    databaseStatement.b(2, model.key);
    databaseStatement.b(3, model.value);
    databaseStatement.b(4, model.language);
    databaseStatement.a(5, model.id);
  }

  @NonNull
  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumns;
  }

  @NonNull
  @Override
  public final Class<StringContentObject> getModelClass() {
    return StringContentObject.class;
  }

  @Override
  public final Property getProperty(String columnName) {
    // The name passes through e_2.d before matching. Only the four back-quoted names below are
    // recognised, and any other name throws IllegalArgumentException.
    columnName = com.raizlabs.android.dbflow.sql.e_2.d(columnName);
    switch (columnName) {
      case "`id`": {
        return idColumn;
      }
      case "`key`": {
        return keyColumn;
      }
      case "`value`": {
        return valueColumn;
      }
      case "`language`": {
        return languageColumn;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final StringContentObject newInstance() {
    return new StringContentObject();
  }

  @Override
  public final void bindToInsertStatement(@NonNull DatabaseStatement databaseStatement,
      StringContentObject model, int start) {
    // start shifts all four positions so this binding can follow earlier parameters; with start 0
    // they land on positions 1 to 4 of the INSERT query.
    databaseStatement.a(start + 1, model.id);
    databaseStatement.b(start + 2, model.key);
    databaseStatement.b(start + 3, model.value);
    databaseStatement.b(start + 4, model.language);
  }

  @Override
  public final void bindToDeleteStatement(@NonNull DatabaseStatement databaseStatement,
      StringContentObject model) {
    // Only the id is bound, to match the single placeholder of the delete query.
    databaseStatement.a(1, model.id);
  }

  @Override
  public final void loadFromCursor(@NonNull FlowCursor cursor,
      StringContentObject model) {
    // Columns are read by their unquoted names, so the cursor must come from a query that selects
    // them under these names.
    model.id = cursor.a("id");
    model.key = cursor.c("key");
    model.value = cursor.c("value");
    model.language = cursor.c("language");
  }

  @Override
  public final boolean exists(StringContentObject model, @NonNull DatabaseWrapper databaseWrapper) {
    // Existence is tested with the id-only condition from getPrimaryConditionClause, so key, value
    // and language play no part.
    return SQLite.b().a(StringContentObject.class).a(getPrimaryConditionClause(model)).c(databaseWrapper);
  }

  @NonNull
  @Override
  public final OperatorGroup getPrimaryConditionClause(
      StringContentObject model) {
    OperatorGroup clause = OperatorGroup.v();
    clause.a(idColumn.a(model.id));
    return clause;
  }

  @NonNull
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves a table that already exists untouched, so editing this schema does not
    // change a table created earlier.
    return "CREATE TABLE IF NOT EXISTS `StringContentObject`(`id` INTEGER, `key` TEXT, `value` TEXT, `language` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String getTableName() {
    return "`StringContentObject`";
  }

  @NonNull
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `StringContentObject`(`id`,`key`,`value`,`language`) VALUES (?,?,?,?)";
  }

  @NonNull
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `StringContentObject` SET `id`=?,`key`=?,`value`=?,`language`=? WHERE `id`=?";
  }

  @NonNull
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `StringContentObject` WHERE `id`=?";
  }
}
