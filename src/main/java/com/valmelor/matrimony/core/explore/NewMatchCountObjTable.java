/*
 * Maps NewMatchCountObj to the `NewMatchCountObj` table, which holds one new_match_count integer
 * per candidate_id. The column properties, the SQL strings and each bind and load method list
 * candidate_id first and new_match_count second, so those positions must stay aligned.
 * candidate_id is the primary key and the only term of the delete and update WHERE clauses and of
 * getPrimaryConditionClause. No type converter is involved, so the constructor only passes
 * databaseDefinition to the superclass.
 */
package com.valmelor.matrimony.core.explore;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.sql.language.r;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.f_2;

public final class NewMatchCountObjTable extends f_2<NewMatchCountObj> {

    public static final c_2<String> candidateIdColumn
            = new c_2<>(NewMatchCountObj.class, "candidate_id");

    public static final c_2<Integer> newMatchCountColumn
            = new c_2<>(NewMatchCountObj.class, "new_match_count");

    /**
     * Two entries, in the order of the insert and update column lists; getAllColumnProperties
     * returns this array itself.
     */
    public static final a_2[] ALL_COLUMN_PROPERTIES
            = {candidateIdColumn, newMatchCountColumn};

    public NewMatchCountObjTable(com.raizlabs.android.dbflow.config.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final void bindToInsertValues(ContentValues values,
                                         NewMatchCountObj object) {
        String fromObj_candidate_id = object.candidate_id;
        values.put("`candidate_id`", fromObj_candidate_id != null ?
                fromObj_candidate_id : null);

        // new_match_count is put without a null branch, unlike candidate_id.
        values.put("`new_match_count`", object.new_match_count);
    }

    @Override
    public final void bindToUpdateStatement(g statement,
                                            NewMatchCountObj object) {
        // Positions 1 and 2 fill SET and position 3 fills WHERE of getUpdateStatementQuery;
        // positions 1 and 3 both take object.candidate_id.
        statement.b(1, object.candidate_id);

        statement.a(2, object.new_match_count);

        // primary key for the WHERE clause
        statement.b(3, object.candidate_id);
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Class<NewMatchCountObj> getModelClass() {
        return NewMatchCountObj.class;
    }

    @Override
    public final c_2 getProperty(String columnName) {
        // Only the two backtick-quoted names match; any other name throws
        // IllegalArgumentException.
        String quotedName = com.raizlabs.android.dbflow.sql.e_2.d(columnName);
        switch (quotedName) {
            case "`candidate_id`":
                return candidateIdColumn;
            case "`new_match_count`":
                return newMatchCountColumn;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final NewMatchCountObj newInstance() {
        return new NewMatchCountObj();
    }

    @Override
    public final void bindToInsertStatement(g statement,
                                            NewMatchCountObj object,
                                            int offset) {
        // With offset 0 the values fill placeholders 1 and 2 of getCompiledStatementQuery; offset
        // 2 would move them to 3 and 4.
        statement.b(1 + offset, object.candidate_id);

        statement.a(2 + offset, object.new_match_count);
    }

    @Override
    public final void bindToDeleteStatement(g statement,
                                            NewMatchCountObj object) {
        statement.b(1, object.candidate_id);
    }

    @Override
    public final void loadFromCursor(j cursor,
                                     NewMatchCountObj object) {
        // Columns are read by bare name, and both mapped fields are overwritten from the current
        // row.
        object.candidate_id = cursor.c("candidate_id");

        object.new_match_count = cursor.a("new_match_count");
    }

    @Override
    public final boolean exists(NewMatchCountObj object,
                                i wrapper) {
        // The check rests on candidate_id alone, through getPrimaryConditionClause.
        return r.b()
                .a(NewMatchCountObj.class)
                .a(getPrimaryConditionClause(object))
                .c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(
            NewMatchCountObj object) {
        o clause = o.v();
        clause.a(candidateIdColumn.a(object.candidate_id));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `NewMatchCountObj`(" +
                "`candidate_id`," +
                "`new_match_count`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // candidate_id is TEXT and the primary key, so a second insert with the same non-null
        // candidate_id conflicts with the first.
        return "CREATE TABLE IF NOT EXISTS " +
                "`NewMatchCountObj`(`candidate_id` TEXT, " +
                "`new_match_count` INTEGER, " +
                "PRIMARY KEY(`candidate_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `NewMatchCountObj` WHERE `candidate_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`NewMatchCountObj`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `NewMatchCountObj` SET " +
                "`candidate_id`=?,`new_match_count`=? WHERE `candidate_id`=?";
    }
}
