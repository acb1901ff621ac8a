package com.valmelor.matrimony.core.contact;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.sql.language.a.a_2;
import com.raizlabs.android.dbflow.sql.language.a.c_2;
import com.raizlabs.android.dbflow.sql.language.o;
import com.raizlabs.android.dbflow.sql.language.r;
import com.raizlabs.android.dbflow.structure.b.g;
import com.raizlabs.android.dbflow.structure.b.i;
import com.raizlabs.android.dbflow.structure.b.j;
import com.raizlabs.android.dbflow.structure.f_2;

/**
 * Maps ContactTempRecord to the `ContactTempRecord` table, keyed by contact_number_compare.
 */
public final class ContactTempAdapter extends f_2<ContactTempRecord> {

    public static final c_2<String> CONTACT_NUMBER_COMPARE = new c_2<>(ContactTempRecord.class, "contact_number_compare");

    public static final a_2[] ALL_COLUMN_PROPERTIES = {CONTACT_NUMBER_COMPARE};

    public ContactTempAdapter(com.raizlabs.android.dbflow.config.b_2 dbDatabase) {
        super(dbDatabase);
    }

    @Override
    public final Class<ContactTempRecord> getModelClass() {
        return ContactTempRecord.class;
    }

    @Override
    public final String getTableName() {
        return "`ContactTempRecord`";
    }

    @Override
    public final c_2 getProperty(String columnName) {
        switch (com.raizlabs.android.dbflow.sql.e_2.d(columnName)) {
            case "`contact_number_compare`":
                return CONTACT_NUMBER_COMPARE;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ContactTempRecord contactTempRecord) {
        values.put("`contact_number_compare`", contactTempRecord.contact_number_compare);
    }

    @Override
    public final void bindToInsertStatement(g statement, ContactTempRecord contactTempRecord, int start) {
        statement.b(start + 1, contactTempRecord.contact_number_compare);
    }

    @Override
    public final void bindToUpdateStatement(g statement, ContactTempRecord contactTempRecord) {
        statement.b(1, contactTempRecord.contact_number_compare);
        statement.b(2, contactTempRecord.contact_number_compare);
    }

    @Override
    public final void bindToDeleteStatement(g statement, ContactTempRecord contactTempRecord) {
        statement.b(1, contactTempRecord.contact_number_compare);
    }

    @Override
    public final boolean exists(ContactTempRecord contactTempRecord, i wrapper) {
        return r.b().a(ContactTempRecord.class).a(getPrimaryConditionClause(contactTempRecord)).c(wrapper);
    }

    @Override
    public final o getPrimaryConditionClause(ContactTempRecord contactTempRecord) {
        o clause = o.v();
        clause.a(CONTACT_NUMBER_COMPARE.a(contactTempRecord.contact_number_compare));
        return clause;
    }

    @Override
    public final void loadFromCursor(j cursor, ContactTempRecord contactTempRecord) {
        contactTempRecord.contact_number_compare = cursor.c("contact_number_compare");
    }

    @Override
    public final a_2[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `ContactTempRecord`(`contact_number_compare` TEXT, PRIMARY KEY(`contact_number_compare`))";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `ContactTempRecord`(`contact_number_compare`) VALUES (?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        return "UPDATE `ContactTempRecord` SET `contact_number_compare`=? WHERE `contact_number_compare`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `ContactTempRecord` WHERE `contact_number_compare`=?";
    }

    @Override
    public final ContactTempRecord newInstance() {
        return new ContactTempRecord();
    }
}
