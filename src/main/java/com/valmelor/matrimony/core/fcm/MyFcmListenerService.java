/*
 * Turns incoming Firebase Cloud Messaging data pushes into local state updates, screen launches
 * and system notifications. onMessageReceived is the single router: chat-SDK pushes are reported
 * and forwarded, and each other push with a "details" entry is dispatched through switch
 * statements on numeric type codes to the show helpers. Each helper builds its own
 * NotificationCompat notification and posts it under one of three ids: a clock-based id, a
 * SessionPrefs counter copied into lastNotificationId, or the fixed id 1002. The
 * notificationIntent, pushMessages, lastNotificationId and message-count fields persist between
 * calls, so one push can see values left by an earlier one. NotificationActionClickReceiver
 * answers the broadcast from the fixed-id notification and removes it.
 */
package com.valmelor.matrimony.core.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.beltabex.mobicomkit.api.notification.MobiComPushReceiver;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.csiskd.christian.matrimony.R;
import com.google.android.gms.iid.InstanceID;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupActivity;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.dynamic_popup.DynamicRatingPopupActivity;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.core.explore.webview.UserEditProfileActivity;
import com.valmelor.matrimony.core.explore.webview.UserProfileDetailsWebViewActivity;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.core.suggestion_advisers.ContactInnerSuggestionActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.BitmapBlur;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.JsonMapper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every FCM push for the app. Chat pushes are passed to the Beltabex SDK. All other pushes
 * carry a "details" string, which is routed by the keys it contains, and then either updates local
 * user and role state or posts a notification. Every notification goes to the single channel
 * "my_package_channel_1".
 */
public class MyFcmListenerService extends FirebaseMessagingService {
    /**
     * Shared target for the HomeActivity notifications built by showHomeIntentNotification,
     * showRequestNotification and showPhotoStatusNotification. Those methods replace it only when
     * the page status contains "explore"; otherwise they reuse whatever this field already holds,
     * which starts as an empty Intent with no component. Because addFlags and putExtra act on the
     * same object, flags and extras from earlier pushes stay on it for the life of the service
     * instance.
     */
    Intent notificationIntent = new Intent();
    /**
     * Holds the candidate groups parsed from the last array-shaped "details" payload. The router
     * walks it with an outer loop over groups and an inner loop over each group's notifications.
     */
    List<PushNotificationReceiveObject> pushMessages;
    /**
     * Set to the line count followed by " messages" each time an array entry builds a
     * notification. For an entry with three lines it becomes "3 messages". It keeps the value from
     * the last entry handled.
     */
    String messageCountText = "";
    /**
     * Passed as the requestCode argument of showMessagesNotification, and the shown code never
     * changes it from 0. That method derives its PendingIntent request codes from the clock or
     * from the notification id.
     */
    int baseRequestCode = 0;
    /**
     * Most recent notification id taken from the SessionPrefs counter. Helpers that post under a
     * counter id first increment the stored count and copy it here, and they also use the value as
     * the PendingIntent request code. Branches that do not increment it, such as array types 8 and
     * 44, post under the id left by the previous step.
     */
    int lastNotificationId = 0;
    /**
     * Receives a report for almost every push: type 27 with a label for chat pushes, and each
     * activity type other than 41 with the label "notification". Type 41 is reported with the
     * match name from showMatchNotification, and every array entry is reported with its own type.
     */
    private PushSender activityHandler = new PushSenderImpl();


    /**
     * Brings HomeActivity forward after a mobile-number verification, but only while the stored
     * page status contains "explore"; in any other state the call does nothing.
     */
    private void openHomeScreen() {
        if (SessionPrefs.getPageStatus().contains("explore")) {
            Intent intent = new Intent(this, HomeActivity.class);
            notificationIntent.putExtra("isNotification", "true");
            notificationIntent.putExtra("ref", "notification");
            // A Service has no activity task of its own, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from here. Without it, startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Posts a one-message notification that opens HomeActivity on its notification fragment. The
     * intent is rebuilt only when the page status contains "explore". Otherwise the notification
     * uses the shared notificationIntent as earlier pushes left it.
     */
    private void showHomeIntentNotification(String message) {
        if (SessionPrefs.getPageStatus().contains("explore")) {
            notificationIntent = new Intent(this, HomeActivity.class);
            notificationIntent.putExtra("isNotification", "true");
            notificationIntent.putExtra("ref", "notification");
            notificationIntent.putExtra("fragment","notification");
        }

        // addFlags ORs into the existing flags, so on the reuse path the shared intent also keeps
        // whatever flags earlier calls added.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;
        // From API 26 on, importance and vibration come from the channel. Older versions have no
        // channels and rely on the builder settings in the else branch, including the priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created only when the lookup returns null, so the first method to run
            // fixes its name, importance and vibration. Later calls with other settings do not
            // change a channel that already exists.
            if (notificationManager.getNotificationChannel("my_package_channel_1") == null) {
                NotificationChannel channel = new NotificationChannel("my_package_channel_1",
                        "User Communications",
                        NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                channel.setDescription("my_package_first_channel");
                channel.enableVibration(true);
                // Android reads the pattern as a 100 ms wait followed by alternating on and off
                // durations in milliseconds: on 200, off 300, on 400, and so on to the end of the
                // array.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
            // Request code 0 with no flags. While an earlier PendingIntent for an equal intent
            // exists, Android returns that one with its original extras, because intent equality
            // ignores extras. showRequestNotification and showPhotoStatusNotification use the same
            // request code.
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            // -1 is Notification.DEFAULT_ALL, which turns on the default sound, vibration and
            // lights.
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setContentIntent(notifyPendingIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Below API 26, NotificationCompat ignores the channel id given here.
            notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notificationBuilder.setContentIntent(notifyPendingIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Older versions use this priority where API 26 and later use the channel's
            // IMPORTANCE_HIGH.
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        Notification objNotification = notificationBuilder.build();
        // The id comes from the clock. Casting the millisecond time to int keeps its low 32 bits,
        // so ids can be negative, and each call adds a new notification instead of replacing the
        // last one. Two calls in the same millisecond would get the same id, and the second would
        // replace the first.
        notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), objNotification);
    }

    /**
     * Same notification as showHomeIntentNotification, used for activity types 23 and 24 after
     * SessionPrefs marks a request. When rebuilt, the intent also carries alert_type set to
     * "request_type".
     */
    private void showRequestNotification(String message) {
        if (SessionPrefs.getPageStatus().contains("explore")) {
            notificationIntent = new Intent(this, HomeActivity.class);
            notificationIntent.putExtra("isNotification", "true");
            notificationIntent.putExtra("fragment", "notification");
            notificationIntent.putExtra("ref", "notification");
            notificationIntent.putExtra("alert_type", "request_type");

        }
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel("my_package_channel_1") == null) {
                NotificationChannel channel = new NotificationChannel("my_package_channel_1",
                        "User Communications",
                        NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                channel.setDescription("my_package_first_channel");
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setContentIntent(notifyPendingIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notificationBuilder.setContentIntent(notifyPendingIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        Notification objNotification = notificationBuilder.build();
        // Clock-based id as in showHomeIntentNotification, so repeated requests stack as separate
        // notifications.
        notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), objNotification);
    }


    /**
     * Entry point for each FCM message. Chat-SDK pushes are reported and handed over, and then the
     * method returns. All other pushes are parsed from their "details" entry and dispatched. Only
     * JSONException is caught around the details handling, so any other exception from a branch
     * propagates out of this method. An example is a branch that reads the stored user when none
     * exists.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("onReceived calling", "onReceived");
        /**
         * Handle if notification is Beltabex
         */
        if (MobiComPushReceiver.isMobiComPushNotification(remoteMessage.getData())){
            remoteMessage.getData();
            // Wraps the data map so that the nested payload under "BELTABEX_01" can be read. The
            // code expects that entry to hold JSON text, which it reads as a string and parses a
            // second time.
            JSONObject jsonObjectResponse = new JSONObject(remoteMessage.getData());
            Boolean is_receiver_is_admin = false;
            Log.e("response is", jsonObjectResponse.toString());
            if (jsonObjectResponse.has("BELTABEX_01")) {
                try {
                    // Only message.metadata is read. A nested object that lacks "message" or
                    // "metadata" is still forwarded to the SDK, but nothing is reported to
                    // activityHandler.
                    JSONObject objectBeltabexResponse = new JSONObject(jsonObjectResponse.getString("BELTABEX_01"));
                    if (objectBeltabexResponse.has("message")){
                      JSONObject msgObject = objectBeltabexResponse.getJSONObject("message");
                      if (msgObject.has("metadata")){
                          JSONObject jsonObjectMeta = msgObject.getJSONObject("metadata");
                          // When the metadata names a referral, that name becomes the report
                          // label; otherwise the label is "chat". The whole metadata object is
                          // passed along in both cases.
                          if (jsonObjectMeta.has("wed_referral_name")){
                              activityHandler.sendNotification(27, jsonObjectMeta.getString("wed_referral_name"), jsonObjectMeta);
                          }else {
                              activityHandler.sendNotification(27, "chat", jsonObjectMeta);
                          }
                      }
                    }
                } catch (JSONException e) {
                    // Parsing errors are swallowed here so that the SDK still receives the push on
                    // the statement after this block.
                    e.printStackTrace();
                }
            }
            // processMessageAsync gets the raw data map whatever the report step found. The return
            // then keeps chat pushes out of the details routing below.
            MobiComPushReceiver.processMessageAsync(this, remoteMessage.getData());
            return;
        }

        // Pushes with an empty data map are not handled by this method at all.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            remoteMessage.J();

            // A push without a "details" entry gets past the size check but then does nothing,
            // because every branch below needs details to be non-null.
            String details = data.get("details");
            Log.e("details is", String.valueOf(details));

            JSONObject detailsObject = null;
            if (details != null) {
                try {
                    // Routing tests the raw text with contains, in this order: photo_status,
                    // activity_type, merge_chat_groups, is_chat_admin, then the array fallback.
                    // The first match wins. The words are matched anywhere in the text, including
                    // inside string values, so a payload holding both photo_status and
                    // activity_type takes only the photo branch.
                    if (details.contains("photo_status")) {
                        detailsObject = new JSONObject(details);
                        // photo_status is required: getInt throws JSONException if it is absent or
                        // not numeric, which lands in the outer catch and skips the rest of the
                        // push. thumb_status is optional and counts as 0 when missing.
                        int photo_status = detailsObject.getInt("photo_status");
                        int thumb_status = 0;
                        if (detailsObject.has("thumb_status")) {
                            thumb_status = detailsObject.getInt("thumb_status");
                        }

                        // Only photo_status 1 together with thumb_status 1 clears the rejected
                        // flag. For example, photo_status 1 without thumb_status gives
                        // thumb_status 0, so the push falls through and shows its message if it
                        // has one.
                        if (photo_status == 1 && thumb_status == 1) {
                            SessionPrefs.setPhotoRejected(false);
                        } else if (detailsObject.has("message")) {
                            showPhotoStatusNotification(detailsObject.getString("message"));
                        }

                    } else if (details.contains("activity_type")) {
                        // has is checked again after parsing because contains can match the word
                        // inside another value. A payload without a real activity_type key is
                        // parsed and then ignored.
                        detailsObject = new JSONObject(details);
                        if (detailsObject.has("activity_type")) {

                            int activityType = detailsObject.getInt("activity_type");
                            // Type 41 is skipped here because showMatchNotification sends its own
                            // report with the match name. If that payload has no ref_name, no
                            // report is sent for it at all.
                            if (activityType != 41){
                                activityHandler.sendNotification(activityType, "notification", null);
                            }

                            // Each case changes state or posts something for one type code; codes
                            // without a case get only the report above. These codes are read
                            // independently of the array switch further down, where the same
                            // number, for example 16 or 44, is handled differently.
                            switch (activityType) {
                                case 9: {
                                    // activity_for_id is required. getString throws if it is
                                    // absent, and the outer catch then ends processing before any
                                    // state changes for this push.
                                    String activity_for_id1 = detailsObject.getString("activity_for_id");
                                    // The comparison ignores case and calls
                                    // DBHelper.getUserObject() directly, so this case expects a
                                    // stored user.
                                    if (activity_for_id1.equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                                        DBHelper.getUserObject().setIs_candidate_admin(true);
                                    }

                                    // The matching role-switch entry, if stored, is marked admin
                                    // and written back with update(). Case 32 below reverses both
                                    // steps with false.
                                    RoleObj roleObj2 = DBHelper.getRoleSwitchObjectWithId(activity_for_id1);
                                    if (roleObj2 != null) {
                                        roleObj2.setAdmin(true);
                                        roleObj2.update();
                                    }
                                    break;
                                }
                                case 10: {
                                    Log.e("removed adviser", detailsObject.toString());
                                    // Without activity_by_id nothing is removed. With it, the
                                    // role-switch entry for that id is deleted if one exists.
                                    if (detailsObject.has("activity_by_id")) {
                                        RoleObj roleObj1 = DBHelper.getRoleSwitchObjectWithId(detailsObject.getString("activity_by_id"));
                                        if (roleObj1 != null) {
                                            roleObj1.delete();
                                        }
                                    }
                                    break;
                                }
                                case 16: {
                                    // The adviser-changed flag is set even when no user is stored;
                                    // the adviser marker is set only on a stored user.
                                    SessionPrefs.setAdviserChanged(true);
                                    User contact = DBHelper.getUserObject();
                                    if (contact != null) {
                                        contact.setIs_adviser("1");
                                    }
                                    break;
                                }
                                case 32: {
                                    // Mirror of case 9, with the same required activity_for_id,
                                    // but the admin flag is set to false on the user and on the
                                    // role-switch entry.
                                    String activity_for_id = detailsObject.getString("activity_for_id");
                                    if (activity_for_id.equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                                        DBHelper.getUserObject().setIs_candidate_admin(false);
                                    }
                                    RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(activity_for_id);
                                    if (roleObj != null) {
                                        roleObj.setAdmin(false);
                                        roleObj.update();
                                    }
                                    break;
                                }
                                // No report is sent for this type above; showMatchNotification
                                // sends it once the match name is known.
                                case 41:
                                    showMatchNotification(detailsObject);
                                    break;
                                case 23: {
                                    // message is read before the requested flag is set. A type 23
                                    // push without "message" therefore throws into the outer catch
                                    // and leaves both the flag and the notification untouched.
                                    String message = detailsObject.getString("message");
                                    SessionPrefs.setRequested(true);
                                    showRequestNotification(message);
                                    break;
                                }
                                // Handled exactly like type 23.
                                case 24: {
                                    String message = detailsObject.getString("message");
                                    SessionPrefs.setRequested(true);
                                    showRequestNotification(message);
                                    break;
                                }
                                case 38:
                                    // A verification push acts only when verified_for is present
                                    // and its instance_id matches this install's InstanceID id,
                                    // ignoring case. Pushes meant for other installs fall through
                                    // to the break. A missing instance_id throws JSONException
                                    // into the outer catch.
                                    if (detailsObject.has("verified_for")) {
                                        if (detailsObject.getString("instance_id").equalsIgnoreCase(InstanceID.getInstance(this).getId())){
                                            // verified_for "1" stores a fresh login from the
                                            // attached data and opens the OTP screen, and "2"
                                            // updates the stored mobile number. Any other value
                                            // does nothing.
                                            switch (detailsObject.getString("verified_for")) {
                                                case "1":
                                                    //  logged in
                                                    if (detailsObject.has("data")) {

                                                        // Without a "data" object this case does nothing.
                                                        // The same object is parsed by JsonMapper.parseUser
                                                        // and is also read directly below for residing_city,
                                                        // register_url and access_contact.
                                                        JSONObject userData = detailsObject.getJSONObject("data");
                                                        User contactObject = JsonMapper.parseUser(detailsObject.getJSONObject("data"));
                                                        if (userData.has("residing_city")) {
                                                            // has is true even for a JSON null, so this second
                                                            // test is needed. JSONObject.NULL.equals(null)
                                                            // returns true, which makes the condition false for
                                                            // an explicit null.
                                                            if (!userData.get("residing_city").equals(null)){
                                                                JSONArray list = userData.getJSONArray("residing_city");
                                                                String residing_city_str = "";
                                                                // Builds the city list with a comma before every
                                                                // entry and then drops the first character. For
                                                                // ["A","B"] the loop yields ",A,B" and the substring
                                                                // gives "A,B". An empty array leaves "" as is, since
                                                                // the trimmed string is empty.
                                                                for (int i = 0; i < list.length(); i++) {
                                                                    residing_city_str = residing_city_str + "," + list.get(i);
                                                                }
                                                                residing_city_str = (!residing_city_str.trim().isEmpty()) ? residing_city_str.substring(1, residing_city_str.length()) : residing_city_str;
                                                                contactObject.setRes_city(residing_city_str);
                                                            }
                                                        }
                                                        /**
                                                         * save session of user verified status and token
                                                         */
                                                        SessionPrefs.setUserVerified(true);
                                                        // The session is marked verified and gets the new
                                                        // token before the user row is written, so these
                                                        // preferences are set even if a later step throws.
                                                        SessionPrefs.setTokenId(contactObject.getToken_id());

                                                        // Registered fields are flattened with
                                                        // CommonUtils.joinList for the user row and stored
                                                        // separately as JSON in SessionPrefs below. A null
                                                        // list leaves the row value as "".
                                                        String registered_fields = "";
                                                        if (contactObject.getRegistered_fields() != null){
                                                            registered_fields = CommonUtils.joinList(contactObject.getRegistered_fields());
                                                        }
                                                        // A new User is filled field by field rather than
                                                        // saving the parsed object. Fields guarded by a null
                                                        // check keep the new object's defaults when the
                                                        // payload omits them, while the unguarded ones are
                                                        // copied as parsed, null included.
                                                        User newArray = new User();
                                                        newArray.setUser_id(contactObject.getUser_id());
                                                        newArray.setUser_rid(contactObject.getUser_rid());
                                                        newArray.setRegisteredFields(registered_fields);
                                                        newArray.setUser_name(contactObject.getUser_name());
                                                        newArray.setIs_adviser(contactObject.getIs_adviser());
                                                        newArray.setIs_candidate(contactObject.getIs_candidate());
                                                        newArray.setAge(contactObject.getAge());
                                                        newArray.setToken_id(contactObject.getToken_id());
                                                        newArray.setMobile_number(contactObject.getMobile_number());
                                                        newArray.setUser_exist(contactObject.getUser_exist());
                                                        newArray.setMobile_ccode(contactObject.getMobile_ccode());
                                                        newArray.setLast_role_switched_id(contactObject.getLast_role_switched_id());
                                                        newArray.setLast_role_switched_rid(contactObject.getLast_role_switched_rid());
                                                        newArray.setTiny_photo_rounded(contactObject.getLast_role_switched_photo());
                                                        newArray.setOwner_id(contactObject.getOwner_id());

                                                        newArray.setPartner_rid(contactObject.getPartner_rid());
                                                        newArray.setDetails_rid(contactObject.getDetails_rid());
                                                        newArray.setGender(contactObject.getGender());
                                                        if (contactObject.getProfile_created_for() != null) {
                                                            newArray.setProfile_created_for(contactObject.getProfile_created_for());
                                                        }
                                                        if (contactObject.getMarital_status() != null) {

                                                            newArray.setMarital_status(contactObject.getMarital_status());
                                                        }
                                                        if (contactObject.getReligion() != null) {
                                                            newArray.setReligion(contactObject.getReligion());
                                                        }
                                                        if (contactObject.getCaste() != null) {

                                                            newArray.setCaste(contactObject.getCaste());
                                                        }
                                                        if (contactObject.getRes_city() != null) {
                                                            newArray.setRes_city(contactObject.getRes_city());
                                                        }
                                                        if (contactObject.getResiding_country() != null) {
                                                            newArray.setResiding_country(contactObject.getResiding_country());
                                                        }

                                                        if (contactObject.getResiding_state() != null) {
                                                            newArray.setResiding_state(contactObject.getResiding_state());
                                                        }
                                                        if (contactObject.getEducation_level() != null) {
                                                            newArray.setEducation_level(contactObject.getEducation_level());
                                                        }
                                                        if (contactObject.getOccupation_details() != null) {
                                                            newArray.setOccupation_details(contactObject.getOccupation_details());
                                                        }
                                                        if (contactObject.getEducation_details() != null) {
                                                            newArray.setEducation_details(contactObject.getEducation_details());
                                                        }
                                                        if (contactObject.getDate_of_birth() != null) {
                                                            // A present date of birth is stored through both
                                                            // setters.
                                                            newArray.setDob(contactObject.getDate_of_birth());
                                                            newArray.setDate_of_birth(contactObject.getDate_of_birth());
                                                        }
                                                        if (contactObject.getCover_photo() != null) {
                                                            newArray.setCover_photo(contactObject.getCover_photo());
                                                        }
                                                        if (contactObject.getCover_photo_rounded() != null) {
                                                            newArray.setCover_photo_rounded(contactObject.getCover_photo_rounded());
                                                        }
                                                        if (contactObject.getFound_mymatch_status() != null) {
                                                            newArray.setFound_mymatch_status(contactObject.getFound_mymatch_status());
                                                        }
                                                        if (contactObject.getNotification_status() != null) {
                                                            newArray.setNotification_status(contactObject.getNotification_status());
                                                        }

                                                        newArray.setMerge_chat_groups(contactObject.isMerge_chat_groups());

                                                        newArray.setIs_chat_admin(contactObject.is_chat_admin());
                                                        newArray.setMother_tongue(contactObject.getMother_tongue());
                                                        newArray.setChat_password(contactObject.getChat_password());
                                                        // save() writes the user once all fields above are
                                                        // set; any field set after this line would not be
                                                        // part of that save.
                                                        newArray.save();

                                                        // Null and empty lists both store the JSON text of
                                                        // an empty ArrayList, so in either case this
                                                        // preference holds a JSON list.
                                                        if (contactObject.getRegistered_fields() != null && !contactObject.getRegistered_fields().isEmpty()) {
                                                            SessionPrefs.setRegisteredFields(CommonUtils.toJson(contactObject.getRegistered_fields()));
                                                        } else {
                                                            SessionPrefs.setRegisteredFields(CommonUtils.toJson(new ArrayList<>()));
                                                        }

                                                        if (userData.has("register_url")) {
                                                            SessionPrefs.setRegisterUrl(userData.getString("register_url"));
                                                        }

                                                        // access_contact can only set the preference to 1
                                                        // here. A false or null value leaves any earlier
                                                        // setting as it was.
                                                        if (userData.has("access_contact") && !userData.isNull("access_contact")) {
                                                            if (userData.getBoolean("access_contact")) {
                                                                SessionPrefs.setAccessContact(1);
                                                            }
                                                        }

                                                        // The OTP screen is started last, after all the
                                                        // preferences and the user row are written.
                                                        Intent openOtpScreen = new Intent(this, OtpVerifyActivity.class);
                                                        notificationIntent.putExtra("ref", "notification");
                                                        // NEW_TASK is needed to start an activity from a
                                                        // Service. CLEAR_TASK also clears any existing task
                                                        // the OTP screen would join, so it starts as the
                                                        // only activity there.
                                                        openOtpScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                        startActivity(openOtpScreen);
                                                    }

                                                    break;


                                                case "2":
                                                    // This path expects a stored user. The mobile
                                                    // number, when present, also becomes the owner id
                                                    // and is copied to SessionPrefs.
                                                    User contactObject = DBHelper.getUserObject();
                                                    if (detailsObject.has("mobile_number")) {
                                                        String mobile_number = detailsObject.getString("mobile_number");
                                                        contactObject.setMobile_number(mobile_number);
                                                        contactObject.setOwner_id(mobile_number);
                                                        SessionPrefs.setMobileNumber(mobile_number);
                                                    }
                                                    if (detailsObject.has("mobile_code")) {
                                                        String mobile_code = detailsObject.getString("mobile_code");
                                                        contactObject.setMobile_ccode(mobile_code);
                                                        SessionPrefs.setMobileCode(mobile_code);
                                                    }
                                                    // update() runs even when neither key is present,
                                                    // writing the user back unchanged.
                                                    contactObject.update();
                                                    // Goes to HomeActivity only when the page status
                                                    // contains "explore".
                                                    openHomeScreen();
                                                    break;
                                            }
                                        }
                                    }
                                    break;
                                case 39: {
                                    JSONArray button = null;
                                    if (detailsObject.has("button") && !detailsObject.isNull("button")) {
                                        button = detailsObject.getJSONArray("button");
                                    }
                                    // parseDynamicPopup gets the full details object. A null
                                    // result or a null notify name starts nothing. "RATE_APP",
                                    // matched in any case, picks the rating popup, and every other
                                    // name picks the generic popup.
                                    DynamicPopupObject dynamicPopupObject = JsonMapper.parseDynamicPopup(detailsObject);
                                    if (dynamicPopupObject != null) {
                                        if (dynamicPopupObject.getNotifyName() != null) {
                                            if (dynamicPopupObject.getNotifyName().equalsIgnoreCase("RATE_APP")) {
                                                Intent openRatePopup = new Intent(this, DynamicRatingPopupActivity.class);
                                                notificationIntent.putExtra("ref", "notification");
                                                openRatePopup.putExtra("dynamicPopupObject", dynamicPopupObject);
                                                // NEW_TASK is required to start an activity from
                                                // this Service context. The parsed popup object
                                                // travels as the "dynamicPopupObject" extra.
                                                openRatePopup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(openRatePopup);
                                            } else {
                                                Intent openPopup = new Intent(this, DynamicPopupActivity.class);
                                                notificationIntent.putExtra("ref", "notification");
                                                openPopup.putExtra("dynamicPopupObject", dynamicPopupObject);
                                                openPopup.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(openPopup);
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Posts the fixed-id send-via-message notification built in
                                // showSendViaMessageNotification.
                                case 43:
                                    showSendViaMessageNotification(detailsObject);
                                    break;
                                // Types 44 and 45 both show the message through
                                // showHomeIntentNotification. message is required, and if it is
                                // absent, processing ends in the outer catch.
                                case 44:
                                    showHomeIntentNotification(detailsObject.getString("message"));
                                    break;
                                case 45:
                                    showHomeIntentNotification(detailsObject.getString("message"));
                                    break;
                                case 46:
                                    // Marks a candidate's profile status as "5" locally and then
                                    // shows the verification notification. The whole case depends
                                    // on candidate_id being present; without it nothing happens.
                                    if (detailsObject.has("candidate_id")) {
                                        String candidateId;
                                        // The inner try keeps a failure to read the id from
                                        // reaching the outer catch, so the message part below can
                                        // still run with an empty candidate name.
                                        try {
                                            candidateId = detailsObject.getString("candidate_id");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            candidateId = null;
                                        }
                                        String candidateName = "";
                                        if (candidateId != null) {
                                            // When the candidate is one of the stored role-switch
                                            // entries, its name is kept for the notification text,
                                            // and its status is set to "5" and written back.
                                            RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(candidateId);
                                            if (roleObj != null) {
                                                candidateName = roleObj.getCandidate_name();
                                                roleObj.setCandidateStatus("5");
                                                roleObj.update();
                                            }
                                            if (DBHelper.getUserObject() != null) {
                                                com.beltabex.mobicomkit.api.account.user.b_2 userPreference =
                                                        com.beltabex.mobicomkit.api.account.user.b_2.a(this);
                                                if (DBHelper.getUserObject().getCandidate_id() != null) {
                                                    // The user row gets status "5" only when the
                                                    // signed-in user's own candidate id matches. The
                                                    // preference call receives that status, or an empty
                                                    // string when the ids differ.
                                                    if (candidateId.equals(DBHelper.getUserObject().getCandidate_id())) {
                                                        User userObject = DBHelper.getUserObject();
                                                        if (userObject != null) {
                                                            userObject.setCandidate_profile_status("5");
                                                            userObject.update();
                                                            userPreference.h(DBHelper.getUserObject().getCandidate_profile_status());
                                                        }
                                                    } else {
                                                        userPreference.h("");
                                                    }
                                                }
                                            }
                                        }
                                        if (detailsObject.has("message")) {
                                            String message = null;
                                            try {
                                                message = detailsObject.getString("message");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // A null or empty message posts nothing. candidateName
                                            // stays "" when no role-switch entry matched.
                                            if (message != null && !message.isEmpty()) {
                                                showVerificationNotification(message, candidateName);
                                            }
                                        }
                                    }
                                    break;
                            }
                        }
                    } else if (details.contains("merge_chat_groups")) {
                        detailsObject = new JSONObject(details);
                        // A null result from parseMergeChatFromNotification leaves the stored user
                        // unchanged.
                        MergeChatObjectFromNotification mergeChatObjectFromNotification = JsonMapper.parseMergeChatFromNotification(detailsObject);
                        if (mergeChatObjectFromNotification != null) {
                            // Only a merge value of 1 changes anything. The stored user then gets
                            // found-my-match status "2", chat admin true and merged groups true,
                            // so this path expects a stored user.
                            if (mergeChatObjectFromNotification.getMergeChatGroups() == 1) {
                                User userObject = DBHelper.getUserObject();
                                userObject.setFound_mymatch_status("2");
                                userObject.setIs_chat_admin(true);
                                userObject.setMerge_chat_groups(true);
                                userObject.update();
                            }
                        }
                    } else if (details.contains("is_chat_admin")) {

                    } else {
                        // Any details text that matched none of the keys above must be a JSON
                        // array. An object here makes the JSONArray constructor throw, and the
                        // outer catch drops the push.
                        JSONArray detailsArray = new JSONArray(details);
                        // parsePushNotifications turns the array into candidate groups. Each group
                        // holds a candidate id and a list of notifications, and each notification
                        // holds a type, its message lines and its details.
                        pushMessages = JsonMapper.parsePushNotifications(detailsArray);
                        // The title is shared by every entry in the payload, and only an entry
                        // with exactly one line sets it. An entry with several lines therefore
                        // shows the title left by an earlier single-line entry, or "" if none came
                        // before.
                        String notificationTitle = "";
                        // candidateId belongs to the group and is passed on for every notification
                        // inside it.
                        for (int i = 0; i < pushMessages.size(); i++) {
                            int candidateId = pushMessages.get(i).getCandidateId();
                            for (int j = 0; j < pushMessages.get(i).getNotification().size(); j++) {
                                int messageType = pushMessages.get(i).getNotification().get(j).getNotifyType();
                                // Every array entry is reported with its own type before the
                                // switch, including types that only change stored state.
                                activityHandler.sendNotification(messageType, "notification", null);
                                switch (messageType) {
                                    case 4: {
                                        NotificationCompat.InboxStyle inboxStyle1 = new NotificationCompat.InboxStyle();
                                        // Taking the next counter value before building gives this
                                        // entry its own id, which showMessagesNotification then
                                        // posts under.
                                        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
                                        lastNotificationId = SessionPrefs.getNotificationCount();
                                        // The from-candidate id and rid identify the profile that
                                        // a tap on this notification opens.
                                        String[] messages = pushMessages.get(i).getNotification().get(j).getMessage();
                                        String userId = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateId();
                                        String userrid = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateRid();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getToCandidateName();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getToCandidateGender();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getFromId();
                                        ExploreObject exploreObject1 = new ExploreObject();
                                        exploreObject1.setUser_id(userId);
                                        exploreObject1.setRid(userrid);
                                        // The full-profile page URL ends with the sender's id, and
                                        // the same id and rid travel in an ExploreObject under
                                        // "matchObject". candidateId is sent as a string.
                                        Intent intent = new Intent(this, FullProfileWebViewActivity.class);
                                        intent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + userId);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putSerializable("matchObject", exploreObject1);
                                        intent.putExtras(bundle1);
                                        intent.putExtra("user_relation", "");
                                        intent.putExtra("candidateId", "" + candidateId);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        // A null message array posts nothing, although the counter
                                        // has already moved on by one.
                                        if (messages != null) {
                                            int messageCount = messages.length;
                                            for (String string : messages) {
                                                // messageCount is the total, not the loop index.
                                                // With one line, that line becomes the title. With
                                                // several lines, every line gets a trailing newline
                                                // and the title is left as is. For ["A","B"] the
                                                // inbox holds "A\n" and "B\n" and the count is 2.
                                                if (messageCount == 1) {
                                                    inboxStyle1.addLine(string);
                                                    notificationTitle = string;
                                                } else {
                                                    inboxStyle1.addLine(string + "\n");
                                                }
                                            }
                                            messageCountText = messageCount + " messages";
                                            // baseRequestCode and lastNotificationId go in as
                                            // request code and notification id. An empty button
                                            // text adds no action.
                                            showMessagesNotification(notificationTitle, intent, baseRequestCode, lastNotificationId, inboxStyle1, messageCount, "");
                                        }
                                        break;
                                    }
                                    // Same as type 4, except that this type expects a non-null
                                    // message array and its intent gets no CLEAR_TOP flag. A null
                                    // array throws NullPointerException, which the JSONException
                                    // catch does not handle.
                                    case 5: {
                                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                                        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
                                        lastNotificationId = SessionPrefs.getNotificationCount();
                                        String[] messages3 = pushMessages.get(i).getNotification().get(j).getMessage();
                                        String sender_id = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateId();
                                        String sender_rid = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateRid();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getToCandidateName();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getToCandidateGender();

                                        ExploreObject obj = new ExploreObject();
                                        obj.setUser_id(sender_id);
                                        obj.setRid(sender_rid);
                                        Intent innerIntent = new Intent(this, FullProfileWebViewActivity.class);
                                        innerIntent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + sender_id);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("matchObject", obj);
                                        innerIntent.putExtras(bundle);
                                        innerIntent.putExtra("user_relation", "");
                                        innerIntent.putExtra("candidateId", "" + candidateId);
                                        int messageCount = messages3.length;
                                        for (String string : messages3) {
                                            if (messageCount == 1) {
                                                inboxStyle.addLine(string);
                                                notificationTitle = string;
                                            } else {
                                                inboxStyle.addLine(string + "\n");
                                            }
                                        }
                                        messageCountText = messageCount + " messages";
                                        showMessagesNotification(notificationTitle, innerIntent, baseRequestCode, lastNotificationId, inboxStyle, messageCount, "");
                                        break;
                                    }
                                    // Profile-completion entry. It posts one notification per
                                    // requested field, each through a helper that takes its own
                                    // counter id, and it does not step the counter itself.
                                    case 8: {
                                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                                        String[] messages1 = pushMessages.get(i).getNotification().get(j).getMessage();
                                        new Intent();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateId();
                                        pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateRid();
                                        Log.e("candidate id is", "" + candidateId);
                                        // The requested-field array is read through spaceTo.length
                                        // below, so this type expects it to be non-null. An empty
                                        // array posts nothing.
                                        String[] spaceTo = pushMessages.get(i).getNotification().get(j).getDetails().getRequestFields();
                                        int messageCount;
                                        if (messages1 != null) {
                                            messageCount = messages1.length;
                                            for (String string : messages1) {
                                                if (messageCount == 1) {
                                                    inboxStyle.addLine(string);
                                                    notificationTitle = string;
                                                } else {
                                                    inboxStyle.addLine(string + "\n");
                                                }
                                            }
                                            messageCountText = messageCount + " messages";
                                        } else {
                                            // With no message lines the count is 0 and the title
                                            // keeps its earlier value.
                                            messageCount = 0;
                                        }
                                        // Each field still to complete links to the page where it is edited
                                        if (spaceTo.length > 0) {
                                            // Fields map to edit pages, and several fields in one
                                            // push give several notifications even for the same
                                            // page. For ["hobbies","favourite_movie","height"],
                                            // two Lifestyle notifications and one Physique
                                            // notification are posted, each with its own id.
                                            for (String aSpaceTo : spaceTo) {
                                                switch (aSpaceTo) {
                                                    case "drinking_habits":
                                                    case "eating_habits":
                                                    case "favorite_dress_style":
                                                    case "favourite_dish":
                                                    case "favourite_movie":
                                                    case "favourite_music":
                                                    case "favourite_reads":
                                                    case "favourite_sports":
                                                    case "hobbies":
                                                    case "smoking_habits":
                                                        // showCandidateActionNotification opens the edit
                                                        // page only for candidates stored as role-switch
                                                        // entries; for any other candidate it posts nothing.
                                                        showCandidateActionNotification(AppConstants.lifestyleUrl, candidateId, "Lifestyle", notificationTitle);
                                                        break;
                                                    case "caste":
                                                    case "diocese":
                                                    case "parish":
                                                    case "birth_star":
                                                    case "vss_registration_details":
                                                        showCandidateActionNotification(AppConstants.religionUrl, candidateId, "Religious info", notificationTitle);
                                                        break;
                                                    case "annual_income":
                                                        showCandidateActionNotification(AppConstants.educationUrl, candidateId, "Educational details", notificationTitle);
                                                        break;
                                                    case "horoscope":
                                                        showCandidateActionNotification(AppConstants.horoscopeUrl, candidateId, "Horoscope", notificationTitle);
                                                        break;
                                                    case "credentials_education":
                                                    case "credentials_employment":
                                                    case "credentials_identity":
                                                        showCandidateActionNotification(AppConstants.uploadCredentialsUrl, candidateId, "Credentials", notificationTitle);
                                                        break;
                                                    case "weight":
                                                    case "body_type":
                                                        showCandidateActionNotification("https://www.matrimony.example/account/edit_personal_details/physique", candidateId, "Physique", notificationTitle);
                                                        break;
                                                    case "height":
                                                        showCandidateActionNotification("https://www.matrimony.example/account/edit_personal_details/physique", candidateId, "Physique", notificationTitle);
                                                        break;
                                                    case "resident_status":
                                                    case "native_place":
                                                        showCandidateActionNotification(AppConstants.locationUrl, candidateId, "Location", notificationTitle);
                                                        break;
                                                    case "about_me":
                                                        showCandidateActionNotification(AppConstants.aboutUrl, candidateId, "About me", notificationTitle);
                                                        break;
                                                    case "parents_details":
                                                        showCandidateActionNotification(AppConstants.familyUrl, candidateId, "Parents", notificationTitle);
                                                        break;
                                                    case "siblings":
                                                        showCandidateActionNotification(AppConstants.siblingsUrl, candidateId, "Siblings", notificationTitle);
                                                        break;
                                                    case "siblings_details":
                                                        showCandidateActionNotification(AppConstants.siblingsUrl, candidateId, "Siblings", notificationTitle);
                                                        break;
                                                    case "education_details":
                                                        showCandidateActionNotification(AppConstants.educationUrl, candidateId, "education", notificationTitle);
                                                        break;
                                                    case "mother_tongue":
                                                        showCandidateActionNotification("https://www.matrimony.example/account/edit_personal_details/basic", candidateId, "Basic details", notificationTitle);
                                                        break;
                                                    // The photos field opens the candidate's full
                                                    // profile page instead of an edit page.
                                                    case "photos":
                                                        showProfileDetailsNotification("https://www.matrimony.example/account/view_user_full_profile/" + candidateId, candidateId, notificationTitle);
                                                        break;
                                                    // This field opens the contact suggestion screen
                                                    // through showMessagesNotification. It posts under
                                                    // lastNotificationId as the earlier helper calls
                                                    // left it, with no action button.
                                                    case "invite_valmelor": {
                                                        Intent intent = new Intent(this, ContactInnerSuggestionActivity.class);
                                                        intent.putExtra("yc_adviser_request", "yc_adviser_request");
                                                        showMessagesNotification(notificationTitle, intent, baseRequestCode, lastNotificationId, inboxStyle, messageCount, "");
                                                        break;
                                                    }
                                                    // Any field not listed falls back to the
                                                    // basic-details edit page, with the page title
                                                    // "basic_details".
                                                    default:
                                                        showCandidateActionNotification("https://www.matrimony.example/account/edit_personal_details/basic", candidateId, "basic_details", notificationTitle);

                                                        break;
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // If the sender is one of the user's own role-switch entries,
                                    // the tap opens HomeActivity on its new-match tab for the
                                    // candidate. Otherwise it opens the sender's full profile, as
                                    // in type 4.
                                    case 13: {
                                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                                        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
                                        lastNotificationId = SessionPrefs.getNotificationCount();
                                        String[] messages = pushMessages.get(i).getNotification().get(j).getMessage();
                                        Intent intent = new Intent(this, FullProfileWebViewActivity.class);
                                        String sender_id = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateId();
                                        String sender_rid = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateRid();
                                        if (DBHelper.getRoleSwitchObjectWithId(String.valueOf(sender_id)) != null) {
                                            intent = new Intent(this, HomeActivity.class);
                                            intent.putExtra("fragment", "explore_new_match");
                                            intent.putExtra("ref", "notification");
                                            intent.putExtra("candidate_id", "" + candidateId);
                                        } else {
                                            ExploreObject obj = new ExploreObject();
                                            obj.setUser_id(sender_id);
                                            obj.setRid(sender_rid);
                                            intent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + sender_id);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("matchObject", obj);
                                            intent.putExtras(bundle);
                                            intent.putExtra("candidateId", "" + candidateId);
                                            intent.putExtra("user_relation", "");
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        // Here only a single-line entry sets the title, and no
                                        // lines are added to the inbox style. messages is expected
                                        // to be non-null.
                                        int messageCount = messages.length;
                                        for (String string : messages) {
                                            if (messageCount == 1) {
                                                notificationTitle = string;
                                            }
                                        }
                                        messageCountText = messageCount + " messages";
                                        showMessagesNotification(notificationTitle, intent, baseRequestCode, lastNotificationId, inboxStyle, messageCount, "");
                                        break;
                                    }
                                    // Type 34 only stores found-my-match status "2" and posts
                                    // nothing. This type and type 36 expect a stored user.
                                    case 34: {
                                        User userObject = DBHelper.getUserObject();
                                        userObject.setFound_mymatch_status("2");
                                        userObject.update();
                                        break;
                                    }
                                    // Type 36 resets found-my-match to "0" and clears the
                                    // chat-admin and merged-group flags. The candidate's own
                                    // status is also reset, but only when the user id equals the
                                    // candidate id, ignoring case.
                                    case 36: {
                                        User contact = DBHelper.getUserObject();
                                        contact.setFound_mymatch_status("0");
                                        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                                            contact.setCandidateFoundMyMatchStatus("0");
                                        }
                                        contact.setIs_chat_admin(false);
                                        contact.setMerge_chat_groups(false);
                                        contact.update();
                                        break;
                                    }
                                    // This type does not step the counter; it posts under
                                    // lastNotificationId as it stands, with a View profile action
                                    // chosen by the "full_profile" button text.
                                    case 44: {
                                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                                        String sender_id = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateId();
                                        String sender_rid = pushMessages.get(i).getNotification().get(j).getDetails().getFromCandidateRid();
                                        String[] messages = pushMessages.get(i).getNotification().get(j).getMessage();
                                        ExploreObject obj = new ExploreObject();
                                        obj.setUser_id(sender_id);
                                        obj.setRid(sender_rid);
                                        Intent innerIntent = new Intent(this, FullProfileWebViewActivity.class);
                                        innerIntent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + sender_id);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("matchObject", obj);
                                        innerIntent.putExtras(bundle);
                                        innerIntent.putExtra("user_relation", "");
                                        // setFlags replaces any flags on the new intent with
                                        // SINGLE_TOP and CLEAR_TOP. No candidateId extra is sent
                                        // for this type.
                                        innerIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        int messageCount = messages.length;
                                        for (String string : messages) {
                                            if (messageCount == 1) {
                                                inboxStyle.addLine(string);
                                                notificationTitle = string;
                                            } else {
                                                inboxStyle.addLine(string + "\n");
                                            }
                                        }
                                        messageCountText = messageCount + " messages";
                                        showMessagesNotification(notificationTitle, innerIntent, baseRequestCode, lastNotificationId, inboxStyle, messageCount, "full_profile");
                                        break;
                                    }
                                    // Types 15 and 16 share one case. They mark the adviser as
                                    // changed, and when the entry has a from id they open
                                    // ConversationActivity for that user with a Send message
                                    // action.
                                    case 15:
                                    case 16: {
                                        SessionPrefs.setAdviserChanged(true);
                                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                                        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
                                        lastNotificationId = SessionPrefs.getNotificationCount();
                                        String[] messages = pushMessages.get(i).getNotification().get(j).getMessage();
                                        Intent intent = new Intent();
                                        String userMsgId = pushMessages.get(i).getNotification().get(j).getDetails().getFromId();
                                        // Without a from id the intent stays empty, with no
                                        // component, and the notification is posted with it as is.
                                        if (userMsgId != null) {
                                            intent = new Intent(this, ConversationActivity.class);
                                            intent.putExtra("userId", userMsgId);
                                            intent.putExtra("notify_type", "16");
                                            // notification_id carries the counter value that is
                                            // also this notification's id.
                                            intent.putExtra("notification_id", lastNotificationId);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        }
                                        int messageCount = messages.length;
                                        for (String string : messages) {
                                            if (messageCount == 1) {
                                                inboxStyle.addLine(string);
                                                notificationTitle = string;
                                            } else {
                                                inboxStyle.addLine(string + "\n");
                                            }
                                        }
                                        messageCountText = messageCount + " messages";
                                        Log.e("single message", "" + notificationTitle);
                                        // "addAction" makes showMessagesNotification add the Send
                                        // message button, whose PendingIntent is keyed by this id.
                                        showMessagesNotification(notificationTitle, intent, baseRequestCode, lastNotificationId, inboxStyle, messageCount, "addAction");
                                        break;
                                    }
                                    // Every other type shows its lines with a HomeActivity intent
                                    // when the page status contains "explore", or with an empty
                                    // intent otherwise. It posts under the current
                                    // lastNotificationId without stepping the counter.
                                    default: {
                                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                                        Intent intent = new Intent();
                                        String[] messages = pushMessages.get(i).getNotification().get(j).getMessage();
                                        int messageCount = messages.length;
                                        for (String string : messages) {
                                            if (messageCount == 1) {
                                                inboxStyle.addLine(string);
                                                notificationTitle = string;
                                            } else {
                                                inboxStyle.addLine(string + "\n");
                                            }
                                        }
                                        messageCountText = messageCount + " messages";
                                        if (SessionPrefs.getPageStatus().contains("explore")) {
                                            intent = new Intent(this, HomeActivity.class);
                                            intent.putExtra("fragment", "notification");
                                            intent.putExtra("ref", "notification");
                                            intent.putExtra("isNotification", "true");
                                            // candidateId goes in here as an int extra, while the
                                            // other cases send it as a String, so a reader must
                                            // use the matching getter.
                                            intent.putExtra("candidateId", candidateId);
                                        }
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        showMessagesNotification(notificationTitle, intent, baseRequestCode, lastNotificationId, inboxStyle, messageCount, "");
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Posts the new-match notification for activity type 41, optionally with the match photo as
     * its large icon, and reports the match name to activityHandler. The tap opens the match's
     * full profile when match_id is given, and otherwise opens HomeActivity on the new-match tab.
     */
    private void showMatchNotification(JSONObject detailsObject) {
        String matchName = "";
        try {
            // The match name is used only for the report; without ref_name, nothing is reported
            // for this type.
            if (detailsObject.has("ref_name")) {
                matchName = detailsObject.getString("ref_name");
                activityHandler.sendNotification(41, matchName, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String message = "";
        JSONArray buttons = null;
        Bitmap icon = null;
        int blurPercent = 0;
        try {
            URL url = null;
            // The photo is downloaded synchronously on the calling thread before the notification
            // is built. An empty or missing match_photo skips the download and leaves the icon
            // null.
            if (detailsObject.has("match_photo")) {
                String match_photo = detailsObject.getString("match_photo");
                if (match_photo != null && !match_photo.isEmpty()) {
                    url = new URL(match_photo);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        connection.setDoInput(true);
                        connection.connect();
                        // The nested finally blocks close the stream and disconnect even when
                        // reading fails. decodeStream returns null for data it cannot decode,
                        // which leaves the notification without a large icon.
                        InputStream inputStream = connection.getInputStream();
                        try {
                            icon = BitmapFactory.decodeStream(inputStream);
                        } finally {
                            inputStream.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                }
            }
            // These reads share the download's try block, so an IOException or a bad URL from the
            // photo skips them. The blur then stays 0 and the message stays "", and the
            // notification still posts with empty text.
            if (detailsObject.has("blur_percent")) {
                blurPercent = detailsObject.getInt("blur_percent");
            }
            if (detailsObject.has("message")) {
                message = detailsObject.getString("message");
            }
            if (detailsObject.has("candidate_gender")) {
                detailsObject.getInt("candidate_gender");
            }
            if (detailsObject.has("candidate_name")) {
                detailsObject.getString("candidate_name");
            }

            if (detailsObject.has("buttons") && !detailsObject.isNull("buttons")) {
                buttons = detailsObject.getJSONArray("buttons");
                String[] buttonText = new String[buttons.length()];
                String[] buttonNames = new String[buttons.length()];
                for (int i = 0; i < buttons.length(); i++) {
                    JSONObject jsonObjectButtons = buttons.getJSONObject(i);
                    if (jsonObjectButtons.has("text")) {
                        buttonText[i] = jsonObjectButtons.getString("text");
                    }
                    if (jsonObjectButtons.has("name")) {
                        buttonNames[i] = jsonObjectButtons.getString("name");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (MalformedURLException e) {
            Log.e("error is", "" + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

        }

        final String channelId = "my_package_channel_1";

        NotificationCompat.Builder notificationBuilder;
        android.app.NotificationManager notificationManager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The counter step comes after parsing, so it happens whatever the payload held. The new
        // value serves as both the request code and the notification id.
        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
        lastNotificationId = SessionPrefs.getNotificationCount();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "User Communications",
                        NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                channel.setDescription("my_package_first_channel");
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, channelId);

            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            notificationBuilder.setDefaults(-1);
            // A blur percentage above 0 replaces the photo with BitmapBlur's result. A value of 0,
            // the default when blur_percent is missing, uses the photo as downloaded.
            if (icon != null) {
                if (blurPercent > 0) {
                    Bitmap blurredBitmap = BitmapBlur.blur(icon, 1.0f, blurPercent);
                    notificationBuilder.setLargeIcon(blurredBitmap);
                } else {
                    notificationBuilder.setLargeIcon(icon);
                }

            }

            if (buttons != null) {
                for (int j = 0; j < buttons.length(); j++) {
                }
            }

            Intent notifyIntent = null;
            // match_id and match_rid are both read here, and a JSONException from either is
            // recorded to Crashlytics instead of being thrown.
            if (detailsObject.has("match_id")) {
                try {
                    ExploreObject obj = new ExploreObject();
                    obj.setUser_id(detailsObject.getString("match_id"));
                    obj.setRid(detailsObject.getString("match_rid"));
                    notifyIntent = new Intent(this, FullProfileWebViewActivity.class);
                    notifyIntent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + detailsObject.getString("match_id"));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("matchObject", obj);
                    notifyIntent.putExtras(bundle);
                    // Only this API 26+ path forwards user_relation, and only when the key is
                    // present and not JSON null.
                    if (detailsObject.has("user_relation") && !detailsObject.isNull("user_relation")) {
                        notifyIntent.putExtra("user_relation", detailsObject.getString("user_relation"));
                    }
                } catch (JSONException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            } else {
                // Without a match id the tap opens HomeActivity on the new-match tab. candidate_id
                // is read with getInt and sent as an int extra, and candidate_rid is sent as a
                // string.
                notifyIntent = new Intent(this, HomeActivity.class);
                notifyIntent.putExtra("fragment", "explore_new_match");
                notifyIntent.putExtra("ref", "notification");
                notifyIntent.putExtra("isNotification", "true");
                try {
                    if (detailsObject.has("candidate_id")) {
                        notifyIntent.putExtra("candidate_id", detailsObject.getInt("candidate_id"));
                    }
                    if (detailsObject.has("candidate_rid")) {
                        notifyIntent.putExtra("candidate_rid", detailsObject.getString("candidate_rid"));
                    }
                } catch (Exception e) {
                    // Any exception from the candidate reads is recorded, and the intent keeps
                    // whatever extras were added before it.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // Keyed by the counter value with no flags, so each match notification gets its own
            // PendingIntent as long as the counter does not repeat.
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, lastNotificationId, notifyIntent, 0);

            notificationBuilder.setAutoCancel(true);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setContentIntent(notifyPendingIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Pre-API 26 path. It follows the same intent rules as above but without
            // user_relation, and it uses PRIORITY_HIGH in place of channel importance.
            notificationBuilder = new NotificationCompat.Builder(this, channelId);

            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            if (icon != null) {
                if (blurPercent > 0) {
                    Bitmap blurredBitmap = BitmapBlur.blur(icon, 1.0f, blurPercent);
                    notificationBuilder.setLargeIcon(blurredBitmap);
                } else {
                    notificationBuilder.setLargeIcon(icon);
                }

            }

            if (buttons != null) {
                for (int j = 0; j < buttons.length(); j++) {

                }
            }

            Intent notifyIntent = null;
            if (detailsObject.has("match_id")) {
                try {
                    ExploreObject obj = new ExploreObject();
                    obj.setUser_id(detailsObject.getString("match_id"));
                    obj.setRid(detailsObject.getString("match_rid"));
                    notifyIntent = new Intent(this, FullProfileWebViewActivity.class);
                    notifyIntent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + detailsObject.getString("match_id"));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("matchObject", obj);
                    notifyIntent.putExtras(bundle);
                } catch (JSONException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

            } else {
                notifyIntent = new Intent(this, HomeActivity.class);
                notifyIntent.putExtra("fragment", "explore_new_match");
                notifyIntent.putExtra("ref", "notification");
                notifyIntent.putExtra("isNotification", "true");
                try {
                    if (detailsObject.has("candidate_id")) {
                        notifyIntent.putExtra("candidate_id", detailsObject.getInt("candidate_id"));
                    }
                    if (detailsObject.has("candidate_rid")) {
                        notifyIntent.putExtra("candidate_rid", detailsObject.getString("candidate_rid"));
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, lastNotificationId, notifyIntent, 0);

            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
            notificationBuilder.setContentIntent(notifyPendingIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        Notification objNotification = notificationBuilder.build();

        // Posted under the counter id, so any notification shown later with the same id replaces
        // it.
        notificationManager.notify(lastNotificationId, objNotification);
    }

    /**
     * Posts the profile-verification reminder for activity type 46. message is what the
     * notification shows. The text built here, finalNotification, goes only into the service
     * intent.
     */
    private void showVerificationNotification(String message, String mentorName) {
        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Stays "" when there is no stored user or when either id is null.
        String finalNotification = "";
        if (DBHelper.getUserObject() != null) {
            if (DBHelper.getUserObject().getUser_id() != null && DBHelper.getUserObject().getCandidate_id() != null) {
                // A user who is their own candidate gets the localized prompt. Anyone else gets an
                // English sentence naming the candidate, with a possessive picked from the
                // candidate gender.
                if (DBHelper.getUserObject().getUser_id().equals(DBHelper.getUserObject().getCandidate_id())) {
                    finalNotification = CommonUtils.getLocalizedString(this, R.string.please_complete_profile_verification);
                } else {
                    String gender = "";
                    if (DBHelper.getUserObject().getCandidate_gender() != null) {
                        // Gender "1" gives "his" and "2" gives "her"; any other value, or null,
                        // leaves "", which puts two spaces between "activate" and "profile". With
                        // mentorName "<name>" and gender "2", the text ends "for <name> and
                        // activate her profile."
                        switch (DBHelper.getUserObject().getCandidate_gender()) {
                            case "1":
                                gender = "his";
                                break;
                            case "2":
                                gender = "her";
                                break;
                        }
                    }
                    finalNotification = "Please complete the profile verification for " + mentorName + " and activate " + gender + " profile.";
                }
            }
        }
        Intent chatIntent = new Intent(this, MatchGroupCreationService.class);
        chatIntent.putExtra("vendor_chat", "vendor");
        // The extras carry the vendor id and rid from SessionPrefs, the route "fab_feedback", and
        // finalNotification as "feedback".
        chatIntent.putExtra("vendor_id", SessionPrefs.getVendorId());
        chatIntent.putExtra("vendor_rid", SessionPrefs.getVendorRid());
        chatIntent.putExtra("chat_route", "fab_feedback");
        chatIntent.putExtra("feedback", finalNotification);
        // sender_user_name is added only when a stored user with a non-null name exists.
        if (DBHelper.getUserObject() != null) {
            if (DBHelper.getUserObject().getUser_name() != null) {
                chatIntent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
            }

        }

        com.beltabex.mobicomkit.api.account.user.b_2 userPreference =
                com.beltabex.mobicomkit.api.account.user.b_2.a(this);
        userPreference.q("2");
        userPreference.ob(com.beltabex.mobicomkit.uiwidgets.k.oa);
        userPreference.L("true");
        userPreference.a(SessionPrefs.getVendorId());
        // The tap and the action button share this PendingIntent, so both start
        // MatchGroupCreationService rather than an activity. A clock-based request code with
        // FLAG_UPDATE_CURRENT gives each notification its own feedback text.
        PendingIntent appIntent =
                PendingIntent.getService(this, (int) Calendar.getInstance().getTimeInMillis(), chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);


        // The action button is labelled from a string resource and has no icon.
        NotificationCompat.Action noButton =
                new NotificationCompat.Action.Builder(0,
                        getResources().getString(R.string.profile_hidden_by_admin_btn_text_before_first_click),
                        appIntent).build();

        NotificationCompat.Builder notificationBuilder;
        final String channelId = "my_package_channel_1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        "User Communications",
                        NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                channel.setDescription("my_package_first_channel");
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setContentIntent(appIntent);
            notificationBuilder.addAction(noButton);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, channelId);
            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notificationBuilder.setContentIntent(appIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.addAction(noButton);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }
        Notification objNotification = notificationBuilder.build();
        // Clock-based id, so each reminder stays as its own notification.
        notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), objNotification);

    }

    /**
     * Shared poster for array entries. It builds a content PendingIntent first, then posts only
     * when a user is stored and its notification status is not "2". With one line it uses
     * BigTextStyle with the message; otherwise it uses the caller's inbox style, with the message
     * as the collapsed text.
     */
    private void showMessagesNotification(String message, Intent notifyIntent, int requestCode, int notificationId, NotificationCompat.InboxStyle inboxStyle, int messageCount, String btnText) {
        // The request code comes from the clock, and FLAG_UPDATE_CURRENT refreshes extras, so each
        // call normally gets a PendingIntent carrying this intent's extras.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(
                this, (int) Calendar.getInstance().getTimeInMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT
        );

        if (DBHelper.getUserObject() != null) {
            // getNotification_status must be non-null for this check. A status of "2" suppresses
            // the post, although callers have already stepped the counter.
            if (!DBHelper.getUserObject().getNotification_status().equals("2")) {
                String channelId = "my_package_channel_1";
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationCompat.Builder notificationBuilder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notificationManager.getNotificationChannel(channelId) == null) {
                        NotificationChannel channel = new NotificationChannel(channelId,
                                "User Communications",
                                NotificationManager.IMPORTANCE_HIGH);
                        // Configure the notification channel.
                        channel.setDescription("my_package_first_channel");
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        notificationManager.createNotificationChannel(channel);
                    }
                    notificationBuilder = new NotificationCompat.Builder(this, channelId);
                    // btnText picks the single action button. "addAction" adds Send message and
                    // "full_profile" adds View profile; any other value adds none. The Send message action
                    // PendingIntent is keyed by notificationId with no flags, so an existing one
                    // for an equal intent is returned with its earlier extras.
                    if (btnText.equalsIgnoreCase("addAction")) {
                        PendingIntent appIntent = PendingIntent.getActivity(this, notificationId, notifyIntent, 0);
                        NotificationCompat.Action noButton =
                                new NotificationCompat.Action.Builder(0,
                                        getString(R.string.send_message),
                                        appIntent).build();
                        notificationBuilder.addAction(noButton);
                    } else if (btnText.equalsIgnoreCase("full_profile")) {
                        PendingIntent appIntent = PendingIntent.getActivity(this, (int) Calendar.getInstance().getTimeInMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Action noButton =
                                new NotificationCompat.Action.Builder(0,
                                        getString(R.string.view_profile),
                                        appIntent).build();
                        notificationBuilder.addAction(noButton);
                    }

                    notificationBuilder.setContentTitle(getString(R.string.app_name));
                    notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                    // messageCount decides the style. For 1, the message appears in full as big
                    // text. For 0 or for more than 1, the inbox style built by the caller is
                    // shown.
                    if (messageCount == 1) {

                        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                        bigStyle.bigText(message);
                        notificationBuilder.setStyle(bigStyle);
                        notificationBuilder.setContentText(message);
                    } else {
                        notificationBuilder.setStyle(inboxStyle);
                        notificationBuilder.setContentText(message);
                    }
                    notificationBuilder.setDefaults(-1);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    notificationBuilder.setContentIntent(notifyPendingIntent);
                    notificationBuilder.setTicker(message);
                    notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    notificationBuilder.setContentIntent(notifyPendingIntent);
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this, channelId);
                    if (btnText.equalsIgnoreCase("addAction")) {
                        PendingIntent appIntent = PendingIntent.getActivity(this, notificationId, notifyIntent, 0);
                        NotificationCompat.Action noButton =
                                new NotificationCompat.Action.Builder(0,
                                        getString(R.string.send_message),
                                        appIntent).build();

                        notificationBuilder.addAction(noButton);
                    } else if (btnText.equalsIgnoreCase("full_profile")) {
                        PendingIntent appIntent = PendingIntent.getActivity(this, (int) Calendar.getInstance().getTimeInMillis(), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        NotificationCompat.Action noButton =
                                new NotificationCompat.Action.Builder(0,
                                        getString(R.string.view_profile),
                                        appIntent).build();
                        notificationBuilder.addAction(noButton);
                    }
                    notificationBuilder.setContentTitle(getString(R.string.app_name));
                    notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                    if (messageCount == 1) {

                        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                        bigStyle.bigText(message);
                        notificationBuilder.setStyle(bigStyle);
                        notificationBuilder.setContentText(message);
                    } else {
                        notificationBuilder.setStyle(inboxStyle);
                        notificationBuilder.setContentText(message);
                    }
                    notificationBuilder.setDefaults(-1);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    notificationBuilder.setContentIntent(notifyPendingIntent);
                    notificationBuilder.setTicker(message);
                    notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
                }
                Notification objNotification = notificationBuilder.build();
                // notify uses the caller's id, so a repeated id replaces the earlier notification
                // instead of adding a new one.
                notificationManager.notify(notificationId, objNotification);
            }
        }


    }

    /**
     * Handles the broadcast from the send-via-message notification. It opens a share chooser for
     * the text and then dismisses that notification.
     */
    public static class NotificationActionClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                // showSendViaMessageNotification always puts a "message" extra, even when it is
                // "", so this branch runs for its broadcasts and may offer empty text to share.
                if (intent.getExtras().containsKey("message")) {

                    Intent share = new Intent();
                    share.setAction(Intent.ACTION_SEND);
                    share.putExtra(Intent.EXTRA_TEXT, intent.getStringExtra("message"));
                    String title = "";
                    if (intent.getExtras().containsKey("title")) {
                        title = intent.getStringExtra("title");
                    }
                    share.setType("text/plain");
                    // The chooser title is "" when the broadcast had no title extra.
                    Intent shareChooser = Intent.createChooser(share, title);
                    // The chooser is started only if some activity resolves it.
                    if (shareChooser.resolveActivity(context.getPackageManager()) != null) {
                        // A receiver's Context has no activity task, so NEW_TASK is needed.
                        // CLEAR_TASK also clears any existing task the chooser would join.
                        shareChooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(shareChooser);
                    }
                }
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // 1002 is the fixed id used by showSendViaMessageNotification, so that
                // notification is removed whether or not sharing started.
                notificationManager.cancel(1002);
            }
        }
    }

    /**
     * Posts a notification under the fixed id 1002. Both its tap and its SEND action fire a
     * broadcast carrying send_via_msg and send_via_title. The title and message are read only when
     * send_via_msg exists; otherwise all three stay "" and the notification has empty text.
     */
    private void showSendViaMessageNotification(JSONObject detailsObject) {
        String sendViaMsg = "";
        String title = "";
        String message = "";
        try {
            if (detailsObject.has("send_via_msg")) {
                sendViaMsg = detailsObject.getString("send_via_msg");
                if (detailsObject.has("send_via_title")) {
                    title = detailsObject.getString("send_via_title");
                }
                if (detailsObject.has("message")) {
                    message = detailsObject.getString("message");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // setPackage limits the broadcast to this app's own receivers for that action.
        Intent intent1 = new Intent("notification_action_click_receiver");
        intent1.setPackage(getPackageName());
        intent1.putExtra("message", sendViaMsg);
        intent1.putExtra("title", title);
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass only FLAG_UPDATE_CURRENT.
        int broadcastFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 with FLAG_UPDATE_CURRENT, so each push rewrites the extras of the one
        // shared broadcast PendingIntent, in step with the single notification id used below.
        PendingIntent appIntent = PendingIntent.getBroadcast(this, 0, intent1, broadcastFlags);
        NotificationCompat.Action sendAction = new NotificationCompat.Action.Builder(0, "SEND", appIntent).build();


        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        android.app.NotificationManager notificationManager =
                (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel("my_package_channel_1") == null) {
                NotificationChannel channel = new NotificationChannel("my_package_channel_1",
                        "User Communications",
                        NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                channel.setDescription("my_package_first_channel");
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            }
            notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");

            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            notificationBuilder.setDefaults(-1);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.addAction(sendAction);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            // The content tap fires the broadcast too, so tapping the body also starts the share
            // flow.
            notificationBuilder.setContentIntent(appIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");

            notificationBuilder.setContentTitle(getString(R.string.app_name));
            notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
            notificationBuilder.setContentText(message);
            notificationBuilder.setDefaults(-1);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            notificationBuilder.addAction(sendAction);
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message);
            notificationBuilder.setStyle(bigStyle);
            notificationBuilder.setContentIntent(appIntent);
            notificationBuilder.setTicker(message);
            notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        }

        Notification objNotification = notificationBuilder.build();
        // A fixed id means each new send-via push replaces the previous one, and the receiver can
        // cancel it without being passed the id.
        notificationManager.notify(1002, objNotification);

    }

    /**
     * Posts a notification that opens the profile edit page at url for one of the user's
     * role-switch candidates. The counter is stepped before the role lookup, so an unknown
     * candidate uses up an id but posts nothing.
     */
    private void showCandidateActionNotification(String url, int candidateId, String sub, String title) {
        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
        lastNotificationId = SessionPrefs.getNotificationCount();
        String postData = "";
        RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(String.valueOf(candidateId));
        if (roleObj != null) {
            // postData is built as form-style text from the stored user's id and rid and the
            // role's candidate rid and relation:
            // user_id=<id>&user_rid=<rid>&candidate_id=<candidate>&candidate_rid=<rid>&user_relation=<relation>.
            // This path expects a stored user.
            postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
            postData += "&candidate_id=" + candidateId + "&candidate_rid=" + roleObj.getCandidate_rid() + "&user_relation=" + roleObj.getCandidateRelation();
            Intent notifyIntent = new Intent(MyApplication.getInstance(), UserEditProfileActivity.class);
            notifyIntent.putExtra("postData", postData);
            notifyIntent.putExtra("pageTitle", "");
            notifyIntent.putExtra("pageUrl", url);
            // pageTitle is put twice. The second put wins, so the activity gets the section name
            // passed in sub.
            notifyIntent.putExtra("pageTitle", sub);
            // These flags do not last: setFlags in each branch below replaces them with SINGLE_TOP
            // and CLEAR_TOP.
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final String CHANNEL_ID = "my_package_channel_1";
            android.app.NotificationManager notificationManager =
                    (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    // This method names the channel "my_package_channel", where the other methods
                    // use "User Communications". Because creation happens only when the channel is
                    // missing, the name shown depends on which method ran first.
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                            "my_package_channel",
                            NotificationManager.IMPORTANCE_HIGH);
                    // Configure the notification channel.
                    channel.setDescription("my_package_first_channel");
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(channel);
                }
                notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                // ref marks this launch as coming from an in-app notification.
                notifyIntent.putExtra("ref", "inAppNotification");
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Keyed by the counter with FLAG_UPDATE_CURRENT, so each edit notification keeps
                // its own postData and page.
                PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, lastNotificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentTitle(getString(R.string.app_name));
                notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                // The text shown is the title passed in, which is the array entry's current
                // notificationTitle.
                notificationBuilder.setContentText(title);
                notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                notificationBuilder.setDefaults(-1);
                notificationBuilder.setAutoCancel(true);
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                bigStyle.bigText(title);
                notificationBuilder.setStyle(bigStyle);
                notificationBuilder.setContentIntent(notifyPendingIntent);
                notificationBuilder.setTicker(title);
                notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                notifyIntent.putExtra("ref", "inAppNotification");
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, lastNotificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentTitle(getString(R.string.app_name));
                notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                notificationBuilder.setContentText(title);
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                bigStyle.bigText(title);
                notificationBuilder.setStyle(bigStyle);
                notificationBuilder.setDefaults(-1);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                notificationBuilder.setContentIntent(notifyPendingIntent);
                notificationBuilder.setTicker(title);
                notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            }
            Notification objNotification = notificationBuilder.build();
            notificationManager.notify(lastNotificationId, objNotification);
        }

    }

    /**
     * Posts a notification that opens the user profile details page for one role-switch candidate,
     * passing the stored role object as "roleObject". As in showCandidateActionNotification, the
     * counter moves even when the candidate is not found and nothing is posted.
     */
    private void showProfileDetailsNotification(String url, int candidateId, String title) {
        SessionPrefs.setNotificationCount(SessionPrefs.getNotificationCount() + 1);
        lastNotificationId = SessionPrefs.getNotificationCount();
        RoleObj roleObj = DBHelper.getRoleSwitchObjectWithId(String.valueOf(candidateId));
        if (roleObj != null) {
            Intent notifyIntent = new Intent(MyApplication.getInstance(), UserProfileDetailsWebViewActivity.class);
            notifyIntent.putExtra("roleObject", roleObj);
            notifyIntent.putExtra("pageUrl", url);
            notifyIntent.putExtra("pageTitle", "title");
            // Both setFlags calls are replaced below by the SINGLE_TOP and CLEAR_TOP flags set in
            // each branch.
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            final String CHANNEL_ID = "my_package_channel_1";
            android.app.NotificationManager notificationManager =
                    (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                            "my_package_channel",
                            NotificationManager.IMPORTANCE_HIGH);
                    // Configure the notification channel.
                    channel.setDescription("my_package_first_channel");
                    channel.enableVibration(true);
                    channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(channel);
                }
                notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                notifyIntent.putExtra("ref", "inAppNotification");
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Keyed by lastNotificationId with FLAG_UPDATE_CURRENT, so each profile-details
                // notification keeps its own candidate.
                PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, lastNotificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                notificationBuilder.setContentTitle(getString(R.string.app_name));
                notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                notificationBuilder.setContentText(title);

                notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));

                notificationBuilder.setDefaults(-1);
                notificationBuilder.setAutoCancel(true);
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                bigStyle.bigText(title);
                notificationBuilder.setStyle(bigStyle);
                notificationBuilder.setContentIntent(notifyPendingIntent);
                notificationBuilder.setTicker(title);
                notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            } else {
                notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
                notifyIntent.putExtra("ref", "inAppNotification");
                notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, lastNotificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                notificationBuilder.setContentTitle(getString(R.string.app_name));
                notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                notificationBuilder.setContentText(title);
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                bigStyle.bigText(title);
                notificationBuilder.setStyle(bigStyle);
                notificationBuilder.setDefaults(-1);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                notificationBuilder.setContentIntent(notifyPendingIntent);
                notificationBuilder.setTicker(title);
                notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            }
            Notification objNotification = notificationBuilder.build();
            // Posted under the counter id taken at the start of the method.
            notificationManager.notify(lastNotificationId, objNotification);
        }

    }

    /**
     * Posts the photo-rejection notice and marks the photo rejected. This happens only for a
     * stored user whose is-candidate value is "1", ignoring case, and only while the page status
     * contains "explore"; otherwise a rejection push changes nothing.
     */
    private void showPhotoStatusNotification(String message) {
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
            if (SessionPrefs.getPageStatus().contains("explore")) {
                if (DBHelper.getUserObject() != null) {
                    // The cover photo is cleared on the object returned by DBHelper, and the
                    // rejected flag is set before the notification is built.
                    DBHelper.getUserObject().setCover_photo(null);
                    SessionPrefs.setPhotoRejected(true);
                }
                // Rebuilding notificationIntent here also changes the shared field that later home
                // and request notifications may reuse.
                notificationIntent = new Intent(this, HomeActivity.class);
                notificationIntent.putExtra("ref", "notification");
                notificationIntent.putExtra("isNotification", "true");
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                NotificationCompat.Builder notificationBuilder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (notificationManager.getNotificationChannel("my_package_channel_1") == null) {
                        NotificationChannel channel = new NotificationChannel("my_package_channel_1",
                                "User Communications",
                                NotificationManager.IMPORTANCE_HIGH);
                        // Configure the notification channel.
                        channel.setDescription("my_package_first_channel");
                        channel.enableVibration(true);
                        channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                        notificationManager.createNotificationChannel(channel);
                    }
                    notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
                    // Request code 0 with no flags is shared with the home and request
                    // notifications, so an existing PendingIntent for an equal HomeActivity intent
                    // is returned as is.
                    PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
                    notificationBuilder.setContentTitle(getString(R.string.app_name));
                    notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    notificationBuilder.setDefaults(-1);
                    notificationBuilder.setAutoCancel(true);
                    NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                    bigStyle.bigText(message);
                    notificationBuilder.setStyle(bigStyle);
                    notificationBuilder.setContentIntent(notifyPendingIntent);
                    notificationBuilder.setTicker(message);
                    notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                } else {
                    notificationBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
                    PendingIntent notifyPendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
                    notificationBuilder.setContentTitle(getString(R.string.app_name));
                    notificationBuilder.setSmallIcon(R.drawable.notification_small_icon);
                    notificationBuilder.setContentText(message);
                    NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
                    bigStyle.bigText(message);
                    notificationBuilder.setStyle(bigStyle);
                    notificationBuilder.setDefaults(-1);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
                    notificationBuilder.setContentIntent(notifyPendingIntent);
                    notificationBuilder.setTicker(message);
                    notificationBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
                }
                Notification objNotification = notificationBuilder.build();
                // Clock-based id, so each rejection notice is added as a new notification.
                notificationManager.notify((int) Calendar.getInstance().getTimeInMillis(), objNotification);
            }

        }
    }

}
