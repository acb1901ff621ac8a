package com.raizlabs.android.dbflow.config;

import com.valmelor.matrimony.db.ValmelorDataBaseTest_Database;

/**
 * The app's database holder that FlowManager.init loads by this name: the Boolean converter that
 * the table adapters take, and the app's one database.
 */
public final class GeneratedDatabaseHolder extends c_2 {

  public GeneratedDatabaseHolder() {
    typeConverters.put(Boolean.class, new c.e.a.a.a.b_2());
    new ValmelorDataBaseTest_Database(this);
  }
}
