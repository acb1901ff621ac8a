/*
 * Turns the server's adviser-suggestion response into one flat list of AdviserInfo rows, plus the
 * sent and received connection-request lists, and hands them all to the ChatSuggestionCallback in
 * a single showAdvisers call. onResponse reads status first, then walks advisers_list,
 * suggestion_list and contact_list in that fixed order, so the rows in the final list follow those
 * sections. When type is "0", each non-empty section is preceded by a header row that carries no
 * user data. Error outcomes go to showSuggestionError, using the network text for I/O failures and
 * the common or a fixed text otherwise.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class AdviserListCallback implements retrofit2.Callback<JsonElement> {
    private final ChatSuggestionRepository presenter;
    /**
     * Only the value "0" (any case) is checked. It decides whether a header row is inserted ahead
     * of each non-empty section; any other value yields data rows only.
     */
    private final String type;
    /**
     * Receives every outcome of this call, whether the list, a success message or an error text.
     */
    private final ChatSuggestionCallback view;

    AdviserListCallback(ChatSuggestionRepository presenter, String type, ChatSuggestionCallback adviserListView) {
        this.presenter = presenter;
        this.type = type;
        this.view = adviserListView;
    }

    @Override
    public void onResponse(retrofit2.Call<JsonElement> call, Response<JsonElement> response) {
        // When response.isSuccessful() is false the view gets the network error text, not the common one.
        if (response.isSuccessful()) {
            try {
                // The Gson body is printed back to JSON text and parsed again with org.json, so
                // the has/get checks below can be used on it.
                JSONObject obj = new JSONObject(response.body().toString());
                // A body with no status key reaches no branch, and the view is not called at all.
                if (obj.has("status")) {
                    if (obj.getString("status").equalsIgnoreCase("0")) {
                        List<AdviserInfo> adviserInfoList = new ArrayList<>();
                        // These start as empty lists and are replaced only when the matching
                        // request array is present, so showAdvisers never receives null for them.
                        List sendUsers = new ArrayList<>();
                        List receivedUsers = new ArrayList<>();
                        // Counts only the contact_list entries, not the contact header row. It
                        // stays 0 when contact_list is missing or JSON null.
                        int contactSize = 0;
                        // In org.json, JSONObject.NULL.equals(null) is true, so this test skips
                        // both an absent key and an explicit JSON null. The same guard protects
                        // every optional field below.
                        if (obj.has("advisers_list") && !obj.get("advisers_list").equals(null)) {
                            JSONArray jsonArray = obj.getJSONArray("advisers_list");
                            // Example: type "0" with two advisers adds three rows: one
                            // valmelor_default header, then two valmelor_adviser_object rows. With
                            // any other type, only the two data rows are added.
                            if (type.equalsIgnoreCase("0")) {
                                if (jsonArray.length() > 0) {
                                    AdviserInfo adviserInfo = new AdviserInfo();
                                    // A header row only sets its object type, list type and an
                                    // empty invite button type; no id, name or photo is set.
                                    adviserInfo.setObjectType("valmelor_default");
                                    adviserInfo.setListType("adviser");
                                    adviserInfo.setInviteButtonType("");
                                    adviserInfoList.add(adviserInfo);
                                }
                            }
                            // Fields that are absent or JSON null are left at whatever AdviserInfo
                            // holds by default, so a maintainer must not assume ids are always
                            // set.
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                AdviserInfo adviserInfo = new AdviserInfo();
                                adviserInfo.setObjectType("valmelor_adviser_object");
                                if (jsonObject.has("adviser_id") && !jsonObject.get("adviser_id").equals(null)) {
                                    // getString also converts a numeric JSON id to its text form.
                                    adviserInfo.setUserId(jsonObject.getString("adviser_id"));
                                }
                                if (jsonObject.has("adviser_rid") && !jsonObject.get("adviser_rid").equals(null)) {
                                    adviserInfo.setUserRid(jsonObject.getString("adviser_rid"));
                                }
                                if (jsonObject.has("owner_id") && !jsonObject.get("owner_id").equals(null)) {
                                    adviserInfo.setOwnerId(jsonObject.getString("owner_id"));
                                }
                                if (jsonObject.has("user_name") && !jsonObject.get("user_name").equals(null)) {
                                    adviserInfo.setUserName(jsonObject.getString("user_name"));
                                }
                                if (jsonObject.has("cover_photo_rounded") && !jsonObject.get("cover_photo_rounded").equals(null)) {
                                    adviserInfo.setCoverPhoto(jsonObject.getString("cover_photo_rounded"));
                                }
                                adviserInfo.setListType("adviser");
                                // Rows for existing advisers get "Resend", while suggestion and
                                // contact rows get "Invite".
                                adviserInfo.setInviteButtonType("Resend");
                                adviserInfoList.add(adviserInfo);
                            }
                        }
                        if (obj.has("suggestion_list") && !obj.get("suggestion_list").equals(null)) {
                            JSONArray jsonArray = obj.getJSONArray("suggestion_list");
                            if (type.equalsIgnoreCase("0")) {
                                if (jsonArray.length() > 0) {
                                    AdviserInfo adviserInfo = new AdviserInfo();
                                    adviserInfo.setObjectType("suggested_default");
                                    adviserInfo.setListType("adviser");
                                    adviserInfo.setInviteButtonType("");
                                    adviserInfoList.add(adviserInfo);
                                }
                            }
                            // Suggestion rows carry no cover photo, unlike adviser and contact
                            // rows.
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                AdviserInfo adviserInfo = new AdviserInfo();
                                // Suggestion and contact entries are keyed on user_id and
                                // user_rid, whereas adviser entries use adviser_id and
                                // adviser_rid. Both are stored in the same AdviserInfo fields.
                                adviserInfo.setObjectType("valmelor_suggestion_object");
                                if (jsonObject.has("user_id") && !jsonObject.get("user_id").equals(null)) {
                                    adviserInfo.setUserId(jsonObject.getString("user_id"));
                                }
                                if (jsonObject.has("user_rid") && !jsonObject.get("user_rid").equals(null)) {
                                    adviserInfo.setUserRid(jsonObject.getString("user_rid"));
                                }
                                if (jsonObject.has("owner_id") && !jsonObject.get("owner_id").equals(null)) {
                                    adviserInfo.setOwnerId(jsonObject.getString("owner_id"));
                                }
                                if (jsonObject.has("user_name") && !jsonObject.get("user_name").equals(null)) {
                                    adviserInfo.setUserName(jsonObject.getString("user_name"));
                                }
                                adviserInfo.setListType("adviser");
                                adviserInfo.setInviteButtonType("Invite");
                                adviserInfoList.add(adviserInfo);
                            }
                        }
                        if (obj.has("contact_list") && !obj.get("contact_list").equals(null)) {
                            JSONArray jsonArray = obj.getJSONArray("contact_list");
                            if (type.equalsIgnoreCase("0")) {
                                if (jsonArray.length() > 0) {
                                    AdviserInfo adviserInfo = new AdviserInfo();
                                    // The contact header sets no invite button type, unlike the
                                    // two other header rows, which set it to an empty string.
                                    adviserInfo.setObjectType("contact_default");
                                    adviserInfo.setListType("adviser");
                                    adviserInfoList.add(adviserInfo);
                                }
                            }
                            // Example: four contacts with type "0" add five rows (one header and
                            // four contacts), but contactSize is 4.
                            contactSize = jsonArray.length();
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                AdviserInfo adviserInfo = new AdviserInfo();
                                adviserInfo.setObjectType("valmelor_invite_object");
                                if (jsonObject.has("user_id") && !jsonObject.get("user_id").equals(null)) {
                                    adviserInfo.setUserId(jsonObject.getString("user_id"));
                                }
                                if (jsonObject.has("user_rid") && !jsonObject.get("user_rid").equals(null)) {
                                    adviserInfo.setUserRid(jsonObject.getString("user_rid"));
                                }
                                if (jsonObject.has("owner_id") && !jsonObject.get("owner_id").equals(null)) {
                                    adviserInfo.setOwnerId(jsonObject.getString("owner_id"));
                                }
                                if (jsonObject.has("user_name") && !jsonObject.get("user_name").equals(null)) {
                                    adviserInfo.setUserName(jsonObject.getString("user_name"));
                                }
                                if (jsonObject.has("contact_strength") && !jsonObject.get("contact_strength").equals(null)) {
                                    // contact_strength is read only for contact rows.
                                    adviserInfo.setContactStrength(jsonObject.getString("contact_strength"));
                                }
                                if (jsonObject.has("cover_photo_rounded") && !jsonObject.get("cover_photo_rounded").equals(null)) {
                                    adviserInfo.setCoverPhoto(jsonObject.getString("cover_photo_rounded"));
                                }
                                adviserInfo.setListType("adviser");
                                adviserInfo.setInviteButtonType("Invite");
                                adviserInfoList.add(adviserInfo);
                            }
                        }
                        JSONArray sendUser;
                        // The assignment inside the condition binds sendUser only after the key is
                        // known to be present and not JSON null. parseConnectionRequests then
                        // replaces the empty default list.
                        if (obj.has("request_send_users") && !obj.get("request_send_users").equals(null) && (sendUser = obj.getJSONArray("request_send_users")) != null) {
                            sendUsers = JsonMapper.parseConnectionRequests(sendUser);
                        }
                        JSONArray receivedUser;
                        if (obj.has("request_received_users") && !obj.get("request_received_users").equals(null) && (receivedUser = obj.getJSONArray("request_received_users")) != null) {
                            receivedUsers = JsonMapper.parseConnectionRequests(receivedUser);
                        }
                        // A single call delivers the combined list in the order advisers,
                        // suggestions, contacts, together with both request lists and the contact
                        // count.
                        view.showAdvisers(adviserInfoList, sendUsers, receivedUsers, contactSize);
                    } else if (obj.getString("status").equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                        view.showSuccess("");
                    } else {
                        // Any other status gets this fixed literal text rather than a string
                        // resource.
                        view.showSuggestionError("Suggestion list failed");
                    }
                }
            } catch (JSONException e) {
                // A malformed body is logged and the view receives the common error text.
                FirebaseCrashlytics.getInstance().recordException(e);
                FirebaseCrashlytics.getInstance().recordException(e);
                view.showSuggestionError(MyApplication.getInstance().getString(R.string.common_error));
            }
        } else {
            view.showSuggestionError(MyApplication.getInstance().getString(R.string.network_error));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<JsonElement> call, Throwable t) {
        // An IOException, such as a connection or timeout failure, gets the network text. Any
        // other throwable gets the common text.
        if (t instanceof IOException) {
            view.showSuggestionError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            view.showSuggestionError(MyApplication.getInstance().getString(R.string.common_error));
        }
    }
}
