/*
 * Maps the RemovedAdviser model to a SQLite table with three text columns keyed by adviser_id, as
 * a DBFlow ModelAdapter. The framework takes the SQL strings from the query getters and fills
 * their placeholders with the matching bind method, so each bind order must match its statement's
 * column list. Insert binds all three columns, update binds them plus the key again for its WHERE,
 * and delete binds only the key. Existence checks and row lookups build their condition from
 * getPrimaryConditionClause, and loadFromCursor copies a row back into a model by column name.
 */
package com.valmelor.matrimony.db;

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

public final class RemovedAdviser_Table extends ModelAdapter<RemovedAdviser> {
  /**
   * Primary key column, per the creation query, so it also drives the update, delete and existence
   * conditions.
   */
  public static final Property<String> adviser_id = new Property<String>(RemovedAdviser.class, "adviser_id");

  public static final Property<String> candidate_id = new Property<String>(RemovedAdviser.class, "candidate_id");

  public static final Property<String> removed_date = new Property<String>(RemovedAdviser.class, "removed_date");

  /**
   * Listed in the same order as the table's columns and the insert placeholders.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{adviser_id,candidate_id,removed_date};

  public RemovedAdviser_Table(DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  @Override
  public final Property getProperty(String columnName) {
    // Quoting first lets both bare and backticked names reach the same case; any other name throws
    // instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`adviser_id`": {
        return adviser_id;
      }
      case "`candidate_id`": {
        return candidate_id;
      }
      case "`removed_date`": {
        return removed_date;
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
    return "`RemovedAdviser`";
  }

  @Override
  public final Class<RemovedAdviser> getModelClass() {
    return RemovedAdviser.class;
  }

  @Override
  public final String getCreationQuery() {
    // Only adviser_id is the key, so candidate_id may repeat across rows, but a plain INSERT of an
    // adviser_id already stored fails the key constraint.
    return "CREATE TABLE IF NOT EXISTS `RemovedAdviser`(`adviser_id` TEXT, `candidate_id` TEXT, `removed_date` TEXT, PRIMARY KEY(`adviser_id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `RemovedAdviser`(`adviser_id`,`candidate_id`,`removed_date`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list rewrites the key column too, and the fourth placeholder selects the row by key.
    return "UPDATE `RemovedAdviser` SET `adviser_id`=?,`candidate_id`=?,`removed_date`=? WHERE `adviser_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `RemovedAdviser` WHERE `adviser_id`=?";
  }

  @Override
  public final RemovedAdviser newInstance() {
    return new RemovedAdviser();
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement
      databaseStatement, RemovedAdviser model) {
    databaseStatement.bindStringOrNull(1, model.adviser_id);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement
      databaseStatement, RemovedAdviser model, int start) {
    // The start offset shifts every index; with start 0 adviser_id goes to placeholder 1 and
    // removed_date to 3, with start 3 they go to 4 and 6.
    databaseStatement.bindStringOrNull(1 + start, model.adviser_id);
    databaseStatement.bindStringOrNull(2 + start, model.candidate_id);
    databaseStatement.bindStringOrNull(3 + start, model.removed_date);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, RemovedAdviser model) {
    values.put("`adviser_id`", model.adviser_id != null ? model.adviser_id : null);
    values.put("`candidate_id`", model.candidate_id != null ? model.candidate_id : null);
    values.put("`removed_date`", model.removed_date != null ? model.removed_date : null);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement
      databaseStatement, RemovedAdviser model) {
    databaseStatement.bindStringOrNull(1, model.adviser_id);
    databaseStatement.bindStringOrNull(2, model.candidate_id);
    databaseStatement.bindStringOrNull(3, model.removed_date);
    // Fills the WHERE placeholder with the model's current adviser_id, so the row updated is the
    // one whose stored key equals that value.
    databaseStatement.bindStringOrNull(4, model.adviser_id);
  }

  @Override
  public final boolean exists(RemovedAdviser model, DatabaseWrapper
      wrapper) {
    // Runs a count query restricted to the key condition and reports whether it matched any row.
    return SQLite.selectCountOf().from(RemovedAdviser.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(RemovedAdviser model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(adviser_id.eq(model.adviser_id));
    return clause;
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor,
      RemovedAdviser model) {
    // Columns are read by name, so the cursor's column order does not matter.
    model.adviser_id = cursor.getStringOrDefault("adviser_id");
    model.candidate_id = cursor.getStringOrDefault("candidate_id");
    model.removed_date = cursor.getStringOrDefault("removed_date");
  }
}
