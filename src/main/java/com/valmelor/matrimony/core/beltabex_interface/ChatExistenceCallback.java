/*
 * Reads the server's reply to a chat-existence request and reports it through at most one
 * BeltabexViewCallbacks method. A reply counts only when the HTTP call succeeded, status is "0"
 * and chat_exist is present. The first chat_data entry's ids are then passed to the b_2 settings
 * object, and its chat_status, is_ended and from_id pick the view call. chatType, set by the
 * caller, changes only how chat_status 2 is handled. Transport failures and JSON errors reach the
 * view through showInfo as network or common error text.
 */
package com.valmelor.matrimony.core.beltabex_interface;

import android.util.Log;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChatExistenceCallback implements Callback<com.google.gson.JsonElement> {
    final ProfileServiceImpl host;
    final BeltabexViewCallbacks view;
    /**
     * Read only in the chat_status 2 path, where "2" turns every outcome into showErrorMessage.
     */
    final String chatType;

    ChatExistenceCallback(ProfileServiceImpl service, BeltabexViewCallbacks interface2, String typeChat) {
        this.host = service;
        this.view = interface2;
        this.chatType = typeChat;
    }

    @Override
    public void onResponse(Call<com.google.gson.JsonElement> call, Response<com.google.gson.JsonElement> response) {
        // An unsuccessful HTTP status falls through without any view call.
        if (response.isSuccessful()) {
            try {
                // The Gson body is turned back into JSON text and parsed again with org.json, so
                // every lookup below may throw JSONException.
                JSONObject objResponse = new JSONObject(response.body().toString());
                Log.e("response for  existence",objResponse.toString());
                // A status other than "0", or a reply without chat_exist, ends with no view call.
                if (objResponse.getString("status").equalsIgnoreCase("0")) {
                    if (objResponse.has("chat_exist")) {
                        // Only chat_exist "2" goes on; any other value reports the common error.
                        if (objResponse.getString("chat_exist").equalsIgnoreCase("2")) {
                            // get(...).equals(null) is true for an explicit JSON null, because
                            // org.json's NULL object equals null. A null chat_data or an empty
                            // array ends with no view call.
                            if (objResponse.has("chat_data") && !objResponse.get("chat_data").equals(null)) {
                                JSONArray array = objResponse.getJSONArray("chat_data");
                                if (array.length() > 0) {
                                    JSONObject obj = array.getJSONObject(0);
                                    b_2 appSettings = b_2.a(MyApplication.getInstance());
                                    // All eight id fields are read with getString, so a missing
                                    // one stops the later setters from running and reports the
                                    // common error.
                                    appSettings.w(obj.getString("from_id"));
                                    appSettings.x(obj.getString("from_rid"));
                                    appSettings.y(obj.getString("to_id"));
                                    appSettings.z(obj.getString("to_rid"));
                                    appSettings.s(obj.getString("candidate1_id"));
                                    appSettings.t(obj.getString("candidate1_rid"));
                                    appSettings.u(obj.getString("candidate2_id"));
                                    appSettings.v(obj.getString("candidate2_rid"));

                                    // getString throws when a key such as is_ended is missing,
                                    // which lands in the catch and reports a common error. The branches
                                    // below need a stored user object for the from_id comparison.
                                    if (obj.getString("chat_status").equalsIgnoreCase("1")) {
                                        // For chat_status 1, an ended chat wins over every other
                                        // check.
                                        if (obj.getString("is_ended").equalsIgnoreCase("1")) {
                                            view.hideProgress();//end chat
                                        } else if (obj.getString("from_id").equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                            view.refreshList();
                                        } else if (objResponse.has("candidate_details")) {
                                            // When the sender is candidate1, j(false) is set and
                                            // the candidate summary is shown. For any other
                                            // sender, the adviser fields from a present, non-null
                                            // adviser_details are passed with j(true) before the
                                            // same summary is shown.
                                            if (obj.getString("from_id").equalsIgnoreCase(obj.getString("candidate1_id"))) {
                                                JSONObject candidateObj = objResponse.getJSONObject("candidate_details");
                                                b_2 mSetting = b_2.a(MyApplication.getInstance());
                                                mSetting.j(false);
                                                view.showCandidateSummary(JsonMapper.parseWedCandidateDetails(candidateObj));
                                            } else {

                                                JSONObject candidateObj = objResponse.getJSONObject("candidate_details");
                                                if (objResponse.has("adviser_details") && !objResponse.get("adviser_details").equals(null)) {
                                                    JSONObject adviserObj = objResponse.getJSONObject("adviser_details");
                                                    b_2 mSetting = b_2.a(MyApplication.getInstance());
                                                    mSetting.Ia(adviserObj.getString("user_id"));
                                                    mSetting.Ja(adviserObj.getString("user_name"));
                                                    // cover_photo is optional; user_id and user_name
                                                    // must exist or the common error is reported.
                                                    if (adviserObj.has("cover_photo")) {
                                                        mSetting.Ha(adviserObj.getString("cover_photo"));
                                                    }
                                                    mSetting.j(true);
                                                }
                                                view.showCandidateSummary(JsonMapper.parseWedCandidateDetails(candidateObj));
                                            }
                                        }else {
                                            // Reached when chat_status is 1, the chat has not
                                            // ended, the user is not the sender and there are no
                                            // candidate_details.
                                            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
                                        }
                                    } else if (obj.getString("chat_status").equalsIgnoreCase("2")) {
                                        // Only a chatType other than "2" together with is_ended
                                        // "1" reaches hideProgress. Every other case, including a
                                        // missing is_ended, gives showErrorMessage with empty
                                        // text; for example, chatType "2" with is_ended "1" still
                                        // gives showErrorMessage("").
                                        if (!chatType.equalsIgnoreCase("2")) {
                                            if (obj.has("is_ended")) {
                                                //end chat
                                                if (obj.getString("is_ended").equalsIgnoreCase("1")) {
                                                    view.hideProgress();
                                                } else {
                                                    view.showErrorMessage("");

                                                }
                                            } else {
                                                view.showErrorMessage("");

                                            }
                                        } else {
                                            view.showErrorMessage("");

                                        }
                                    }
                                    else if (obj.getString("chat_status").equalsIgnoreCase("3")) {
                                        // Same flow as chat_status 1, except that the parsed
                                        // details go to showCandidateDetails instead of
                                        // showCandidateSummary.
                                        if (obj.getString("is_ended").equalsIgnoreCase("1")) {
                                            //end chat
                                            view.hideProgress();
                                        } else {
                                            if (obj.getString("from_id").equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                                                view.refreshList();
                                            } else {
                                                if (objResponse.has("candidate_details")) {
                                                    if (obj.getString("from_id").equalsIgnoreCase(obj.getString("candidate1_id"))) {
                                                        JSONObject candidateObj = objResponse.getJSONObject("candidate_details");
                                                        b_2 mSetting = b_2.a(MyApplication.getInstance());
                                                        mSetting.j(false);
                                                        view.showCandidateDetails(JsonMapper.parseWedCandidateDetails(candidateObj));
                                                    } else {

                                                        JSONObject candidateObj = objResponse.getJSONObject("candidate_details");
                                                        if (objResponse.has("adviser_details") && !objResponse.get("adviser_details").equals(null)) {
                                                            JSONObject adviserObj = objResponse.getJSONObject("adviser_details");
                                                            b_2 mSetting = b_2.a(MyApplication.getInstance());
                                                            mSetting.Ia(adviserObj.getString("user_id"));
                                                            mSetting.Ja(adviserObj.getString("user_name"));
                                                            if (adviserObj.has("cover_photo")) {
                                                                mSetting.Ha(adviserObj.getString("cover_photo"));
                                                            }
                                                            mSetting.j(true);
                                                        }

                                                        view.showCandidateDetails(JsonMapper.parseWedCandidateDetails(candidateObj));
                                                    }
                                                }else {
                                                    view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
                                                }
                                            }
                                        }
                                    }
                                    else if (obj.getString("chat_status").equalsIgnoreCase("4")) {
                                        // chat_status 4 always ends with hideProgress, whatever
                                        // is_ended holds.
                                        view.hideProgress();
                                    }
                                    else if (obj.getString("chat_status").equalsIgnoreCase("5")) {

                                       // Any chat_status outside 1 to 5 ends with no view call.
                                       view.showEmptyState();
                                    }
                                }
                            }
                        } else {
                            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
                        }
                    }
                }
            } catch (JSONException e) {
                // Any missing key or wrong type above lands here after the exception is recorded.
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
            }
        }
    }

    @Override
    public void onFailure(Call<com.google.gson.JsonElement> call, Throwable t) {
        // IOException covers connectivity problems such as timeouts and unreachable hosts; any
        // other throwable gets the common error text.
        if (t instanceof IOException) {
            view.showInfo(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showInfo(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
