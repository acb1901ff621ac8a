/*
 * DBFlow model adapter that maps ProfilePicSaveableObject to the MobItem table. It supplies the
 * SQL for create, insert, update and delete, binds each model field to its column, and reads rows
 * back into a model. The label field is the primary key: it goes in the mobileNumber column, so
 * every update, delete and exists check finds its row by label alone. The rank field maps to
 * count, and the boolean active maps to isSelected, stored as 0 or 1.
 */
package com.valmelor.matrimony.core.profile_pic;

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

public final class MobItemTable extends ModelAdapter<ProfilePicSaveableObject> {

    /**
     * Column handles used to build typed queries; the names must match the column names in the
     * creation query.
     */
    public static final Property<Integer> countProperty = new Property<>(ProfilePicSaveableObject.class, "count");


    public static final Property<String> mobileNumberProperty = new Property<>(ProfilePicSaveableObject.class, "mobileNumber");


    public static final Property<Boolean> isSelectedProperty = new Property<>(ProfilePicSaveableObject.class, "isSelected");

    /**
     * The order count, mobileNumber, isSelected matches the placeholder order of the insert query
     * and the bind order below.
     */
    public static final IProperty[] allColumnProperties = {


            countProperty,


            mobileNumberProperty,


            isSelectedProperty};


    public MobItemTable(DatabaseDefinition databaseHolder) {


        super(databaseHolder);


    }

    @Override


    public final void bindToInsertValues(ContentValues values, ProfilePicSaveableObject model) {


        // Example: a model with rank 3, label "A" and active true gives count=3, mobileNumber="A",
        // isSelected=1.
        values.put("`count`", model.rank);


        String labelValue = model.label;


        // A null label is stored as SQL NULL in the key column.
        values.put("`mobileNumber`", labelValue != null ? labelValue : null);


        values.put("`isSelected`", model.active ? 1 : 0);


    }

    @Override


    public final void bindToInsertStatement(DatabaseStatement statement, ProfilePicSaveableObject model, int start) {


        // The offset start lets the caller place these three values after columns it has already
        // bound; with start 0 they fill placeholders 1 to 3.
        statement.bindLong(start + 1, model.rank);


        statement.bindStringOrNull(start + 2, model.label);


        statement.bindLong(start + 3, model.active ? 1 : 0);


    }

    @Override


    public final void bindToUpdateStatement(DatabaseStatement statement, ProfilePicSaveableObject model) {


        // Placeholders 1 to 3 are the SET values and placeholder 4 is the WHERE key. Both use the
        // current label, so an update can only reach the row whose key already equals that label.
        statement.bindLong(1, model.rank);


        statement.bindStringOrNull(2, model.label);


        statement.bindLong(3, model.active ? 1 : 0);


        statement.bindStringOrNull(4, model.label);


    }

    @Override


    public final void bindToDeleteStatement(DatabaseStatement statement, ProfilePicSaveableObject model) {


        // Deletes by primary key alone; rank and active play no part in matching.
        statement.bindStringOrNull(1, model.label);


    }

    @Override


    public final boolean exists(ProfilePicSaveableObject model, DatabaseWrapper databaseStatement) {


        // Counts the rows that match the label key; any count above zero means the model is
        // already stored.
        return SQLite.selectCountOf().from(ProfilePicSaveableObject.class)
                .where(getPrimaryConditionClause(model)).hasData(databaseStatement);


    }

    @Override


    public final Class<ProfilePicSaveableObject> getModelClass() {


        return ProfilePicSaveableObject.class;


    }

    @Override


    public final String getTableName() {


        return "`MobItem`";


    }

    @Override


    public final String getCreationQuery() {


        // PRIMARY KEY on mobileNumber means two models with the same label refer to one row.
        return "CREATE TABLE IF NOT EXISTS `MobItem`(`count` INTEGER, `mobileNumber` TEXT, `isSelected` INTEGER, PRIMARY KEY(`mobileNumber`))";


    }

    @Override


    public final void loadFromCursor(FlowCursor cursor, ProfilePicSaveableObject model) {


        // The OrDefault reads fall back to the cursor's default when the column is missing from
        // the projection or holds NULL.
        model.rank = cursor.getIntOrDefault("count");


        model.label = cursor.getStringOrDefault("mobileNumber");


        // An index of -1 means the query did not select isSelected; that case and a NULL value
        // both load active as false.
        int index_isSelected = cursor.getColumnIndex("isSelected");


        if (index_isSelected != -1 && !cursor.isNull(index_isSelected)) {


            model.active = cursor.getBoolean(index_isSelected);


        } else {


            model.active = false;


        }


    }

    @Override


    public final String getCompiledStatementQuery() {


        return "INSERT INTO `MobItem`(`count`,`mobileNumber`,`isSelected`) VALUES (?,?,?)";


    }

    @Override


    public final String getUpdateStatementQuery() {


        return "UPDATE `MobItem` SET `count`=?,`mobileNumber`=?,`isSelected`=? WHERE `mobileNumber`=?";


    }

    @Override


    public final String getDeleteStatementQuery() {


        return "DELETE FROM `MobItem` WHERE `mobileNumber`=?";


    }

    @Override


    public final ProfilePicSaveableObject newInstance() {


        return new ProfilePicSaveableObject();


    }

    @Override


    public final IProperty[] getAllColumnProperties() {


        return allColumnProperties;


    }

    @Override


    public final Property getProperty(String name) {


        // Names are quoted first, so both "count" and "`count`" match; any other name throws
        // rather than returning a wrong column.
        switch (QueryBuilder.quoteIfNeeded(name)) {


            case "`count`":


                return countProperty;

            case "`mobileNumber`":


                return mobileNumberProperty;

            case "`isSelected`":


                return isSelectedProperty;

            default:


                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");


        }


    }

    @Override


    public final OperatorGroup getPrimaryConditionClause(ProfilePicSaveableObject model) {


        // The clause holds only the label equality, which matches the single-column primary key.
        OperatorGroup clause = OperatorGroup.clause();


        clause.and(mobileNumberProperty.eq(model.label));


        return clause;


    }


}
