package com.valmelor.matrimony.core.explore;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;

import java.util.List;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */

public class BulkDataBaseUpdateService extends IntentService {
  /**
   * Constructor
   * Used to name the worker thread, important only for debugging.
   */
  public BulkDataBaseUpdateService() {
    super("BulkDataBaseUpdateService");
  }
  
  @Override
  protected void onHandleIntent(Intent intent) {
    // A null intent or no stored user ends the work without any request.
    if (intent != null) {
      if(DBHelper.getUserObject() != null) {
        // Ids and role come from the stored user; the fourth argument is always "0".
        retrofit2.Call<JsonElement> tokenResponseCall =
            ApiClient.getTokenService()
                                 .getReceivedOrSentInvitationsNew(DBHelper.getUserObject()
                                                        .getUser_id(),
                                                       DBHelper.getUserObject()
                                                                  .getCandidate_id(),
                                                       DBHelper.getUserObject()
                                                                  .getUser_rid(),
                                                       "0",
                                                       DBHelper.getUserObject()
                                                                  .getCandidate_rid(),
                                                       DBHelper.getUserObject()
                                                                  .getRole());
        // ConnectionsResponseCallback receives this service and can call executeUpdateTask with the
        // connections it gets.
        tokenResponseCall.enqueue(new ConnectionsResponseCallback(this));
      }
    }
  }
  
  /**
   * Wraps the connection list in a ShowMessageRunnable and calls its execute().
   */
  final void executeUpdateTask(List<ConnectionInfo> connections) {
    new ShowMessageRunnable(this, connections).execute();
  }
}
