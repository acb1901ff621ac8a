/*
 * Makes the splash screen's server calls through ApiClient.getTokenService() and enqueues each one
 * with a callback that holds this instance. Profile and match-count replies go to the given
 * SplashListener, and string replies are saved as StringContentObject rows. The device-information
 * request gathers package, build and instance identifiers. fetchConfig starts the chat sign-in
 * chain that ends with sendRegistration. Every call is asynchronous, so each method returns before
 * its reply is handled.
 */
package com.valmelor.matrimony.core.splash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.beltabex.mobicomkit.api.account.user.User;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SplashRemote implements SplashApi {

    @Override
    public void sendUserProfile(String userId, String userRid, String instanceId, int versionId, String version, String requestedFields, String roles, String ref, SplashListener listener) {
        // Android's Log rejects a null message, so the selected profile id and instanceId must be
        // non-null. The later values are concatenated with "", so a null prints as text.
        Log.e("ref respons splash", SessionPrefs.getSelectedProfileId());
        Log.e("instance id is", instanceId);
        Log.e("version code is", versionId + "");
        Log.e("user id is", userId + "");
        Log.e("user rid", userRid + "");
        Log.e("install version name", version + "");
        Log.e("requested fields", requestedFields + "");
        Log.e("roles", roles + "");
        Log.e("ref", ref + "");
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().getRegisterStatus(userId, userRid, instanceId, versionId, version, requestedFields, roles, ref);
        // ConfigResponseCallback handles the reply and is given the listener.
        call.enqueue(new ConfigResponseCallback(SplashRemote.this, listener));
    }

    @Override
    public void sendFeedback(String userId, String userRoleId, String inDate, String inIP, String inTime, SplashListener listener) {
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().getMatchResultStats(userId, userRoleId, inDate, inIP, inTime);
        call.enqueue(new MatchCountCallback(SplashRemote.this, listener));
    }

    @Override
    public void sendRequest(String candidateEmail, String candidateId, SplashListener listener) {
        // The listener is not passed on, because StringsCallback saves the strings and reports
        // nothing. The language comes from the app's R.string.language resource, the same value
        // saved on each row.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().getEnglishTextContent(candidateEmail, candidateId, MyApplication.getInstance().getString(R.string.language));
        call.enqueue(new StringsCallback(SplashRemote.this));
    }

    @Override
    public void showToast(String deviceToken) {
        // Stays empty if encoding fails. URLEncoder escapes reserved characters and turns spaces
        // into +; for example, a:b becomes a%3Ab.
        String subject = "";
        try {
            subject = URLEncoder.encode(deviceToken, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String android_id = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String packageName = MyApplication.getInstance().getApplicationContext().getPackageName();
        // On recent Android releases Build.SERIAL returns a fixed placeholder instead of the
        // device serial.
        String serialNo = Build.SERIAL;
        String instanceId = com.google.android.gms.iid.a_2.a(MyApplication.getInstance()).a();
        String model = android.os.Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        String version = "";
        try {
            PackageInfo a = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            // The numeric versionCode is sent, not versionName, so a build named 1.2 with code 12
            // sends "12". A failed lookup leaves the value empty.
            version = String.valueOf(a.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

        Calendar c = Calendar.getInstance();
        // Only the day is sent, formatted in the device's default time zone, so near midnight it
        // can differ from the server's day.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());

        // Arguments must keep saveDeviceInfo's parameter order; the fifth is always sent empty.
        retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().saveDeviceInfo(
                packageName,
                version,
                subject,
                android_id,
                "",
                serialNo,
                instanceId,
                sdkVersion,
                model,
                manufacturer,
                formattedDate
        );
        // StatusResponseCallback receives no listener, so no caller hears about the result.
        call.enqueue(new StatusResponseCallback(SplashRemote.this));
    }

    @Override
    public void sendRegistration(String firstName, String lastName, String authKey, String authorization, String deviceKey, String pendingTarget, SplashPresenter listener) {
        Log.i("authentication", "auth is" + authKey);
        Log.i("autherization", authorization);
        // An empty authKey skips the request. A null authKey, a null authorization in the log call
        // above, or a missing stored user throws instead.
        if (!authKey.isEmpty()) {
            // The server call orders its arguments differently from this method. The chat password
            // read from DBHelper goes fourth, deviceKey fifth, pendingTarget sixth and
            // authorization last.
            retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().saveBeltabexInfo(firstName, lastName, authKey, DBHelper.getUserObject().getChat_password(), deviceKey, pendingTarget, authorization);
            call.enqueue(new BeltabexSaveCallback(SplashRemote.this));
        }
    }

    /**
     * Creates a library User, fills it with the stored user's id, name and chat password, and
     * starts the chat login with a ChatLoginCallback that carries pendingTarget on. Nothing
     * happens without a stored user or with a missing or empty password. That is why
     * ChatPasswordCallback saves the password before calling this.
     */
    final void loginToChat(String pendingTarget) {
        User user = new User();
        if (DBHelper.getUserObject() != null) {
            user.j(DBHelper.getUserObject().getUser_id());
            user.d(DBHelper.getUserObject().getUser_name());
            // A null password becomes "", so the check below skips the login instead of passing
            // null.
            String chatPassword = DBHelper.getUserObject().getChat_password() != null ? DBHelper.getUserObject().getChat_password() : "";
            user.g(chatPassword);
            user.b(User.AuthenticationType.BELTABEX.a());
            // The cover photo is added only when it is present and non-empty.
            if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject().getCover_photo().isEmpty()) {
                user.f(DBHelper.getUserObject().getCover_photo());
            }
            if (chatPassword != null && !chatPassword.isEmpty()) {
                com.beltabex.mobicomkit.a_2.a(MyApplication.getInstance(), user, new ChatLoginCallback(SplashRemote.this, pendingTarget));
            }
        }
    }

    @Override
    public void fetchConfig(String pendingTarget) {
        com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
        // authString must be non-null here, because isEmpty() is called on it directly.
        String authString = beltabexUserSettings.g();
        // An empty value skips the whole chat chain. The request reads the user id and rid without
        // a null check, so a stored user is required.
        if (!authString.isEmpty()) {
            // Chat flow: this request, then ChatPasswordCallback, loginToChat, ChatLoginCallback,
            // ChatLoginRegistrationListener, sendRegistration and finally BeltabexSaveCallback.
            retrofit2.Call<com.google.gson.JsonElement> call = ApiClient.getTokenService().getBeltabexInfo(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), pendingTarget, "android", authString);
            call.enqueue(new ChatPasswordCallback(SplashRemote.this, pendingTarget));
        }
    }
}
