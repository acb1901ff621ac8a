/*
 * Maps ConnectionRequest objects to and from rows of a SQLite table named ConnectionRequest,
 * through DBFlow's ModelAdapter contract. Static Property constants name each of the 36 text
 * columns. The binding methods copy model fields into ContentValues or into prepared-statement
 * slots in one fixed column order, and that order must match the SQL strings returned by the query
 * getters. loadFromCursor does the reverse, reading columns by name into an instance from
 * newInstance. Rows are identified by id alone: the delete statement, the primary condition
 * clause, the exists check and the update WHERE clause all key on that one column.
 */
package com.valmelor.matrimony.core.connection;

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
 * Keeps no per-instance state of its own; everything it knows about the table is held in static
 * constants and literal SQL, so one adapter can serve any number of models.
 */
public final class ConnectionRequestAdapter extends ModelAdapter<ConnectionRequest> {
  /**
   * Column declared PRIMARY KEY in getCreationQuery; getPrimaryConditionClause builds every
   * row-matching condition from this property.
   */
  public static final Property<String> id = new Property<String>(ConnectionRequest.class, "id");

  /**
   * Each constant's Java name is camelCase, but the string it wraps is the snake_case column name;
   * getProperty matches on that column name, not on the constant's name.
   */
  public static final Property<String> inviterId = new Property<String>(ConnectionRequest.class, "inviter_id");

  public static final Property<String> inviteeId = new Property<String>(ConnectionRequest.class, "invitee_id");

  public static final Property<String> candidateId = new Property<String>(ConnectionRequest.class, "candidate_id");

  public static final Property<String> inviteToBecome = new Property<String>(ConnectionRequest.class, "invite_to_become");

  public static final Property<String> inviteType = new Property<String>(ConnectionRequest.class, "invite_type");

  public static final Property<String> inviteDate = new Property<String>(ConnectionRequest.class, "invite_date");

  public static final Property<String> inviteStatus = new Property<String>(ConnectionRequest.class, "invite_status");

  public static final Property<String> inviterRelation = new Property<String>(ConnectionRequest.class, "inviter_relation");

  public static final Property<String> candidateRelation = new Property<String>(ConnectionRequest.class, "candidate_relation");

  public static final Property<String> inviteMessage = new Property<String>(ConnectionRequest.class, "invite_message");

  public static final Property<String> reqUserRid = new Property<String>(ConnectionRequest.class, "req_user_rid");

  public static final Property<String> reqUserId = new Property<String>(ConnectionRequest.class, "req_user_id");

  public static final Property<String> reqOwnerId = new Property<String>(ConnectionRequest.class, "req_owner_id");

  public static final Property<String> reqUserName = new Property<String>(ConnectionRequest.class, "req_user_name");

  public static final Property<String> reqAge = new Property<String>(ConnectionRequest.class, "req_age");

  public static final Property<String> reqGender = new Property<String>(ConnectionRequest.class, "req_gender");

  public static final Property<String> reqCaste = new Property<String>(ConnectionRequest.class, "req_caste");

  public static final Property<String> reqEducationLevel = new Property<String>(ConnectionRequest.class, "req_education_level");

  public static final Property<String> reqMaritalStatus = new Property<String>(ConnectionRequest.class, "req_marital_status");

  public static final Property<String> reqAboutMe = new Property<String>(ConnectionRequest.class, "req_about_me");

  public static final Property<String> reqResidingCity = new Property<String>(ConnectionRequest.class, "req_residing_city");

  public static final Property<String> reqResidingState = new Property<String>(ConnectionRequest.class, "req_residing_state");

  public static final Property<String> reqHeight = new Property<String>(ConnectionRequest.class, "req_height");

  public static final Property<String> reqCoverPhotoRounded = new Property<String>(ConnectionRequest.class, "req_cover_photo_rounded");

  public static final Property<String> referCandidateName = new Property<String>(ConnectionRequest.class, "refer_candidate_name");

  public static final Property<String> referCandidateUserId = new Property<String>(ConnectionRequest.class, "refer_candidate_user_id");

  public static final Property<String> referCandidateUserRid = new Property<String>(ConnectionRequest.class, "refer_candidate_user_rid");

  public static final Property<String> referCandidateOwnerId = new Property<String>(ConnectionRequest.class, "refer_candidate_owner_id");

  public static final Property<String> referCandidateAge = new Property<String>(ConnectionRequest.class, "refer_candidate_age");

  public static final Property<String> profileStatus1 = new Property<String>(ConnectionRequest.class, "profile_status1");

  /**
   * Declared after profileStatus1 rather than beside inviterRelation, and that position is what
   * counts: it is the 32nd entry in allColumnProperties, the insert column list and both binding
   * methods. A new column must take the same position in all of them.
   */
  public static final Property<String> inviteeRelation = new Property<String>(ConnectionRequest.class, "invitee_relation");

  public static final Property<String> referCanGender = new Property<String>(ConnectionRequest.class, "refer_can_gender");

  public static final Property<String> referCanEducationLevel = new Property<String>(ConnectionRequest.class, "refer_can_education_level");

  public static final Property<String> referCanMaritalStatus = new Property<String>(ConnectionRequest.class, "refer_can_marital_status");

  public static final Property<String> referCanHeight = new Property<String>(ConnectionRequest.class, "refer_can_height");

  /**
   * The order here is the column order used by getCompiledStatementQuery and by
   * bindToInsertStatement's offsets 1 to 36. getAllColumnProperties hands out this same array
   * instance on every call.
   */
  public static final IProperty[] allColumnProperties = new IProperty[]{id,inviterId,inviteeId,candidateId,inviteToBecome,inviteType,inviteDate,inviteStatus,inviterRelation,candidateRelation,inviteMessage,reqUserRid,reqUserId,reqOwnerId,reqUserName,reqAge,reqGender,reqCaste,reqEducationLevel,reqMaritalStatus,reqAboutMe,reqResidingCity,reqResidingState,reqHeight,reqCoverPhotoRounded,referCandidateName,referCandidateUserId,referCandidateUserRid,referCandidateOwnerId,referCandidateAge,profileStatus1,inviteeRelation,referCanGender,referCanEducationLevel,referCanMaritalStatus,referCanHeight};

  /**
   * The database definition goes to ModelAdapter's constructor; this class itself keeps no
   * reference to it.
   */
  public ConnectionRequestAdapter(DatabaseDefinition databaseHolder) {
    super(databaseHolder);
  }

  /**
   * Fills one ContentValues entry per column, keyed by the backtick-quoted column name, the same
   * quoted form getProperty compares against. Each conditional yields the field itself either way,
   * so a null field is put as a null entry and is written as SQL NULL instead of being left out.
   * For example, a model with id "r1" and a null invite_message gives "`id`" mapped to "r1" and
   * "`invite_message`" mapped to null.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, ConnectionRequest model) {
    String id = model.id;
    contentValues.put("`id`", id != null ? id : null);
    String inviter_id = model.inviter_id;
    contentValues.put("`inviter_id`", inviter_id != null ? inviter_id : null);
    String invitee_id = model.invitee_id;
    contentValues.put("`invitee_id`", invitee_id != null ? invitee_id : null);
    String candidate_id = model.candidate_id;
    contentValues.put("`candidate_id`", candidate_id != null ? candidate_id : null);
    String invite_to_become = model.invite_to_become;
    contentValues.put("`invite_to_become`", invite_to_become != null ? invite_to_become : null);
    String invite_type = model.invite_type;
    contentValues.put("`invite_type`", invite_type != null ? invite_type : null);
    String invite_date = model.invite_date;
    contentValues.put("`invite_date`", invite_date != null ? invite_date : null);
    String invite_status = model.invite_status;
    contentValues.put("`invite_status`", invite_status != null ? invite_status : null);
    String inviter_relation = model.inviter_relation;
    contentValues.put("`inviter_relation`", inviter_relation != null ? inviter_relation : null);
    String candidate_relation = model.candidate_relation;
    contentValues.put("`candidate_relation`", candidate_relation != null ? candidate_relation : null);
    String invite_message = model.invite_message;
    contentValues.put("`invite_message`", invite_message != null ? invite_message : null);
    String req_user_rid = model.req_user_rid;
    contentValues.put("`req_user_rid`", req_user_rid != null ? req_user_rid : null);
    String req_user_id = model.req_user_id;
    contentValues.put("`req_user_id`", req_user_id != null ? req_user_id : null);
    String req_owner_id = model.req_owner_id;
    contentValues.put("`req_owner_id`", req_owner_id != null ? req_owner_id : null);
    String req_user_name = model.req_user_name;
    contentValues.put("`req_user_name`", req_user_name != null ? req_user_name : null);
    String req_age = model.req_age;
    contentValues.put("`req_age`", req_age != null ? req_age : null);
    String req_gender = model.req_gender;
    contentValues.put("`req_gender`", req_gender != null ? req_gender : null);
    String req_caste = model.req_caste;
    contentValues.put("`req_caste`", req_caste != null ? req_caste : null);
    String req_education_level = model.req_education_level;
    contentValues.put("`req_education_level`", req_education_level != null ? req_education_level : null);
    String req_marital_status = model.req_marital_status;
    contentValues.put("`req_marital_status`", req_marital_status != null ? req_marital_status : null);
    String req_about_me = model.req_about_me;
    contentValues.put("`req_about_me`", req_about_me != null ? req_about_me : null);
    String req_residing_city = model.req_residing_city;
    contentValues.put("`req_residing_city`", req_residing_city != null ? req_residing_city : null);
    String req_residing_state = model.req_residing_state;
    contentValues.put("`req_residing_state`", req_residing_state != null ? req_residing_state : null);
    String req_height = model.req_height;
    contentValues.put("`req_height`", req_height != null ? req_height : null);
    String req_cover_photo_rounded = model.req_cover_photo_rounded;
    contentValues.put("`req_cover_photo_rounded`", req_cover_photo_rounded != null ? req_cover_photo_rounded : null);
    String refer_candidate_name = model.refer_candidate_name;
    contentValues.put("`refer_candidate_name`", refer_candidate_name != null ? refer_candidate_name : null);
    String refer_candidate_user_id = model.refer_candidate_user_id;
    contentValues.put("`refer_candidate_user_id`", refer_candidate_user_id != null ? refer_candidate_user_id : null);
    String refer_candidate_user_rid = model.refer_candidate_user_rid;
    contentValues.put("`refer_candidate_user_rid`", refer_candidate_user_rid != null ? refer_candidate_user_rid : null);
    String refer_candidate_owner_id = model.refer_candidate_owner_id;
    contentValues.put("`refer_candidate_owner_id`", refer_candidate_owner_id != null ? refer_candidate_owner_id : null);
    String refer_candidate_age = model.refer_candidate_age;
    contentValues.put("`refer_candidate_age`", refer_candidate_age != null ? refer_candidate_age : null);
    String profile_status1 = model.profile_status1;
    contentValues.put("`profile_status1`", profile_status1 != null ? profile_status1 : null);
    String invitee_relation = model.invitee_relation;
    contentValues.put("`invitee_relation`", invitee_relation != null ? invitee_relation : null);
    String refer_can_gender = model.refer_can_gender;
    contentValues.put("`refer_can_gender`", refer_can_gender != null ? refer_can_gender : null);
    String refer_can_education_level = model.refer_can_education_level;
    contentValues.put("`refer_can_education_level`", refer_can_education_level != null ? refer_can_education_level : null);
    String refer_can_marital_status = model.refer_can_marital_status;
    contentValues.put("`refer_can_marital_status`", refer_can_marital_status != null ? refer_can_marital_status : null);
    String refer_can_height = model.refer_can_height;
    contentValues.put("`refer_can_height`", refer_can_height != null ? refer_can_height : null);
  }

  /**
   * Binds slots 1 to 36 to the SET placeholders of getUpdateStatementQuery in the same column
   * order as the insert, then slot 37 to its WHERE `id`=? placeholder. Because both the SET value
   * for id and the WHERE value come from the current model.id, the row updated is the one whose
   * key equals the model's id now; a model whose id was changed after loading does not reach its
   * old row.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement, ConnectionRequest model) {
    databaseStatement.bindStringOrNull(1, model.id);
    databaseStatement.bindStringOrNull(2, model.inviter_id);
    databaseStatement.bindStringOrNull(3, model.invitee_id);
    databaseStatement.bindStringOrNull(4, model.candidate_id);
    databaseStatement.bindStringOrNull(5, model.invite_to_become);
    databaseStatement.bindStringOrNull(6, model.invite_type);
    databaseStatement.bindStringOrNull(7, model.invite_date);
    databaseStatement.bindStringOrNull(8, model.invite_status);
    databaseStatement.bindStringOrNull(9, model.inviter_relation);
    databaseStatement.bindStringOrNull(10, model.candidate_relation);
    databaseStatement.bindStringOrNull(11, model.invite_message);
    databaseStatement.bindStringOrNull(12, model.req_user_rid);
    databaseStatement.bindStringOrNull(13, model.req_user_id);
    databaseStatement.bindStringOrNull(14, model.req_owner_id);
    databaseStatement.bindStringOrNull(15, model.req_user_name);
    databaseStatement.bindStringOrNull(16, model.req_age);
    databaseStatement.bindStringOrNull(17, model.req_gender);
    databaseStatement.bindStringOrNull(18, model.req_caste);
    databaseStatement.bindStringOrNull(19, model.req_education_level);
    databaseStatement.bindStringOrNull(20, model.req_marital_status);
    databaseStatement.bindStringOrNull(21, model.req_about_me);
    databaseStatement.bindStringOrNull(22, model.req_residing_city);
    databaseStatement.bindStringOrNull(23, model.req_residing_state);
    databaseStatement.bindStringOrNull(24, model.req_height);
    databaseStatement.bindStringOrNull(25, model.req_cover_photo_rounded);
    databaseStatement.bindStringOrNull(26, model.refer_candidate_name);
    databaseStatement.bindStringOrNull(27, model.refer_candidate_user_id);
    databaseStatement.bindStringOrNull(28, model.refer_candidate_user_rid);
    databaseStatement.bindStringOrNull(29, model.refer_candidate_owner_id);
    databaseStatement.bindStringOrNull(30, model.refer_candidate_age);
    databaseStatement.bindStringOrNull(31, model.profile_status1);
    databaseStatement.bindStringOrNull(32, model.invitee_relation);
    databaseStatement.bindStringOrNull(33, model.refer_can_gender);
    databaseStatement.bindStringOrNull(34, model.refer_can_education_level);
    databaseStatement.bindStringOrNull(35, model.refer_can_marital_status);
    databaseStatement.bindStringOrNull(36, model.refer_can_height);
    // The 37th slot is the WHERE clause, not a 37th column; removing it leaves the final
    // placeholder unbound.
    databaseStatement.bindStringOrNull(37, model.id);
  }

  /**
   * Returns the shared static array itself, so every caller sees the same 36 entries in the same
   * order.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return allColumnProperties;
  }

  @Override
  public final Class<ConnectionRequest> getModelClass() {
    return ConnectionRequest.class;
  }

  /**
   * Resolves a column name to its Property constant. quoteIfNeeded adds backticks when the name
   * lacks them, so "req_age" and "`req_age`" both resolve to reqAge. Lookup goes by column name
   * only: the camelCase name "reqAge" matches no case and ends in the exception below.
   */
  @Override
  public final Property getProperty(String name) {
    // Brings the input to the backtick-quoted form used by every case label, so callers may pass
    // either quoted or bare names.
    final String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`inviter_id`": {
        return inviterId;
      }
      case "`invitee_id`": {
        return inviteeId;
      }
      case "`candidate_id`": {
        return candidateId;
      }
      case "`invite_to_become`": {
        return inviteToBecome;
      }
      case "`invite_type`": {
        return inviteType;
      }
      case "`invite_date`": {
        return inviteDate;
      }
      case "`invite_status`": {
        return inviteStatus;
      }
      case "`inviter_relation`": {
        return inviterRelation;
      }
      case "`candidate_relation`": {
        return candidateRelation;
      }
      case "`invite_message`": {
        return inviteMessage;
      }
      case "`req_user_rid`": {
        return reqUserRid;
      }
      case "`req_user_id`": {
        return reqUserId;
      }
      case "`req_owner_id`": {
        return reqOwnerId;
      }
      case "`req_user_name`": {
        return reqUserName;
      }
      case "`req_age`": {
        return reqAge;
      }
      case "`req_gender`": {
        return reqGender;
      }
      case "`req_caste`": {
        return reqCaste;
      }
      case "`req_education_level`": {
        return reqEducationLevel;
      }
      case "`req_marital_status`": {
        return reqMaritalStatus;
      }
      case "`req_about_me`": {
        return reqAboutMe;
      }
      case "`req_residing_city`": {
        return reqResidingCity;
      }
      case "`req_residing_state`": {
        return reqResidingState;
      }
      case "`req_height`": {
        return reqHeight;
      }
      case "`req_cover_photo_rounded`": {
        return reqCoverPhotoRounded;
      }
      case "`refer_candidate_name`": {
        return referCandidateName;
      }
      case "`refer_candidate_user_id`": {
        return referCandidateUserId;
      }
      case "`refer_candidate_user_rid`": {
        return referCandidateUserRid;
      }
      case "`refer_candidate_owner_id`": {
        return referCandidateOwnerId;
      }
      case "`refer_candidate_age`": {
        return referCandidateAge;
      }
      case "`profile_status1`": {
        return profileStatus1;
      }
      case "`invitee_relation`": {
        return inviteeRelation;
      }
      case "`refer_can_gender`": {
        return referCanGender;
      }
      case "`refer_can_education_level`": {
        return referCanEducationLevel;
      }
      case "`refer_can_marital_status`": {
        return referCanMaritalStatus;
      }
      case "`refer_can_height`": {
        return referCanHeight;
      }
      // A name that is not one of the 36 columns fails at once rather than returning null, so a
      // misspelled or foreign-table column surfaces where it is looked up.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Returns a model with no fields set; loadFromCursor can then fill every column field in place.
   */
  @Override
  public final ConnectionRequest newInstance() {
    return new ConnectionRequest();
  }

  /**
   * Offsets start+1 through start+36 follow the column order of getCompiledStatementQuery. With
   * start 0, id goes to slot 1 and refer_can_height to slot 36, matching the 36 placeholders. A
   * non-zero start shifts every slot by the same amount, so the caller must supply the statement
   * whose first placeholder for this model comes after start earlier ones. The key is bound as a
   * column value here; nothing binds a WHERE slot, because the insert has none.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement, ConnectionRequest model,
      int start) {
    databaseStatement.bindStringOrNull(start + 1, model.id);
    databaseStatement.bindStringOrNull(start + 2, model.inviter_id);
    databaseStatement.bindStringOrNull(start + 3, model.invitee_id);
    databaseStatement.bindStringOrNull(start + 4, model.candidate_id);
    databaseStatement.bindStringOrNull(start + 5, model.invite_to_become);
    databaseStatement.bindStringOrNull(start + 6, model.invite_type);
    databaseStatement.bindStringOrNull(start + 7, model.invite_date);
    databaseStatement.bindStringOrNull(start + 8, model.invite_status);
    databaseStatement.bindStringOrNull(start + 9, model.inviter_relation);
    databaseStatement.bindStringOrNull(start + 10, model.candidate_relation);
    databaseStatement.bindStringOrNull(start + 11, model.invite_message);
    databaseStatement.bindStringOrNull(start + 12, model.req_user_rid);
    databaseStatement.bindStringOrNull(start + 13, model.req_user_id);
    databaseStatement.bindStringOrNull(start + 14, model.req_owner_id);
    databaseStatement.bindStringOrNull(start + 15, model.req_user_name);
    databaseStatement.bindStringOrNull(start + 16, model.req_age);
    databaseStatement.bindStringOrNull(start + 17, model.req_gender);
    databaseStatement.bindStringOrNull(start + 18, model.req_caste);
    databaseStatement.bindStringOrNull(start + 19, model.req_education_level);
    databaseStatement.bindStringOrNull(start + 20, model.req_marital_status);
    databaseStatement.bindStringOrNull(start + 21, model.req_about_me);
    databaseStatement.bindStringOrNull(start + 22, model.req_residing_city);
    databaseStatement.bindStringOrNull(start + 23, model.req_residing_state);
    databaseStatement.bindStringOrNull(start + 24, model.req_height);
    databaseStatement.bindStringOrNull(start + 25, model.req_cover_photo_rounded);
    databaseStatement.bindStringOrNull(start + 26, model.refer_candidate_name);
    databaseStatement.bindStringOrNull(start + 27, model.refer_candidate_user_id);
    databaseStatement.bindStringOrNull(start + 28, model.refer_candidate_user_rid);
    databaseStatement.bindStringOrNull(start + 29, model.refer_candidate_owner_id);
    databaseStatement.bindStringOrNull(start + 30, model.refer_candidate_age);
    databaseStatement.bindStringOrNull(start + 31, model.profile_status1);
    databaseStatement.bindStringOrNull(start + 32, model.invitee_relation);
    databaseStatement.bindStringOrNull(start + 33, model.refer_can_gender);
    databaseStatement.bindStringOrNull(start + 34, model.refer_can_education_level);
    databaseStatement.bindStringOrNull(start + 35, model.refer_can_marital_status);
    databaseStatement.bindStringOrNull(start + 36, model.refer_can_height);
  }

  /**
   * getDeleteStatementQuery has one placeholder, so only the key is bound; no other field affects
   * which row is deleted.
   */
  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement, ConnectionRequest model) {
    databaseStatement.bindStringOrNull(1, model.id);
  }

  /**
   * Reads each column by name, not position, so the cursor's column order and any extra columns it
   * holds do not matter. getStringOrDefault falls back to a default when a column is missing or
   * NULL instead of throwing. Every column field is assigned, so when a model instance is reused,
   * no value from an earlier row survives.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, ConnectionRequest model) {
    model.id = cursor.getStringOrDefault("id");
    model.inviter_id = cursor.getStringOrDefault("inviter_id");
    model.invitee_id = cursor.getStringOrDefault("invitee_id");
    model.candidate_id = cursor.getStringOrDefault("candidate_id");
    model.invite_to_become = cursor.getStringOrDefault("invite_to_become");
    model.invite_type = cursor.getStringOrDefault("invite_type");
    model.invite_date = cursor.getStringOrDefault("invite_date");
    model.invite_status = cursor.getStringOrDefault("invite_status");
    model.inviter_relation = cursor.getStringOrDefault("inviter_relation");
    model.candidate_relation = cursor.getStringOrDefault("candidate_relation");
    model.invite_message = cursor.getStringOrDefault("invite_message");
    model.req_user_rid = cursor.getStringOrDefault("req_user_rid");
    model.req_user_id = cursor.getStringOrDefault("req_user_id");
    model.req_owner_id = cursor.getStringOrDefault("req_owner_id");
    model.req_user_name = cursor.getStringOrDefault("req_user_name");
    model.req_age = cursor.getStringOrDefault("req_age");
    model.req_gender = cursor.getStringOrDefault("req_gender");
    model.req_caste = cursor.getStringOrDefault("req_caste");
    model.req_education_level = cursor.getStringOrDefault("req_education_level");
    model.req_marital_status = cursor.getStringOrDefault("req_marital_status");
    model.req_about_me = cursor.getStringOrDefault("req_about_me");
    model.req_residing_city = cursor.getStringOrDefault("req_residing_city");
    model.req_residing_state = cursor.getStringOrDefault("req_residing_state");
    model.req_height = cursor.getStringOrDefault("req_height");
    model.req_cover_photo_rounded = cursor.getStringOrDefault("req_cover_photo_rounded");
    model.refer_candidate_name = cursor.getStringOrDefault("refer_candidate_name");
    model.refer_candidate_user_id = cursor.getStringOrDefault("refer_candidate_user_id");
    model.refer_candidate_user_rid = cursor.getStringOrDefault("refer_candidate_user_rid");
    model.refer_candidate_owner_id = cursor.getStringOrDefault("refer_candidate_owner_id");
    model.refer_candidate_age = cursor.getStringOrDefault("refer_candidate_age");
    model.profile_status1 = cursor.getStringOrDefault("profile_status1");
    model.invitee_relation = cursor.getStringOrDefault("invitee_relation");
    model.refer_can_gender = cursor.getStringOrDefault("refer_can_gender");
    model.refer_can_education_level = cursor.getStringOrDefault("refer_can_education_level");
    model.refer_can_marital_status = cursor.getStringOrDefault("refer_can_marital_status");
    model.refer_can_height = cursor.getStringOrDefault("refer_can_height");
  }

  /**
   * Runs a COUNT query restricted by getPrimaryConditionClause, so the answer depends only on
   * whether some row shares the model's id; differences in the other 35 columns do not matter.
   */
  @Override
  public final boolean exists(ConnectionRequest model, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf().from(ConnectionRequest.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
  }

  /**
   * The condition has a single term, id equal to model.id, matching the one-column primary key; no
   * other field takes part in identifying a row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(ConnectionRequest model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  /**
   * Lists the 36 columns in the order of allColumnProperties with one placeholder each;
   * bindToInsertStatement with start 0 fills these slots 1 to 36, so changing a column here means
   * changing that binding too.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ConnectionRequest`(`id`,`inviter_id`,`invitee_id`,`candidate_id`,`invite_to_become`,`invite_type`,`invite_date`,`invite_status`,`inviter_relation`,`candidate_relation`,`invite_message`,`req_user_rid`,`req_user_id`,`req_owner_id`,`req_user_name`,`req_age`,`req_gender`,`req_caste`,`req_education_level`,`req_marital_status`,`req_about_me`,`req_residing_city`,`req_residing_state`,`req_height`,`req_cover_photo_rounded`,`refer_candidate_name`,`refer_candidate_user_id`,`refer_candidate_user_rid`,`refer_candidate_owner_id`,`refer_candidate_age`,`profile_status1`,`invitee_relation`,`refer_can_gender`,`refer_can_education_level`,`refer_can_marital_status`,`refer_can_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Every column, the numeric-sounding ones such as age and height included, is TEXT, matching the
   * String model fields; values come back exactly as stored. Because of IF NOT EXISTS, running
   * this against a database that already has the table changes nothing, so an added column in this
   * string does not reach an existing table through it. In SQLite a TEXT primary key, unlike
   * INTEGER PRIMARY KEY, does not by itself reject NULL, so a null id can be stored.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ConnectionRequest`(`id` TEXT, `inviter_id` TEXT, `invitee_id` TEXT, `candidate_id` TEXT, `invite_to_become` TEXT, `invite_type` TEXT, `invite_date` TEXT, `invite_status` TEXT, `inviter_relation` TEXT, `candidate_relation` TEXT, `invite_message` TEXT, `req_user_rid` TEXT, `req_user_id` TEXT, `req_owner_id` TEXT, `req_user_name` TEXT, `req_age` TEXT, `req_gender` TEXT, `req_caste` TEXT, `req_education_level` TEXT, `req_marital_status` TEXT, `req_about_me` TEXT, `req_residing_city` TEXT, `req_residing_state` TEXT, `req_height` TEXT, `req_cover_photo_rounded` TEXT, `refer_candidate_name` TEXT, `refer_candidate_user_id` TEXT, `refer_candidate_user_rid` TEXT, `refer_candidate_owner_id` TEXT, `refer_candidate_age` TEXT, `profile_status1` TEXT, `invitee_relation` TEXT, `refer_can_gender` TEXT, `refer_can_education_level` TEXT, `refer_can_marital_status` TEXT, `refer_can_height` TEXT, PRIMARY KEY(`id`))";
  }

  /**
   * The single placeholder is bound by bindToDeleteStatement to model.id; at most one row matches,
   * since id is the primary key.
   */
  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ConnectionRequest` WHERE `id`=?";
  }

  /**
   * Returned with backticks, the same quoted form used in each SQL string in this class.
   */
  @Override
  public final String getTableName() {
    return "`ConnectionRequest`";
  }

  /**
   * SET lists all 36 columns, id included, in insert order, followed by a WHERE on id; this gives
   * 37 placeholders, which bindToUpdateStatement fills with the key bound twice.
   */
  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `ConnectionRequest` SET `id`=?,`inviter_id`=?,`invitee_id`=?,`candidate_id`=?,`invite_to_become`=?,`invite_type`=?,`invite_date`=?,`invite_status`=?,`inviter_relation`=?,`candidate_relation`=?,`invite_message`=?,`req_user_rid`=?,`req_user_id`=?,`req_owner_id`=?,`req_user_name`=?,`req_age`=?,`req_gender`=?,`req_caste`=?,`req_education_level`=?,`req_marital_status`=?,`req_about_me`=?,`req_residing_city`=?,`req_residing_state`=?,`req_height`=?,`req_cover_photo_rounded`=?,`refer_candidate_name`=?,`refer_candidate_user_id`=?,`refer_candidate_user_rid`=?,`refer_candidate_owner_id`=?,`refer_candidate_age`=?,`profile_status1`=?,`invitee_relation`=?,`refer_can_gender`=?,`refer_can_education_level`=?,`refer_can_marital_status`=?,`refer_can_height`=? WHERE `id`=?";
  }
}
