/*
 * Turns the connection-requests reply into ConnectionInfo rows tagged "adviser", "sent" or
 * "receive" and hands the list to the ExploreActionCallback presenter. The reply's status decides
 * the outcome. "0" builds the list, CountryCallingCodes.phoneCodeTertiary calls onInvalidStatus,
 * and any other value calls onError. Sent and received rows come from joining the top-level
 * request_users_info profiles with the invitation arrays under user_requests on the user id.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Builds one list of ConnectionInfo from the connection-requests reply, always in the same order:
 * adviser entries, then sent invitations, then received ones. Any JSONException ends parsing, and
 * the presenter is told of an error.
 */
class ConnectionRequestsCallback implements Callback<com.google.gson.JsonElement> {
    final DefaultExploreRequestHandler view;
    /**
     * Receives every outcome of this callback: onConnectionsLoaded, onInvalidStatus or onError.
     */
    final ExploreActionCallback presenter;

    ConnectionRequestsCallback(DefaultExploreRequestHandler view, ExploreActionCallback presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        // Nothing reaches the presenter when response.isSuccessful() is false or when the reply has no
        // "status" key.
        if (response.isSuccessful()) {
            try {
                // The Gson JsonElement body is turned back into text and parsed again with
                // org.json. A body that is not a JSON object throws JSONException and goes to the
                // catch below.
                JSONObject jsonObject = new JSONObject(response.body().toString());
                Log.e("contact response is", jsonObject.toString());
                // Passed to the presenter even when it stays empty, as long as the status is "0"
                // and user_requests is present.
                List<ConnectionInfo> connectionObjectList = new ArrayList<>();
                if (jsonObject.has("status")) {
                    // The status is compared as text, case-insensitively, against "0".
                    if (jsonObject.getString("status").equalsIgnoreCase("0")) {
                        // With org.json, equals(null) is true for JSONObject.NULL, so this rejects
                        // a key holding JSON null as well as a missing one. Either case ends in
                        // the "Failed to fetch details" error.
                        if (jsonObject.has("user_requests") && !jsonObject.get("user_requests").equals(null)) {
                            JSONObject user_requests = jsonObject.getJSONObject("user_requests");
                            if (user_requests.has("advisers_list") && !user_requests.get("advisers_list").equals(null)) {
                                JSONObject senderObject = user_requests.getJSONObject("advisers_list");
                                if (senderObject.has("details") && !senderObject.get("details").equals(null)) {
                                    // Each element must carry owner_id, adviser_id and
                                    // adviser_rid. A missing one throws and abandons the whole
                                    // list, so the presenter gets an error and no partial result.
                                    JSONArray adviser_array = senderObject.getJSONArray("details");
                                    if (adviser_array.length() > 0) {
                                        for (int jj = 0; jj < adviser_array.length(); jj++) {
                                            JSONObject adviserObject = adviser_array.getJSONObject(jj);
                                            ConnectionInfo sender_object_adviser = new ConnectionInfo();
                                            // Without user_name the adviser row's name is simply
                                            // not set, whereas sent and received rows fall back to
                                            // "No name".
                                            if (adviserObject.has("user_name")) {
                                                String name = adviserObject.getString("user_name");
                                                sender_object_adviser.setUserName(name);
                                            }
                                            // Adviser rows use the adviser's id and rid as the
                                            // row's user id and rid, and are flagged with
                                            // isAdviser 1.
                                            sender_object_adviser.setIsAdviser(1);
                                            sender_object_adviser.setOwnerId(adviserObject.getString("owner_id"));
                                            sender_object_adviser.setUserId(adviserObject.getString("adviser_id"));
                                            sender_object_adviser.setUserRid(adviserObject.getString("adviser_rid"));
                                            if (adviserObject.has("cover_photo_rounded") && !adviserObject.get("cover_photo_rounded").equals(null)) {
                                                sender_object_adviser.setCoverPhotoRounded(adviserObject.getString("cover_photo_rounded"));
                                            }
                                            sender_object_adviser.setRequestType("adviser");
                                            connectionObjectList.add(sender_object_adviser);
                                        }
                                    }
                                }
                            }
                            // request_users_info sits at the top level of the reply, not under
                            // user_requests. When it is missing, null or empty, no sent or
                            // received rows are built even if invitations exist.
                            if (jsonObject.has("request_users_info") && !jsonObject.get("request_users_info").equals(null)) {
                                JSONArray request_users_info = jsonObject.getJSONArray("request_users_info");
                                if (request_users_info.length() > 0) {
                                    if (user_requests.has("send_invitations") && !user_requests.get("send_invitations").equals(null)) {
                                        JSONArray send_invitations = user_requests.getJSONArray("send_invitations");
                                        // The outer loop runs over profiles and the inner one over
                                        // invitations, so rows follow request_users_info order,
                                        // and a profile matched by two invitations yields two
                                        // rows. Example: profiles [A, B] with invitations to B
                                        // (status "1") and to A (status "3") give one sent row,
                                        // for B.
                                        for (int j = 0; j < request_users_info.length(); j++) {
                                            JSONObject detailcObj = request_users_info.getJSONObject(j);
                                            for (int jk = 0; jk < send_invitations.length(); jk++) {
                                                JSONObject send = send_invitations.getJSONObject(jk);
                                                // Matches invitee_id against the profile's user_id,
                                                // case-insensitively. Both keys are required on
                                                // every element compared, and a missing one throws.
                                                if (send.getString("invitee_id").equalsIgnoreCase(detailcObj.getString("user_id"))) {
                                                    // Invitations with invite_status "3" produce no row.
                                                    if (!send.getString("invite_status").equalsIgnoreCase("3")) {
                                                        ConnectionInfo sender_object = new ConnectionInfo();
                                                        // A missing or JSON-null user_name becomes "No
                                                        // name". owner_id, user_id and user_rid below are
                                                        // required.
                                                        if (detailcObj.has("user_name") && !detailcObj.get("user_name").equals(null)) {
                                                            String name = detailcObj.getString("user_name");
                                                            sender_object.setUserName(name);
                                                        } else {
                                                            sender_object.setUserName("No name");
                                                        }
                                                        sender_object.setIsAdviser(0);
                                                        sender_object.setOwnerId(detailcObj.getString("owner_id"));
                                                        sender_object.setUserId(detailcObj.getString("user_id"));
                                                        sender_object.setUserRid(detailcObj.getString("user_rid"));
                                                        if (detailcObj.has("cover_photo_rounded") && !detailcObj.get("cover_photo_rounded").equals(null)) {
                                                            sender_object.setCoverPhotoRounded(detailcObj.getString("cover_photo_rounded"));
                                                        }
                                                        sender_object.setRequestType("sent");
                                                        connectionObjectList.add(sender_object);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Received rows are built the same way, but matched on
                                    // inviter_id and with no invite_status filter, so every
                                    // matching invitation yields a row.
                                    if (user_requests.has("received_invitations") && !user_requests.get("received_invitations").equals(null)) {
                                        JSONArray received_invitations = user_requests.getJSONArray("received_invitations");
                                        for (int j = 0; j < request_users_info.length(); j++) {
                                            JSONObject detailcObj = request_users_info.getJSONObject(j);
                                            for (int l = 0; l < received_invitations.length(); l++) {
                                                JSONObject sendr = received_invitations.getJSONObject(l);
                                                if (sendr.getString("inviter_id").equalsIgnoreCase(detailcObj.getString("user_id"))) {
                                                    ConnectionInfo request_object = new ConnectionInfo();
                                                    if (detailcObj.has("user_name") && !detailcObj.get("user_name").equals(null)) {
                                                        String name = detailcObj.getString("user_name");
                                                        request_object.setUserName(name);
                                                    } else {
                                                        request_object.setUserName("No name");
                                                    }
                                                    request_object.setIsAdviser(0);
                                                    request_object.setOwnerId(detailcObj.getString("owner_id"));
                                                    request_object.setUserId(detailcObj.getString("user_id"));
                                                    request_object.setUserRid(detailcObj.getString("user_rid"));
                                                    if (detailcObj.has("cover_photo_rounded") && !detailcObj.get("cover_photo_rounded").equals(null)) {
                                                        request_object.setCoverPhotoRounded(detailcObj.getString("cover_photo_rounded"));
                                                    }
                                                    request_object.setRequestType("receive");
                                                    connectionObjectList.add(request_object);
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                            // Reached for status "0" with user_requests present, whatever the
                            // three passes added.
                            presenter.onConnectionsLoaded(connectionObjectList);
                        } else {
                            presenter.onError("Failed to fetch details");
                        }
                    } else if (jsonObject.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        presenter.onInvalidStatus("");
                    } else {
                        presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
                    }
                }
            } catch (JSONException e) {
                // Rows built before the exception are discarded. The failure is recorded in
                // Crashlytics before the error is reported.
                FirebaseCrashlytics.getInstance().recordException(e);
                presenter.onError(MyApplication.getInstance().getString(R.string.common_error));
            }
        }
    }

    /**
     * Failures passed to this overload are forwarded to the presenter as an error.
     */
    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // Every failure, network or otherwise, gets the common_error text. The other callbacks in
        // this package report network_error for IOException.
        presenter.onError(MyApplication.getInstance().getString(R.string.common_error));

    }
}
