/*
 * Connects InviteContact objects to the `ValmelorInviteObject` SQLite table through the DBFlow
 * ModelAdapter contract. The static Property fields and allColumnProperties describe the four TEXT
 * columns, and the SQL strings at the bottom supply the statements. The bind and load methods move
 * the model's fields into and out of those columns in one fixed order. The model's contactNumber
 * field fills `user_id`, the primary key, so update, delete, exists and getPrimaryConditionClause
 * all find a row by that value.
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
 * Maps {@link InviteContact} rows to the `ValmelorInviteObject` table, keyed by `user_id`.
 */
public final class InviteObjectAdapter extends ModelAdapter<InviteContact> {
  public static final Property<String> userRid 
      = new Property<String>(InviteContact.class, "user_rid");

  public static final Property<String> userId 
      = new Property<String>(InviteContact.class, "user_id");

  public static final Property<String> ownerId 
      = new Property<String>(InviteContact.class, "owner_id");

  public static final Property<String> userName 
      = new Property<String>(InviteContact.class, "user_name");

  /**
   * The order here matches the column order of the creation, insert and update queries: user_rid,
   * user_id, owner_id, user_name.
   */
  public static final IProperty[] allColumnProperties = new IProperty[]{userRid,userId,ownerId,userName};

  public InviteObjectAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<InviteContact> getModelClass() {
    return InviteContact.class;
  }

  @Override
  public final String getTableName() {
    return "`ValmelorInviteObject`";
  }

  @Override
  public final InviteContact newInstance() {
    return new InviteContact();
  }

  @Override
  public final Property getProperty(String propertyName) {
    // Each case compares against the backtick-quoted column name. Any name that is not one of the
    // four columns reaches the default and throws IllegalArgumentException.
    final String columnName = QueryBuilder.d(propertyName);
    switch(columnName) {
      case "`user_rid`": {
        return userRid;
      }
      case "`user_id`": {
        return userId;
      }
      case "`owner_id`": {
        return ownerId;
      }
      case "`user_name`": {
        return userName;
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
  public final void bindToInsertValues(ContentValues values, InviteContact model) {
    // Fields pair with columns as follows: name goes to `user_rid`, contactNumber to `user_id`,
    // photo to `owner_id` and email to `user_name`. loadFromCursor and the statement binders use
    // the same pairing, so each value read back lands in the field it came from.
    final String name = model.name;
    values.put("`user_rid`", name != null ? name : null);
    final String contactNumber = model.contactNumber;
    values.put("`user_id`", contactNumber != null ? contactNumber : null);
    final String photo = model.photo;
    values.put("`owner_id`", photo != null ? photo : null);
    final String email = model.email;
    values.put("`user_name`", email != null ? email : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InviteContact model, int start) {
    // Positions 1 to 4 follow the placeholders of getCompiledStatementQuery, shifted by start.
    // With start 0, contactNumber fills the second ?, which is the `user_id` column.
    statement.b(1 + start, model.name);
    statement.b(2 + start, model.contactNumber);
    statement.b(3 + start, model.photo);
    statement.b(4 + start, model.email);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InviteContact model) {
    // Placeholders 1 to 4 are the SET list of getUpdateStatementQuery in column order, and the
    // fifth is the WHERE key.
    statement.b(1, model.name);
    statement.b(2, model.contactNumber);
    statement.b(3, model.photo);
    statement.b(4, model.email);
    // WHERE `user_id`=?
    statement.b(5, model.contactNumber);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement,
      InviteContact model) {
    // The single placeholder of getDeleteStatementQuery is the `user_id` key, taken from
    // contactNumber.
    statement.b(1, model.contactNumber);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, InviteContact model) {
    // This reverses the insert pairing: `user_rid` comes back into name, `user_id` into
    // contactNumber, `owner_id` into photo and `user_name` into email.
    model.name = cursor.c("user_rid");
    model.contactNumber = cursor.c("user_id");
    model.photo = cursor.c("owner_id");
    model.email = cursor.c("user_name");
  }

  @Override
  public final boolean exists(InviteContact model, DatabaseWrapper wrapper) {
    // Existence is judged only by the clause from getPrimaryConditionClause, so a row counts if
    // its `user_id` equals this model's contactNumber. The other three columns play no part.
    return SQLite.b().a(InviteContact.class).a(new SQLOperator[]{getPrimaryConditionClause(model)}).c(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(InviteContact model) {
    // This is a one-condition group, `user_id` equal to model.contactNumber, the same key the
    // update and delete statements match on.
    OperatorGroup clause = OperatorGroup.v();
    clause.a(userId.a(model.contactNumber));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // `user_id` is the sole primary key, so two contacts with the same contactNumber share one
    // row. IF NOT EXISTS lets this run without error when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `ValmelorInviteObject`(`user_rid` TEXT, `user_id` TEXT, `owner_id` TEXT, `user_name` TEXT, PRIMARY KEY(`user_id`))";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ValmelorInviteObject`(`user_rid`,`user_id`,`owner_id`,`user_name`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // The SET list also rewrites `user_id`, but the WHERE binds the same contactNumber, so the key
    // value stays unchanged.
    return "UPDATE `ValmelorInviteObject` SET `user_rid`=?,`user_id`=?,`owner_id`=?,`user_name`=? WHERE `user_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ValmelorInviteObject` WHERE `user_id`=?";
  }
}
