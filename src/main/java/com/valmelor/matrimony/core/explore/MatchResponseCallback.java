/*
 * Parses a match-search response into ExploreObject entries, adds chat request data to them and
 * reports them through ExploreActionCallback. The user_matches.basic_info array is mapped by
 * JsonMapper.parseExplore and favourite ids are collected. Entries from chat_sent_list and
 * chat_recv_list are then joined to the matches by user id, which updates each match and stores
 * ChatTab rows through DBHelper. Status values other than "0" lead to onInvalidStatus or onError,
 * HTTP failures to onError("explore_no_image"), and JSON errors to onLoadFailed. A response with
 * no status key ends without any callback.
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonElement;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatTab;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.CountryCallingCodes;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MatchResponseCallback implements Callback<JsonElement> {
    final ExploreActionCallback callback;
    /**
     * Compared with "0" only when basic_info is absent or null, to decide whether "No Matches
     * Found" is reported; DefaultExploreRequestHandler passes its heightTo argument here.
     */
    final String flag;
    final DefaultExploreRequestHandler handler;

    MatchResponseCallback(DefaultExploreRequestHandler handler, ExploreActionCallback callback, String flag) {
        this.handler = handler;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        if (response.isSuccessful()) {
            try {
                JSONObject responseObject = new JSONObject(response.body().toString());
                Log.e("match response is", responseObject.toString());

                // Without a status key no callback fires and lastResultCode is left unchanged.
                if (!responseObject.has("status")) {
                    return;
                }

                // Shared static state, reset to 0 for every response that carries a status and
                // before that status is examined.
                AppConstants.lastResultCode = 0;
                String statusCode = responseObject.getString("status");
                if (statusCode.equalsIgnoreCase("0")) {
                    // JSONObject.NULL equals null, so a user_matches key holding JSON null is
                    // treated like a missing one and reported as onLoadFailed.
                    if (!responseObject.has("user_matches") || responseObject.get("user_matches").equals(null)) {
                        callback.onLoadFailed();
                        return;
                    }

                    JSONObject matchesObject = responseObject.getJSONObject("user_matches");
                    // isNull is true both for a missing key and for JSON null; in either case no
                    // list is delivered, only the optional "No Matches Found" error.
                    if (!matchesObject.isNull("basic_info")) {
                        JSONArray favoriteObject = matchesObject.getJSONArray("basic_info");
                        int count = favoriteObject.length();
                        // Null on an empty array; the empty list still goes to onMatchesLoaded()
                        JSONObject jsonObject = favoriteObject.optJSONObject(0);
                        ArrayList<String> favouriteList = new ArrayList<>();
                        ArrayList<String> sharedList = new ArrayList<>();
                        List<ExploreObject> allExploreList = JsonMapper.parseExplore(favoriteObject);

                        // Every match starts with is_favourite and is_chat_requested set to false;
                        // favourites are returned as the separate id list and are not set on the
                        // objects.
                        for (int i = 0; i < allExploreList.size(); i++) {
                            allExploreList.get(i).setIs_favourite(false);
                        }

                        for (int i = 0; i < allExploreList.size(); i++) {
                            allExploreList.get(i).setIs_chat_requested(false);
                        }

                        // Each favorite_list entry must have match_id; otherwise getString throws
                        // and the whole response ends in onLoadFailed.
                        if (!matchesObject.isNull("favorite_list")) {
                            JSONArray favoriteListObject = matchesObject.getJSONArray("favorite_list");
                            if (favoriteListObject != null) {
                                int favouriteListLength = favoriteListObject.length();
                                for (int i = 0; i < favouriteListLength; i++) {
                                    JSONObject object = favoriteListObject.getJSONObject(i);
                                    if (object != null) {
                                        String match_id = object.getString("match_id");
                                        favouriteList.add(match_id);
                                    }
                                }
                            }
                        }

                        boolean is_shared = matchesObject.isNull("shared_list");
                        // Chat data is merged only when at least one match was parsed; an empty
                        // match list goes straight to onMatchesLoaded.
                        if (allExploreList.size() > 0) {
                            if (matchesObject.has("chat_sent_list") && !matchesObject.get("chat_sent_list").equals(null)) {
                                JSONArray favobject = matchesObject.getJSONArray("chat_sent_list");
                                List<ChatTab> chatTabList = new ArrayList<>();
                                // For each match, every sent entry whose candidate_to_id equals
                                // the match's user id (ignoring case) yields one ChatTab and
                                // overwrites the match's chat fields. When several entries match,
                                // the last one decides the values kept on the match.
                                for (int i = 0; i < allExploreList.size(); i++) {
                                    for (int j = 0; j < favobject.length(); j++) {
                                        JSONObject object = favobject.getJSONObject(j);
                                        if (allExploreList.get(i).getUser_id().equalsIgnoreCase(object.getString("candidate_to_id"))) {
                                            ChatTab chatTab = new ChatTab();
                                            chatTab.setProfileId(allExploreList.get(i).getUser_id());
                                            chatTab.setCandidate_from_id(object.getString("candidate_from_id"));
                                            chatTab.setCandidateToId(object.getString("candidate_to_id"));
                                            chatTab.setRequestById(object.getString("request_by_id"));
                                            chatTab.setChatStatus(object.getString("chat_status"));
                                            // Sent display types: "0" gives Requested, "2" gives
                                            // Chat, and "3" and "4" both give Request; any other
                                            // status leaves the display type unset.
                                            if (object.getString("chat_status").equalsIgnoreCase("0")) {
                                                chatTab.setRequestDisplayType("Requested");
                                            } else if (object.getString("chat_status").equalsIgnoreCase("2")) {
                                                chatTab.setRequestDisplayType("Chat");
                                            } else if (object.getString("chat_status").equalsIgnoreCase("3")) {
                                                chatTab.setRequestDisplayType("Request");
                                            } else if (object.getString("chat_status").equalsIgnoreCase("4")) {
                                                chatTab.setRequestDisplayType("Request");
                                            }

                                            chatTab.setRequest_sent_times(object.getString("request_sent_times"));
                                            chatTabList.add(chatTab);

                                            allExploreList.get(i).setChatRequestSent("1");
                                            allExploreList.get(i).setChatStatus(object.getString("chat_status"));
                                            allExploreList.get(i).setCandidate_from_id(object.getString("candidate_from_id"));
                                            allExploreList.get(i).setRequest_sent_times(object.getString("request_sent_times"));
                                        }
                                    }
                                }

                                // Sent-list ChatTabs are stored in one batch, even when nothing
                                // matched and the list is empty.
                                DBHelper.saveChatList(chatTabList);
                            }

                            // Received entries are joined on candidate_from_id rather than
                            // candidate_to_id, and their display types come from PreferenceKeys
                            // constants.
                            if (matchesObject.has("chat_recv_list") && !matchesObject.get("chat_recv_list").equals(null)) {
                                JSONArray yourPrimObj = matchesObject.getJSONArray("chat_recv_list");
                                List<ChatTab> chatTabList = new ArrayList<>();
                                for (int i = 0; i < allExploreList.size(); i++) {
                                    for (int j = 0; j < yourPrimObj.length(); j++) {
                                        JSONObject chatObj = yourPrimObj.getJSONObject(j);
                                        if (allExploreList.get(i).getUser_id().equalsIgnoreCase(chatObj.getString("candidate_from_id"))) {
                                            ChatTab chatTab = new ChatTab();
                                            chatTab.setProfileId(allExploreList.get(i).getUser_id());
                                            chatTab.setCandidate_from_id(chatObj.getString("candidate_from_id"));
                                            chatTab.setCandidateToId(chatObj.getString("candidate_to_id"));
                                            chatTab.setRequestById(chatObj.getString("request_by_id"));
                                            chatTab.setChatStatus(chatObj.getString("chat_status"));
                                            if (chatObj.getString("chat_status").equalsIgnoreCase("0")) {
                                                // Example: chat_status "3" and "4" both map to
                                                // PreferenceKeys.startChat, while "1" matches no
                                                // branch and leaves the display type unset.
                                                chatTab.setRequestDisplayType(PreferenceKeys.pending);
                                            } else if (chatObj.getString("chat_status").equalsIgnoreCase("2")) {
                                                chatTab.setRequestDisplayType(PreferenceKeys.chat);
                                            } else if (chatObj.getString("chat_status").equalsIgnoreCase("3")) {
                                                chatTab.setRequestDisplayType(PreferenceKeys.startChat);
                                            } else if (chatObj.getString("chat_status").equalsIgnoreCase("4")) {
                                                chatTab.setRequestDisplayType(PreferenceKeys.startChat);
                                            }

                                            chatTab.setRequest_sent_times(chatObj.getString("request_sent_times"));
                                            // Each received ChatTab is saved on its own here and
                                            // is also included in the list passed to
                                            // DBHelper.saveChatList below.
                                            chatTab.save();
                                            chatTabList.add(chatTab);

                                            // A match can be updated by both lists; received
                                            // entries are applied after sent ones, so their values
                                            // win on the shared fields.
                                            allExploreList.get(i).setChatRequestSent("1");
                                            allExploreList.get(i).setChatStatus(chatObj.getString("chat_status"));
                                            allExploreList.get(i).setCandidate_from_id(chatObj.getString("candidate_from_id"));
                                            allExploreList.get(i).setRequest_sent_times(chatObj.getString("request_sent_times"));
                                        }
                                    }
                                }

                                DBHelper.saveChatList(chatTabList);
                            }
                        }

                        // sharedList is always empty here, and favouriteList is not checked
                        // against the returned matches.
                        callback.onMatchesLoaded(allExploreList, favouriteList, sharedList);
                    } else if (flag.equals("0")) {
                        callback.onError("No Matches Found");
                    }
                } else if (statusCode.equalsIgnoreCase(CountryCallingCodes.phoneCodeTertiary)) {
                    callback.onInvalidStatus("");
                } else {
                    callback.onError("failed");
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                callback.onLoadFailed();
            }
        } else {
            // Non-2xx HTTP responses are reported with the "explore_no_image" text, the same as
            // call failures that are not I/O errors.
            callback.onError("explore_no_image");
        }
    }

    @Override
    public void onFailure(Call<JsonElement> call, Throwable t) {
        // I/O failures, such as having no connection, get the localized network_error string;
        // anything else falls back to "explore_no_image".
        if (t instanceof IOException) {
            callback.onError(MyApplication.getInstance().getString(R.string.network_error));
        } else {
            callback.onError("explore_no_image");
        }
    }
}
