/*
 * Maps ExploreObject to the `ExploreObject` table. It declares one column property per field,
 * supplies the CREATE, INSERT, UPDATE and DELETE SQL, writes object fields into statements and
 * ContentValues, and fills an object back from a cursor. Every bind and load method walks the same
 * fourteen columns in the order of the SQL strings, so adding or moving a column means changing
 * its property, ALL_COLUMN_PROPERTIES, getProperty, each bind method, loadFromCursor and the query
 * strings together. user_id is the only key, used by the PRIMARY KEY, both WHERE clauses and
 * getPrimaryConditionClause.
 */
package com.valmelor.matrimony.core.explore;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.a.e_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.sql.language.r;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.f_2;

public final class ExploreObjectTable extends f_2<ExploreObject> {

    /**
     * Each property is built against ExploreObject.class with the bare column name, and that name
     * must match the one read in loadFromCursor and written in the SQL strings.
     */
    public static final c_2<String> userIdColumn =
            new c_2<>(ExploreObject.class, "user_id");

    public static final c_2<String> ridColumn =
            new c_2<>(ExploreObject.class, "rid");

    public static final c_2<String> userNameColumn =
            new c_2<>(ExploreObject.class, "user_name");

    public static final c_2<String> ageColumn =
            new c_2<>(ExploreObject.class, "age");

    public static final c_2<String> shortestPathColumn =
            new c_2<>(ExploreObject.class, "shortest_path");

    public static final c_2<String> matchScoreColumn =
            new c_2<>(ExploreObject.class, "match_score");

    public static final c_2<String> residingPlaceColumn =
            new c_2<>(ExploreObject.class, "residing_place");

    public static final c_2<String> residingStateColumn =
            new c_2<>(ExploreObject.class, "residing_state");

    public static final c_2<String> coverPhotoColumn =
            new c_2<>(ExploreObject.class, "cover_photo");

    /**
     * is_favourite and is_chat_requested carry an Integer and Boolean type pair, matching the
     * INTEGER columns in getCreationQuery that hold the model's Boolean fields; each gets its own
     * lookup instance as the last argument.
     */
    public static final e_2<Integer, Boolean> isFavouriteColumn =
            new e_2<>(ExploreObject.class, "is_favourite",
                      true, new ModelAdapterLookup());
    public static final e_2<Integer, Boolean> isChatRequestedColumn =
            new e_2<>(ExploreObject.class, "is_chat_requested",
                      true, new ModelAdapterLookupAlt());

    /**
     * viewCount keeps a camelCase column name while the others are snake_case, so cursor reads,
     * ContentValues keys and getProperty cases must use this exact spelling.
     */
    public static final c_2<Integer> viewCountColumn =
            new c_2<>(ExploreObject.class, "viewCount");

    public static final c_2<String> typeColumn =
            new c_2<>(ExploreObject.class, "type");

    public static final c_2<String> coverPhotoRoundedColumn =
            new c_2<>(ExploreObject.class, "cover_photo_rounded");

    /**
     * Fourteen entries, in the same order as the column lists of the insert and update queries;
     * getAllColumnProperties returns this shared array itself.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES = {userIdColumn,
            ridColumn, userNameColumn,
            ageColumn, shortestPathColumn,
            matchScoreColumn, residingPlaceColumn,
            residingStateColumn, coverPhotoColumn,
            isFavouriteColumn, isChatRequestedColumn,
            viewCountColumn,typeColumn,
            coverPhotoRoundedColumn};

    /**
     * Set once in the constructor, then used by every bind method and by loadFromCursor for the
     * two Boolean columns.
     */
    final c.e.a.a.a.b_2 booleanTypeConverter;

    public ExploreObjectTable(com.raizlabs.android.dbflow.config.c_2 holder,
                              com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
        // The cast requires the holder's converter for Boolean.class to be of this type, otherwise
        // a ClassCastException is thrown here, at construction time.
        booleanTypeConverter = (c.e.a.a.a.b_2) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final void bindToUpdateStatement(g statement, ExploreObject object) {
        // Positions 1 to 14 follow the SET order of getUpdateStatementQuery; user_id is written
        // into SET as well as WHERE, so the key is set to the same value it is matched on.
        statement.b(1, object.user_id);
        statement.b(2, object.rid);
        statement.b(3, object.user_name);
        statement.b(4, object.age);
        statement.b(5, object.shortest_path);
        statement.b(6, object.match_score);
        statement.b(7, object.residing_place);
        statement.b(8, object.residing_state);
        statement.b(9, object.cover_photo);

        Boolean fromObj_is_favourite =
                object.is_favourite;
        // A null Boolean is bound as null without calling the converter, so the column stays NULL;
        // only a non-null value is converted.
        statement.a(10, fromObj_is_favourite != null ?
                booleanTypeConverter.a(fromObj_is_favourite) : null);

        Boolean fromObj_is_chat_requested =
                object.is_chat_requested;
        statement.a(11, fromObj_is_chat_requested != null ?
                booleanTypeConverter.a(fromObj_is_chat_requested) : null);
        statement.a(12, object.viewCount);
        statement.b(13, object.type);
        statement.b(14, object.cover_photo_rounded);

        // primary key for the WHERE clause
        statement.b(15, object.user_id);

    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<ExploreObject> getModelClass() {
        return ExploreObject.class;
    }

    @Override
    public final c_2 getProperty(String columnName) {
        // The name goes through e_2.d and the result is compared with backtick-quoted column
        // names; any other name throws IllegalArgumentException rather than returning null.
        String quotedName = com.raizlabs.android.dbflow.sql.e_2.d(columnName);
        switch (quotedName) {
            case "`user_id`":
                return userIdColumn;
            case "`rid`":
                return ridColumn;
            case "`user_name`":
                return userNameColumn;
            case "`age`":
                return ageColumn;
            case "`shortest_path`":
                return shortestPathColumn;
            case "`match_score`":
                return matchScoreColumn;
            case "`residing_place`":
                return residingPlaceColumn;
            case "`residing_state`":
                return residingStateColumn;
            case "`cover_photo`":
                return coverPhotoColumn;
            case "`is_favourite`":
                return isFavouriteColumn;
            case "`is_chat_requested`":
                return isChatRequestedColumn;
            case "`viewCount`":
                return viewCountColumn;
            case "`type`":
                return typeColumn;
            case "`cover_photo_rounded`":
                return coverPhotoRoundedColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ExploreObject object) {
        String fromObj_user_id = object.user_id;
        // ContentValues keys are backtick-quoted, unlike the bare names in the properties and
        // cursor reads; a null field is still put, as an explicit null under its key.
        values.put("`user_id`", fromObj_user_id != null ? fromObj_user_id :
                null);

        String fromObj_rid = object.rid;
        values.put("`rid`", fromObj_rid != null ? fromObj_rid :
                null);

        String fromObj_user_name = object.user_name;
        values.put("`user_name`", fromObj_user_name != null ? fromObj_user_name :
                null);

        String fromObj_age = object.age;
        values.put("`age`", fromObj_age != null ? fromObj_age :
                null);

        String fromObj_shortest_path = object.shortest_path;
        values.put("`shortest_path`", fromObj_shortest_path != null ? fromObj_shortest_path :
                null);

        String fromObj_match_score = object.match_score;
        values.put("`match_score`", fromObj_match_score != null ? fromObj_match_score :
                null);

        String fromObj_residing_place = object.residing_place;
        values.put("`residing_place`", fromObj_residing_place != null ? fromObj_residing_place :
                null);

        String fromObj_residing_state = object.residing_state;
        values.put("`residing_state`", fromObj_residing_state != null ? fromObj_residing_state :
                null);

        String fromObj_cover_photo = object.cover_photo;
        values.put("`cover_photo`", fromObj_cover_photo != null ? fromObj_cover_photo :
                null);

        Boolean fromObj_is_favourite =
                object.is_favourite;
        // The converter runs only for a non-null Boolean, giving an Integer; example: is_favourite
        // null yields a null Integer, stored as null under `is_favourite`.
        Integer fromBool_is_favourite = fromObj_is_favourite != null ?
                booleanTypeConverter.a(fromObj_is_favourite) : null;
        values.put("`is_favourite`", fromBool_is_favourite != null ? fromBool_is_favourite :
                null);

        Boolean fromObj_is_chat_requested =
                object.is_chat_requested;
        Integer fromBool_is_chat_requested = fromObj_is_chat_requested != null ?
                booleanTypeConverter.a(fromObj_is_chat_requested) : null;
        values.put("`is_chat_requested`", fromBool_is_chat_requested != null ? fromBool_is_chat_requested :
                null);

        // viewCount is read into an int, so it has no null branch and is always put.
        int fromObj_view_count = object.viewCount;
        values.put("`viewCount`", fromObj_view_count);

        String fromObj_type = object.type;
        values.put("`type`", fromObj_type != null ? fromObj_type :
                null);

        String fromObj_cover_photo_rounded = object.cover_photo_rounded;
        values.put("`cover_photo_rounded`", fromObj_cover_photo_rounded != null ? fromObj_cover_photo_rounded :
                null);

    }

    @Override
    public final ExploreObject newInstance() {
        return new ExploreObject();
    }

    @Override
    public final void bindToInsertStatement(g statement, ExploreObject object, int offset) {
        // offset shifts every position: offset 0 fills placeholders 1 to 14 of
        // getCompiledStatementQuery, and offset 14 would fill 15 to 28. The order must stay in
        // step with that query's column list.
        statement.b(1 + offset, object.user_id);

        statement.b(2 + offset, object.rid);

        statement.b(3 + offset, object.user_name);

        statement.b(4 + offset, object.age);

        statement.b(5 + offset, object.shortest_path);

        statement.b(6 + offset, object.match_score);

        statement.b(7 + offset, object.residing_place);

        statement.b(8 + offset, object.residing_state);

        statement.b(9 + offset, object.cover_photo);

        Boolean fromObj_is_favourite =
                object.is_favourite;
        statement.a(10 + offset, fromObj_is_favourite != null ?
                booleanTypeConverter.a(fromObj_is_favourite) : null);

        Boolean fromObj_is_chat_requested =
                object.is_chat_requested;
        statement.a(11 + offset, fromObj_is_chat_requested != null ?
                booleanTypeConverter.a(fromObj_is_chat_requested) : null);
        statement.a(12 + offset, object.viewCount);

        statement.b(13 + offset, object.type);

        statement.b(14 + offset, object.cover_photo_rounded);

    }

    @Override
    public final void bindToDeleteStatement(g statement, ExploreObject object) {
        // Only user_id is bound, filling the single placeholder of getDeleteStatementQuery.
        statement.b(1, object.user_id);

    }

    @Override
    public final void loadFromCursor(j cursor, ExploreObject object) {
        // Columns are read by bare name, and each of the fourteen mapped fields is assigned, so a
        // reused object keeps none of these values from a previous row.
        object.user_id = cursor.c("user_id");

        object.rid = cursor.c("rid");

        object.user_name = cursor.c("user_name");

        object.age = cursor.c("age");

        object.shortest_path = cursor.c("shortest_path");

        object.match_score = cursor.c("match_score");

        object.residing_place = cursor.c("residing_place");

        object.residing_state = cursor.c("residing_state");

        object.cover_photo = cursor.c("cover_photo");

        // getColumnIndex returns -1 when the cursor lacks the column; then, or when the value is
        // SQL NULL, the converter receives a null Integer instead of a getInt result. Example: a
        // row with is_favourite NULL takes the else branch.
        int index_is_favourite = cursor.getColumnIndex("is_favourite");
        if (index_is_favourite != -1 && !cursor.isNull(index_is_favourite)) {
            object.is_favourite =
                    booleanTypeConverter.a(Integer.valueOf(cursor.getInt(index_is_favourite)));
        } else {
            object.is_favourite =
                    booleanTypeConverter.a((Integer) null);
        }

        int index_is_chat_requested = cursor.getColumnIndex("is_chat_requested");
        if (index_is_chat_requested != -1 && !cursor.isNull(index_is_chat_requested)) {
            object.is_chat_requested =
                    booleanTypeConverter.a(Integer.valueOf(cursor.getInt(index_is_chat_requested)));
        } else {
            object.is_chat_requested =
                    booleanTypeConverter.a((Integer) null);
        }

        object.viewCount = cursor.a("viewCount");

        object.type = cursor.c("type");

        object.cover_photo_rounded = cursor.c("cover_photo_rounded");

    }

    @Override
    public final boolean exists(ExploreObject object, i wrapper) {
        // Chains ExploreObject.class and the condition from getPrimaryConditionClause, then ends
        // with wrapper, so the check rests on user_id alone.
        return r.b()
                .a(ExploreObject.class)
                .a(getPrimaryConditionClause(object))
                .c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(ExploreObject object) {
        // One condition only, userIdColumn against object.user_id, matching PRIMARY KEY(`user_id`)
        // in getCreationQuery.
        o clause = o.v();
        clause.a(userIdColumn.a(object.user_id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fourteen columns and fourteen placeholders, in the order bindToInsertStatement uses.
        return "INSERT INTO `ExploreObject`(`user_id`,`rid`,`user_name`,`age`,`shortest_path`,`match_score`,`residing_place`,`residing_state`,`cover_photo`,`is_favourite`,`is_chat_requested`,`viewCount`,`type`,`cover_photo_rounded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run when the table is already there, leaving that table's
        // existing columns as they are.
        return "CREATE TABLE IF NOT EXISTS `ExploreObject`(`user_id` TEXT, `rid` TEXT, `user_name` TEXT, `age` TEXT, `shortest_path` TEXT, `match_score` TEXT, `residing_place` TEXT, `residing_state` TEXT, `cover_photo` TEXT, `is_favourite` INTEGER, `is_chat_requested` INTEGER, `viewCount` INTEGER, `type` TEXT, `cover_photo_rounded` TEXT, PRIMARY KEY(`user_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ExploreObject` WHERE `user_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`ExploreObject`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Fifteen placeholders: fourteen in SET and user_id in WHERE, matching positions 1 to 15
        // of bindToUpdateStatement.
        return "UPDATE `ExploreObject` SET `user_id`=?,`rid`=?,`user_name`=?,`age`=?,`shortest_path`=?,`match_score`=?,`residing_place`=?,`residing_state`=?,`cover_photo`=?,`is_favourite`=?,`is_chat_requested`=?,`viewCount`=?,`type`=?,`cover_photo_rounded`=? WHERE `user_id`=?";
    }

}
