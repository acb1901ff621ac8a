/*
 * Maps SuggestionRow objects to and from the RoleSelectionDB table for DBFlow: three columns, with
 * role_candidate_id as the primary key. Inserts, updates and deletes use the fixed SQL strings at
 * the end, and the bind methods fill their placeholders from a row's relationName, relationValue
 * and selected fields in column order. Key lookups, existence checks and deletes all go through
 * the single key column, which is filled from relationName.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.content.ContentValues;

public final class RoleSelectionAdapter extends com.raizlabs.android.dbflow.structure.f_2<SuggestionRow> {
    /**
     * Column handles for the three table columns; allColumns keeps them in table order.
     */
    public static final com.raizlabs.android.dbflow.sql.language.a.c_2<String> candidateId = new com.raizlabs.android.dbflow.sql.language.a.c_2<>(SuggestionRow.class, "role_candidate_id");
    public static final com.raizlabs.android.dbflow.sql.language.a.c_2<String> candidateRid = new com.raizlabs.android.dbflow.sql.language.a.c_2<>(SuggestionRow.class, "role_candidate_rid");
    public static final com.raizlabs.android.dbflow.sql.language.a.c_2<Boolean> isSelected = new com.raizlabs.android.dbflow.sql.language.a.c_2<>(SuggestionRow.class, "role_isSelected");
    public static final com.raizlabs.android.dbflow.sql.language.a.a_2[] allColumns = {candidateId, candidateRid, isSelected};

    public RoleSelectionAdapter(com.raizlabs.android.dbflow.config.b_2 definition) {
        super(definition);
    }

    /**
     * relationName is written to role_candidate_id and relationValue to role_candidate_rid;
     * selected is stored as 1 or 0 because the column is INTEGER.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, SuggestionRow suggestionRow) {
        String str = suggestionRow.relationName;
        contentValues.put("`role_candidate_id`", str);
        str = suggestionRow.relationValue;
        contentValues.put("`role_candidate_rid`", str);
        contentValues.put("`role_isSelected`", Integer.valueOf(suggestionRow.selected ? 1 : 0));
    }

    /**
     * Positions 1 to 3 follow the SET list of the update query, and position 4 fills its WHERE
     * clause with relationName again, so a row is matched by the key it already holds.
     */
    @Override
    public final void bindToUpdateStatement(com.raizlabs.android.dbflow.structure.b.g statement, SuggestionRow suggestionRow) {
        statement.b(1, suggestionRow.relationName);
        statement.b(2, suggestionRow.relationValue);
        statement.a(3, suggestionRow.selected ? 1L : 0L);
        statement.b(4, suggestionRow.relationName);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.a.a_2[] getAllColumnProperties() {
        return allColumns;
    }

    @Override
    public final Class<SuggestionRow> getModelClass() {
        return SuggestionRow.class;
    }

    /**
     * The value returned for the incoming name must equal one of the three back-quoted column
     * names; the switch on hashCode narrows the choice and equals confirms it, so a colliding name
     * still falls to the exception. Any other name throws IllegalArgumentException.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.a.c_2 getProperty(String str) {
        str = com.raizlabs.android.dbflow.sql.e_2.d(str);
        int hashCode = str.hashCode();
        int i = -1;
        if (hashCode != -957365966) {
            if (hashCode != -640887232) {
                if (hashCode == 1607605432) {
                    if (str.equals("`role_candidate_rid`")) {
                        i = 1;
                    }
                }
            } else if (str.equals("`role_candidate_id`")) {
                i = 0;
            }
        } else if (str.equals("`role_isSelected`")) {
            i = 2;
        }
        switch (i) {
            case 0:
                return candidateId;
            case 1:
                return candidateRid;
            case 2:
                return isSelected;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final SuggestionRow newInstance() {
        return new SuggestionRow();
    }

    /**
     * Values go at i + 1 to i + 3; with i = 0 that is positions 1 to 3, matching the three
     * placeholders of getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.b.g statement, SuggestionRow suggestionRow, int i) {
        statement.b(i + 1, suggestionRow.relationName);
        statement.b(i + 2, suggestionRow.relationValue);
        statement.a(i + 3, suggestionRow.selected ? 1L : 0L);
    }

    /**
     * Only the key is bound, filling the single placeholder of the delete query.
     */
    @Override
    public final void bindToDeleteStatement(com.raizlabs.android.dbflow.structure.b.g statement, SuggestionRow suggestionRow) {
        statement.b(1, suggestionRow.relationName);
    }

    /**
     * A missing role_isSelected column or a NULL value leaves selected false; otherwise the stored
     * value is read back into it.
     */
    @Override
    public final void loadFromCursor(com.raizlabs.android.dbflow.structure.b.j cursor, SuggestionRow suggestionRow) {
        suggestionRow.relationName = cursor.c("role_candidate_id");
        suggestionRow.relationValue = cursor.c("role_candidate_rid");
        int columnIndex = cursor.getColumnIndex("role_isSelected");
        boolean z = false;
        if (columnIndex != -1) {
            if (!cursor.isNull(columnIndex)) {
                z = cursor.a(columnIndex);
            }
            suggestionRow.selected = z;
            return;
        }
        suggestionRow.selected = false;
    }

    /**
     * Builds a query on SuggestionRow restricted by getPrimaryConditionClause and completes it
     * with the given wrapper, so existence is decided by relationName alone.
     */
    @Override
    public final boolean exists(SuggestionRow suggestionRow, com.raizlabs.android.dbflow.structure.b.i wrapper) {
        return com.raizlabs.android.dbflow.sql.language.r.b().a(SuggestionRow.class)
                .a(new com.raizlabs.android.dbflow.sql.language.q[]{getPrimaryConditionClause(suggestionRow)}).c(wrapper);
    }

    /**
     * The condition holds one clause, candidateId equal to relationName, which matches the table's
     * single-column primary key.
     */
    @Override
    public final com.raizlabs.android.dbflow.sql.language.o getPrimaryConditionClause(SuggestionRow suggestionRow) {
        com.raizlabs.android.dbflow.sql.language.o v = com.raizlabs.android.dbflow.sql.language.o.v();
        v.a(candidateId.a(suggestionRow.relationName));
        return v;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `RoleSelectionDB`(`role_candidate_id`,`role_candidate_rid`,`role_isSelected`) VALUES (?,?,?)";
    }

    /**
     * The table is created only if it is absent; role_candidate_id is the primary key, so two rows
     * with the same relationName cannot coexist.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `RoleSelectionDB`(`role_candidate_id` TEXT, `role_candidate_rid` TEXT, `role_isSelected` INTEGER, PRIMARY KEY(`role_candidate_id`))";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `RoleSelectionDB` WHERE `role_candidate_id`=?";
    }

    @Override
    public final String getTableName() {
        return "`RoleSelectionDB`";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `RoleSelectionDB` SET `role_candidate_id`=?,`role_candidate_rid`=?,`role_isSelected`=? WHERE `role_candidate_id`=?";
    }
}
