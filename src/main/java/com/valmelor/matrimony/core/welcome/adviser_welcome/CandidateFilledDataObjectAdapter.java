/*
 * Maps CandidateFilledDataObject to a SQLite table of the same name for the DBFlow library. It
 * holds one Property per column, the SQL text for create, insert, update and delete, and the
 * methods that fill those statements' placeholders from a model or fill a model from a cursor row.
 * All column lists share one fixed order of 27 columns, from user_id to residing_place_id. user_id
 * is the primary key used by update, delete, exists and the primary condition clause. The adapter
 * reads and writes the model's package-private fields directly, so it must stay in the model's
 * package.
 */
package com.valmelor.matrimony.core.welcome.adviser_welcome;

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
 * The class and every override are final, so the column mapping can't be changed by subclassing;
 * any schema change means editing each method here that lists columns.
 */
public final class CandidateFilledDataObjectAdapter
  extends ModelAdapter<CandidateFilledDataObject>
{
  /**
   * Typed column handles: Integer for the model's int fields and String for its String fields,
   * each naming its table column without backticks.
   */
  public static final Property<Integer> AGE;
  public static final Property<String> CASTE;
  public static final Property<String> CONTACT_NAME;
  public static final Property<String> COVER_PHOTO;
  public static final Property<String> COVER_PHOTO_ROUNDED;
  public static final Property<String> DATE_OF_BIRTH;
  public static final Property<String> EDUCATION_DETAILS;
  public static final Property<Integer> EDUCATION_LEVEL;
  public static final Property<Integer> FOUND_MYMATCH_STATUS;
  public static final Property<Integer> GENDER;
  public static final Property<Integer> HEIGHT;
  public static final Property<Integer> MARITAL_STATUS;
  public static final Property<Integer> MOBILE_CCODE;
  public static final Property<String> MOBILE_NUMBER;
  public static final Property<String> MOTHER_TONGUE;
  public static final Property<String> OCCUPATION_DETAILS;
  public static final Property<String> OWNER_ID;
  public static final Property<Integer> PROFILE_STATUS;
  public static final Property<String> RELIGION;
  public static final Property<String> RESIDING_COUNTRY;
  public static final Property<String> RESIDING_PLACE;
  public static final Property<String> RESIDING_PLACE_ID;
  public static final Property<String> RESIDING_STATE;
  public static final Property<String> RES_CITY;
  public static final Property<String> USER_ID;
  public static final Property<String> USER_NAME;
  public static final Property<String> USER_RID;
  /**
   * Holds all 27 column properties in the same order as the INSERT column list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES;
  
  /**
   * Runs once when the class loads, so every Property exists before any adapter method can use it.
   */
  static
  {
    USER_ID = new Property<>(CandidateFilledDataObject.class, "user_id");
    USER_RID = new Property<>(CandidateFilledDataObject.class, "user_rid");
    OWNER_ID = new Property<>(CandidateFilledDataObject.class, "owner_id");
    USER_NAME = new Property<>(CandidateFilledDataObject.class, "user_name");
    MOBILE_CCODE = new Property<>(CandidateFilledDataObject.class, "mobile_ccode");
    MOBILE_NUMBER = new Property<>(CandidateFilledDataObject.class, "mobile_number");
    AGE = new Property<>(CandidateFilledDataObject.class, "age");
    EDUCATION_LEVEL = new Property<>(CandidateFilledDataObject.class, "education_level");
    MARITAL_STATUS = new Property<>(CandidateFilledDataObject.class, "marital_status");
    HEIGHT = new Property<>(CandidateFilledDataObject.class, "height");
    CONTACT_NAME = new Property<>(CandidateFilledDataObject.class, "contact_name");
    FOUND_MYMATCH_STATUS = new Property<>(CandidateFilledDataObject.class, "found_mymatch_status");
    PROFILE_STATUS = new Property<>(CandidateFilledDataObject.class, "profile_status");
    GENDER = new Property<>(CandidateFilledDataObject.class, "gender");
    RELIGION = new Property<>(CandidateFilledDataObject.class, "religion");
    RES_CITY = new Property<>(CandidateFilledDataObject.class, "res_city");
    RESIDING_COUNTRY = new Property<>(CandidateFilledDataObject.class, "residing_country");
    CASTE = new Property<>(CandidateFilledDataObject.class, "caste");
    EDUCATION_DETAILS = new Property<>(CandidateFilledDataObject.class, "education_details");
    OCCUPATION_DETAILS = new Property<>(CandidateFilledDataObject.class, "occupation_details");
    DATE_OF_BIRTH = new Property<>(CandidateFilledDataObject.class, "date_of_birth");
    RESIDING_STATE = new Property<>(CandidateFilledDataObject.class, "residing_state");
    MOTHER_TONGUE = new Property<>(CandidateFilledDataObject.class, "mother_tongue");
    COVER_PHOTO_ROUNDED = new Property<>(CandidateFilledDataObject.class, "cover_photo_rounded");
    RESIDING_PLACE = new Property<>(CandidateFilledDataObject.class, "residing_place");
    COVER_PHOTO = new Property<>(CandidateFilledDataObject.class, "cover_photo");
    RESIDING_PLACE_ID = new Property<>(CandidateFilledDataObject.class, "residing_place_id");
    // Order matters: it mirrors the INSERT and UPDATE column lists, so a new column must go at the
    // same position in getCompiledStatementQuery, getUpdateStatementQuery, getCreationQuery and
    // both insert and update binding methods.
    ALL_COLUMN_PROPERTIES = new IProperty[] { USER_ID, USER_RID, OWNER_ID, USER_NAME, MOBILE_CCODE, MOBILE_NUMBER, AGE, EDUCATION_LEVEL, MARITAL_STATUS, HEIGHT, CONTACT_NAME, FOUND_MYMATCH_STATUS, PROFILE_STATUS, GENDER, RELIGION, RES_CITY, RESIDING_COUNTRY, CASTE, EDUCATION_DETAILS, OCCUPATION_DETAILS, DATE_OF_BIRTH, RESIDING_STATE, MOTHER_TONGUE, COVER_PHOTO_ROUNDED, RESIDING_PLACE, COVER_PHOTO, RESIDING_PLACE_ID };
  }
  
  /**
   * The database definition is handed straight to ModelAdapter; this class keeps no state of its
   * own beyond the static columns.
   */
  public CandidateFilledDataObjectAdapter(DatabaseDefinition databaseDefinition)
  {
    super(databaseDefinition);
  }
  
  /**
   * Fills the 27 placeholders of getCompiledStatementQuery offset by start; with start 0, user_id
   * lands on position 1 and residing_place_id on 27.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CandidateFilledDataObject model, int start)
  {
    // Positions must follow the INSERT column order exactly; swapping two String lines would
    // store, say, user_rid in the user_id column with no type mismatch to reveal it.
    statement.b(start + 1, model.user_id);
    statement.b(start + 2, model.user_rid);
    statement.b(start + 3, model.owner_id);
    statement.b(start + 4, model.user_name);
    // The int fields can't be null, so an unset one goes in as 0 rather than NULL.
    statement.a(start + 5, model.mobile_ccode);
    statement.b(start + 6, model.mobile_number);
    statement.a(start + 7, model.age);
    statement.a(start + 8, model.education_level);
    statement.a(start + 9, model.marital_status);
    statement.a(start + 10, model.height);
    statement.b(start + 11, model.contact_name);
    statement.a(start + 12, model.found_mymatch_status);
    statement.a(start + 13, model.profile_status);
    statement.a(start + 14, model.gender);
    statement.b(start + 15, model.religion);
    statement.b(start + 16, model.res_city);
    statement.b(start + 17, model.residing_country);
    statement.b(start + 18, model.caste);
    statement.b(start + 19, model.education_details);
    statement.b(start + 20, model.occupation_details);
    statement.b(start + 21, model.date_of_birth);
    statement.b(start + 22, model.residing_state);
    statement.b(start + 23, model.mother_tongue);
    statement.b(start + 24, model.cover_photo_rounded);
    statement.b(start + 25, model.residing_place);
    statement.b(start + 26, model.cover_photo);
    statement.b(start + 27, model.residing_place_id);
  }
  
  /**
   * Builds the same row as bindToInsertStatement, but as a ContentValues map keyed by
   * backtick-quoted column names, for use where a map is needed rather than a prepared statement.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CandidateFilledDataObject model)
  {
    // Each String field passes through fieldValue and putValue and is put as is, so a null field
    // becomes a NULL column value and an empty string stays an empty string.
    Object fieldValue = model.user_id;
    Object putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`user_id`", (String)putValue);
    fieldValue = model.user_rid;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`user_rid`", (String)putValue);
    fieldValue = model.owner_id;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`owner_id`", (String)putValue);
    fieldValue = model.user_name;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`user_name`", (String)putValue);
    // The int fields are boxed with Integer.valueOf; as primitives they always carry a value, 0
    // when never set.
    values.put("`mobile_ccode`", Integer.valueOf(model.mobile_ccode));
    fieldValue = model.mobile_number;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`mobile_number`", (String)putValue);
    values.put("`age`", Integer.valueOf(model.age));
    values.put("`education_level`", Integer.valueOf(model.education_level));
    values.put("`marital_status`", Integer.valueOf(model.marital_status));
    values.put("`height`", Integer.valueOf(model.height));
    fieldValue = model.contact_name;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`contact_name`", (String)putValue);
    values.put("`found_mymatch_status`", Integer.valueOf(model.found_mymatch_status));
    values.put("`profile_status`", Integer.valueOf(model.profile_status));
    values.put("`gender`", Integer.valueOf(model.gender));
    fieldValue = model.religion;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`religion`", (String)putValue);
    fieldValue = model.res_city;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`res_city`", (String)putValue);
    fieldValue = model.residing_country;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`residing_country`", (String)putValue);
    fieldValue = model.caste;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`caste`", (String)putValue);
    fieldValue = model.education_details;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`education_details`", (String)putValue);
    fieldValue = model.occupation_details;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`occupation_details`", (String)putValue);
    fieldValue = model.date_of_birth;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`date_of_birth`", (String)putValue);
    fieldValue = model.residing_state;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`residing_state`", (String)putValue);
    fieldValue = model.mother_tongue;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`mother_tongue`", (String)putValue);
    fieldValue = model.cover_photo_rounded;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`cover_photo_rounded`", (String)putValue);
    fieldValue = model.residing_place;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`residing_place`", (String)putValue);
    fieldValue = model.cover_photo;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`cover_photo`", (String)putValue);
    fieldValue = model.residing_place_id;
    putValue = fieldValue;
    if (fieldValue == null) {
      putValue = null;
    }
    values.put("`residing_place_id`", (String)putValue);
  }
  
  /**
   * Fills the 27 SET placeholders at fixed positions 1 to 27, with no start offset, then position
   * 28 for the WHERE clause. user_id appears in both SET and WHERE with the same value, so an
   * update rewrites every other column of the row whose key matches but leaves the key itself
   * unchanged.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, CandidateFilledDataObject model)
  {
    statement.b(1, model.user_id);
    statement.b(2, model.user_rid);
    statement.b(3, model.owner_id);
    statement.b(4, model.user_name);
    statement.a(5, model.mobile_ccode);
    statement.b(6, model.mobile_number);
    statement.a(7, model.age);
    statement.a(8, model.education_level);
    statement.a(9, model.marital_status);
    statement.a(10, model.height);
    statement.b(11, model.contact_name);
    statement.a(12, model.found_mymatch_status);
    statement.a(13, model.profile_status);
    statement.a(14, model.gender);
    statement.b(15, model.religion);
    statement.b(16, model.res_city);
    statement.b(17, model.residing_country);
    statement.b(18, model.caste);
    statement.b(19, model.education_details);
    statement.b(20, model.occupation_details);
    statement.b(21, model.date_of_birth);
    statement.b(22, model.residing_state);
    statement.b(23, model.mother_tongue);
    statement.b(24, model.cover_photo_rounded);
    statement.b(25, model.residing_place);
    statement.b(26, model.cover_photo);
    statement.b(27, model.residing_place_id);
    // primary key for the WHERE clause
    statement.b(28, model.user_id);
  }
  
  /**
   * Binds the only placeholder of getDeleteStatementQuery, so deletion matches on user_id alone; a
   * row is removed even if its other columns differ from the model.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, CandidateFilledDataObject model)
  {
    statement.b(1, model.user_id);
  }
  
  /**
   * Returns the shared static array itself, not a copy, so writing into it would change it for
   * every caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties()
  {
    return ALL_COLUMN_PROPERTIES;
  }
  
  /**
   * The column order in this text is the contract for bindToInsertStatement's positions. With no
   * conflict clause, a plain INSERT of a user_id that already exists violates the primary key.
   */
  @Override
  public final String getCompiledStatementQuery()
  {
    return "INSERT INTO `CandidateFilledDataObject`(`user_id`,`user_rid`,`owner_id`,`user_name`,`mobile_ccode`,`mobile_number`,`age`,`education_level`,`marital_status`,`height`,`contact_name`,`found_mymatch_status`,`profile_status`,`gender`,`religion`,`res_city`,`residing_country`,`caste`,`education_details`,`occupation_details`,`date_of_birth`,`residing_state`,`mother_tongue`,`cover_photo_rounded`,`residing_place`,`cover_photo`,`residing_place_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  /**
   * String fields become TEXT and int fields INTEGER, and user_id is the only key. IF NOT EXISTS
   * leaves an existing table as it is, so a column added here won't appear in a table created
   * earlier.
   */
  @Override
  public final String getCreationQuery()
  {
    return "CREATE TABLE IF NOT EXISTS `CandidateFilledDataObject`(`user_id` TEXT, `user_rid` TEXT, `owner_id` TEXT, `user_name` TEXT, `mobile_ccode` INTEGER, `mobile_number` TEXT, `age` INTEGER, `education_level` INTEGER, `marital_status` INTEGER, `height` INTEGER, `contact_name` TEXT, `found_mymatch_status` INTEGER, `profile_status` INTEGER, `gender` INTEGER, `religion` TEXT, `res_city` TEXT, `residing_country` TEXT, `caste` TEXT, `education_details` TEXT, `occupation_details` TEXT, `date_of_birth` TEXT, `residing_state` TEXT, `mother_tongue` TEXT, `cover_photo_rounded` TEXT, `residing_place` TEXT, `cover_photo` TEXT, `residing_place_id` TEXT, PRIMARY KEY(`user_id`))";
  }
  
  /**
   * A single placeholder, filled by bindToDeleteStatement with model.user_id.
   */
  @Override
  public final String getDeleteStatementQuery()
  {
    return "DELETE FROM `CandidateFilledDataObject` WHERE `user_id`=?";
  }
  
  /**
   * Returned with its backticks, matching the quoting in every SQL text above.
   */
  @Override
  public final String getTableName()
  {
    return "`CandidateFilledDataObject`";
  }
  
  /**
   * 28 placeholders: 27 in SET in INSERT column order, then the key in WHERE, matching
   * bindToUpdateStatement's positions.
   */
  @Override
  public final String getUpdateStatementQuery()
  {
    return "UPDATE `CandidateFilledDataObject` SET `user_id`=?,`user_rid`=?,`owner_id`=?,`user_name`=?,`mobile_ccode`=?,`mobile_number`=?,`age`=?,`education_level`=?,`marital_status`=?,`height`=?,`contact_name`=?,`found_mymatch_status`=?,`profile_status`=?,`gender`=?,`religion`=?,`res_city`=?,`residing_country`=?,`caste`=?,`education_details`=?,`occupation_details`=?,`date_of_birth`=?,`residing_state`=?,`mother_tongue`=?,`cover_photo_rounded`=?,`residing_place`=?,`cover_photo`=?,`residing_place_id`=? WHERE `user_id`=?";
  }
  
  /**
   * Copies one cursor row into an existing model, passing each column's unquoted name, and sets
   * all 27 fields, so every earlier value on the model is overwritten.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, CandidateFilledDataObject model)
  {
    model.user_id = cursor.c("user_id");
    model.user_rid = cursor.c("user_rid");
    model.owner_id = cursor.c("owner_id");
    model.user_name = cursor.c("user_name");
    model.mobile_ccode = cursor.a("mobile_ccode");
    model.mobile_number = cursor.c("mobile_number");
    model.age = cursor.a("age");
    model.education_level = cursor.a("education_level");
    model.marital_status = cursor.a("marital_status");
    model.height = cursor.a("height");
    model.contact_name = cursor.c("contact_name");
    model.found_mymatch_status = cursor.a("found_mymatch_status");
    model.profile_status = cursor.a("profile_status");
    model.gender = cursor.a("gender");
    model.religion = cursor.c("religion");
    model.res_city = cursor.c("res_city");
    model.residing_country = cursor.c("residing_country");
    model.caste = cursor.c("caste");
    model.education_details = cursor.c("education_details");
    model.occupation_details = cursor.c("occupation_details");
    model.date_of_birth = cursor.c("date_of_birth");
    model.residing_state = cursor.c("residing_state");
    model.mother_tongue = cursor.c("mother_tongue");
    model.cover_photo_rounded = cursor.c("cover_photo_rounded");
    model.residing_place = cursor.c("residing_place");
    model.cover_photo = cursor.c("cover_photo");
    model.residing_place_id = cursor.c("residing_place_id");
  }
  
  /**
   * Gives a model whose String fields are null and int fields 0 until loadFromCursor or the
   * setters fill them.
   */
  @Override
  public final CandidateFilledDataObject newInstance()
  {
    return new CandidateFilledDataObject();
  }
  
  /**
   * Maps a column name to its Property. The name is first passed through QueryBuilder.d, and the
   * result must equal one of the backtick-quoted names below; for example, a result of `age`
   * returns AGE.
   */
  @Override
  public final Property getProperty(String columnName)
  {
    switch (QueryBuilder.d(columnName))
    {
    // Any other name, such as a column of a different table, throws IllegalArgumentException
    // instead of returning null.
    default: 
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    case "`user_id`": 
      return USER_ID;
    case "`user_rid`": 
      return USER_RID;
    case "`owner_id`": 
      return OWNER_ID;
    case "`user_name`": 
      return USER_NAME;
    case "`mobile_ccode`": 
      return MOBILE_CCODE;
    case "`mobile_number`": 
      return MOBILE_NUMBER;
    case "`age`": 
      return AGE;
    case "`education_level`": 
      return EDUCATION_LEVEL;
    case "`marital_status`": 
      return MARITAL_STATUS;
    case "`height`": 
      return HEIGHT;
    case "`contact_name`": 
      return CONTACT_NAME;
    case "`found_mymatch_status`": 
      return FOUND_MYMATCH_STATUS;
    case "`profile_status`": 
      return PROFILE_STATUS;
    case "`gender`": 
      return GENDER;
    case "`religion`": 
      return RELIGION;
    case "`res_city`": 
      return RES_CITY;
    case "`residing_country`": 
      return RESIDING_COUNTRY;
    case "`caste`": 
      return CASTE;
    case "`education_details`": 
      return EDUCATION_DETAILS;
    case "`occupation_details`": 
      return OCCUPATION_DETAILS;
    case "`date_of_birth`": 
      return DATE_OF_BIRTH;
    case "`residing_state`": 
      return RESIDING_STATE;
    case "`mother_tongue`": 
      return MOTHER_TONGUE;
    case "`cover_photo_rounded`": 
      return COVER_PHOTO_ROUNDED;
    case "`residing_place`": 
      return RESIDING_PLACE;
    case "`cover_photo`": 
      return COVER_PHOTO;
    case "`residing_place_id`": 
      return RESIDING_PLACE_ID;
    }
  }
  
  @Override
  public final Class<CandidateFilledDataObject> getModelClass()
  {
    return CandidateFilledDataObject.class;
  }
  
  /**
   * Answers through getPrimaryConditionClause, so a row counts as existing when its user_id
   * matches, whatever its other columns hold.
   */
  @Override
  public final boolean exists(CandidateFilledDataObject model, DatabaseWrapper wrapper)
  {
    return SQLite.b().a(CandidateFilledDataObject.class).a(new SQLOperator[] { getPrimaryConditionClause(model) }).c(wrapper);
  }
  
  /**
   * Holds a single condition on USER_ID built from model.user_id, matching PRIMARY KEY(user_id) in
   * getCreationQuery.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(CandidateFilledDataObject model)
  {
    OperatorGroup clause = OperatorGroup.v();
    clause.a(USER_ID.a(model.user_id));
    return clause;
  }
}
