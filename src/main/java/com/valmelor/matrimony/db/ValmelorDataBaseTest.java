/*
 * Holds the database name and version constants plus DBFlow AlterTableMigration subclasses, each
 * adding new columns to one model's table. Each migration queues its columns with addColumn inside
 * onPreMigrate, then calls the parent onPreMigrate; the library then issues one ALTER TABLE ADD
 * COLUMN statement for every queued column.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.valmelor.matrimony.core.contact.ContactObject;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;

public class ValmelorDataBaseTest {

    /**
     * Public static final String and int values are compile-time constants, so they can be used as
     * annotation arguments.
     */
    public static final String NAME = "WedviserDataBase1";

    public static final int VERSION = 27;


    /**
     * Adds fourteen columns to the User table: numeric values such as height and is_temp_reg as
     * INTEGER, and names, statuses and ids as TEXT.
     */
    public static class Migration2 extends AlterTableMigration<User> {

        /**
         * The Class given here goes to the parent, which uses it to identify the table being
         * altered.
         */
        public Migration2(Class<User> table) {
            super(table);
        }

        /**
         * SQLite rejects ADD COLUMN for a name the table already has, so this set of columns can
         * be applied only once to a given table.
         */
        @Override
        public void onPreMigrate() {
            super.addColumn(SQLiteType.INTEGER, "parents_details");
            super.addColumn(SQLiteType.INTEGER, "siblings_details");
            super.addColumn(SQLiteType.INTEGER, "height");

            super.addColumn(SQLiteType.TEXT, "mother_tongue");
            super.addColumn(SQLiteType.TEXT, "candidate_name");
            super.addColumn(SQLiteType.TEXT, "residing_place_id");
            super.addColumn(SQLiteType.INTEGER, "is_temp_reg");

            // Column names must match the model's column names exactly; this table uses
            // adviserRelation, while RoleObj below uses adviser_relation.
            super.addColumn(SQLiteType.TEXT, "adviserRelation");
            super.addColumn(SQLiteType.TEXT, "candidate_status");
            super.addColumn(SQLiteType.TEXT, "candidate_profile_status");
            super.addColumn(SQLiteType.TEXT, "profile_status");
            super.addColumn(SQLiteType.TEXT, "chat_password");

            super.addColumn(SQLiteType.TEXT, "plan_id");
            super.addColumn(SQLiteType.TEXT, "tmp_candidate_id");
            super.onPreMigrate();
        }
    }


    /**
     * Adds one TEXT column named type to the ExploreObject table.
     */
    public static class MigrationExplore extends AlterTableMigration<ExploreObject> {

        public MigrationExplore(Class<ExploreObject> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            super.addColumn(SQLiteType.TEXT, "type");
            super.onPreMigrate();
        }
    }

    /**
     * Adds five of Migration2's columns to the RoleObj table: is_temp_reg as INTEGER, and
     * adviser_relation, candidate_status, plan_id and tmp_candidate_id as TEXT.
     */
    public static class MigrationRole extends AlterTableMigration<RoleObj> {

        public MigrationRole(Class<RoleObj> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            super.addColumn(SQLiteType.INTEGER, "is_temp_reg");
            super.addColumn(SQLiteType.TEXT, "adviser_relation");
            super.addColumn(SQLiteType.TEXT, "candidate_status");
            super.addColumn(SQLiteType.TEXT, "plan_id");
            super.addColumn(SQLiteType.TEXT, "tmp_candidate_id");
            super.onPreMigrate();
        }

    }

    /**
     * Adds a single TEXT column named status to the ContactObject table.
     */
    public static class MigrationContactObject extends AlterTableMigration<ContactObject> {

        public MigrationContactObject(Class<ContactObject> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            super.addColumn(SQLiteType.TEXT, "status");
            super.onPreMigrate();
        }

    }

    /**
     * Adds candidate_details as TEXT, and the three request flags plus id as INTEGER, to the
     * ContactDBObject table.
     */
    public static class MigrationContactDB extends AlterTableMigration<ContactDBObject> {

        public MigrationContactDB(Class<ContactDBObject> table) {
            super(table);
        }

        @Override
        public void onPreMigrate() {
            super.addColumn(SQLiteType.TEXT, "candidate_details");
            // SQLite has no boolean type, so these flags are stored as INTEGER values, normally 1
            // or 0.
            super.addColumn(SQLiteType.INTEGER, "isCandidateRequestSent");
            super.addColumn(SQLiteType.INTEGER, "isAdviserRequestSent");
            super.addColumn(SQLiteType.INTEGER, "isReferralRequestSent");
            // Because addColumn supplies no default value, rows already in the table get NULL for
            // id and for every other column added here.
            super.addColumn(SQLiteType.INTEGER, "id");
            super.onPreMigrate();
        }

    }

}
