/*
 * Maps ChatTab objects to a SQL table named ChatTab with eleven TEXT columns keyed by profile_id.
 * It supplies the CREATE, INSERT, UPDATE and DELETE text and passes the model fields with
 * placeholder indexes in the same column order. It copies fields back from a cursor by column name
 * and builds the primary-key condition used by exists. Each column appears in several places that
 * must stay in step: the constants, ALL_COLUMN_PROPERTIES, getProperty, the bind methods,
 * loadFromCursor and the four SQL strings.
 */
package com.valmelor.matrimony.core.explore.tab_fragment;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.sql.e_2;
import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.sql.language.q;
import com.raizlabs.android.dbflow.sql.language.r;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.f_2;

public final class ChatTabTable extends f_2<ChatTab> {


    public ChatTabTable(b_2 databaseHolder) {
        super(databaseHolder);
    }

    /**
     * Each column constant pairs ChatTab.class with the bare column name. The backtick-quoted
     * forms appear only in the SQL strings, the ContentValues keys and the getProperty cases.
     */
    public final static c_2<String> PROFILE_ID = new c_2<String>(ChatTab.class, "profile_id");

    public final static c_2<String> CANDIDATE_FROM_ID = new c_2<String>(ChatTab.class, "candidate_from_id");

    public final static c_2<String> CANDIDATE_TO_ID = new c_2<String>(ChatTab.class, "candidate_to_id");

    public final static c_2<String> REQUEST_BY_ID = new c_2<String>(ChatTab.class, "request_by_id");

    public final static c_2<String> RESPOND_BY_ID = new c_2<String>(ChatTab.class, "respond_by_id");

    public final static c_2<String> BLOCKED_BY_ID = new c_2<String>(ChatTab.class, "blocked_by_id");

    public final static c_2<String> END_BY_ID = new c_2<String>(ChatTab.class, "end_by_id");

    public final static c_2<String> CHAT_STATUS = new c_2<String>(ChatTab.class, "chat_status");

    public final static c_2<String> REQUEST_SENT_TIMES = new c_2<String>(ChatTab.class, "request_sent_times");

    public final static c_2<String> REQUEST_DISPLAY_TYPE = new c_2<String>(ChatTab.class, "request_display_type");

    public final static c_2<String> CHAT_DISPLAY_TYPE = new c_2<String>(ChatTab.class, "chat_display_type");

    /**
     * Lists the column constants in the same order as the columns of the CREATE and INSERT
     * statements.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{PROFILE_ID, CANDIDATE_FROM_ID, CANDIDATE_TO_ID, REQUEST_BY_ID, RESPOND_BY_ID, BLOCKED_BY_ID, END_BY_ID, CHAT_STATUS, REQUEST_SENT_TIMES, REQUEST_DISPLAY_TYPE, CHAT_DISPLAY_TYPE};

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<ChatTab> getModelClass() {
        return ChatTab.class;
    }

    @Override
    public final String getTableName() {
        // The name is returned already wrapped in backticks, the same form the SQL strings use.
        return "`ChatTab`";
    }

    @Override
    public final ChatTab newInstance() {
        return new ChatTab();
    }

    @Override
    public final c_2 getProperty(String columnName) {
        // The incoming name goes through e_2.d before matching. Every case is written in
        // backtick-quoted form, and a name that matches none of them throws
        // IllegalArgumentException instead of returning null.
        columnName = e_2.d(columnName);
        switch (columnName) {
            case "`profile_id`": {
                return PROFILE_ID;
            }
            case "`candidate_from_id`": {
                return CANDIDATE_FROM_ID;
            }
            case "`candidate_to_id`": {
                return CANDIDATE_TO_ID;
            }
            case "`request_by_id`": {
                return REQUEST_BY_ID;
            }
            case "`respond_by_id`": {
                return RESPOND_BY_ID;
            }
            case "`blocked_by_id`": {
                return BLOCKED_BY_ID;
            }
            case "`end_by_id`": {
                return END_BY_ID;
            }
            case "`chat_status`": {
                return CHAT_STATUS;
            }
            case "`request_sent_times`": {
                return REQUEST_SENT_TIMES;
            }
            case "`request_display_type`": {
                return REQUEST_DISPLAY_TYPE;
            }
            case "`chat_display_type`": {
                return CHAT_DISPLAY_TYPE;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ChatTab model) {
        // Keys are backtick-quoted column names. A null field is put as a null value, so all
        // eleven keys are present even when their fields are unset.
        values.put("`profile_id`", model.profileId == null ? null : model.profileId);
        values.put("`candidate_from_id`", model.candidateFromId == null ? null : model.candidateFromId);
        values.put("`candidate_to_id`", model.candidateToId == null ? null : model.candidateToId);
        values.put("`request_by_id`", model.requestById == null ? null : model.requestById);
        values.put("`respond_by_id`", model.respondById == null ? null : model.respondById);
        values.put("`blocked_by_id`", model.blockedById == null ? null : model.blockedById);
        values.put("`end_by_id`", model.endById == null ? null : model.endById);
        values.put("`chat_status`", model.chatStatus == null ? null : model.chatStatus);
        values.put("`request_sent_times`", model.requestSentTimes == null ? null : model.requestSentTimes);
        values.put("`request_display_type`", model.requestDisplayType == null ? null : model.requestDisplayType);
        values.put("`chat_display_type`", model.chatDisplayType == null ? null : model.chatDisplayType);
    }

    @Override
    public final void bindToInsertStatement(g statement, ChatTab chatTab, int start) {
        // The index passed with each field is n + start, where n is the field's place in the
        // INSERT column list of getCompiledStatementQuery. With start 0, candidateFromId goes with
        // index 2; with start 5, it goes with index 7.
        statement.b(1 + start, chatTab.profileId);
        statement.b(2 + start, chatTab.candidateFromId);
        statement.b(3 + start, chatTab.candidateToId);
        statement.b(4 + start, chatTab.requestById);
        statement.b(5 + start, chatTab.respondById);
        statement.b(6 + start, chatTab.blockedById);
        statement.b(7 + start, chatTab.endById);
        statement.b(8 + start, chatTab.chatStatus);
        statement.b(9 + start, chatTab.requestSentTimes);
        statement.b(10 + start, chatTab.requestDisplayType);
        statement.b(11 + start, chatTab.chatDisplayType);
    }

    @Override
    public final void bindToUpdateStatement(g statement, ChatTab chatTab) {
        // Indexes 1 to 11 follow the SET list of getUpdateStatementQuery, and index 12 is its
        // WHERE placeholder. profileId is passed for both, so the row is found by its current
        // profileId and profile_id is written back with that same value.
        statement.b(1, chatTab.profileId);
        statement.b(2, chatTab.candidateFromId);
        statement.b(3, chatTab.candidateToId);
        statement.b(4, chatTab.requestById);
        statement.b(5, chatTab.respondById);
        statement.b(6, chatTab.blockedById);
        statement.b(7, chatTab.endById);
        statement.b(8, chatTab.chatStatus);
        statement.b(9, chatTab.requestSentTimes);
        statement.b(10, chatTab.requestDisplayType);
        statement.b(11, chatTab.chatDisplayType);
        statement.b(12, chatTab.profileId);
    }

    @Override
    public final void bindToDeleteStatement(g statement, ChatTab chatTab) {
        // Only profileId is passed, for the single placeholder in getDeleteStatementQuery.
        statement.b(1, chatTab.profileId);
    }

    @Override
    public final void loadFromCursor(j cursor, ChatTab chatTab) {
        // Reads use bare column names, unlike the backtick-quoted keys in bindToInsertValues.
        // Every field is assigned, so ChatTab's "Start chat" default is replaced by the stored
        // value.
        chatTab.profileId = cursor.c("profile_id");
        chatTab.candidateFromId = cursor.c("candidate_from_id");
        chatTab.candidateToId = cursor.c("candidate_to_id");
        chatTab.requestById = cursor.c("request_by_id");
        chatTab.respondById = cursor.c("respond_by_id");
        chatTab.blockedById = cursor.c("blocked_by_id");
        chatTab.endById = cursor.c("end_by_id");
        chatTab.chatStatus = cursor.c("chat_status");
        chatTab.requestSentTimes = cursor.c("request_sent_times");
        chatTab.requestDisplayType = cursor.c("request_display_type");
        chatTab.chatDisplayType = cursor.c("chat_display_type");
    }

    @Override
    public final boolean exists(ChatTab chatTab, i wrapper) {
        // Existence depends on getPrimaryConditionClause alone. A ChatTab whose profileId matches
        // a stored row counts as existing, whatever its other fields hold.
        return r.b().a(ChatTab.class).a(new q[]{getPrimaryConditionClause(chatTab)}).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(ChatTab chatTab) {
        // The clause holds a single condition on PROFILE_ID, matching the table's PRIMARY
        // KEY(`profile_id`); any extra key column would need its own condition here.
        o clause = o.v();
        clause.a(PROFILE_ID.a(chatTab.profileId));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT and profile_id is the primary key. Because of IF NOT EXISTS,
        // running this against an existing ChatTab table leaves its old column set unchanged.
        return "CREATE TABLE IF NOT EXISTS `ChatTab`(`profile_id` TEXT, `candidate_from_id` TEXT, `candidate_to_id` TEXT, `request_by_id` TEXT, `respond_by_id` TEXT, `blocked_by_id` TEXT, `end_by_id` TEXT, `chat_status` TEXT, `request_sent_times` TEXT, `request_display_type` TEXT, `chat_display_type` TEXT, PRIMARY KEY(`profile_id`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The placeholder order here sets the indexes used in bindToInsertStatement.
        return "INSERT INTO `ChatTab`(`profile_id`,`candidate_from_id`,`candidate_to_id`,`request_by_id`,`respond_by_id`,`blocked_by_id`,`end_by_id`,`chat_status`,`request_sent_times`,`request_display_type`,`chat_display_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The one placeholder is filled by bindToDeleteStatement with profileId.
        return "DELETE FROM `ChatTab` WHERE `profile_id`=?";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Twelve placeholders: eleven in SET, in column order, then the WHERE placeholder last,
        // matching bindToUpdateStatement.
        return "UPDATE `ChatTab` SET `profile_id`=?,`candidate_from_id`=?,`candidate_to_id`=?,`request_by_id`=?,`respond_by_id`=?,`blocked_by_id`=?,`end_by_id`=?,`chat_status`=?,`request_sent_times`=?,`request_display_type`=?,`chat_display_type`=? WHERE `profile_id`=?";
    }

}
