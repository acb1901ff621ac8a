/*
 * Turns a successful connections response into a flat list of ConnectionInfo items and passes it
 * to BulkDataBaseUpdateService.executeUpdateTask. Parsing stops silently unless the top-level
 * status is "0" and user_requests is present and not JSON null. Items are collected in a fixed
 * order: advisers from user_requests.advisers_list.details, then sent invitations, then received
 * invitations. The two invitation groups are joined against the top-level request_users_info array
 * by user id. A JSONException at any step is recorded in Crashlytics and the service is not
 * called, so nothing from that response is stored.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.connection.ConnectionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ConnectionsResponseCallback implements Callback<JsonElement> {
    /**
     * Owner of the update step; the parsed list goes to its executeUpdateTask once, at the end of
     * onResponse.
     */
    final BulkDataBaseUpdateService service;

    ConnectionsResponseCallback(BulkDataBaseUpdateService service) {
        this.service = service;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                Log.e("response contact is", responseObject.toString());

                List connection = new ArrayList<ConnectionInfo>();
                // A missing status, or any value other than "0" (compared ignoring case), ends
                // processing and no list is sent to the service.
                if (!responseObject.has("status") || !responseObject.getString("status").equalsIgnoreCase("0")) {
                    return;
                }

                // JSONObject.NULL equals null, so this test also catches a user_requests key whose
                // value is JSON null, not only a missing key.
                if (!responseObject.has("user_requests") || responseObject.get("user_requests").equals(null)) {
                    return;
                }

                JSONObject requestObj = responseObject.getJSONObject("user_requests");
                // The adviser block is optional; when it is absent or null, parsing moves on to
                // the invitation arrays and no adviser items are added.
                if (requestObj.has("advisers_list") && !requestObj.get("advisers_list").equals(null)) {
                    JSONObject advisersListObject = requestObj.getJSONObject("advisers_list");
                    if (advisersListObject.has("details") && !advisersListObject.get("details").equals(null)) {
                        JSONArray jsonArray = advisersListObject.getJSONArray("details");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject aObj = jsonArray.getJSONObject(i);
                                ConnectionInfo newadItem = new ConnectionInfo();
                                // getString throws JSONException when user_name, owner_id,
                                // adviser_id or adviser_rid is missing, and that aborts the whole
                                // parse; only cover_photo_rounded is optional. Adviser items get
                                // count 1 and message "adviser", while invitation items get count
                                // 0.
                                newadItem.setPhone(aObj.getString("user_name"));
                                newadItem.setCount(1);
                                newadItem.setName(aObj.getString("owner_id"));
                                newadItem.setRelation(aObj.getString("adviser_id"));
                                newadItem.setTitle(aObj.getString("adviser_rid"));
                                if (aObj.has("cover_photo_rounded") && !aObj.get("cover_photo_rounded").equals(null)) {
                                    newadItem.setLabel(aObj.getString("cover_photo_rounded"));
                                }

                                newadItem.setMessage("adviser");
                                connection.add(newadItem);
                            }
                        }
                    }
                }

                // request_users_info sits at the top level of the response, while the invitation
                // arrays live under user_requests; both must be present for any sent or received
                // item to be produced.
                if (responseObject.has("request_users_info") && !responseObject.get("request_users_info").equals(null)) {
                    JSONArray infoArray = responseObject.getJSONArray("request_users_info");
                    if (infoArray.length() > 0) {
                        if (requestObj.has("send_invitations") && !requestObj.get("send_invitations").equals(null)) {
                            JSONArray sentObj = requestObj.getJSONArray("send_invitations");
                            // Nested join: each user info entry is compared with every sent
                            // invitation, so one user matched by two invitations yields two items.
                            // Example: infoArray holds user "7" and sentObj has two entries with
                            // invitee_id "7" and invite_status "1" and "3"; one item is added, for
                            // the "1" entry.
                            for (int j = 0; j < infoArray.length(); j++) {
                                JSONObject hasObj = infoArray.getJSONObject(j);
                                for (int i = 0; i < sentObj.length(); i++) {
                                    JSONObject preObj = sentObj.getJSONObject(i);
                                    if (preObj.getString("invitee_id").equalsIgnoreCase(hasObj.getString("user_id"))) {
                                        // Sent invitations whose invite_status is "3" produce no
                                        // item; the received invitations below have no such
                                        // filter.
                                        if (!preObj.getString("invite_status").equalsIgnoreCase("3")) {
                                            ConnectionInfo newadItem = new ConnectionInfo();
                                            // A missing or JSON-null user_name falls back to the
                                            // text "No name"; owner_id, user_id and user_rid are
                                            // still required and throw if absent.
                                            if (hasObj.has("user_name") && !hasObj.get("user_name").equals(null)) {
                                                newadItem.setPhone(hasObj.getString("user_name"));
                                            } else {
                                                newadItem.setPhone("No name");
                                            }

                                            newadItem.setCount(0);
                                            newadItem.setName(hasObj.getString("owner_id"));
                                            newadItem.setRelation(hasObj.getString("user_id"));
                                            newadItem.setTitle(hasObj.getString("user_rid"));
                                            if (hasObj.has("cover_photo_rounded") && !hasObj.get("cover_photo_rounded").equals(null)) {
                                                newadItem.setLabel(hasObj.getString("cover_photo_rounded"));
                                            }

                                            newadItem.setMessage("sent");
                                            connection.add(newadItem);
                                        }
                                    }
                                }
                            }
                        }

                        if (requestObj.has("received_invitations") && !requestObj.get("received_invitations").equals(null)) {
                            JSONArray recievedArray = requestObj.getJSONArray("received_invitations");
                            // Same join as for sent invitations, but keyed on inviter_id instead
                            // of invitee_id, and every match is kept whatever its status.
                            for (int i = 0; i < infoArray.length(); i++) {
                                JSONObject hasObj = infoArray.getJSONObject(i);
                                for (int j = 0; j < recievedArray.length(); j++) {
                                    JSONObject sentObj = recievedArray.getJSONObject(j);
                                    if (sentObj.getString("inviter_id").equalsIgnoreCase(hasObj.getString("user_id"))) {
                                        ConnectionInfo newadItem = new ConnectionInfo();
                                        if (hasObj.has("user_name") && !hasObj.get("user_name").equals(null)) {
                                            newadItem.setPhone(hasObj.getString("user_name"));
                                        } else {
                                            newadItem.setPhone("No name");
                                        }

                                        newadItem.setCount(0);
                                        newadItem.setName(hasObj.getString("owner_id"));
                                        newadItem.setRelation(hasObj.getString("user_id"));
                                        newadItem.setTitle(hasObj.getString("user_rid"));
                                        if (hasObj.has("cover_photo_rounded") && !hasObj.get("cover_photo_rounded").equals(null)) {
                                            newadItem.setLabel(hasObj.getString("cover_photo_rounded"));
                                        }

                                        newadItem.setMessage("receive");
                                        connection.add(newadItem);
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached only after all three sections parse without error; the list may be empty
                // when no section yields items.
                service.executeUpdateTask(connection);
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
    }
}
