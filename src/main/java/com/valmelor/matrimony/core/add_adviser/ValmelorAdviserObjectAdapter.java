/*
 * Maps ValmelorAdviserObject to the SQLite table `ValmelorAdviserObject` for DBFlow, as eight TEXT
 * columns keyed by user_rid. Inserts go through bindToInsertValues or bindToInsertStatement with
 * getCompiledStatementQuery; updates and deletes go through their binders and query strings, reads
 * through loadFromCursor, and key lookups through getPrimaryConditionClause. The positional
 * binders and the SQL strings must list columns in the same order. Every column name must be
 * spelled the same way in the Property fields, getProperty, the SQL strings and the binders, so
 * changing a column means editing all of them together.
 */
package com.valmelor.matrimony.core.add_adviser;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ValmelorAdviserObjectAdapter extends ModelAdapter<ValmelorAdviserObject> {

   /**
    * Each Property ties one column name to the model class; the names are bare here and
    * backtick-quoted in SQL and in ContentValues keys.
    */
   public static final Property<String> userRidProperty = new Property((Class) ValmelorAdviserObject.class, "user_rid");
   public static final Property<String> userIdProperty = new Property((Class) ValmelorAdviserObject.class, "user_id");
   public static final Property<String> userNameProperty = new Property((Class) ValmelorAdviserObject.class, "user_name");
   public static final Property<String> ownerIdProperty = new Property((Class) ValmelorAdviserObject.class, "owner_id");
   public static final Property<String> coverPhotoRoundedProperty = new Property((Class) ValmelorAdviserObject.class, "cover_photo_rounded");
   /**
    * Unlike the other columns, this one keeps the field's camelCase spelling, which the SQL
    * strings and getProperty repeat.
    */
   public static final Property<String> inviteButtonTypeProperty = new Property((Class) ValmelorAdviserObject.class, "inviteButtonType");
   public static final Property<String> isCandidateProperty = new Property((Class) ValmelorAdviserObject.class, "is_candidate");
   public static final Property<String> isAdviserProperty = new Property((Class) ValmelorAdviserObject.class, "is_adviser");
   /**
    * Set in the static block to the eight properties in insert-column order.
    */
   public static final IProperty[] allColumnProperties;


   public ValmelorAdviserObjectAdapter(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   @Override
   public final void bindToInsertValues(ContentValues values, ValmelorAdviserObject model) {
      String userRid = model.userRid;
      // A null field is put as null, so the column is written as SQL NULL.
      values.put("`user_rid`", userRid != null?userRid:null);
      String userId = model.userId;
      values.put("`user_id`", userId != null?userId:null);
      String userName = model.userName;
      values.put("`user_name`", userName != null?userName:null);
      String ownerId = model.ownerId;
      values.put("`owner_id`", ownerId != null?ownerId:null);
      String coverPhotoRounded = model.coverPhotoRounded;
      values.put("`cover_photo_rounded`", coverPhotoRounded != null?coverPhotoRounded:null);
      String inviteButtonType = model.inviteButtonType;
      values.put("`inviteButtonType`", inviteButtonType != null?inviteButtonType:null);
      String isCandidate = model.isCandidate;
      values.put("`is_candidate`", isCandidate != null?isCandidate:null);
      String isAdviser = model.isAdviser;
      values.put("`is_adviser`", isAdviser != null?isAdviser:null);
   }

   @Override
   public final void bindToInsertStatement(DatabaseStatement statement, ValmelorAdviserObject model, int start) {
      // Indexes run from start + 1 to start + 8; with start 0, user_rid takes slot 1 and
      // is_adviser slot 8, matching the column list of getCompiledStatementQuery.
      statement.b(start + 1, model.userRid);
      statement.b(start + 2, model.userId);
      statement.b(start + 3, model.userName);
      statement.b(start + 4, model.ownerId);
      statement.b(start + 5, model.coverPhotoRounded);
      statement.b(start + 6, model.inviteButtonType);
      statement.b(start + 7, model.isCandidate);
      statement.b(start + 8, model.isAdviser);
   }

   @Override
   public final void bindToUpdateStatement(DatabaseStatement statement, ValmelorAdviserObject model) {
      // Slots 1 to 8 follow the SET list; slot 9 is the WHERE key, so the row updated is the one
      // whose user_rid equals the model's, and the key column is rewritten to that same value.
      statement.b(1, model.userRid);
      statement.b(2, model.userId);
      statement.b(3, model.userName);
      statement.b(4, model.ownerId);
      statement.b(5, model.coverPhotoRounded);
      statement.b(6, model.inviteButtonType);
      statement.b(7, model.isCandidate);
      statement.b(8, model.isAdviser);
      statement.b(9, model.userRid);
   }

   @Override
   public final void bindToDeleteStatement(DatabaseStatement statement, ValmelorAdviserObject model) {
      // The key fills the only placeholder of getDeleteStatementQuery.
      statement.b(1, model.userRid);
   }

   @Override
   public final boolean exists(ValmelorAdviserObject model, DatabaseWrapper wrapper) {
      // The only condition handed to this query chain is getPrimaryConditionClause(model), so the
      // answer turns on userRid alone.
      return SQLite.b().a(ValmelorAdviserObject.class).a(new SQLOperator[]{this.getPrimaryConditionClause(model)}).c(wrapper);
   }

   @Override
   public final void loadFromCursor(FlowCursor cursor, ValmelorAdviserObject model) {
      // Columns are read by name, so this order need not follow the table's column order.
      model.userRid = cursor.c("user_rid");
      model.userId = cursor.c("user_id");
      model.userName = cursor.c("user_name");
      model.ownerId = cursor.c("owner_id");
      model.coverPhotoRounded = cursor.c("cover_photo_rounded");
      model.inviteButtonType = cursor.c("inviteButtonType");
      model.isCandidate = cursor.c("is_candidate");
      model.isAdviser = cursor.c("is_adviser");
   }

   @Override
   public final OperatorGroup getPrimaryConditionClause(ValmelorAdviserObject model) {
      OperatorGroup clause = OperatorGroup.v();
      // This is the only condition, user_rid equal to the model's userRid; the other fields play
      // no part in finding the row.
      clause.a((Operator<String>) ((Property) userRidProperty).a((Object) model.userRid));
      return clause;
   }

   @Override
   public final Property getProperty(String columnName) {
      // Case labels carry backticks; a value from QueryBuilder.d that matches none of the eight
      // throws IllegalArgumentException rather than returning null.
      switch(QueryBuilder.d(columnName)) {
      case "`user_rid`":
         return userRidProperty;
      case "`user_id`":
         return userIdProperty;
      case "`user_name`":
         return userNameProperty;
      case "`owner_id`":
         return ownerIdProperty;
      case "`cover_photo_rounded`":
         return coverPhotoRoundedProperty;
      case "`inviteButtonType`":
         return inviteButtonTypeProperty;
      case "`is_candidate`":
         return isCandidateProperty;
      case "`is_adviser`":
         return isAdviserProperty;
      default:
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   @Override
   public final IProperty[] getAllColumnProperties() {
      return allColumnProperties;
   }

   @Override
   public final String getTableName() {
      return "`ValmelorAdviserObject`";
   }

   @Override
   public final ValmelorAdviserObject newInstance() {
      return new ValmelorAdviserObject();
   }

   static {
      IProperty[] properties = new IProperty[]{userRidProperty, userIdProperty, userNameProperty, ownerIdProperty, coverPhotoRoundedProperty, inviteButtonTypeProperty, isCandidateProperty, isAdviserProperty};
      allColumnProperties = properties;
   }

   @Override
   public final String getCompiledStatementQuery() {
      // The column order here fixes the slot numbers that bindToInsertStatement uses.
      return "INSERT INTO `ValmelorAdviserObject`(`user_rid`,`user_id`,`user_name`,`owner_id`,`cover_photo_rounded`,`inviteButtonType`,`is_candidate`,`is_adviser`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public final String getUpdateStatementQuery() {
      // Nine placeholders: eight for SET, and the ninth for the WHERE key.
      return "UPDATE `ValmelorAdviserObject` SET `user_rid`=?,`user_id`=?,`user_name`=?,`owner_id`=?,`cover_photo_rounded`=?,`inviteButtonType`=?,`is_candidate`=?,`is_adviser`=? WHERE `user_rid`=?";
   }

   @Override
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `ValmelorAdviserObject` WHERE `user_rid`=?";
   }

   @Override
   public final Class<ValmelorAdviserObject> getModelClass() {
      return ValmelorAdviserObject.class;
   }

   @Override
   public final String getCreationQuery() {
      // IF NOT EXISTS makes this do nothing when the table already exists, so it neither adds nor
      // changes columns there; the primary key makes a second row with the same user_rid conflict
      // with the first.
      return "CREATE TABLE IF NOT EXISTS `ValmelorAdviserObject`(`user_rid` TEXT, `user_id` TEXT, `user_name` TEXT, `owner_id` TEXT, `cover_photo_rounded` TEXT, `inviteButtonType` TEXT, `is_candidate` TEXT, `is_adviser` TEXT, PRIMARY KEY(`user_rid`))";
   }
}
