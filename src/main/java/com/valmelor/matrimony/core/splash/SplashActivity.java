/*
 * Launch screen that starts background setup and then routes the user to the next screen. onCreate
 * opens an install-referrer connection, creates the static presenter, registers an install-state
 * listener with the app-update manager, requests update info, and runs LoadPackageInfoTask. That
 * task's background syncDeviceInfo reads the package version and, when online, registers the
 * device and asks for the match count through the presenter. navigateToNextScreen reads session
 * preferences and the stored user to pick the walkthrough, mobile-number, OTP, registration or
 * home screen, starting sync services on the way. Presenter callbacks are moved to the UI thread
 * or broadcast locally.
 */
package com.valmelor.matrimony.core.splash;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.beltabex.mobicomkit.api.account.user.User;
import com.csiskd.christian.matrimony.R;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.valmelor.matrimony.core.contact.PartialContactService;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.explore.BulkDataBaseUpdateService;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.webview.RegistrationWebViewKotlin;
import com.valmelor.matrimony.core.mobile.MobileNumberActivity;
import com.valmelor.matrimony.core.otp.OtpVerifyActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.BaseActivity;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.InAppNotificationService;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity implements SplashView {
    /**
     * Static so that the static syncDeviceInfo can reach it from the background task without
     * holding an activity reference. It is set in onCreate and set to null in onDestroy, so every
     * reader must expect null.
     */
    static SplashPresenter splashPresenter;
    /**
     * Filled by syncDeviceInfo from the package info and then passed to registerUser. Being
     * static, they keep earlier values if a lookup fails, and are null and 0 in a fresh process.
     */
    static String packageVersionName;
    static int packageVersionCode;
    /**
     * Pending update-info request started in onCreate; nothing in onCreate waits for it.
     */
    Task<AppUpdateInfo> appUpdateTask;
    /**
     * When a runnable has been posted on this handler, onStop removes it so that it cannot run
     * after the screen is hidden.
     */
    private Handler uiHandler;
    private Runnable pendingRunnable;
    /**
     * Starts true and is only ever cleared. Once a contacts request is denied, later permission
     * results in this activity instance no longer start the contact service.
     */
    private boolean readContactsGranted = true;
    /**
     * Install-referrer client, connected in onCreate with a listener on this activity and
     * disconnected in onDestroy.
     */
    InstallReferrerClient configClient;
    public int initStep = 0;
    /**
     * Built with this activity. It is registered with the update manager in onCreate and handed to
     * the manager again in onDestroy.
     */
    InstallStateUpdatedListener installStateListener = new InstallStateListener(this);
    AppUpdateManager appUpdateManager;

    public SplashActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An OutOfMemoryError while inflating the layout is recorded to Crashlytics instead of
        // crashing the app, and startup continues without the layout.
        try {
            this.setContentView(R.layout.activity_splash);
        } catch (OutOfMemoryError e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        this.configClient = InstallReferrerClient.newBuilder(this).build();

        // The connection is asynchronous: its result goes to InstallReferrerListener, not back
        // into onCreate.
        this.configClient.startConnection(new InstallReferrerListener(this));
        // This must be assigned before LoadPackageInfoTask runs, because syncDeviceInfo calls
        // registerUser on it.
        splashPresenter = new SplashPresenter(this);

        this.appUpdateManager = AppUpdateManagerFactory.create(this.getApplicationContext());
        this.appUpdateManager.registerListener(this.installStateListener);
        // getAppUpdateInfo returns a Play Core Task at once; its result is not read here.
        this.appUpdateTask = this.appUpdateManager.getAppUpdateInfo();
        (new SplashActivity.LoadPackageInfoTask()).execute(new Void[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A READ_CONTACTS entry makes every grant result in the callback count, and any non-zero
        // value (PERMISSION_GRANTED is 0) clears the flag. Example: permissions [READ_CONTACTS,
        // CAMERA] with results [0, -1] clear it.
        for(int k = 0; k < permissions.length; ++k) {
            if (permissions[k].contains("android.permission.READ_CONTACTS")) {
                for(int i = 0; i < grantResults.length; ++i) {
                    if (grantResults[i] != 0) {
                        this.readContactsGranted = false;
                    }
                }
            }
        }

        // Because the flag starts true, a result with no READ_CONTACTS entry also starts the
        // contact service, as long as no earlier denial has cleared the flag.
        if (this.readContactsGranted) {
            this.startContactService();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showDynamicPopups(List<DynamicPopupObject> dynamicPopups, String patchType) {
        // Popups are shown on the main thread, so this callback may arrive on any thread.
        this.runOnUiThread(new DynamicPopupRunnable(this, dynamicPopups, patchType));
    }

    @Override
    public void showToast(String error) {
        // Posted to the main thread like the popups, so the message is shown on the UI thread
        // whatever thread calls this.
        this.runOnUiThread(new ActivityMessageRunnable(this, error));
    }

    /**
     * Calls getCandidate_id directly on DBHelper's stored user, so that object must be non-null
     * whenever a count arrives.
     */
    @Override
    public void onMatchCount(int count) {
        // The home screen (MatchCountReceiver) shows the count on its Explore tab.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(PreferenceKeys.newMatchCount)
                .putExtra(PreferenceKeys.newMatchCount, count).putExtra("candidate_id", DBHelper.getUserObject().getCandidate_id()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent i_service_boot;
        Log.e("in app calling","inapp");
        // schedule the in-app notification service once, 15 minutes from now
        if(SessionPrefs.getInAppAlarmCount()==0) {
            Log.e("in app calling","inapp");

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            i_service_boot = new Intent(this, InAppNotificationService.class);

            // Request code 0 with no flags. navigateToNextScreen builds an equal PendingIntent, so
            // both places cancel and replace the same alarm.
            PendingIntent p_service = PendingIntent.getService(this, 0, i_service_boot, 0);
            alarmManager.cancel(p_service);
            // The delay is 1000 * 60 * 15 = 900000 ms on the elapsed-realtime clock, which keeps
            // counting during sleep. The WAKEUP type wakes the device when the alarm fires.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 60 * 15, p_service);
            // Raising the count above zero stops later resumes and later navigateToNextScreen
            // calls from scheduling again.
            SessionPrefs.setInAppAlarmCount(SessionPrefs.getInAppAlarmCount() + 1);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.uiHandler != null && this.pendingRunnable != null) {
            this.uiHandler.removeCallbacks(this.pendingRunnable);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.appUpdateManager.b(this.installStateListener);
        // Ends the referrer connection, whose listener reads splashPresenter.
        this.configClient.endConnection();
        // After this line, a syncDeviceInfo that reads the field finds null and skips its network
        // requests.
        splashPresenter = null;
    }

    /**
     * Gets this app's package name from the package manager. If that lookup fails the name stays
     * empty, so both links end in "id=".
     */
    final void openPlayStore() {
        String marketPackage = "";

        try {
            PackageInfo info = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            marketPackage = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String marketMapPath = "market://details?id=" + marketPackage;
        String storeMapPath = "https://play.google.com/store/apps/details?id=" + marketPackage;

        // The market: scheme is tried first. When no installed app handles it, startActivity
        // throws ActivityNotFoundException and the https store page is opened instead.
        try {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(marketMapPath));
            this.startActivity(i);
        } catch (ActivityNotFoundException e) {
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(storeMapPath));
            this.startActivity(i);
        }

    }

    private void loginChatUser() {
        Log.i("login info is", SessionPrefs.isChatLoggedIn()+"");
        // Private and called only from navigateToNextScreen's case 1, where DBHelper's stored user
        // is known to be non-null; each value below is read from it again.
        if (!SessionPrefs.isChatLoggedIn()) {

            User user = new User();
            user.j(DBHelper.getUserObject().getUser_id());
            user.d(DBHelper.getUserObject().getUser_name());

            // A null chat password becomes an empty string, and the cover photo is passed on only
            // when it is non-null and non-empty.
            String password = "";
            if(DBHelper.getUserObject().getChat_password()!=null)
                password = DBHelper.getUserObject().getChat_password();
            user.g(password);
            user.b(User.AuthenticationType.BELTABEX.a());
            if(DBHelper.getUserObject().getCover_photo()!=null && !DBHelper.getUserObject().getCover_photo().isEmpty())
                user.f(DBHelper.getUserObject().getCover_photo());

            // the chat login needs a password
            if(password == null || password.isEmpty() || password.equalsIgnoreCase(""))
                return;
            // The registration result arrives in BeltabexRegistrationListener.
            com.beltabex.mobicomkit.a_2.a(this.getApplicationContext(), user, new BeltabexRegistrationListener(this));
        }
    }

    /**
     * Runs on LoadPackageInfoTask's background thread, so it uses only static fields, the
     * application instance, DBHelper and SessionPrefs, never the activity.
     */
    private static void syncDeviceInfo() {
        String marketPackage = "";

        try {

            PackageInfo info = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            packageVersionName = info.versionName;
            packageVersionCode = info.versionCode;
            marketPackage = info.packageName;

            // The package name is saved only while the stored one is still empty, so after the
            // first successful run it is not overwritten.
            if(SessionPrefs.getAppPackageName().isEmpty()){
                SessionPrefs.setAppPackageName(marketPackage);
            }

        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        ArrayList candidateIds = new ArrayList();

        // Runs only for a stored user that has a user id. marketPackage is still empty here if the
        // package lookup failed.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null) {
            com.beltabex.mobicomkit.api.account.user.b_2 chatUser = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
            chatUser.Q(DBHelper.getUserObject().getUser_id());
            chatUser.cb(DBHelper.getUserObject().getUser_rid());
            chatUser.bb(DBHelper.getUserObject().getUser_id());

            chatUser.b(marketPackage);
        }

        Log.e("calling2","calling2");
        // Reads the static field once, so an onDestroy that nulls it between the check and the
        // calls cannot cause a NullPointerException.
        SplashPresenter presenter = splashPresenter;

        // When the device is offline, or the presenter was already cleared, no registration or
        // count request is made.
        if (presenter != null && CommonUtils.isNetworkAvailable(MyApplication.getInstance())) {

            if (DBHelper.getUserObject() != null) {
                // Collects the candidate id of every role-switch entry. ArrayList.toString then
                // sends them in bracketed form: ids 11 and 12 give "[11, 12]", and no entries give
                // "[]".
                if (DBHelper.getRoleSwitchIdList() != null && DBHelper.getRoleSwitchIdList().size() != 0) {
                    List<RoleObj> roles = DBHelper.getRoleSwitchIdList();

                    for (int i = 0; i < roles.size(); ++i) {
                        candidateIds.add(roles.get(i).getCandidate_id());
                    }
                }

                // A stored user is registered with its own ids and registered fields. Then the
                // match count is requested using its user, candidate and gender values.
                presenter.registerUser(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), FirebaseInstanceId.getInstance().a(), packageVersionCode, packageVersionName, DBHelper.getUserObject().getRegisteredFields(), candidateIds.toString(), SessionPrefs.getReferrer());
                presenter.fetchMatchCount(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), DBHelper.getUserObject().getGender());
            } else {
                // Without a stored user the device is registered with empty ids and fields.
                // candidateIds is only filled in the branch above, so "[]" is always sent here.
                presenter.registerUser("", "", FirebaseInstanceId.getInstance().a(), packageVersionCode, packageVersionName, "", candidateIds.toString(), SessionPrefs.getReferrer());
            }

        }
    }

    final void navigateToNextScreen() {

        Log.e("splash view  started","splash");

        // A "ref" extra on the launching intent is saved as the notification ref before any screen
        // is opened.
        if(this.getIntent().getExtras() != null) {
            if(this.getIntent().getExtras().containsKey("ref"))
            {
                String ref = this.getIntent().getStringExtra("ref");
                SessionPrefs.setNotificationRef(ref);
            }
        }

        // These four shown flags are reset on every pass through here, so each launch starts with
        // them unshown.
        SessionPrefs.setDialogShown(false);
        SessionPrefs.setPopupShown(false);
        SessionPrefs.setBannerShown(false);
        SessionPrefs.setPromptShown(false);
        Intent i_service_boot;

        // schedule the in-app notification service once, 15 minutes from now
        if(SessionPrefs.getInAppAlarmCount()==0) {
            Log.e("in app calling","inapp");

            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
            i_service_boot = new Intent(this, InAppNotificationService.class);

            PendingIntent p_service = PendingIntent.getService(this, 0, i_service_boot, 0);
            alarmManager.cancel(p_service);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 1000 * 60 * 15, p_service);
            SessionPrefs.setInAppAlarmCount(SessionPrefs.getInAppAlarmCount() + 1);
        }

        Intent calling_intent;
        // For a stored user, the string refresh and the bulk update service start before any
        // screen is chosen.
        if (DBHelper.getUserObject() != null) {
            syncUserData();
        }

        // Routing works as follows. With neither the walkthrough seen nor a stored user, the
        // walkthrough opens. With the walkthrough seen but no stored user, the mobile-number
        // screen opens. With a stored user, the screen follows the saved navigation point.
        if(SessionPrefs.isWalkthroughSeen() || DBHelper.getUserObject() != null) {

            if(DBHelper.getUserObject() != null) {
                // A contacts status of "default" (compared ignoring case) skips contact sync. On
                // Marshmallow or later the runtime permission must be granted. Earlier versions
                // sync only while contacts are not yet marked synced.
                if (!SessionPrefs.getContactsPermissionStatus().equalsIgnoreCase("default")) {
                    if (PermissionUtils.isMarshmallowOrLater()) {

                        if (PermissionUtils.checkContactsPermission(this)) {
                            startContactService();
                        }

                    } else if (!SessionPrefs.isContactsSynced()) {

                        startContactService();
                    }
                }


                // Must be non-null, because a Java switch on a null String throws
                // NullPointerException.
                String navigationPoint = SessionPrefs.getNavigationPoint();
                int screenStep;
                // "registration" and any other value open the registration screen
                switch (navigationPoint) {
                    case "explore_status_screen":
                        screenStep = 1;
                        break;
                    case "otp_screen_verify_screen":
                        screenStep = 2;
                        break;
                    case "mobile_number":
                        screenStep = 3;
                        break;
                    default:
                        screenStep = 0;
                }
                switch (screenStep) {
                    case 0:
                        Intent register = new Intent(SplashActivity.this, RegistrationWebViewKotlin.class);
                        SplashActivity.this.startActivity(register);
                        SplashActivity.this.finish();
                        break;
                    case 1:
                        Log.i("default group created",SessionPrefs.isDefaultGroupCreated()+"");
                        // Home opens when the user is a candidate ("1") whose user id equals its
                        // candidate id, or when either status is 2, 5, 6 or 7. Example:
                        // is_candidate "0", user status 3 and candidate status 5 take the second
                        // branch. With neither branch taken, no screen is started here.
                        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")
                                && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id()))
                        {
                            Log.i("home called","home1");
                            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the task, so Back from home does
                            // not return to this screen.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            SplashActivity.this.startActivity(i);
                            SplashActivity.this.finish();

                        } else if (SessionPrefs.getUserStatus() == 2 || SessionPrefs.getUserStatus() == 5 || SessionPrefs.getUserStatus() == 6 || SessionPrefs.getUserStatus() == 7 ||
                                SessionPrefs.getCandidateStatus() == 2 || SessionPrefs.getCandidateStatus() == 5 || SessionPrefs.getCandidateStatus() == 6 || SessionPrefs.getCandidateStatus() == 7) {
                            Log.i("home called","home2");
                            Intent i = new Intent(SplashActivity.this, HomeActivity.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            SplashActivity.this.startActivity(i);
                            SplashActivity.this.finish();
                        }

                        // Chat login is attempted whether or not either branch above opened the
                        // home screen.
                        loginChatUser();

                        break;
                    case 2:

                        SessionPrefs.setEntrySource(105);
                        Intent resume = new Intent(SplashActivity.this, OtpVerifyActivity.class);
                        resume.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        SplashActivity.this.startActivity(resume);
                        SplashActivity.this.finish();
                        break;
                    case 3:

                        SessionPrefs.setEntrySource(105);
                        Intent mobile = new Intent(SplashActivity.this, MobileNumberActivity.class);
                        mobile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        SplashActivity.this.startActivity(mobile);
                        SplashActivity.this.finish();
                    default:

                }
            } else{

                // Saves the navigation point as mobile_number with sub-point country_code, the
                // same values the walkthrough's next button saves.
                SessionPrefs.setEntrySource(105);
                SessionPrefs.setNavigationPoint("mobile_number");
                SessionPrefs.setNavigationSubPoint("country_code");
                calling_intent = new Intent(this, MobileNumberActivity.class);
                this.startActivity(calling_intent);
                this.finish();
            }
        }else{

                calling_intent = new Intent(this, WalkthrougActivity.class);
                this.startActivity(calling_intent);
                this.finish();
        }

        Intent intent = this.getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
    }

    /**
     * Clears the stored string contents, then asks the presenter for the user's strings by user id
     * and rid. The presenter must exist, which holds from onCreate until onDestroy.
     */
    private void syncUserData() {
        DBHelper.DeleteStringContents();
        splashPresenter.fetchStrings(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
        // The user's connections (advisers, invitations sent and received) are brought into the stored contacts.
        startService(new Intent(this, BulkDataBaseUpdateService.class));
    }

    /**
     * Each call issues another startService, so a running PartialContactService receives another
     * start command rather than a second instance.
     */
    private void startContactService() {
        Intent contactService = new Intent(SplashActivity.this, PartialContactService.class);
        startService(contactService);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Moves on only when request 201 returns a result other than RESULT_OK (-1) and force
        // update is not 1. Example: a cancelled result of 0 with force update 0 navigates, while
        // the same result with force update 1 keeps this screen.
        if (requestCode == 201 && resultCode != -1 && SessionPrefs.getForceUpdate() != 1) {
            Log.i("tag", "Update flow failed! Result code: " + resultCode);
            navigateToNextScreen();
        }

    }

    @Override
    public void onFinished() {

        // Reached through the SplashView interface; it logs the user out and shows the
        // session-expired notice.
        CommonUtils.logoutAndShowSessionExpired(this);
    }

    /**
     * Static nested class, so the task holds no reference to the activity while syncDeviceInfo
     * runs in the background.
     */
    private static class LoadPackageInfoTask extends AsyncTask<Void, Void, Void> {
        private LoadPackageInfoTask() {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            SplashActivity.syncDeviceInfo();
            return null;
        }
    }
}
