/*
 * Maps RoleObj models to and from the `RoleObj` SQLite table through DBFlow's ModelAdapter. It
 * declares one Property per column, binds model fields by position into insert, update and delete
 * statements, and supplies the SQL text for those statements and for creating the table. It also
 * fills a model from a cursor row. The update, delete and existence checks identify a row by
 * candidate_id, the primary key. Bind positions are matched by number, not name, so the column
 * order in allColumns, the query strings and the bind methods must stay in step.
 */
package com.valmelor.matrimony.core.explore;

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

public final class RoleObjAdapter extends ModelAdapter<RoleObj> {
    /**
     * Each Property names one column. The string must match the column name in the creation query
     * exactly, because getProperty and loadFromCursor look columns up by these names.
     */
    public static final Property<String> candidateId = new Property<>(RoleObj.class, "candidate_id");
    public static final Property<String> candidateRid = new Property<>(RoleObj.class, "candidate_rid");
    public static final Property<String> candidateName = new Property<>(RoleObj.class, "candidate_name");
    public static final Property<String> candidateRelation = new Property<>(RoleObj.class, "candidate_relation");
    public static final Property<Boolean> isAdmin = new Property<>(RoleObj.class, "is_admin");
    /**
     * ownderUserId, imagePath and isSelected keep the field's camel-case spelling as the column
     * name, unlike the snake-case columns around them, and queries must use that same spelling.
     */
    public static final Property<String> ownderUserId = new Property<>(RoleObj.class, "ownderUserId");
    public static final Property<String> imagePath = new Property<>(RoleObj.class, "imagePath");
    public static final Property<String> candidateOwnerId = new Property<>(RoleObj.class, "candidate_owner_id");
    public static final Property<String> tinyPhotoRounded = new Property<>(RoleObj.class, "tiny_photo_rounded");
    public static final Property<Boolean> isSelected = new Property<>(RoleObj.class, "isSelected");
    public static final Property<String> adviserRelation = new Property<>(RoleObj.class, "adviser_relation");
    public static final Property<String> tmpCandidateId = new Property<>(RoleObj.class, "tmp_candidate_id");
    public static final Property<String> gender = new Property<>(RoleObj.class, "gender");
    public static final Property<String> foundMymatchStatus = new Property<>(RoleObj.class, "found_mymatch_status");
    /**
     * is_temp_reg is the only Integer column property; it holds a whole number, not a 1-or-0 flag
     * like the Boolean columns.
     */
    public static final Property<Integer> isTempReg = new Property<>(RoleObj.class, "is_temp_reg");
    public static final Property<String> candidateStatus = new Property<>(RoleObj.class, "candidate_status");
    public static final Property<String> planId = new Property<>(RoleObj.class, "plan_id");
    /**
     * Lists the 17 columns in the same order as the insert and update queries and bind positions 1
     * to 17, so a new column has to be added in that order in every place at once.
     */
    public static final IProperty[] allColumns = {candidateId,candidateRid,candidateName,candidateRelation,isAdmin,ownderUserId,imagePath,candidateOwnerId,tinyPhotoRounded,isSelected,adviserRelation,tmpCandidateId,gender,foundMymatchStatus,isTempReg,candidateStatus,planId};
    public RoleObjAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * i shifts every position. With i = 0, candidate_id takes position 1 and plan_id position 17;
     * with i = 17, they take 18 and 34.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sQLiteStatement, RoleObj model, int i) {
        sQLiteStatement.b(1 + i, model.candidate_id);
        sQLiteStatement.b(2 + i, model.candidate_rid);
        sQLiteStatement.b(3 + i, model.candidate_name);
        sQLiteStatement.b(4 + i, model.candidate_relation);
        // Booleans go in as 1L or 0L, matching the INTEGER type that is_admin and isSelected have
        // in the creation query.
        sQLiteStatement.bindLong(5 + i, model.is_admin ? 1L : 0L);
        sQLiteStatement.b(6 + i, model.ownderUserId);
        sQLiteStatement.b(7 + i, model.imagePath);
        sQLiteStatement.b(8 + i, model.candidate_owner_id);
        sQLiteStatement.b(9 + i, model.tiny_photo_rounded);
        sQLiteStatement.bindLong(10 + i, model.isSelected ? 1L : 0L);
        sQLiteStatement.b(11 + i, model.adviser_relation);
        sQLiteStatement.b(12 + i, model.tmp_candidate_id);
        sQLiteStatement.b(13 + i, model.gender);
        sQLiteStatement.b(14 + i, model.found_mymatch_status);
        // is_temp_reg is already an int, so bindLong only widens it with no mapping; a value of 2
        // is stored as 2.
        sQLiteStatement.bindLong(15 + i, model.is_temp_reg);
        sQLiteStatement.b(16 + i, model.candidate_status);
        sQLiteStatement.b(17 + i, model.plan_id);
    }

    /**
     * Keys carry the same backticks as the query strings.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, RoleObj model) {
        // A null field is put as null, so the column is written as NULL rather than left out.
        contentValues.put("`candidate_id`", model.candidate_id != null ? model.candidate_id : null);
        contentValues.put("`candidate_rid`", model.candidate_rid != null ? model.candidate_rid : null);
        contentValues.put("`candidate_name`", model.candidate_name != null ? model.candidate_name : null);
        contentValues.put("`candidate_relation`", model.candidate_relation != null ? model.candidate_relation : null);
        // Booleans become Integer 1 or 0 here too, so the statement path and the ContentValues
        // path write the same values.
        contentValues.put("`is_admin`", Integer.valueOf(model.is_admin ? 1 : 0));
        contentValues.put("`ownderUserId`", model.ownderUserId != null ? model.ownderUserId : null);
        contentValues.put("`imagePath`", model.imagePath != null ? model.imagePath : null);
        contentValues.put("`candidate_owner_id`", model.candidate_owner_id != null ? model.candidate_owner_id : null);
        contentValues.put("`tiny_photo_rounded`", model.tiny_photo_rounded != null ? model.tiny_photo_rounded : null);
        contentValues.put("`isSelected`", Integer.valueOf(model.isSelected ? 1 : 0));
        contentValues.put("`adviser_relation`", model.adviser_relation != null ? model.adviser_relation : null);
        contentValues.put("`tmp_candidate_id`", model.tmp_candidate_id != null ? model.tmp_candidate_id : null);
        contentValues.put("`gender`", model.gender != null ? model.gender : null);
        contentValues.put("`found_mymatch_status`", model.found_mymatch_status != null ? model.found_mymatch_status : null);
        contentValues.put("`is_temp_reg`", Integer.valueOf(model.is_temp_reg));
        contentValues.put("`candidate_status`", model.candidate_status != null ? model.candidate_status : null);
        contentValues.put("`plan_id`", model.plan_id != null ? model.plan_id : null);
    }
    /**
     * Positions 1 to 17 fill the SET list in query order, and position 18 fills the WHERE clause.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement sQLiteStatement, RoleObj model) {
        sQLiteStatement.b(1, model.candidate_id);
        sQLiteStatement.b(2, model.candidate_rid);
        sQLiteStatement.b(3, model.candidate_name);
        sQLiteStatement.b(4, model.candidate_relation);
        sQLiteStatement.bindLong(5, model.is_admin ? 1L : 0L);
        sQLiteStatement.b(6, model.ownderUserId);
        sQLiteStatement.b(7, model.imagePath);
        sQLiteStatement.b(8, model.candidate_owner_id);
        sQLiteStatement.b(9, model.tiny_photo_rounded);
        sQLiteStatement.bindLong(10, model.isSelected ? 1L : 0L);
        sQLiteStatement.b(11, model.adviser_relation);
        sQLiteStatement.b(12, model.tmp_candidate_id);
        sQLiteStatement.b(13, model.gender);
        sQLiteStatement.b(14, model.found_mymatch_status);
        sQLiteStatement.bindLong(15, model.is_temp_reg);
        sQLiteStatement.b(16, model.candidate_status);
        sQLiteStatement.b(17, model.plan_id);
        // The WHERE value is the model's current candidate_id, the same value written at position
        // 1. An update therefore rewrites the row found by that key and leaves the key unchanged.
        sQLiteStatement.b(18, model.candidate_id);
    }

    @Override
    public final boolean exists(RoleObj model, DatabaseWrapper databaseWrapper) {
        // Existence is tested with the clause from getPrimaryConditionClause, so it depends only
        // on candidate_id; two models with the same candidate_id count as the same row.
        return SQLite.b().a(RoleObj.class).a(getPrimaryConditionClause(model)).c(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RoleObj model) {
        OperatorGroup clause = OperatorGroup.v();
        clause.a(candidateId.a(model.candidate_id));
        return clause;
    }

    @Override
    public final Class<RoleObj> getModelClass() {
        return RoleObj.class;
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so the name is used verbatim in SQL.
        return "`RoleObj`";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // bindToInsertStatement fills these 17 placeholders in this column order.
        return "INSERT INTO `RoleObj`(`candidate_id`,`candidate_rid`,`candidate_name`,`candidate_relation`,`is_admin`,`ownderUserId`,`imagePath`,`candidate_owner_id`,`tiny_photo_rounded`,`isSelected`,`adviser_relation`,`tmp_candidate_id`,`gender`,`found_mymatch_status`,`is_temp_reg`,`candidate_status`,`plan_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // bindToDeleteStatement binds only candidate_id, at position 1.
        return "DELETE FROM `RoleObj` WHERE `candidate_id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RoleObj` SET `candidate_id`=?,`candidate_rid`=?,`candidate_name`=?,`candidate_relation`=?,`is_admin`=?,`ownderUserId`=?,`imagePath`=?,`candidate_owner_id`=?,`tiny_photo_rounded`=?,`isSelected`=?,`adviser_relation`=?,`tmp_candidate_id`=?,`gender`=?,`found_mymatch_status`=?,`is_temp_reg`=?,`candidate_status`=?,`plan_id`=? WHERE `candidate_id`=?";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so changing a column here does not
        // change a table already on the device.
        return "CREATE TABLE IF NOT EXISTS `RoleObj`(`candidate_id` TEXT, `candidate_rid` TEXT, `candidate_name` TEXT, `candidate_relation` TEXT, `is_admin` INTEGER, `ownderUserId` TEXT, `imagePath` TEXT, `candidate_owner_id` TEXT, `tiny_photo_rounded` TEXT, `isSelected` INTEGER, `adviser_relation` TEXT, `tmp_candidate_id` TEXT, `gender` TEXT, `found_mymatch_status` TEXT, `is_temp_reg` INTEGER, `candidate_status` TEXT, `plan_id` TEXT, PRIMARY KEY(`candidate_id`))";
    }

    @Override
    public final RoleObj newInstance() {
        return new RoleObj();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumns;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Every case label is a backtick-quoted column name. After this QueryBuilder.d step, the
        // name must equal one of them exactly, including letter case.
        columnName = QueryBuilder.d(columnName);
        switch(columnName) {
            case "`candidate_id`": {
                return candidateId;
            }
            case "`candidate_rid`": {
                return candidateRid;
            }
            case "`candidate_name`": {
                return candidateName;
            }
            case "`candidate_relation`": {
                return candidateRelation;
            }
            case "`is_admin`": {
                return isAdmin;
            }
            case "`ownderUserId`": {
                return ownderUserId;
            }
            case "`imagePath`": {
                return imagePath;
            }
            case "`candidate_owner_id`": {
                return candidateOwnerId;
            }
            case "`tiny_photo_rounded`": {
                return tinyPhotoRounded;
            }
            case "`isSelected`": {
                return isSelected;
            }
            case "`adviser_relation`": {
                return adviserRelation;
            }
            case "`tmp_candidate_id`": {
                return tmpCandidateId;
            }
            case "`gender`": {
                return gender;
            }
            case "`found_mymatch_status`": {
                return foundMymatchStatus;
            }
            case "`is_temp_reg`": {
                return isTempReg;
            }
            case "`candidate_status`": {
                return candidateStatus;
            }
            case "`plan_id`": {
                return planId;
            }
            // Any name that is not a column of this table, such as one from another model, throws
            // rather than returning null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
    @Override
    public final void loadFromCursor(FlowCursor cursor, RoleObj model) {
        model.candidate_id = cursor.c("candidate_id");
        model.candidate_rid = cursor.c("candidate_rid");
        model.candidate_name = cursor.c("candidate_name");
        model.candidate_relation = cursor.c("candidate_relation");
        // A boolean is read only when the column exists in the cursor (index not -1) and holds a
        // non-NULL value. For example, a query that leaves out is_admin gives the model false.
        int columnIndex = cursor.getColumnIndex("is_admin");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.is_admin = cursor.a(columnIndex);
        } else {
            model.is_admin = (false);
        }
        model.ownderUserId = cursor.c("ownderUserId");
        model.imagePath = cursor.c("imagePath");
        model.candidate_owner_id = cursor.c("candidate_owner_id");
        model.tiny_photo_rounded = cursor.c("tiny_photo_rounded");
        int columnIndex2 = cursor.getColumnIndex("isSelected");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            model.isSelected = cursor.a(columnIndex2);
        } else {
            model.isSelected = (false);
        }
        model.adviser_relation = cursor.c("adviser_relation");
        model.tmp_candidate_id = cursor.c("tmp_candidate_id");
        model.gender = cursor.c("gender");
        model.found_mymatch_status = cursor.c("found_mymatch_status");
        // is_temp_reg is looked up by name directly, without the index and NULL check used for the
        // two boolean columns.
        model.is_temp_reg = cursor.a("is_temp_reg");
        model.candidate_status = cursor.c("candidate_status");
        model.plan_id = cursor.c("plan_id");
    }
    @Override
    public final void bindToDeleteStatement(DatabaseStatement sQLiteStatement, RoleObj model) {
        // Fills the single placeholder of the delete query, so the row removed is the one whose
        // candidate_id equals the model's.
        sQLiteStatement.b(1, model.candidate_id);
    }
}
