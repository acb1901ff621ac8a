/*
 * Describes the app's server calls as a Retrofit service interface. Retrofit generates the
 * implementation, and each method builds one POST request and returns it as an unexecuted Call.
 * Most methods send a URL-encoded form whose keys come from their @Field annotations. The final
 * five send multipart bodies of named text parts, four of them with a file part. Every response
 * stays a raw Gson JsonElement, so the Retrofit instance needs a converter that can produce that
 * type, and callers read the JSON themselves. Paths are relative and resolve against that
 * instance's base URL, and the interface keeps no state between calls.
 */
package com.valmelor.matrimony.utils;

import com.google.gson.JsonElement;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Calling a method only builds a Call. Nothing reaches the network until the caller runs execute()
 * for a blocking result or enqueue() for a callback. A Call runs once, so repeating the same
 * request needs clone(). In form methods each argument becomes text and is URL-encoded into the
 * body, and a null String or Integer argument is left out entirely. Primitive int parameters can
 * never be null, so their keys are always present.
 */
public interface MatrimonyApi {
    //Start user related API calls
    @FormUrlEncoded
    @POST("user/get_user_details")
    Call<JsonElement> getUserDetails(@Field("user_id") String user_id, @Field("candidate_adviser_id") String candidate_adviser_id,
                                           @Field("candidate_adviser_rid") String candidate_adviser_rid);

    /**
     * Keys go into the body in parameter order. For example, deactivateUser("7", "2", "7") posts
     * user_id=7&user_rid=2&owner_id=7. Passing null for owner_id drops that key completely rather
     * than sending an empty value.
     */
    @FormUrlEncoded
    @POST("user/deactivate_user")
    Call<JsonElement> deactivateUser(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                           @Field("owner_id") String owner_id);

    /**
     * Takes owner_id like deactivateUser, but no user_rid. A caller pairing the two calls cannot
     * rely on a rid travelling with the restore request.
     */
    @FormUrlEncoded
    @POST("user/restore_user")
    Call<JsonElement> restoreUser(@Field("user_id") String user_id, @Field("owner_id") String owner_id);

    /**
     * Eleven String fields, where is_candidate and is_adviser are text rather than booleans.
     * Whatever the caller passes, such as "1" or "true", is sent verbatim, so the caller owns the
     * format. Null arguments are omitted, so a caller can supply only the invitee details it has.
     */
    @FormUrlEncoded
    @POST("user/get_user_relationships")
    Call<JsonElement> getUserRelationships(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                     @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                                     @Field("invitee_mobileno") String invitee_mobileno, @Field("is_candidate") String is_candidate,@Field("is_adviser") String is_adviser, @Field("invite_type") String invite_type, @Field("user_gender") String user_gender, @Field("add_connection") String add_connection,
                                                     @Field("invitee_id") String invitee_id);

    /**
     * Sends candidate_id without candidate_rid, unlike most candidate-scoped methods here, which
     * send the two as a pair.
     */
    @FormUrlEncoded
    @POST("user/get_removed_advisers_list")
    Call<JsonElement> getRemovedAdvisersList(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                   @Field("candidate_id") String candidate_id);

    /**
     * Parameter order interleaves the two users: user_id, switched_user_id, user_relation,
     * user_rid, switched_user_rid. All five are Strings, so swapping two arguments still compiles,
     * but it silently sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("user/user_switch_role")
    Call<JsonElement> switchUserRole(@Field("user_id") String user_id, @Field("switched_user_id") String switched_user_id,
                                           @Field("user_relation") String user_relation, @Field("user_rid") String user_rid,
                                           @Field("switched_user_rid") String switched_user_rid);

    /**
     * Sends the same user_id and user_rid keys that switchUserRole uses for the current user, so
     * the same stored pair can feed both calls.
     */
    @FormUrlEncoded
    @POST("user/get_roles_for_switching")
    Call<JsonElement> getRolesForSwitching(@Field("user_id") String user_id, @Field("user_rid") String user_rid);

    /**
     * Uses the new_ccode and new_mobile_no keys that changeUserMobileNo also sends for the
     * replacement number. A number checked here can be passed unchanged to that call.
     */
    @FormUrlEncoded
    @POST("user/check_user_new_mobileno_status")
    Call<JsonElement> checkNewMobileNoStatus(@Field("user_id") String user_id, @Field("new_ccode") String new_ccode,
                                           @Field("new_mobile_no") String new_mobile_no);

    /**
     * Old and new numbers each travel as a separate country code and number, so the caller must
     * split a full number before calling. The otp is a String, so leading zeros survive. Nothing
     * here checks that the old and new values differ.
     */
    @FormUrlEncoded
    @POST("user/change_user_mobileno")
    Call<JsonElement> changeUserMobileNo(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                               @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                               @Field("old_ccode") String old_ccode, @Field("old_mobile_no") String old_mobile_no,
                                               @Field("new_ccode") String new_ccode, @Field("new_mobile_no") String new_mobile_no,
                                               @Field("otp") String otp);

    /**
     * Fourteen String parameters in a fixed order, so the compiler cannot catch a transposed pair
     * such as match_id and match_rid. field_names is one value, so several names must be joined
     * into a single string by the caller. request_sent_times and request_date are text too, so the
     * caller formats the count and the date.
     */
    @FormUrlEncoded
    @POST("user/send_data_request")
    Call<JsonElement> sendDataRequest(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                 @Field("user_relation") String user_relation, @Field("candidate_id") String candidate_id,
                                                 @Field("candidate_rid") String candidate_rid, @Field("match_id") String match_id,
                                                 @Field("match_rid") String match_rid, @Field("request_type") String request_type,
                                                 @Field("field_names") String field_names, @Field("candidate_name") String candidate_name,
                                                 @Field("user_name") String user_name, @Field("candidate_relation") String candidate_relation,
                                                @Field("request_sent_times") String request_sent_times, @Field("request_date") String request_date);

    @FormUrlEncoded
    @POST("user/unblock_profiles")
    Call<JsonElement> unblockProfiles(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                             @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                             @Field("unblock_id") String unblock_id, @Field("unblock_rid") String unblock_rid);

    /**
     * user_is_admin is a String, so the admin flag goes out as whatever text the caller supplies.
     */
    @FormUrlEncoded
    @POST("user/list_blocked_profiles")
    Call<JsonElement> listBlockedProfiles(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                            @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                            @Field("user_is_admin") String user_is_admin);


    //End user related API calls

    @FormUrlEncoded
    @POST("invitations/sent_invitations")
    Call<JsonElement> sentInvitations(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                       @Field("user_role") String user_role, @Field("user_is_admin") String user_is_admin,
                                       @Field("invitee_id") String invitee_id, @Field("invitee_rid") String invitee_rid,
                                       @Field("invite_type") String invite_type, @Field("inviter_relation") String inviter_relation,
                                       @Field("message") String message, @Field("invite_to_become") String invite_to_become,
                                       @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid);

    /**
     * Sends the twelve keys of sent_invitations plus nine more, 21 in all, to a separate endpoint.
     * Changing one method's keys does not touch the other's. Free text is form-encoded, so a
     * message of "a&b" travels as message=a%26b and cannot break the body into extra fields.
     */
    @FormUrlEncoded
    @POST("invitations/sent_invitations_new")
    Call<JsonElement> sentInvitationsNew(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                       @Field("user_role") String user_role, @Field("user_is_admin") String user_is_admin,
                                       @Field("invitee_id") String invitee_id, @Field("invitee_rid") String invitee_rid,
                                       @Field("invite_type") String invite_type, @Field("inviter_relation") String inviter_relation,
                                       @Field("message") String message, @Field("invite_to_become") String invite_to_become,
                                       @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                       @Field("invitee_contact_name") String invitee_contact_name, @Field("invitee_contact_no") String invitee_contact_no,
                                       @Field("favourite") String favourite, @Field("user_gender") String user_gender,
                                       @Field("candidate_name") String candidate_name, @Field("user_name") String user_name,
                                       @Field("page_status") String page_status, @Field("inviter_candidate_relation") String inviter_candidate_relation,
                                       @Field("tmp_candidate_id") String tmp_candidate_id);

    /**
     * Posts to the sent_invitations_response..._new endpoint with sixteen String fields.
     * response_status is text, so the answer sent is whatever status code the caller passes.
     * is_candidate and is_adviser follow the same string convention as getUserRelationships.
     */
    @FormUrlEncoded
    @POST("invitations/sent_response_for_invitation_new")
    Call<JsonElement> sendResponseForInvitation(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                      @Field("request_id") String request_id, @Field("inviter_id") String inviter_id,
                                                      @Field("invitee_id") String invitee_id, @Field("candidate_id") String candidate_id,
                                                      @Field("invite_to_become") String invite_to_become, @Field("invite_type") String invite_type,
                                                      @Field("inviter_relation") String inviter_relation, @Field("response_relation") String response_relation,
                                                      @Field("candidate_relation") String candidate_relation, @Field("response_status") String response_status,
                                                      @Field("user_gender") String user_gender, @Field("is_candidate") String is_candidate,
                                                      @Field("is_adviser") String is_adviser, @Field("user_name") String user_name);

    /**
     * invite_direction picks the list as caller-supplied text. offset is a String too, so paging
     * code converts its position itself. For example, with pages of 10 items, the third page is
     * requested with offset "20" (pages starting at 0, 10 and 20).
     */
    @FormUrlEncoded
    @POST("invitations/get_received_or_sent_invitations")
    Call<JsonElement> getReceivedOrSentInvitations(@Field("user_id") String user_id, @Field("invite_direction") String invite_direction,
                                                    @Field("offset") String offset);

    /**
     * Sends no invite_direction key, unlike the older call, and adds candidate and role
     * identifiers. offset sits between user_rid and candidate_rid in the parameter list, so
     * positional calls must follow this exact order.
     */
    @FormUrlEncoded
    @POST("invitations/get_received_or_sent_invitations_new")
    Call<JsonElement> getReceivedOrSentInvitationsNew(@Field("user_id") String user_id, @Field("candidate_id") String candidate_id,
                                                    @Field("user_rid") String user_rid, @Field("offset") String offset,
                                                    @Field("candidate_rid") String candidate_rid, @Field("user_role") String user_role);

    /**
     * user_data is one String, so any structured profile data must be serialized into a single
     * value before the call. Form encoding then escapes it. section names the edited part as text.
     * partner_rid and details_rid are sent alongside the usual user and candidate identifiers.
     */
    @FormUrlEncoded
    @POST("profile/update_my_details")
    Call<JsonElement> updateMyDetails(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                            @Field("partner_rid") String partner_rid, @Field("details_rid") String details_rid,
                                            @Field("user_data") String user_data, @Field("section") String section,
                                            @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                            @Field("user_relation") String user_relation, @Field("user_name") String user_name,
                                            @Field("candidate_name") String candidate_name);

    /**
     * rating is a primitive int, so it is always sent. rateApp(u, r, 4) posts rating=4, and there
     * is no way to omit the key or send it empty.
     */
    @FormUrlEncoded
    @POST("profile/rate_app")
    Call<JsonElement> rateApp(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                    @Field("rating") int rating);

    /**
     * Twenty fields cover keyword, sort order, paging offset, age, height and education ranges,
     * occupation, partner education and a filter status. Range bounds are Strings, so an open end
     * can be passed as null and its key disappears. For example, from_age "25" with to_age null
     * sends only from_age=25. is_temp_reg is the only int and is always present.
     */
    @FormUrlEncoded
    @POST("search_profile/my_matches")
    Call<JsonElement> searchMyMatches(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                            @Field("keyword_text") String keyword_text, @Field("candidate_id") String candidate_id,
                                            @Field("candidate_rid") String candidate_rid, @Field("sort_by") String sort_by,
                                            @Field("offset") String offset, @Field("from_age") String from_age,
                                            @Field("to_age") String to_age, @Field("from_height") String from_height,
                                            @Field("to_height") String to_height, @Field("from_education") String from_education,
                                            @Field("to_education") String to_education, @Field("occupation") String occupation,
                                            @Field("adviser_rid") String adviser_rid, @Field("partner_education") String partner_education,
                                            @Field("filter_status") String filter_status, @Field("is_temp_reg") int is_temp_reg,
                                            @Field("user_gender") String user_gender, @Field("ref") String ref);

    /**
     * Sends only identity and gender keys, a subset of what searchMyMatches sends. None of the
     * search range or filter values travel with this request.
     */
    @FormUrlEncoded
    @POST("search_profile/match_result_stats")
    Call<JsonElement> getMatchResultStats(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                            @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                            @Field("user_gender") String user_gender);

    /**
     * list_type chooses the activity list and offset pages through it. Both are caller-formatted
     * strings, and the caller tracks how far it has read.
     */
    @FormUrlEncoded
    @POST("search_profile/activity_by_me")
    Call<JsonElement> getActivityByMe(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                            @Field("offset") String offset, @Field("list_type") String list_type,
                                            @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                            @Field("user_gender") String user_gender);

    /**
     * The partial keyword travels in the form body, not the URL. Each call creates a fresh Call. A
     * caller firing one per keystroke must cancel() earlier Calls itself if stale results are
     * unwanted.
     */
    @FormUrlEncoded
    @POST("keyword_suggestions/search_box")
    Call<JsonElement> searchKeywordSuggestions(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                     @Field("keyword") String keyword);

    /**
     * The path starts with capital "Chat/" while most chat methods use lower-case "chat/".
     * Retrofit sends the path exactly as written, so the casing must match the server's routing.
     */
    @FormUrlEncoded
    @POST("Chat/get_chat_contact_list")
    Call<JsonElement> getChatContactList(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                               @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                               @Field("user_role") String user_role, @Field("offset") String offset);

    /**
     * Sends candidate and role identifiers. getMatchAdvisersList sends these same keys plus
     * match_id and match_rid.
     */
    @FormUrlEncoded
    @POST("chat/get_advisers_list")
    Call<JsonElement> getAdvisersList(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                            @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                            @Field("user_role") String user_role);

    /**
     * Same keys as getAdvisersList, with match_id and match_rid added for the other profile,
     * placed before user_role.
     */
    @FormUrlEncoded
    @POST("chat/get_match_advisers_list")
    Call<JsonElement> getMatchAdvisersList(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                 @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                                 @Field("match_id") String match_id, @Field("match_rid") String match_rid,
                                                 @Field("user_role") String user_role);

    /**
     * One of two overloads named updateChatStatus. Java picks this one when fourteen arguments are
     * given, and it posts to chat/update_chat_status. It carries from_, to_ and to_candidate_
     * identifiers, chat type and status, chat_individual_id and responded_by_id.
     */
    @FormUrlEncoded
    @POST("chat/update_chat_status")
    Call<JsonElement> updateChatStatus(@Field("from_user_id") String from_user_id, @Field("to_user_id") String to_user_id,
                                               @Field("candidate_id") String candidate_id, @Field("chat_type") String chat_type,
                                               @Field("chat_status") String chat_status, @Field("chat_individual_id") String chat_individual_id,
                                               @Field("responded_by_id") String responded_by_id, @Field("user_relation") String user_relation,
                                               @Field("user_id") String user_id, @Field("from_user_rid") String from_user_rid,
                                               @Field("candidate_rid") String candidate_rid, @Field("to_user_rid") String to_user_rid,
                                             @Field("to_candidate_id") String to_candidate_id, @Field("to_candidate_rid") String to_candidate_rid);

    /**
     * The six-argument overload shares the name but posts to update_chat_status at the base URL's
     * root, not under chat/. The two overloads reach different endpoints, and the argument count
     * decides which one runs.
     */
    @FormUrlEncoded
    @POST("update_chat_status")
    Call<JsonElement> updateChatStatus(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                       @Field("chat_status") String chat_status, @Field("request_sent_times") String request_sent_times,
                                       @Field("request_by_id") String request_by_id, @Field("request_to_id") String request_to_id);

    /**
     * Also posted at the root path. status and the two relation values go out as plain strings,
     * and partner_id names the other user without a matching rid key.
     */
    @FormUrlEncoded
    @POST("update_connection_request")
    Call<JsonElement> updateConnectionRequest(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                              @Field("status") String status, @Field("partner_id") String partner_id,
                                              @Field("user_adviser_relation") String user_adviser_relation,
                                              @Field("partner_adviser_relation") String partner_adviser_relation);

    /**
     * Pages with a String offset that the caller maintains between calls.
     */
    @FormUrlEncoded
    @POST("found_match/found_my_match")
    Call<JsonElement> foundMyMatch(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                         @Field("offset") String offset);


    /**
     * Identifies two users, one by user_from_id and user_from_rid and one by user_id and user_rid.
     * The keys are user_from_*, not the from_user_* spelling of the chat methods, so values cannot
     * be copied across by key name.
     */
    @FormUrlEncoded
    @POST("found_match/match_confirmation_by_partner")
    Call<JsonElement> matchConfirmationByPartner(@Field("user_from_id") String user_from_id, @Field("user_from_rid") String user_from_rid,
                                                           @Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                           @Field("status") String status);

    /**
     * Takes only the caller's two identifiers.
     */
    @FormUrlEncoded
    @POST("found_match/match_found_outside")
    Call<JsonElement> matchFoundOutside(@Field("user_id") String user_id, @Field("user_rid") String user_rid);

    /**
     * merge_chat_groups is an int, so it is always sent. Passing 0 posts merge_chat_groups=0
     * rather than leaving the key out. status is text.
     */
    @FormUrlEncoded
    @POST("found_match/confirm_match")
    Call<JsonElement> confirmMatch(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                             @Field("match_id") String match_id, @Field("match_rid") String match_rid,
                                             @Field("merge_chat_groups") int merge_chat_groups, @Field("status") String status);

    /**
     * searchkey_name is URL-encoded in the body, so names with spaces or non-ASCII letters arrive
     * intact. Paging uses a string offset.
     */
    @FormUrlEncoded
    @POST("found_match/search_match_by_name")
    Call<JsonElement> searchMatchByName(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                              @Field("searchkey_name") String searchkey_name, @Field("offset") String offset);

    /**
     * allocate is sent as caller-supplied text.
     */
    @FormUrlEncoded
    @POST("found_match/found_match_option")
    Call<JsonElement> foundMatchOption(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                             @Field("allocate") String allocate);

    /**
     * Root-level path, unlike the other found-match methods under found_match/. current_url is an
     * ordinary form value whose slashes and query characters are percent-encoded, so "a/b?c=d" is
     * sent as a%2Fb%3Fc%3Dd.
     */
    @FormUrlEncoded
    @POST("update_found_my_match")
    Call<JsonElement> updateFoundMyMatch(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                         @Field("current_url") String current_url);

    /**
     * Takes only the caller's two identifiers.
     */
    @FormUrlEncoded
    @POST("found_match/reset_my_match")
    Call<JsonElement> resetMyMatch(@Field("user_id") String user_id, @Field("user_rid") String user_rid);

    /**
     * install_version_code is an int and always sent, next to install_version_name as text.
     * registered_fields and roles are single strings, so any list of values must be joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("register_profile/get_status")
    Call<JsonElement> getRegisterStatus(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                              @Field("instance_id") String instance_id, @Field("install_version_code") int install_version_code,
                                              @Field("install_version_name") String install_version_name, @Field("registered_fields") String registered_fields,
                                              @Field("roles") String roles, @Field("ref") String ref);

    /**
     * Uses the key mobile_ccode, while verifyRequestMissCall uses mobile_code. Each value must go
     * under the key its own method declares.
     */
    @FormUrlEncoded
    @POST("register_profile/verify_missedcall_otp")
    Call<JsonElement> verifyMissedCallOtp(@Field("user_id") String user_id, @Field("mobile_ccode") String mobile_ccode,
                                                @Field("mobile_number") String mobile_number, @Field("missedcall_number") String missedcall_number,
                                                @Field("missedcall_keymatch") String missedcall_keymatch);

    /**
     * Thirteen fields. old_mobile_code is a primitive int while mobile_code is a String, so the
     * old code is always sent. A caller with no old code still passes a number such as 0, which
     * appears in the body. A null new code drops its key.
     */
    @FormUrlEncoded
    @POST("register_profile/verify_request_misscall")
    Call<JsonElement> verifyRequestMissCall(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                @Field("mobile_code") String mobile_code, @Field("mobile_number") String mobile_number,
                                                @Field("instance_id") String instance_id, @Field("verify_type") String verify_type,
                                                @Field("verified_for") String verified_for, @Field("old_mobile_number") String old_mobile_number,
                                                @Field("old_mobile_code") int old_mobile_code, @Field("candidate_id") String candidate_id,
                                                @Field("candidate_rid") String candidate_rid, @Field("device_type") String device_type,
                                                @Field("device_token") String device_token);

    /**
     * Shares user_id, mobile_number and mobile_ccode with createUserOtp and verifyUserOtp. Passing
     * the same values to all three keeps them referring to one number.
     */
    @FormUrlEncoded
    @POST("register_profile/resend_user_otp")
    Call<JsonElement> resendUserOtp(@Field("user_id") String user_id, @Field("mobile_number") String mobile_number,
                                          @Field("mobile_ccode") String mobile_ccode, @Field("app_id") String app_id);

    /**
     * otp is a String, so leading zeros survive: "0421" is sent as 0421, whereas an int parameter
     * would have turned it into 421. verify_request is extra caller-supplied text.
     */
    @FormUrlEncoded
    @POST("register_profile/verify_user_otp")
    Call<JsonElement> verifyUserOtp(@Field("user_id") String user_id, @Field("mobile_number") String mobile_number,
                                          @Field("mobile_ccode") String mobile_ccode, @Field("otp") String otp,
                                          @Field("verify_request") String verify_request);

    /**
     * can_read_sms is text, so the flag's format is whatever the caller sends. app_id is also sent
     * by resendUserOtp.
     */
    @FormUrlEncoded
    @POST("register_profile/create_user_otp")
    Call<JsonElement> createUserOtp(@Field("user_id") String user_id, @Field("mobile_number") String mobile_number,
                                          @Field("mobile_ccode") String mobile_ccode, @Field("can_read_sms") String can_read_sms,
                                          @Field("app_id") String app_id);

    /**
     * Same number keys as createUserOtp, with verify_type added and app_id left out.
     */
    @FormUrlEncoded
    @POST("register_profile/resend_mobile_verify_request")
    Call<JsonElement> resendMobileVerifyRequest(@Field("user_id") String user_id, @Field("mobile_number") String mobile_number,
                                          @Field("mobile_ccode") String mobile_ccode, @Field("verify_type") String verify_type,
                                          @Field("can_read_sms") String can_read_sms);

    /**
     * Eleven device and install fields with no user_id, so the request needs no user identifier.
     * created_time is a String, so the caller chooses the time format.
     */
    @FormUrlEncoded
    @POST("register_profile/save_device_info")
    Call<JsonElement> saveDeviceInfo(@Field("app_id") String app_id, @Field("app_version") String app_version,
                                              @Field("reference_id") String reference_id, @Field("android_id") String android_id,
                                              @Field("install_type") String install_type, @Field("serial_number") String serial_number,
                                           @Field("instance_id") String instance_id, @Field("version_release") String version_release,
                                           @Field("model") String model, @Field("manufacturer") String manufacturer,
                                           @Field("created_time") String created_time);

    /**
     * device_type and device_token use the same keys that verifyRequestMissCall sends.
     */
    @FormUrlEncoded
    @POST("register_profile/add_user_push_details")
    Call<JsonElement> addUserPushDetails(@Field("user_id") String user_id, @Field("device_type") String device_type,
                                          @Field("device_token") String device_token);

    /**
     * Uses from_id and to_id keys instead of the from_user_id spelling of the other chat calls,
     * and also sends user_id on its own alongside both role values.
     */
    @FormUrlEncoded
    @POST("chat/get_to_profile_details")
    Call<JsonElement> getToProfileDetails(@Field("from_id") String from_id, @Field("from_rid") String from_rid,
                                                @Field("to_id") String to_id, @Field("to_rid") String to_rid,
                                                @Field("from_user_role") String from_user_role, @Field("to_user_role") String to_user_role,
                                                @Field("user_id") String user_id);

    /**
     * startNewChat, resendChatRequest and checkChatExistence share the same first seven keys in
     * the same order, so one set of values can be reused across all three.
     */
    @FormUrlEncoded
    @POST("chat/start_new_chat")
    Call<JsonElement> startNewChat(@Field("from_user_id") String from_user_id, @Field("from_user_rid") String from_user_rid,
                                         @Field("to_user_id") String to_user_id, @Field("to_user_rid") String to_user_rid,
                                         @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                         @Field("chat_type") String chat_type, @Field("user_id") String user_id);

    /**
     * request_sent_times is a String, so an int count must be converted first, e.g. 2 becomes "2".
     * Like the long updateChatStatus, it also names the other side's candidate through
     * to_candidate_id and to_candidate_rid.
     */
    @FormUrlEncoded
    @POST("chat/resend_chat_request")
    Call<JsonElement> resendChatRequest(@Field("from_user_id") String from_user_id, @Field("from_user_rid") String from_user_rid,
                                              @Field("to_user_id") String to_user_id, @Field("to_user_rid") String to_user_rid,
                                              @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                              @Field("chat_type") String chat_type, @Field("request_sent_times") String request_sent_times,
                                              @Field("user_relation") String user_relation, @Field("user_id") String user_id,
                                              @Field("user_role") String user_role, @Field("to_candidate_id") String to_candidate_id,
                                              @Field("to_candidate_rid") String to_candidate_rid);

    /**
     * Identifies the vendor by the vendor_id and vendor_rid pair next to the caller's own pair.
     */
    @FormUrlEncoded
    @POST("chat/get_vendor_profile_details")
    Call<JsonElement> getVendorProfileDetails(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                      @Field("vendor_id") String vendor_id, @Field("vendor_rid") String vendor_rid);

    /**
     * Nineteen String fields. like_count and dislike_count are text, so counts are converted by
     * the caller. shared_profile_url and shared_profile_cover_photo are percent-encoded like any
     * other form value. The two chat type keys are the same ones checkSharedProfileExistence
     * sends.
     */
    @FormUrlEncoded
    @POST("chat/save_shared_profiles")
    Call<JsonElement> saveSharedProfiles(@Field("chat_conversation_type") String chat_conversation_type, @Field("chat_indl_grp_type") String chat_indl_grp_type,
                                               @Field("chat_group_id") String chat_group_id, @Field("from_user_id") String from_user_id,
                                               @Field("from_user_rid") String from_user_rid, @Field("to_user_id") String to_user_id,
                                               @Field("to_user_rid") String to_user_rid, @Field("candidate_id") String candidate_id,
                                               @Field("candidate_rid") String candidate_rid, @Field("shared_profile_id") String shared_profile_id,
                                               @Field("shared_profile_rid") String shared_profile_rid, @Field("like_count") String like_count,
                                               @Field("dislike_count") String dislike_count, @Field("profile_shared_status") String profile_shared_status,
                                               @Field("chat_shared_list_id") String chat_shared_list_id, @Field("shared_profile_name") String shared_profile_name,
                                               @Field("shared_profile_url") String shared_profile_url, @Field("user_id") String user_id,
                                               @Field("shared_profile_cover_photo") String shared_profile_cover_photo);



    /**
     * last_alert_viewed is also sent by getNotificationList and last_request_viewed by
     * getRequestList. The same stored values can be passed to all three calls.
     */
    @FormUrlEncoded
    @POST("notifications/get_new_alerts_count")
    Call<JsonElement> getNewAlertsCount(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                               @Field("last_alert_viewed") String last_alert_viewed, @Field("last_request_viewed") String last_request_viewed,
                                               @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid);

    /**
     * Uses last_* values for time, message id, request type and candidate ids instead of an
     * offset. These values come from the caller, so paging state lives with the caller between
     * requests.
     */
    @FormUrlEncoded
    @POST("notifications/get_request_list")
    Call<JsonElement> getRequestList(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                              @Field("user_relation") String user_relation, @Field("candidate_id") String candidate_id,
                                              @Field("candidate_rid") String candidate_rid, @Field("last_received_time") String last_received_time,
                                              @Field("last_message_id") String last_message_id, @Field("last_request_type") String last_request_type,
                                              @Field("last_candidate_from_id") String last_candidate_from_id, @Field("last_candidate_to_id") String last_candidate_to_id,
                                              @Field("last_request_viewed") String last_request_viewed, @Field("ref") String ref);

    /**
     * Matches getRequestList key for key, except that last_notify_type replaces last_request_type
     * and last_alert_viewed replaces last_request_viewed.
     */
    @FormUrlEncoded
    @POST("notifications/get_notification_list")
    Call<JsonElement> getNotificationList(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                           @Field("user_relation") String user_relation, @Field("candidate_id") String candidate_id,
                                           @Field("candidate_rid") String candidate_rid, @Field("last_received_time") String last_received_time,
                                           @Field("last_message_id") String last_message_id, @Field("last_notify_type") String last_notify_type,
                                           @Field("last_candidate_from_id") String last_candidate_from_id, @Field("last_candidate_to_id") String last_candidate_to_id,
                                           @Field("last_alert_viewed") String last_alert_viewed, @Field("ref") String ref);

    /**
     * activity_type is an int and always sent; ref_name is text.
     */
    @FormUrlEncoded
    @POST("notifications/update_delivery_status")
    Call<JsonElement> updateDeliveryStatus(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                @Field("user_relation") String user_relation, @Field("candidate_id") String candidate_id,
                                                @Field("candidate_rid") String candidate_rid, @Field("activity_type") int activity_type,
                                                @Field("ref_name") String ref_name);

    /**
     * id_token is produced outside this interface and sent as an ordinary form value. Form
     * encoding handles any characters in it, so the caller passes it unescaped.
     */
    @FormUrlEncoded
    @POST("api_response/mobile_verification/firebase_auth_phone_verify_otp")
    Call<JsonElement> verifyFirebaseOtp(@Field("user_id") String user_id, @Field("mobile_ccode") String mobile_ccode,
                                                 @Field("mobile_number") String mobile_number, @Field("id_token") String id_token);

    /**
     * Uses mobile_code, not mobile_ccode, and takes authorization_code as its first parameter. It
     * also carries device_token, instance_id, device_os and app_id.
     */
    @FormUrlEncoded
    @POST("api_response/mobile_verification/validate_facebook_otp")
    Call<JsonElement> validateFacebookOtp(@Field("authorization_code") String authorization_code, @Field("user_id") String user_id,
                                              @Field("mobile_number") String mobile_number, @Field("mobile_code") String mobile_code,
                                                @Field("device_token") String device_token, @Field("instance_id") String instance_id,
                                                @Field("device_os") String device_os, @Field("app_id") String app_id);

    /**
     * Form version of the save_basic_info path; saveBasicInfoMultipart posts to the same path as a
     * multipart body with a photo part. Here photos and thumbs are plain strings. height is an int
     * that is always sent. date_of_birth is text in whatever format the caller uses.
     */
    @FormUrlEncoded
    @POST("register_profile/save_basic_info")
    Call<JsonElement> saveBasicInfo(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                   @Field("user_name") String user_name, @Field("gender") String gender, @Field("looking_for") String looking_for,
                                                   @Field("profile_created_for") String profile_created_for, @Field("mobile_ccode") String mobile_ccode,
                                                   @Field("mobile_number") String mobile_number, @Field("date_of_birth") String date_of_birth,
                                                   @Field("religion") String religion, @Field("caste") String caste, @Field("reg_screen") String reg_screen,
                                                   @Field("photos") String photos, @Field("thumbs") String thumbs, @Field("marital_status") String marital_status,
                                                   @Field("education_level") String education_level, @Field("education_details") String education_details,
                                                   @Field("occupation_details") String occupation_details, @Field("location") String location,
                                                   @Field("partner_rid") String partner_rid, @Field("height") int height,
                                                   @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid);


    /**
     * The platfom_type key is also sent by getBeltabexInfo. If it is ever changed, both methods
     * must change together.
     */
    @FormUrlEncoded
    @POST("chat/save_beltabex_info")
    Call<JsonElement> saveBeltabexInfo(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                             @Field("beltabex_authorization") String beltabex_authorization, @Field("beltabex_access_token") String beltabex_access_token,
                                             @Field("app_id") String app_id, @Field("platfom_type") String platfom_type, @Field("beltabex_device_key") String beltabex_device_key);

    /**
     * Sends beltabex_authorization like saveBeltabexInfo but neither the access token nor the
     * device key. A lookup needs only the authorization value plus the user, app and platform
     * keys.
     */
    @FormUrlEncoded
    @POST("chat/get_beltabex_info")
    Call<JsonElement> getBeltabexInfo(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                             @Field("app_id") String app_id, @Field("platfom_type") String platfom_type,
                                            @Field("beltabex_authorization") String beltabex_authorization);

    /**
     * Adds user_role, user_id and candidate2_id to the seven keys shared with startNewChat.
     * candidate2_id is its own key and disappears when null.
     */
    @FormUrlEncoded
    @POST("chat/check_chat_existence")
    Call<JsonElement> checkChatExistence(@Field("from_user_id") String from_user_id, @Field("from_user_rid") String from_user_rid,
                                                  @Field("to_user_id") String to_user_id, @Field("to_user_rid") String to_user_rid,
                                               @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                               @Field("chat_type") String chat_type, @Field("user_role") String user_role,
                                               @Field("user_id") String user_id, @Field("candidate2_id") String candidate2_id);

    /**
     * Sends the same keys as checkGroupExistence and differs only in path. group_type chooses the
     * kind of group as text.
     */
    @FormUrlEncoded
    @POST("chat/check_merge_group_existence")
    Call<JsonElement> checkMergeGroupExistence(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                               @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                               @Field("group_type") String group_type);

    /**
     * Sends no rid keys, only ids plus the two conversation type keys that saveSharedProfiles also
     * uses.
     */
    @FormUrlEncoded
    @POST("chat/check_shared_profile_existence")
    Call<JsonElement> checkSharedProfileExistence(@Field("candidate_id") String candidate_id, @Field("shared_profile_id") String shared_profile_id,
                                               @Field("chat_conversation_type") String chat_conversation_type, @Field("chat_indl_grp_type") String chat_indl_grp_type,
                                               @Field("from_id") String from_id, @Field("user_id") String user_id);

    /**
     * chat_group_id comes first here, before user_id, unlike most methods where user_id leads.
     */
    @FormUrlEncoded
    @POST("chat/get_individual_chat_shared_profiles")
    Call<JsonElement> getIndividualChatSharedProfiles(@Field("chat_group_id") String chat_group_id, @Field("user_id") String user_id,
                                               @Field("user_rid") String user_rid,
                                                            @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid);

    //Text content api call
    @FormUrlEncoded
    @POST("experiment/text_content/eng")
    Call<JsonElement> getEnglishTextContent(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                                  @Field("lang") String lang);


    /**
     * Posts to the same path as accessUserContactsBatch but with separate new_contacts_arr,
     * detete_contacts_arr and call_log_arr keys instead of one contacts_arr. Each array is a
     * single string, so lists are serialized by the caller, and batch_no is text.
     */
    @FormUrlEncoded
    @POST("user_contacts/access_user_contacts")
    Call<JsonElement> accessUserContacts(@Field("user_id") String user_id, @Field("new_contacts_arr") String new_contacts_arr,
                                                   @Field("contacts_type") String contacts_type, @Field("detete_contacts_arr") String detete_contacts_arr,
                                                   @Field("user_rid") String user_rid, @Field("call_log_arr") String call_log_arr,
                                               @Field("batch_no") String batch_no);

    /**
     * Same path as accessUserContacts with a single contacts_arr value. The key set sent decides
     * which form the request takes.
     */
    @FormUrlEncoded
    @POST("user_contacts/access_user_contacts")
    Call<JsonElement> accessUserContactsBatch(@Field("user_id") String user_id, @Field("contacts_arr") String contacts_arr,
                                               @Field("contacts_type") String contacts_type,
                                               @Field("user_rid") String user_rid,
                                               @Field("batch_no") String batch_no);

    /**
     * Sixteen String fields. page_url and the two cover photo values are percent-encoded like any
     * other form value, and is_admin is caller-supplied text.
     */
    @FormUrlEncoded
    @POST("ads/track_log")
    Call<JsonElement> trackAdsLog(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                        @Field("user_name") String user_name, @Field("user_relation") String user_relation,
                                        @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                        @Field("candidate_name") String candidate_name, @Field("user_gender") String user_gender,
                                        @Field("cover_photo_rounded") String cover_photo_rounded, @Field("candidate_gender") String candidate_gender,
                                        @Field("is_admin") String is_admin, @Field("candidate_cover_photo_rounded") String candidate_cover_photo_rounded,
                                        @Field("vendor_id") String vendor_id, @Field("vendor_rid") String vendor_rid,
                                        @Field("page_url") String page_url, @Field("button_action") String button_action);

    /**
     * group_members is one String, so the member list is joined into a single value by the caller.
     * The path starts with capital "Chat/".
     */
    @FormUrlEncoded
    @POST("Chat/create_group")
    Call<JsonElement> createGroup(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                        @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                        @Field("group_type") String group_type, @Field("group_members") String group_members);
    
    /**
     * Both user_id and user_id1 are annotated with the key user_id, so when both are non-null the
     * body carries user_id twice in parameter order. For example, "5" and "9" give
     * user_id=5&…&user_id=9. If user_id1 is null, only the first is sent.
     */
    @FormUrlEncoded
    @POST("chat/get_group_data")
    Call<JsonElement> getGroupData(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                        @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                        @Field("group_type") String group_type, @Field("chat_group_id") String chat_group_id, @Field("user_id") String user_id1);

    /**
     * group_channel_id is a boxed Integer, unlike the int fields elsewhere. null leaves the key
     * out, while 0 sends group_channel_id=0.
     */
    @FormUrlEncoded
    @POST("Chat/update_group_status")
    Call<JsonElement> updateGroupStatus(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                        @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                        @Field("group_type") String group_type, @Field("group_status") String group_status,
                                        @Field("group_channel_id") Integer group_channel_id, @Field("chat_group_id") String chat_group_id);

    /**
     * Same keys as updateGroupStatus plus merge_type, at a separate path. group_channel_id follows
     * the same rule that null is omitted.
     */
    @FormUrlEncoded
    @POST("Chat/update_merge_group_status")
    Call<JsonElement> updateMergeGroupStatus(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                              @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                              @Field("group_type") String group_type, @Field("group_status") String group_status,
                                              @Field("group_channel_id") Integer group_channel_id, @Field("chat_group_id") String chat_group_id, @Field("merge_type") String merge_type);

    /**
     * Path starts with capital "Chat/". It sends the same keys as checkMergeGroupExistence.
     */
    @FormUrlEncoded
    @POST("Chat/check_group_existence")
    Call<JsonElement> checkGroupExistence(@Field("user_id") String user_id, @Field("user_rid") String user_rid,
                                              @Field("candidate_id") String candidate_id, @Field("candidate_rid") String candidate_rid,
                                              @Field("group_type") String group_type);
    

    //Multipart upload calls
    @Multipart
    @POST("profile/add_my_photo")
    Call<JsonElement> addMyPhoto(@Part("user_id") RequestBody userId, @Part("user_rid") RequestBody userRid,
                                       @Part MultipartBody.Part file, @Part("gender") RequestBody gender,
                                       @Part("is_profile_photo") RequestBody isProfilePhoto,
                                       @Part("user_name") RequestBody user_name, @Part("candidate_id") RequestBody candidate_id,
                                       @Part("candidate_rid") RequestBody candidate_rid,
                                       @Part("candidate_gender") RequestBody candidate_gender);

    @Multipart
    @POST("register_profile/save_basic_info")
    Call<JsonElement> saveBasicInfoMultipart(@Part("user_id") RequestBody user_id, @Part("user_rid") RequestBody user_rid,
                                        @Part("reg_screen") RequestBody reg_screen, @Part("gender") RequestBody gender,
                                        @Part MultipartBody.Part photo,
                                        @Part("photo_thumb_coordinates") RequestBody photo_thumb_coordinates,
                                        @Part("candidate_id") RequestBody candidate_id,
                                        @Part("candidate_rid") RequestBody candidate_rid);

    /**
     * Multipart, yet every part is a named RequestBody and no file part is sent. Image data
     * arrives here only through image_id and photo_thumb_coordinates as text.
     */
    @Multipart
    @POST("profile/save_crop_photo")
    Call<JsonElement> saveCropPhoto(@Part("user_id") RequestBody user_id, @Part("user_rid") RequestBody user_rid,
                                              @Part("gender") RequestBody gender, @Part("edit_section") RequestBody edit_section,
                                              @Part("is_profile_photo") RequestBody is_profile_photo,
                                              @Part("image_id") RequestBody image_id, @Part("photo_thumb_coordinates") RequestBody photo_thumb_coordinates,
                                              @Part("candidate_id") RequestBody candidate_id, @Part("candidate_rid") RequestBody candidate_rid,
                                              @Part("candidate_gender") RequestBody candidate_gender);

    /**
     * The file part is the last parameter. Parts appear in the body in parameter order, so
     * horoscope follows the eight text parts.
     */
    @Multipart
    @POST("profile/upload_horoscope")
    Call<JsonElement> uploadHoroscope(@Part("user_id") RequestBody user_id, @Part("user_rid") RequestBody user_rid,
                                          @Part("user_name") RequestBody user_name, @Part("user_gender") RequestBody user_gender,
                                          @Part("user_relation") RequestBody user_relation, @Part("candidate_id") RequestBody candidate_id,
                                          @Part("candidate_rid") RequestBody candidate_rid, @Part("candidate_name") RequestBody candidate_name,
                                          @Part MultipartBody.Part horoscope);

    /**
     * The document part sits between candidate_gender and credential_name, and the body lists
     * parts in that same order. credential_name and proof_name are text parts that must be wrapped
     * as RequestBody like the rest.
     */
    @Multipart
    @POST("profile/add_credentials_document")
    Call<JsonElement> addCredentialsDocument(@Part("user_id") RequestBody user_id, @Part("user_rid") RequestBody user_rid,
                                            @Part("user_name") RequestBody user_name, @Part("user_gender") RequestBody user_gender,
                                            @Part("user_relation") RequestBody user_relation, @Part("candidate_id") RequestBody candidate_id,
                                            @Part("candidate_rid") RequestBody candidate_rid, @Part("candidate_name") RequestBody candidate_name,
                                            @Part("candidate_gender") RequestBody candidate_gender, @Part MultipartBody.Part document,
                                                   @Part("credential_name") RequestBody credential_name,
                                                   @Part("proof_name") RequestBody proof_name);
}
