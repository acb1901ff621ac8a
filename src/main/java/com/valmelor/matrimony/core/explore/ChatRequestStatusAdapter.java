/*
 * Maps ChatRequestStatusObject to and from a SQLite table of ten TEXT columns keyed by profile_id,
 * as a DBFlow ModelAdapter. The static Property fields name the columns, and allColumnProperties,
 * the insert text and each bind method list them in one fixed order, so binding by position stays
 * in step with the SQL strings. Updates, deletes and existence checks locate a row by profile_id
 * alone, so the table holds at most one status row per profile id.
 */
package com.valmelor.matrimony.core.explore;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * This is the adapter for a {@link ChatRequestStatusObject},
 */
public final class ChatRequestStatusAdapter extends ModelAdapter<ChatRequestStatusObject> {

    /**
     * Typed column handles for building queries; the strings are the raw column names, without the
     * backticks that the SQL text and the ContentValues keys carry.
     */
    public static final Property<String> profileId = new Property<>(ChatRequestStatusObject.class, "profile_id");
    public static final Property<String> candidateFromId = new Property<>(ChatRequestStatusObject.class, "candidate_from_id");
    public static final Property<String> candidateToId = new Property<>(ChatRequestStatusObject.class, "candidate_to_id");
    public static final Property<String> requestById = new Property<>(ChatRequestStatusObject.class, "request_by_id");
    public static final Property<String> respondById = new Property<>(ChatRequestStatusObject.class, "respond_by_id");
    public static final Property<String> blockedById = new Property<>(ChatRequestStatusObject.class, "blocked_by_id");
    public static final Property<String> endById = new Property<>(ChatRequestStatusObject.class, "end_by_id");
    public static final Property<String> chatStatus = new Property<>(ChatRequestStatusObject.class, "chat_status");
    public static final Property<String> requestSentTimes = new Property<>(ChatRequestStatusObject.class, "request_sent_times");
    public static final Property<String> requestDisplayType = new Property<>(ChatRequestStatusObject.class, "request_display_type");

    /**
     * Kept in the same order as the columns in getCompiledStatementQuery and getCreationQuery, so
     * a new column must go in at the matching place here too.
     */
    public static final IProperty[] allColumnProperties = new IProperty[]{
            profileId,
            candidateFromId,
            candidateToId,
            requestById,
            respondById,
            blockedById,
            endById,
            chatStatus,
            requestSentTimes,
            requestDisplayType};

    /**
     * The DatabaseDefinition goes straight to ModelAdapter; this class keeps no state beyond the
     * static column handles.
     */
    public ChatRequestStatusAdapter(DatabaseDefinition databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<ChatRequestStatusObject> getModelClass() {
        return ChatRequestStatusObject.class;
    }

    @Override
    public final String getTableName() {
        // Backtick-quoted so the name can be put into SQL as is, matching the quoted name in the
        // fixed query strings below.
        return "`ChatRequestStatusObject`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return allColumnProperties;
    }

    /**
     * Fills ContentValues under backtick-quoted keys; a null field is put as a null entry, so the
     * column is written as NULL rather than left out of the values.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, ChatRequestStatusObject model) {

        String profileId = model.profileId;
        values.put("`profile_id`", profileId != null ? profileId : null);

        String candidateFromId = model.candidateFromId;
        values.put("`candidate_from_id`", candidateFromId != null ? candidateFromId : null);

        String candidateToId = model.candidateToId;
        values.put("`candidate_to_id`", candidateToId != null ? candidateToId : null);

        String requestById = model.requestById;
        values.put("`request_by_id`", requestById != null ? requestById : null);

        String respondById = model.respondById;
        values.put("`respond_by_id`", respondById != null ? respondById : null);

        String blockedById = model.blockedById;
        values.put("`blocked_by_id`", blockedById != null ? blockedById : null);

        String endById = model.endById;
        values.put("`end_by_id`", endById != null ? endById : null);

        String chatStatus = model.chatStatus;
        values.put("`chat_status`", chatStatus != null ? chatStatus : null);

        String requestSentTimes = model.requestSentTimes;
        values.put("`request_sent_times`", requestSentTimes != null ? requestSentTimes : null);

        String requestDisplayType = model.requestDisplayType;
        values.put("`request_display_type`", requestDisplayType != null ? requestDisplayType : null);
    }

    /**
     * Writes the ten fields at positions start+1 to start+10 in the column order of
     * getCompiledStatementQuery; with start 0, profileId goes to slot 1 and requestDisplayType to
     * slot 10, and a caller whose statement already has earlier slots shifts them with start.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ChatRequestStatusObject model, int start) {
        statement.b(1 + start, model.profileId);
        statement.b(2 + start, model.candidateFromId);
        statement.b(3 + start, model.candidateToId);
        statement.b(4 + start, model.requestById);
        statement.b(5 + start, model.respondById);
        statement.b(6 + start, model.blockedById);
        statement.b(7 + start, model.endById);
        statement.b(8 + start, model.chatStatus);
        statement.b(9 + start, model.requestSentTimes);
        statement.b(10 + start, model.requestDisplayType);
    }

    /**
     * Fills eleven slots of getUpdateStatementQuery: slots 1 to 10 are the SET values in column
     * order and slot 11 is the WHERE profile_id, so the row matched is the one keyed by the
     * model's current profileId.
     */
    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ChatRequestStatusObject model) {
        statement.b(1, model.profileId);
        statement.b(2, model.candidateFromId);
        statement.b(3, model.candidateToId);
        statement.b(4, model.requestById);
        statement.b(5, model.respondById);
        statement.b(6, model.blockedById);
        statement.b(7, model.endById);
        statement.b(8, model.chatStatus);
        statement.b(9, model.requestSentTimes);
        statement.b(10, model.requestDisplayType);
        // Same value as slot 1, so the update writes the key back unchanged and never moves the
        // row to another profile id.
        statement.b(11, model.profileId);
    }

    /**
     * One slot, matching the single placeholder in getDeleteStatementQuery.
     */
    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ChatRequestStatusObject model) {
        statement.b(1, model.profileId);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ChatRequestStatusObject`(`profile_id`,`candidate_from_id`,`candidate_to_id`,`request_by_id`,`respond_by_id`,`blocked_by_id`,`end_by_id`,`chat_status`,`request_sent_times`,`request_display_type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Overwrites every field from the column of the same unquoted name; the model is filled in
     * place, so pass one from newInstance or one whose old values may be replaced.
     */
    @Override
    public final void loadFromCursor(FlowCursor cursor, ChatRequestStatusObject model) {
        model.profileId = cursor.getStringOrDefault("profile_id");
        model.candidateFromId = cursor.getStringOrDefault("candidate_from_id");
        model.candidateToId = cursor.getStringOrDefault("candidate_to_id");
        model.requestById = cursor.getStringOrDefault("request_by_id");
        model.respondById = cursor.getStringOrDefault("respond_by_id");
        model.blockedById = cursor.getStringOrDefault("blocked_by_id");
        model.endById = cursor.getStringOrDefault("end_by_id");
        model.chatStatus = cursor.getStringOrDefault("chat_status");
        model.requestSentTimes = cursor.getStringOrDefault("request_sent_times");
        model.requestDisplayType = cursor.getStringOrDefault("request_display_type");
    }

    /**
     * Checks for a row matching getPrimaryConditionClause, so two objects with the same profileId
     * count as the same row whatever their other fields hold.
     */
    @Override
    public final boolean exists(ChatRequestStatusObject model, DatabaseWrapper wrapper) {
        return SQLite.b().a(ChatRequestStatusObject.class).a(getPrimaryConditionClause(model)).c(wrapper);
    }

    /**
     * Builds the single condition on profile_id that exists relies on; the raw Property cast lets
     * the String value be passed, and the result is cast back to Operator<String> before it is
     * added.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(ChatRequestStatusObject model) {
        OperatorGroup clause = OperatorGroup.v();
        clause.a((Operator<String>) ((Property) profileId).a(model.profileId));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The case labels are backtick-quoted, so the value QueryBuilder.d gives for columnName
        // must be in that form to match; any other name falls to default and throws
        // IllegalArgumentException.
        switch (QueryBuilder.d(columnName)) {
            case "`profile_id`": return profileId;
            case "`candidate_from_id`": return candidateFromId;
            case "`candidate_to_id`": return candidateToId;
            case "`request_by_id`": return requestById;
            case "`respond_by_id`": return respondById;
            case "`blocked_by_id`": return blockedById;
            case "`end_by_id`": return endById;
            case "`chat_status`": return chatStatus;
            case "`request_sent_times`": return requestSentTimes;
            case "`request_display_type`": return requestDisplayType;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");

        }
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again without error; PRIMARY KEY on profile_id is what makes
        // the key-only update, delete and exists lookups pick at most one row.
        return "CREATE TABLE IF NOT EXISTS `ChatRequestStatusObject`(`profile_id` TEXT, `candidate_from_id` TEXT, `candidate_to_id` TEXT, `request_by_id` TEXT, `respond_by_id` TEXT, `blocked_by_id` TEXT, `end_by_id` TEXT, `chat_status` TEXT, `request_sent_times` TEXT, `request_display_type` TEXT, PRIMARY KEY(`profile_id`))";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // The SET order matches slots 1 to 10 of bindToUpdateStatement, and the trailing
        // placeholder is slot 11.
        return "UPDATE `ChatRequestStatusObject` SET `profile_id`=?,`candidate_from_id`=?,`candidate_to_id`=?,`request_by_id`=?,`respond_by_id`=?,`blocked_by_id`=?,`end_by_id`=?,`chat_status`=?,`request_sent_times`=?,`request_display_type`=? WHERE `profile_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ChatRequestStatusObject` WHERE `profile_id`=?";
    }

    @Override
    public final ChatRequestStatusObject newInstance() {
        // An empty model for loadFromCursor to fill; no field is set here.
        return new ChatRequestStatusObject();
    }
}
