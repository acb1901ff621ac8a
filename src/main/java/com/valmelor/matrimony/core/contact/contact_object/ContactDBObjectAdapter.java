/*
 * Maps ContactDBObject models to and from the SQLite table `ContactDBObject` through DBFlow's
 * ModelAdapter hooks: binding values for insert, update and delete, creating the table, and
 * filling models from cursors. One fixed column order runs through the creation query, the insert
 * query, ALL_COLUMN_PROPERTIES and both statement binders, from contact_number first to id
 * fifteenth, so any column change must be made in all of them together. contact_number is the
 * primary key that update, delete, exists and getPrimaryConditionClause match on. The three
 * request-sent flags are Booleans on the model and INTEGER in the table, converted both ways by
 * the BooleanConverter fetched in the constructor.
 */
package com.valmelor.matrimony.core.contact.contact_object;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ContactDBObjectAdapter extends ModelAdapter<ContactDBObject> {
    /**
     * Column handle for contact_number, the table's primary key; getPrimaryConditionClause builds
     * its key match from this property.
     */
    public static final Property<String> contactNumber = new Property<String>(ContactDBObject.class, "contact_number");

    public static final Property<String> contactName = new Property<String>(ContactDBObject.class, "contact_name");

    /**
     * Declared as Integer, and unlike the text columns the model value is bound and put without
     * any null check.
     */
    public static final Property<Integer> favourite = new Property<Integer>(ContactDBObject.class, "favourite");

    public static final Property<String> inviteButtonType = new Property<String>(ContactDBObject.class, "inviteButtonType");

    /**
     * isAdviser is stored as TEXT, not as a converted flag like the three request-sent columns
     * further down.
     */
    public static final Property<String> isAdviser = new Property<String>(ContactDBObject.class, "isAdviser");

    public static final Property<String> userStatus = new Property<String>(ContactDBObject.class, "user_status");

    public static final Property<String> contactUserId = new Property<String>(ContactDBObject.class, "contact_user_id");

    public static final Property<String> contactUserRid = new Property<String>(ContactDBObject.class, "contact_user_rid");

    public static final Property<String> contactNumberCompare = new Property<String>(ContactDBObject.class, "contact_number_compare");

    public static final Property<String> contactUserSecondaryIds = new Property<String>(ContactDBObject.class, "contact_user_secondary_ids");

    /**
     * Pairs the INTEGER column with the Boolean model field; each of the three request-sent flags
     * is given its own lookup object here.
     */
    public static final TypeConvertedProperty<Integer, Boolean> isCandidateRequestSent = new TypeConvertedProperty<Integer, Boolean>(ContactDBObject.class, "isCandidateRequestSent", true, new ContactAdapterLookup());

    public static final TypeConvertedProperty<Integer, Boolean> isAdviserRequestSent = new TypeConvertedProperty<Integer, Boolean>(ContactDBObject.class, "isAdviserRequestSent", true, new ContactAdapterLookupTwo());

    public static final TypeConvertedProperty<Integer, Boolean> isReferralRequestSent = new TypeConvertedProperty<Integer, Boolean>(ContactDBObject.class, "isReferralRequestSent", true, new ContactAdapterLookupThree());

    public static final Property<String> candidateDetails = new Property<String>(ContactDBObject.class, "candidate_details");

    /**
     * Despite its name, id is an ordinary INTEGER column; the creation query declares only
     * contact_number as PRIMARY KEY.
     */
    public static final Property<Long> id = new Property<Long>(ContactDBObject.class, "id");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery;
     * getAllColumnProperties returns this one shared array rather than a new one per call.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            contactNumber,
            contactName,
            favourite,
            inviteButtonType,
            isAdviser,
            userStatus,
            contactUserId,
            contactUserRid,
            contactNumberCompare,
            contactUserSecondaryIds,
            isCandidateRequestSent,
            isAdviserRequestSent,
            isReferralRequestSent,
            candidateDetails,
            id
    };

    /**
     * Converts the three request-sent flags in both directions: getDBValue when binding,
     * getModelValue when loading from a cursor.
     */
    final BooleanConverter booleanConverter;

    public ContactDBObjectAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast requires the holder to have a BooleanConverter registered for Boolean; any
        // other converter type there makes construction fail with ClassCastException.
        booleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
    }

    @Override
    public final Class<ContactDBObject> getModelClass() {
        return ContactDBObject.class;
    }

    @Override
    public final String getTableName() {
        // Returned already wrapped in backticks so it can be placed straight into SQL text.
        return "`ContactDBObject`";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, ContactDBObject model) {

        values.put("`contact_number`", model.contact_number != null ? model.contact_number : null);

        values.put("`contact_name`", model.contact_name != null ? model.contact_name : null);

        values.put("`favourite`", model.favourite);

        values.put("`inviteButtonType`", model.inviteButtonType != null ? model.inviteButtonType : null);

        values.put("`isAdviser`", model.isAdviser != null ? model.isAdviser : null);

        values.put("`user_status`", model.user_status != null ? model.user_status : null);

        values.put("`contact_user_id`", model.contact_user_id != null ? model.contact_user_id : null);

        values.put("`contact_user_rid`", model.contact_user_rid != null ? model.contact_user_rid : null);

        values.put("`contact_number_compare`", model.contact_number_compare != null ? model.contact_number_compare : null);

        values.put("`contact_user_secondary_ids`", model.contact_user_secondary_ids != null ? model.contact_user_secondary_ids : null);

        values.put("`isCandidateRequestSent`", model.isCandidateRequestSent != null ? booleanConverter.getDBValue(model.isCandidateRequestSent) : null);

        values.put("`isAdviserRequestSent`", model.isAdviserRequestSent != null ? booleanConverter.getDBValue(model.isAdviserRequestSent) : null);

        values.put("`isReferralRequestSent`", model.isReferralRequestSent != null ? booleanConverter.getDBValue(model.isReferralRequestSent) : null);

        values.put("`candidate_details`", model.candidate_details != null ? model.candidate_details : null);

        values.put("`id`", model.id);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, ContactDBObject model, int start) {
        statement.bindStringOrNull(1 + start, model.contact_number != null ? model.contact_number : null);
        statement.bindStringOrNull(2 + start, model.contact_name != null ? model.contact_name : null);
        // bindLong is used because favourite has no null branch, unlike the bindStringOrNull calls
        // around it.
        statement.bindLong(3 + start, model.favourite);
        statement.bindStringOrNull(4 + start, model.inviteButtonType != null ? model.inviteButtonType : null);
        statement.bindStringOrNull(5 + start, model.isAdviser != null ? model.isAdviser : null);
        statement.bindStringOrNull(6 + start, model.user_status != null ? model.user_status : null);
        statement.bindStringOrNull(7 + start, model.contact_user_id != null ? model.contact_user_id : null);
        statement.bindStringOrNull(8 + start, model.contact_user_rid != null ? model.contact_user_rid : null);
        statement.bindStringOrNull(9 + start, model.contact_number_compare != null ? model.contact_number_compare : null);
        statement.bindStringOrNull(10 + start, model.contact_user_secondary_ids != null ? model.contact_user_secondary_ids : null);
        // bindNumberOrNull writes NULL for an unset flag, so the three flag columns can hold true,
        // false or NULL.
        statement.bindNumberOrNull(11 + start, model.isCandidateRequestSent != null ? booleanConverter.getDBValue(model.isCandidateRequestSent) : null);
        statement.bindNumberOrNull(12 + start, model.isAdviserRequestSent != null ? booleanConverter.getDBValue(model.isAdviserRequestSent) : null);
        statement.bindNumberOrNull(13 + start, model.isReferralRequestSent != null ? booleanConverter.getDBValue(model.isReferralRequestSent) : null);
        statement.bindStringOrNull(14 + start, model.candidate_details != null ? model.candidate_details : null);
        statement.bindLong(15 + start, model.id);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, ContactDBObject model) {
        statement.bindStringOrNull(1, model.contact_number != null ? model.contact_number : null);
        statement.bindStringOrNull(2, model.contact_name != null ? model.contact_name : null);
        statement.bindLong(3, model.favourite);
        statement.bindStringOrNull(4, model.inviteButtonType != null ? model.inviteButtonType : null);
        statement.bindStringOrNull(5, model.isAdviser != null ? model.isAdviser : null);
        statement.bindStringOrNull(6, model.user_status != null ? model.user_status : null);
        statement.bindStringOrNull(7, model.contact_user_id != null ? model.contact_user_id : null);
        statement.bindStringOrNull(8, model.contact_user_rid != null ? model.contact_user_rid : null);
        statement.bindStringOrNull(9, model.contact_number_compare != null ? model.contact_number_compare : null);
        statement.bindStringOrNull(10, model.contact_user_secondary_ids != null ? model.contact_user_secondary_ids : null);
        statement.bindNumberOrNull(11, model.isCandidateRequestSent != null ? booleanConverter.getDBValue(model.isCandidateRequestSent) : null);
        statement.bindNumberOrNull(12, model.isAdviserRequestSent != null ? booleanConverter.getDBValue(model.isAdviserRequestSent) : null);
        statement.bindNumberOrNull(13, model.isReferralRequestSent != null ? booleanConverter.getDBValue(model.isReferralRequestSent) : null);
        statement.bindStringOrNull(14, model.candidate_details != null ? model.candidate_details : null);
        statement.bindLong(15, model.id);
        // The WHERE key comes from the same model field as the SET value at position 1, so
        // changing a model's contact_number makes the update target the row holding the new
        // number; the row with the old number is not renamed.
        statement.bindStringOrNull(16, model.contact_number != null ? model.contact_number : null);
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, ContactDBObject model) {
        // Only the key is bound, matching the single ? in getDeleteStatementQuery.
        statement.bindStringOrNull(1, model.contact_number != null ? model.contact_number : null);
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so running this against an older table
        // layout neither adds nor alters columns. No column is declared NOT NULL, and SQLite
        // accepts NULL in a non-INTEGER primary key unless NOT NULL is given.
        return "CREATE TABLE IF NOT EXISTS `ContactDBObject`(`contact_number` TEXT, `contact_name` TEXT, `favourite` INTEGER, `inviteButtonType` TEXT, `isAdviser` TEXT, `user_status` TEXT, `contact_user_id` TEXT, `contact_user_rid` TEXT, `contact_number_compare` TEXT, `contact_user_secondary_ids` TEXT, `isCandidateRequestSent` INTEGER, `isAdviserRequestSent` INTEGER, `isReferralRequestSent` INTEGER, `candidate_details` TEXT, `id` INTEGER, PRIMARY KEY(`contact_number`))";
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, ContactDBObject model) {
        model.contact_number = cursor.getStringOrDefault("contact_number");
        model.contact_name = cursor.getStringOrDefault("contact_name");
        model.favourite = cursor.getIntOrDefault("favourite");
        model.inviteButtonType = cursor.getStringOrDefault("inviteButtonType");
        model.isAdviser = cursor.getStringOrDefault("isAdviser");
        model.user_status = cursor.getStringOrDefault("user_status");
        model.contact_user_id = cursor.getStringOrDefault("contact_user_id");
        model.contact_user_rid = cursor.getStringOrDefault("contact_user_rid");
        model.contact_number_compare = cursor.getStringOrDefault("contact_number_compare");
        model.contact_user_secondary_ids = cursor.getStringOrDefault("contact_user_secondary_ids");
        // The flags are read by hand because each value has to pass through the converter; a
        // missing column (index -1) or a SQL NULL both send null to getModelValue, so the
        // converter's null handling decides the field's value. A true flag written as
        // getDBValue(true) reads back through getModelValue as true.
        int index_isCandidateRequestSent = cursor.getColumnIndex("isCandidateRequestSent");
        if (index_isCandidateRequestSent != -1 && !cursor.isNull(index_isCandidateRequestSent)) {
            model.isCandidateRequestSent = booleanConverter.getModelValue(cursor.getInt(index_isCandidateRequestSent));
        } else {
            model.isCandidateRequestSent = booleanConverter.getModelValue(null);
        }
        int index_isAdviserRequestSent = cursor.getColumnIndex("isAdviserRequestSent");
        // Same pattern as the candidate flag, applied to the adviser flag.
        if (index_isAdviserRequestSent != -1 && !cursor.isNull(index_isAdviserRequestSent)) {
            model.isAdviserRequestSent = booleanConverter.getModelValue(cursor.getInt(index_isAdviserRequestSent));
        } else {
            model.isAdviserRequestSent = booleanConverter.getModelValue(null);
        }
        int index_isReferralRequestSent = cursor.getColumnIndex("isReferralRequestSent");
        // Same pattern again for the referral flag, the last converted column.
        if (index_isReferralRequestSent != -1 && !cursor.isNull(index_isReferralRequestSent)) {
            model.isReferralRequestSent = booleanConverter.getModelValue(cursor.getInt(index_isReferralRequestSent));
        } else {
            model.isReferralRequestSent = booleanConverter.getModelValue(null);
        }
        model.candidate_details = cursor.getStringOrDefault("candidate_details");
        // id falls back to 0 when the column is missing or NULL.
        model.id = cursor.getLongOrDefault("id");
    }

    @Override
    public final boolean exists(ContactDBObject model, DatabaseWrapper wrapper) {
        // Runs a count query restricted by the key clause and returns true when that query reports
        // data, that is, when a row with this contact_number is present.
        return SQLite.selectCountOf().from(ContactDBObject.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(ContactDBObject model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only contact_number goes into the clause, so two models with the same number but
        // different ids count as the same row.
        clause.and(contactNumber.eq(model.contact_number));
        return clause;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Adds backticks when they are missing so both spellings match the cases below; for
        // example "contact_name" and "`contact_name`" both return contactName.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`contact_number`": {
                return contactNumber;
            }
            case "`contact_name`": {
                return contactName;
            }
            case "`favourite`": {
                return favourite;
            }
            case "`inviteButtonType`": {
                return inviteButtonType;
            }
            case "`isAdviser`": {
                return isAdviser;
            }
            case "`user_status`": {
                return userStatus;
            }
            case "`contact_user_id`": {
                return contactUserId;
            }
            case "`contact_user_rid`": {
                return contactUserRid;
            }
            case "`contact_number_compare`": {
                return contactNumberCompare;
            }
            case "`contact_user_secondary_ids`": {
                return contactUserSecondaryIds;
            }
            case "`isCandidateRequestSent`": {
                return isCandidateRequestSent;
            }
            case "`isAdviserRequestSent`": {
                return isAdviserRequestSent;
            }
            case "`isReferralRequestSent`": {
                return isReferralRequestSent;
            }
            case "`candidate_details`": {
                return candidateDetails;
            }
            case "`id`": {
                return id;
            }
            default: {
                // An unknown column name throws instead of returning null, so callers do not have
                // to check the result for null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final ContactDBObject newInstance() {
        // Gives DBFlow an empty model that loadFromCursor then fills field by field.
        return new ContactDBObject();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sixteen placeholders: fifteen SET values in column order and the WHERE key, bound in
        // exactly that order by bindToUpdateStatement.
        return "UPDATE `ContactDBObject` SET `contact_number`=?,`contact_name`=?,`favourite`=?,`inviteButtonType`=?,`isAdviser`=?,`user_status`=?,`contact_user_id`=?,`contact_user_rid`=?,`contact_number_compare`=?,`contact_user_secondary_ids`=?,`isCandidateRequestSent`=?,`isAdviserRequestSent`=?,`isReferralRequestSent`=?,`candidate_details`=?,`id`=? WHERE `contact_number`=?";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Fifteen placeholders whose order must match the positions used in bindToInsertStatement.
        return "INSERT INTO `ContactDBObject`(`contact_number`,`contact_name`,`favourite`,`inviteButtonType`,`isAdviser`,`user_status`,`contact_user_id`,`contact_user_rid`,`contact_number_compare`,`contact_user_secondary_ids`,`isCandidateRequestSent`,`isAdviserRequestSent`,`isReferralRequestSent`,`candidate_details`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getDeleteStatementQuery() {
        // The single placeholder is filled by bindToDeleteStatement with the model's
        // contact_number.
        return "DELETE FROM `ContactDBObject` WHERE `contact_number`=?";
    }
}
