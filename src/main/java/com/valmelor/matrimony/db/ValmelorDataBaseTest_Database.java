package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.config.b_2;
import com.raizlabs.android.dbflow.config.c_2;
import com.valmelor.matrimony.core.add_adviser.InviteObjectAdapter;
import com.valmelor.matrimony.core.add_adviser.SuggestionObjectAdapter;
import com.valmelor.matrimony.core.add_adviser.ValmelorAdviserObjectAdapter;
import com.valmelor.matrimony.core.connection.ConnectionRequestAdapter;
import com.valmelor.matrimony.core.contact.ContactTempAdapter;
import com.valmelor.matrimony.core.contact.call_object.CallDBObjectAdapter;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObjectAdapter;
import com.valmelor.matrimony.core.explore.ChatRequestStatusAdapter;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.ExploreObjectTable;
import com.valmelor.matrimony.core.explore.NewMatchCountObjTable;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.RoleObjAdapter;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatTabTable;
import com.valmelor.matrimony.core.fcm.FcmListenerObjectAdapter;
import com.valmelor.matrimony.core.profile_pic.MobItemTable;
import com.valmelor.matrimony.core.splash.StringContentObjectAdapter;
import com.valmelor.matrimony.core.suggestion_advisers.RoleSelectionAdapter;
import com.valmelor.matrimony.core.welcome.adviser_welcome.CandidateFilledDataObjectAdapter;

/**
 * The database that ValmelorDataBaseTest names: every table adapter and the migrations it
 * declares. The migrations' version numbers are not in the first commit, so each is registered at
 * VERSION: a database of an older version gets all of them on upgrade. ContactObject has no table
 * adapter, so MigrationContactObject has no table to alter and is not registered.
 */
public final class ValmelorDataBaseTest_Database extends b_2 {

  public ValmelorDataBaseTest_Database(c_2 holder) {
    addMigration(ValmelorDataBaseTest.VERSION, new ValmelorDataBaseTest.Migration2(User.class));
    addMigration(ValmelorDataBaseTest.VERSION, new ValmelorDataBaseTest.MigrationExplore(ExploreObject.class));
    addMigration(ValmelorDataBaseTest.VERSION, new ValmelorDataBaseTest.MigrationRole(RoleObj.class));
    addMigration(ValmelorDataBaseTest.VERSION, new ValmelorDataBaseTest.MigrationContactDB(ContactDBObject.class));
    addModelAdapter(new User_Table(holder, this), holder);
    addModelAdapter(new HistoryObject_Table(holder, this), holder);
    addModelAdapter(new RemovedAdviser_Table(this), holder);
    addModelAdapter(new ExploreObjectTable(holder, this), holder);
    addModelAdapter(new NewMatchCountObjTable(this), holder);
    addModelAdapter(new RoleObjAdapter(this), holder);
    addModelAdapter(new ChatTabTable(this), holder);
    addModelAdapter(new ChatRequestStatusAdapter(this), holder);
    addModelAdapter(new ContactDBObjectAdapter(holder, this), holder);
    addModelAdapter(new CallDBObjectAdapter(this), holder);
    addModelAdapter(new ContactTempAdapter(this), holder);
    addModelAdapter(new ConnectionRequestAdapter(this), holder);
    addModelAdapter(new FcmListenerObjectAdapter(this), holder);
    addModelAdapter(new StringContentObjectAdapter(this), holder);
    addModelAdapter(new SuggestionObjectAdapter(this), holder);
    addModelAdapter(new InviteObjectAdapter(this), holder);
    addModelAdapter(new ValmelorAdviserObjectAdapter(this), holder);
    addModelAdapter(new MobItemTable(this), holder);
    addModelAdapter(new RoleSelectionAdapter(this), holder);
    addModelAdapter(new CandidateFilledDataObjectAdapter(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return ValmelorDataBaseTest.class;
  }

  @Override
  public final String getDatabaseName() {
    return ValmelorDataBaseTest.NAME;
  }

  @Override
  public final int getDatabaseVersion() {
    return ValmelorDataBaseTest.VERSION;
  }
}
