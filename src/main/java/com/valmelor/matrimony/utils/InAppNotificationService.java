/*
 * Runs a background check on each start and posts at most one reminder about an unfinished
 * profile, chosen from the stored user object, the candidate's filled data and session
 * preferences. Before choosing, it logs an app_background analytics event for each of two contexts
 * that reports the app as not in the foreground. With no stored user it posts a generic prompt and
 * arms an alarm that starts this service again, 45 minutes later when the saved update count is 1
 * and 12 hours later otherwise. Both posting helpers share channel my_package_channel_1 and the
 * fixed id 1002, so a newer reminder replaces an older one.
 */
package com.valmelor.matrimony.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;

public class InAppNotificationService extends Service {

    String title = "title";
    int baseNotificationId = 100;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws UnsupportedOperationException, so the checks below run only through
        // onStartCommand, for example when the reminder alarm's PendingIntent starts the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("in app notification", "inapp");
        super.onStartCommand(intent, flags, startId);

        // Each start launches a fresh AsyncTask so the database and preference reads stay off the
        // main thread that onStartCommand runs on; two quick starts run two checks and can post
        // twice, the second replacing the first under id 1002.
        new CheckAndNotifyTask().execute();

        // START_STICKY asks the system to recreate the service after it is killed; such a restart
        // may pass a null intent, which is harmless here because the intent is never read.
        return START_STICKY;
    }

    class CheckAndNotifyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            try {
                Log.e("ais app inactive", "" + SessionPrefs.isVerificationShown());

                // Both checks log the same event and differ only in which Context is asked,
                // recorded in the context parameter; when both report background, one run logs two
                // events.
                if (!CommonUtils.isAppInForeground(getApplicationContext())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("context", "getApplicationContext");
                    bundle.putString("app_inactive", "" + SessionPrefs.isVerificationShown());
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("app_background", bundle);
                }

                if (!CommonUtils.isAppInForeground(MyApplication.getInstance())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("context", "myapplication.getcontext()");
                    bundle.putString("app_inactive", "" + SessionPrefs.isVerificationShown());
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("app_background", bundle);

                }

                // No stored user yet: post the generic matching-profiles prompt and re-arm the
                // alarm; this is the only path in the task that schedules another run, so once a
                // user object exists no further alarm is set here.
                if (DBHelper.getUserObject() == null) {

                    showNotification(getString(R.string.view_matching_profiles));

                    scheduleReminder();

                } else {

                    // The branches test profile fields in a fixed order (profile_created_for, then
                    // residing place, then cover photo) and the first null one picks the reminder,
                    // so a later step is never prompted while an earlier one is missing.
                    if (DBHelper.getUserObject().getProfile_created_for() == null) {

                        if (!CommonUtils.isAppInForeground(MyApplication.getInstance())) {
                            if (SessionPrefs.isVerificationShown()) {
                                showNotification(getString(R.string.just_a_few_step));
                            }
                        }
                    } else if (DBHelper.getUserObject().getResiding_place() == null) {
                        if (SessionPrefs.isVerificationShown()) {
                            if (!CommonUtils.isAppInForeground(MyApplication.getInstance())) {
                                // An is_candidate value of "1" gets the generic message; any other
                                // value falls back to the candidate's filled data and prompts only
                                // when that record exists and still lacks a residing place. A null
                                // is_candidate throws here, and the outer catch records it with no
                                // notification.
                                if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                                    showNotification(getString(R.string.just_a_few_step));

                                } else {
                                    if (DBHelper.getCandidateFilledData() != null && DBHelper.getCandidateFilledData().getResiding_place() == null) {
                                        notifyStartViewing();
                                    }
                                }
                            }
                        }

                    } else if (DBHelper.getUserObject().getCover_photo() == null) {

                        // The package name gates this step: if the lookup throws
                        // NameNotFoundException, packageName stays empty, contains() is false and
                        // no reminder is posted.
                        PackageManager manager = MyApplication.getInstance().getPackageManager();
                        //GET VERSION CODE AND PACKAGE NAME
                        PackageInfo info = null;
                        int versionCode;
                        String packageName = "";
                        try {
                            info = manager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);

                            versionCode = info.versionCode;
                            packageName = info.packageName;
                        } catch (PackageManager.NameNotFoundException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // Only builds whose package name contains com.valmelor.matrimony reach the
                        // cover-photo reminder.
                        if (packageName.contains("com.valmelor.matrimony")) {
                            if (!CommonUtils.isAppInForeground(MyApplication.getInstance())) {
                                if (SessionPrefs.isVerificationShown()) {

                                    // A saved page status containing explore sends candidates to
                                    // the explore target (SplashActivity) and gives non-candidates
                                    // nothing; any other page status sends candidates to the
                                    // profile-picture screen.
                                    if (SessionPrefs.getPageStatus().contains("explore") || SessionPrefs.getPageStatus().contains("explore_status_screen")) {

                                        if (DBHelper.getUserObject().getIs_candidate().equals("1")) {
                                            showNotificationForScreen(getString(R.string.start_contacting_profiles), "explore");
                                        }

                                    } else {
                                        if (DBHelper.getUserObject().getIs_candidate().equals("1")) {
                                            showNotificationForScreen(getString(R.string.start_contacting_profiles), "profile_pic");
                                        } else if (DBHelper.getCandidateFilledData() != null && DBHelper.getCandidateFilledData().getCover_photo() == null) {

                                            // Non-candidates are prompted only when the filled
                                            // candidate data exists without a cover photo; the
                                            // text names the relation and a possessive pronoun.
                                            String pronoun = "";

                                            String relation;
                                            if (DBHelper.getCandidateFilledData() != null) {
                                                // A non-zero gender picks his for 1 and her for 2,
                                                // leaving the pronoun empty for any other value;
                                                // gender 0 derives the pronoun from the relation
                                                // instead.
                                                if (DBHelper.getCandidateFilledData().getGender() != 0) {
                                                    relation = CommonUtils.getRelationFromCode(DBHelper.getUserObject().getProfile_created_for());
                                                    switch (DBHelper.getCandidateFilledData().getGender()) {
                                                        case 1:
                                                            pronoun = "his";
                                                            break;
                                                        case 2:
                                                            pronoun = "her";
                                                            break;
                                                    }
                                                } else {
                                                    relation = CommonUtils.getRelationFromCode(DBHelper.getUserObject().getProfile_created_for());
                                                    pronoun = CommonUtils.getPossessivePronoun(relation);
                                                }
                                            } else {
                                                relation = CommonUtils.getRelationFromCode(DBHelper.getUserObject().getProfile_created_for());
                                                pronoun = CommonUtils.getPossessivePronoun(relation);
                                            }
                                            // For example, if getRelationFromCode returns "Son"
                                            // and gender is 1, the text reads " Start viewing
                                            // matches for your son. Complete his profile details
                                            // now."; a null relation throws at toLowerCase and is
                                            // caught below.
                                            showNotificationForScreen(" Start viewing matches for your " + relation.toLowerCase() + ". Complete " + pronoun + " profile details now.", "profile_pic");
                                        }
                                    }

                                }
                            }
                        }

                    }

                }
            } catch (Exception e) {
                // Any exception in the checks, including a null from the stored objects, is
                // recorded to Crashlytics and the rest of the run, notification and rescheduling
                // included, is skipped.
                FirebaseCrashlytics.getInstance().recordException(e);
            }


            return null;
        }

        /**
         * Applies the same relation and pronoun rules as the cover-photo branch, but posts through
         * showNotification, so a tap opens SplashActivity, and the text uses a lowercase complete.
         * Its one caller invokes it only after finding the filled candidate data non-null.
         */
        private void notifyStartViewing() {
            String pronoun = "";

            String relation;
            if (DBHelper.getCandidateFilledData() != null) {
                if (DBHelper.getCandidateFilledData().getGender() != 0) {
                    relation = CommonUtils.getRelationFromCode(DBHelper.getUserObject().getProfile_created_for());
                    switch (DBHelper.getCandidateFilledData().getGender()) {
                        case 1:
                            pronoun = "his";
                            break;
                        case 2:
                            pronoun = "her";
                            break;
                    }
                } else {
                    relation = CommonUtils.getRelationFromCode(DBHelper.getUserObject().getProfile_created_for());
                    pronoun = CommonUtils.getPossessivePronoun(relation);
                }
            } else {
                relation = CommonUtils.getRelationFromCode(DBHelper.getUserObject().getProfile_created_for());
                pronoun = CommonUtils.getPossessivePronoun(relation);
            }
            showNotification(" Start viewing matches for your " + relation.toLowerCase() + ". complete " + pronoun + " profile details now.");
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }

        // The first reminder comes after 45 minutes, later ones after 12 hours.
        private void scheduleReminder() {

            // Only a count of exactly 1 gets the 45-minute delay (45 * 60000 = 2,700,000 ms) under
            // request code 1; any other value, including 0, takes the 12-hour path. Either way the
            // count is then incremented, so a run at count 1 leaves 2 and the next reminder uses
            // 12 hours.
            if (SessionPrefs.getUpdateCount() == 1) {
                AlarmManager alarmManager = (AlarmManager) MyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);

                Intent myIntent = new Intent(MyApplication.getInstance(), InAppNotificationService.class);
                PendingIntent pendingIntent = PendingIntent.getService(MyApplication.getInstance(), 1, myIntent, 0);

                // cancel matches only a PendingIntent with the same request code and an equal
                // intent; set() then arms it with ELAPSED_REALTIME_WAKEUP, which counts time since
                // boot including sleep and wakes the device when due.
                alarmManager.cancel(pendingIntent);

                Log.e("alarm count is", "" + SessionPrefs.getUpdateCount());

                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() +
                                45 * 60000, pendingIntent);

                SessionPrefs.setUpdateCount(SessionPrefs.getUpdateCount() + 1);

            } else {

                AlarmManager alarmManager = (AlarmManager) MyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);

                Intent myIntent = new Intent(MyApplication.getInstance(), InAppNotificationService.class);
                // Here the request code is the current count, so each run builds a PendingIntent
                // distinct from earlier runs' ones and the cancel below matches only one made with
                // this same count. Example: count 2 arms code 2 at now + 43,200,000 ms (12 * 60 *
                // 60000) and leaves the count at 3.
                PendingIntent pendingIntent = PendingIntent.getService(MyApplication.getInstance(), SessionPrefs.getUpdateCount(), myIntent, 0);

                alarmManager.cancel(pendingIntent);

                alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() +
                                12 * 60 * 60000, pendingIntent);

                SessionPrefs.setUpdateCount(SessionPrefs.getUpdateCount() + 1);
            }
        }

    }

    /**
     * Posts message as a reminder that opens SplashActivity, with the app name as title and the
     * full text expandable through BigTextStyle.
     */
    private void showNotification(String message) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;
        // Below API 26 there are no channels and the builder's channel id is ignored; from 26 on,
        // the channel must exist before posting or the notification is not shown, hence the
        // creation check in the else branch.
        if (Build.VERSION.SDK_INT < 26) {

            mBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("ref", "inAppNotification");
            // CLEAR_TOP with SINGLE_TOP reuses an existing SplashActivity instead of stacking a
            // new one and finishes any activities above it. Request code 0 with no flags means an
            // existing matching PendingIntent is reused as it stands, since extras are not part of
            // the match.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setSmallIcon(R.drawable.notification_small_icon);
            mBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            mBuilder.setStyle(bigText);
            // -1 is DEFAULT_ALL, turning on the default sound, vibration and lights; the vibrate
            // pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait.
            mBuilder.setDefaults(-1);
            mBuilder.setAutoCancel(true);
            mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setTicker(message);
            mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        } else {

            // The channel is created only once; later calls find it and keep its original
            // settings, because recreating a channel cannot change its importance or vibration.
            if (notificationManager.getNotificationChannel("my_package_channel_1") == null) {

                NotificationChannel mCHannel = new NotificationChannel("my_package_channel_1", "my_package_channel", NotificationManager.IMPORTANCE_HIGH);

                mCHannel.setDescription("my_package_first_channel");
                mCHannel.enableVibration(true);
                mCHannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationManager.createNotificationChannel(mCHannel);
            }
            mBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");
            Intent intent = new Intent(getApplicationContext(), SplashActivity.class);

            intent.putExtra("ref", "inAppNotification");

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setSmallIcon(R.drawable.notification_small_icon);
            mBuilder.setContentText(message);
            mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            mBuilder.setDefaults(-1);
            mBuilder.setAutoCancel(true);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            mBuilder.setStyle(bigText);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setTicker(message);
            mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        }
        // The fixed id 1002, shared with showNotificationForScreen, means each reminder replaces
        // any earlier one still shown.
        notificationManager.notify(1002, mBuilder.build());
    }

    /**
     * Posts a reminder whose tap target depends on screen: "explore" (case ignored) opens
     * SplashActivity, as showNotification does, and any other value opens
     * RegistrationAddProfilePicActivity.
     */
    private void showNotificationForScreen(String message, String screen) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent intent;
        if (screen.equalsIgnoreCase("explore")) {
            intent = new Intent(this, SplashActivity.class);
        } else {
            intent = new Intent(this, RegistrationAddProfilePicActivity.class);
        }
        NotificationManager notificationManager1 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            if (notificationManager1.getNotificationChannel("my_package_channel_1") == null) {

                NotificationChannel mCHannel = new NotificationChannel("my_package_channel_1", "my_package_channel", NotificationManager.IMPORTANCE_HIGH);

                mCHannel.setDescription("my_package_first_channel");
                mCHannel.enableVibration(true);
                mCHannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationManager1.createNotificationChannel(mCHannel);
            }
            mBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");

            // Both targets get the same ref extra and launch flags; because explore and other
            // screens name different activities, their PendingIntents do not match each other
            // despite both using request code 0.
            intent.putExtra("ref", "inAppNotification");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setSmallIcon(R.drawable.notification_small_icon);
            mBuilder.setContentText(message);
            mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            mBuilder.setDefaults(-1);
            mBuilder.setAutoCancel(true);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            mBuilder.setStyle(bigText);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setTicker(message);
            mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {

            mBuilder = new NotificationCompat.Builder(this, "my_package_channel_1");

            intent.putExtra("ref", "inAppNotification");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            mBuilder.setContentTitle(getString(R.string.app_name));
            mBuilder.setSmallIcon(R.drawable.notification_small_icon);
            mBuilder.setContentText(message);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(message);
            mBuilder.setStyle(bigText);
            mBuilder.setDefaults(-1);
            mBuilder.setAutoCancel(true);
            mBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setTicker(message);
            mBuilder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Priority 1 is PRIORITY_HIGH, which on pre-26 devices takes the role that the
            // channel's IMPORTANCE_HIGH plays later, allowing a heads-up display.
            mBuilder.setPriority(1);
        }
        notificationManager1.notify(1002, mBuilder.build());
    }
}
