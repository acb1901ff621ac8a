package com.valmelor.matrimony.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.ContactEntry;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.RoleObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBHelperTest {

    private static void initDatabase() {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
    }

    private static ContactDBObject contact(String number, String name, String isAdviser) {
        ContactDBObject contact = new ContactDBObject();
        contact.setContactNumber(number);
        contact.setContactName(name);
        contact.setIsAdviser(isAdviser);
        return contact;
    }

    @Test
    public void userIsSavedReadBackAndDeleted() {
        initDatabase();
        User user = new User();
        user.setUser_id("u1");
        user.setUser_name("Ann");
        user.setIs_candidate_admin(true);
        user.save();

        assertEquals("Ann", DBHelper.getUserObject().getUser_name());
        assertEquals(Boolean.TRUE, DBHelper.getUserObject().getIs_candidate_admin());

        DBHelper.deleteUserObject();
        assertNull(DBHelper.getUserObject());
    }

    @Test
    public void savedContactsAreQueriedByAdviserAndOrderedByName() throws InterruptedException {
        initDatabase();
        DBHelper.saveContactsList(Arrays.asList(
                contact("9000000001", "Dan", "0"),
                contact("9000000002", "Bea", "1"),
                contact("9000000003", "Cal", "1")));
        assertTrue(Waits.until(() -> DBHelper.getContactCount() >= 3));

        List<ContactDBObject> byName = DBHelper.getContactList();
        assertEquals("Bea", byName.get(0).getContactName());
        assertEquals("Dan", byName.get(2).getContactName());
        List<ContactDBObject> advisers = DBHelper.getAdviserList();
        assertEquals(2, advisers.size());
        assertEquals("1", advisers.get(0).getIsAdviser());
    }

    @Test
    public void aCallNumberFindsTheContactStoredWithItsCountryCode() {
        initDatabase();
        DBHelper.DeleteContactObject(new ContactEntry(7L, "lookup-7", "Ann", 0, Arrays.asList("+919876543210")));

        assertEquals("Ann", DBHelper.checkAContactPresentInDB("+91 98765 43210").getContactName());
    }

    @Test
    public void upgradeAddsTheMigratedColumnsToTheExistingUserTable() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(ValmelorDataBaseTest.NAME + ".db");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `User`(`user_id` TEXT, `user_name` TEXT, PRIMARY KEY(`user_id`))");
        old.execSQL("INSERT INTO `User` VALUES ('u1', 'Ann')");
        old.setVersion(ValmelorDataBaseTest.VERSION - 1);
        old.close();

        initDatabase();

        assertEquals("Ann", DBHelper.getUserObject().getUser_name());
        assertNull(DBHelper.getUserObject().getChat_password());
        Cursor cursor = FlowManager.getDatabase(ValmelorDataBaseTest.class).getWritableDatabase()
                .rawQuery("SELECT `chat_password`, `tmp_candidate_id` FROM `User`", null);
        assertEquals(1, cursor.getCount());
        cursor.close();
        DBHelper.deleteUserObject();
    }

    @Test
    public void failedRoleQueryGivesAnEmptyRoleInsteadOfNull() {
        initDatabase();
        assertNull(DBHelper.getCandidatePhoto("c1"));

        FlowManager.getDatabase(ValmelorDataBaseTest.class).getWritableDatabase().execSQL("DROP TABLE `RoleObj`");

        RoleObj role = DBHelper.getCandidatePhoto("c1");
        assertNotNull(role);
        assertNull(role.getCandidate_id());
        assertTrue(DBHelper.getRoleSwitchList().isEmpty());
    }
}
