/*
 * Maps FcmListenerObject to the FcmListenerObject table. It supplies the create, insert, update
 * and delete SQL, binds the five fields to those statements, reads them back from a cursor by
 * column name, and resolves column names to the static property objects. notifyId is the only
 * primary key, so update, delete and the exists check all match rows on it alone. The column order
 * notifyId, candidateId, from_candidateId, from_id, notifyType must stay the same across the SQL
 * strings, the bind methods and ALL_COLUMN_PROPERTIES, or values land in the wrong columns.
 */
package com.valmelor.matrimony.core.fcm;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.sql.language.r;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.f_2;

public final class FcmListenerObjectAdapter extends f_2<FcmListenerObject> {


    public FcmListenerObjectAdapter(com.raizlabs.android.dbflow.config.b_2 dbDatabase) {
        super(dbDatabase);
    }

    @Override
    public final Class<FcmListenerObject> getModelClass() {
        return FcmListenerObject.class;
    }

    @Override
    public final String getTableName() {
        return "`FcmListenerObject`";
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.a.c_2 getProperty(String columnName) {
        char columnIndex;
        // The cases below compare backtick-quoted names such as `notifyId`, so matching is done on
        // the value returned here rather than on columnName directly.
        String quotedName = com.raizlabs.android.dbflow.sql.e_2.d(columnName);
        // Two-step lookup: this switch turns the name into an index, and the second switch returns
        // the static property for that index.
        switch (quotedName) {
            case "`notifyId`":
                columnIndex = 0;
                break;
            case "`candidateId`":
                columnIndex = 1;
                break;
            case "`from_candidateId`":
                columnIndex = 2;
                break;
            case "`from_id`":
                columnIndex = 3;
                break;
            case "`notifyType`":
                columnIndex = 4;
                break;
            default:
                // 65535 means no match and falls to the throwing default branch, so an unknown or
                // other table's column name raises an exception instead of returning null.
                columnIndex = 65535;
                break;
        }
        switch (columnIndex) {
            case 0: {
                return NOTIFY_ID;
            }
            case 1: {
                return CANDIDATE_ID;
            }
            case 2: {
                return FROM_CANDIDATE_ID;
            }
            case 3: {
                return FROM_ID;
            }
            case 4: {
                return NOTIFY_TYPE;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, FcmListenerObject fcmListenerObject) {
        // Keys are backtick-quoted like the column names in the SQL; the int fields are boxed, so
        // an unset id is written as 0, never as NULL.
        contentValues.put("`notifyId`", Integer.valueOf(fcmListenerObject.notifyId));
        contentValues.put("`candidateId`", Integer.valueOf(fcmListenerObject.candidateId));
        String fromCandidateId = fcmListenerObject.from_candidateId;
        // A null string is still put, explicitly as null, so every one of the five keys is present
        // and the column is written as NULL.
        if (fromCandidateId != null) {
            contentValues.put("`from_candidateId`", fromCandidateId);
        } else {
            contentValues.put("`from_candidateId`", (String) null);
        }
        String fromId = fcmListenerObject.from_id;
        if (fromId != null) {
            contentValues.put("`from_id`", fromId);
        } else {
            contentValues.put("`from_id`", (String) null);
        }
        String notifyType = fcmListenerObject.notifyType;
        if (notifyType != null) {
            contentValues.put("`notifyType`", notifyType);
        } else {
            contentValues.put("`notifyType`", (String) null);
        }
    }

    @Override
    public final void bindToInsertStatement(g statement, FcmListenerObject fcmListenerObject, int start) {
        // Positions are offset by start: with start 0, notifyId goes to 1 and notifyType to 5, the
        // same order as the placeholders in getCompiledStatementQuery.
        statement.a(start + 1, fcmListenerObject.notifyId);
        statement.a(start + 2, fcmListenerObject.candidateId);
        statement.b(start + 3, fcmListenerObject.from_candidateId);
        statement.b(start + 4, fcmListenerObject.from_id);
        statement.b(start + 5, fcmListenerObject.notifyType);
    }

    @Override
    public final void bindToUpdateStatement(g statement, FcmListenerObject fcmListenerObject) {
        statement.a(1, fcmListenerObject.notifyId);
        statement.a(2, fcmListenerObject.candidateId);
        statement.b(3, fcmListenerObject.from_candidateId);
        statement.b(4, fcmListenerObject.from_id);
        statement.b(5, fcmListenerObject.notifyType);
        // Position 6 fills the WHERE placeholder of getUpdateStatementQuery; it is the same
        // notifyId as position 1, so an update never changes a row's key.
        statement.a(6, fcmListenerObject.notifyId);
    }

    @Override
    public final void bindToDeleteStatement(g statement, FcmListenerObject fcmListenerObject) {
        // Only the key is bound, matching the single placeholder in getDeleteStatementQuery.
        statement.a(1, fcmListenerObject.notifyId);
    }

    @Override
    public final boolean exists(FcmListenerObject fcmListenerObject, i wrapper) {
        // Filtered by getPrimaryConditionClause, so a row counts as existing when its notifyId
        // matches, whatever its other columns hold.
        return r.b().a(FcmListenerObject.class).a(getPrimaryConditionClause(fcmListenerObject)).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(FcmListenerObject fcmListenerObject) {
        o clause = o.v();
        // The condition carries only notifyId, the table's sole primary key.
        clause.a(NOTIFY_ID.a(Integer.valueOf(fcmListenerObject.notifyId)));
        return clause;
    }

    public static final c_2<Integer> NOTIFY_ID = new c_2<>(FcmListenerObject.class, "notifyId");
    public static final c_2<Integer> CANDIDATE_ID = new c_2<>(FcmListenerObject.class, "candidateId");
    public static final c_2<String> FROM_CANDIDATE_ID = new c_2<>(FcmListenerObject.class, "from_candidateId");
    public static final c_2<String> FROM_ID = new c_2<>(FcmListenerObject.class, "from_id");
    public static final c_2<String> NOTIFY_TYPE = new c_2<>(FcmListenerObject.class, "notifyType");
    /**
     * Same order as the columns in the SQL strings; getAllColumnProperties hands out this one
     * shared array.
     */
    public static final com.raizlabs.android.dbflow.sql.language.a.a_2[] ALL_COLUMN_PROPERTIES = {NOTIFY_ID, CANDIDATE_ID, FROM_CANDIDATE_ID, FROM_ID, NOTIFY_TYPE};

    @Override
    @SuppressWarnings("unchecked")
    public final void loadFromCursor(j cursor, FcmListenerObject fcmListenerObject) {
        // Columns are read by unquoted name, unlike the backtick-quoted keys used when writing.
        fcmListenerObject.notifyId = cursor.a("notifyId");
        fcmListenerObject.candidateId = cursor.a("candidateId");
        fcmListenerObject.from_candidateId = cursor.c("from_candidateId");
        fcmListenerObject.from_id = cursor.c("from_id");
        fcmListenerObject.notifyType = cursor.c("notifyType");
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.a.a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run when the table is already there; with notifyId as primary
        // key, an insert reusing a stored notifyId conflicts with the existing row.
        return "CREATE TABLE IF NOT EXISTS `FcmListenerObject`(`notifyId` INTEGER, `candidateId` INTEGER, `from_candidateId` TEXT, `from_id` TEXT, `notifyType` TEXT, PRIMARY KEY(`notifyId`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `FcmListenerObject`(`notifyId`,`candidateId`,`from_candidateId`,`from_id`,`notifyType`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // notifyId is both set and matched, so this statement takes six parameters, not five.
        return "UPDATE `FcmListenerObject` SET `notifyId`=?,`candidateId`=?,`from_candidateId`=?,`from_id`=?,`notifyType`=? WHERE `notifyId`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `FcmListenerObject` WHERE `notifyId`=?";
    }

    @Override
    public final FcmListenerObject newInstance() {
        // Ints start at 0 and strings at null until loadFromCursor or the caller fills them.
        return new FcmListenerObject();
    }
}
