/*
 * Static helpers used across the app. They map between relation names, numeric relation codes and
 * pronouns, tint and animate progress bars, build strings, post snackbars and dialogs on the UI
 * thread, and log analytics events. Several helpers read or change the stored user through
 * DBHelper: getNextOnboardingScreen picks a screen from the user's role flags and a list of detail
 * keys, switchRole copies a RoleObj into the stored user and marks the matching role entry
 * selected, and logoutAndShowSessionExpired clears stored tables and preferences before showing a
 * dialog. The other methods do not depend on each other.
 */
package com.valmelor.matrimony.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.splash.StringContentObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.widgets.AlertDialogHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtils {
    /**
     * One SymbolInputFilter instance, shared by every field that applies this filter.
     */
    public static InputFilter textInputFilter = new SymbolInputFilter();
    private static List<String> pendingItems = new ArrayList<>();
    static Snackbar snackbar;

    /**
     * Returns "his" for Son or Brother, "her" for Daughter or Sister, "the" for Relative or
     * Friend, and "" for anything else, including Father, Mother and Spouse. Matching is
     * case-sensitive, and a null relation throws NullPointerException from the string switch.
     */
    public static String getPossessivePronoun(String relation) {
        String value;
        switch (relation) {
            case "Son":
            case "Brother":
                value = "his";
                break;
            case "Daughter":
            case "Sister":
                value = "her";
                break;
            case "Relative":
            case "Friend":
                value = "the";
                break;
            default:
                value = "";
                break;
        }

        return value;
    }

    /**
     * Maps codes "2" to "10" onto relation names. There is no case for "1", so that code and any
     * unknown code give "". A null code throws NullPointerException.
     */
    public static String getRelationFromCode(String relationCode) {
        String relation = "";
        switch (relationCode) {
            case "2":
                relation = "Father";
                break;
            case "3":
                relation = "Mother";
                break;
            case "4":
                relation = "Son";
                break;
            case "5":
                relation = "Daughter";
                break;
            case "6":
                relation = "Brother";
                break;
            case "7":
                relation = "Sister";
                break;
            case "8":
                relation = "Spouse";
                break;
            case "9":
                relation = "Relative";
                break;
            case "10":
                relation = "Friend";
                break;
        }

        return relation;
    }

    /**
     * Inverse of getRelationFromCode, so names round-trip, for example "Spouse" gives "8" and "8"
     * gives "Spouse". Unknown or differently cased names give "".
     */
    public static String getRelationCode(String relation) {
        String relationCode = "";
        switch (relation) {
            case "Father":
                relationCode = "2";
                break;
            case "Mother":
                relationCode = "3";
                break;
            case "Son":
                relationCode = "4";
                break;
            case "Daughter":
                relationCode = "5";
                break;
            case "Brother":
                relationCode = "6";
                break;
            case "Sister":
                relationCode = "7";
                break;
            case "Spouse":
                relationCode = "8";
                break;
            case "Relative":
                relationCode = "9";
                break;
            case "Friend":
                relationCode = "10";
                break;

        }

        return relationCode;
    }

    /**
     * Colours the indeterminate drawable with R.color.text_color using SRC_IN, which keeps the
     * drawable's shape and replaces its colour. A null bar is ignored.
     */
    public static void tintProgressTextColor(Context context, ProgressBar ProgressBar, int titleColor) {

        if (ProgressBar != null) {
            ProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.text_color), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same as tintProgressTextColor, but uses R.color.colorPrimary.
     */
    public static void tintProgressPrimaryColor(Context context, ProgressBar ProgressBar, int titleColor) {

        if (ProgressBar != null) {
            ProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same as tintProgressTextColor, but uses R.color.hint_view_color_pink.
     */
    public static void tintProgressAccent(Context context, ProgressBar ProgressBar, int titleColor) {

        if (ProgressBar != null) {
            ProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.hint_view_color_pink), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Same as tintProgressTextColor, but uses R.color.hint_view_color_pink_alpha.
     */
    public static void tintProgressPinkAlpha(Context context, ProgressBar ProgressBar, int titleColor) {

        if (ProgressBar != null) {
            ProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.hint_view_color_pink_alpha), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Plain concatenation, so a null argument appears as the text "null": ("a", null, "c") gives
     * "a,null,c".
     */
    public static String joinThreeWithCommas(String s1, String s2, String s3) {
        String joinedValue;
        joinedValue = s1 + "," + s2 + "," + s3;
        return joinedValue;
    }

    /**
     * Same joining rule as joinThreeWithCommas, with four parts.
     */
    public static String joinFourWithCommas(String s1, String s2, String s3, String s4) {
        String joinedValue;
        joinedValue = s1 + "," + s2 + "," + s3 + "," + s4;
        return joinedValue;
    }

    /**
     * Prefers a value stored by DBHelper under the same resource id and falls back to the bundled
     * string resource when there is no stored value or it is empty. With a null context and no
     * stored value, the result is "".
     */
    public static String getLocalizedString(Context context,int languageResId) {
        StringContentObject object = DBHelper.getStringContents(languageResId);
        String name = "";
        if(object != null && object.getValue() != null){
            name = object.getValue();
        }

        if(context != null && name.isEmpty()){
            name = context.getString(languageResId);
        }

        return name;
    }


    /**
     * Encodes one value of a form body (application/x-www-form-urlencoded): a space becomes "+",
     * and "&", "=" and "+" are escaped, so a name cannot split or alter the body.
     */
    public static String encodeFormValue(Object value) {
        try {
            // String.valueOf turns a null value into "null", so null is sent as that four-letter
            // text.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If the charset lookup fails, the text is returned without encoding.
            return String.valueOf(value);
        }
    }

    /**
     * A network that is still connecting counts as available, not only a connected one. Returns
     * false when there is no active network.
     */
    public static Boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    /**
     * Posts a NoInternetSnackbar to the activity's UI thread, so callers on background threads can
     * use it. A null activity is ignored.
     */
    public static void runOnUiThreadSafely(Activity activity) {
        if (activity != null) {
            activity.runOnUiThread(new NoInternetSnackbar(activity));
        }
    }
    /**
     * Same as runOnUiThreadSafely, but shows the given message through MessageSnackbar.
     */
    public static void showMessageOnUi(Activity activity,String message) {
        if (activity != null) {
            activity.runOnUiThread(new MessageSnackbar(activity, message));
        }
    }

    /**
     * Checks every entry without stopping at the first match and skips null entries. A null list
     * throws NullPointerException at size().
     */
    public static boolean containsIgnoreCase(String str, List<String> pendingDetailsList) {
        boolean containsString = false;

        for (int i = 0; i < pendingDetailsList.size(); i++) {
            if (pendingDetailsList.get(i) != null) {
                if (pendingDetailsList.get(i).equalsIgnoreCase(str)) {
                    containsString = true;
                }
            }
        }

        return containsString;
    }

    public static String toJson(List<?> list) {
        // Builds a new Gson instance on each call.
        return new Gson().toJson(list);
    }

    /**
     * Appends a comma after every item and then cuts the last one: [a, b] builds "a,b," and
     * returns "a,b". An empty list gives "". Null items appear as "null".
     */
    public static String joinList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            sb.append(item).append(",");
        }
        return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";

    }

    // Picks the onboarding screen to open from the detail keys present in the list.
    public static String getNextOnboardingScreen(List<String> pendingDetailsList) {
        String route = "";
        // The checks run in a fixed order, and the first one that fails decides the screen. For
        // example, a list holding mobile_number and user_name but not profile_created_for gives
        // user_role_screen.
        if (containsIgnoreCase("mobile_number", pendingDetailsList)) {
            if (containsIgnoreCase("user_name", pendingDetailsList)) {
                if (containsIgnoreCase("profile_created_for", pendingDetailsList)) {
                    // The role flags come from the stored user. Adviser and candidate both "1", or
                    // adviser "0" with candidate "1", take the same candidate path. Adviser "1"
                    // with candidate "0" goes straight to the photo and explore checks. Any other
                    // combination ends at user_role_screen.
                    if (DBHelper.getUserObject().getIs_adviser()
                            .equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                        // Candidate path: a missing marital_status, thumbs or date_of_birth key
                        // routes to that detail's screen, checked in that order.
                        if (!containsIgnoreCase("marital_status", pendingDetailsList)) {
                            route = "marital_status_screen";
                        } else {
                            if (!containsIgnoreCase("thumbs", pendingDetailsList)) {
                                route = "profile_status_screen";
                            } else {
                                if (!containsIgnoreCase("date_of_birth", pendingDetailsList)) {
                                    route = "age_status_screen";
                                } else {
                                    // Next, religion, education_level and residing_state must each
                                    // be present, and the first missing one picks its screen. For
                                    // example, religion and education_level present without
                                    // residing_state gives location_status_screen.
                                    if (containsIgnoreCase("religion", pendingDetailsList)) {
                                        if (containsIgnoreCase("education_level", pendingDetailsList)) {
                                            if (containsIgnoreCase("residing_state", pendingDetailsList)) {
                                                // explore_status_screen needs both the
                                                // suggestion_list and Explore keys. If either is
                                                // missing, the route is connection_status_screen.
                                                if (containsIgnoreCase("suggestion_list", pendingDetailsList)
                                                        && containsIgnoreCase("Explore", pendingDetailsList)) {
                                                    route = "explore_status_screen";
                                                } else {
                                                    route = "connection_status_screen";
                                                }

                                            } else {
                                                route = "location_status_screen";
                                            }

                                        }else {
                                            route = "education_status_screen";
                                        }
                                    }else {
                                        route = "religion_status_screen";
                                    }
                                }
                            }
                        }
                    } else if (DBHelper.getUserObject().getIs_adviser()
                            .equalsIgnoreCase("0") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                        // Same sequence of checks as the adviser-and-candidate branch above.
                        if (!containsIgnoreCase("marital_status", pendingDetailsList)) {
                            route = "marital_status_screen";
                        } else {
                            if (!containsIgnoreCase("thumbs", pendingDetailsList)) {
                                route = "profile_status_screen";
                            } else {
                                if (!containsIgnoreCase("date_of_birth", pendingDetailsList)) {
                                    route = "age_status_screen";
                                } else {
                                    if (containsIgnoreCase("religion", pendingDetailsList)) {
                                        if (containsIgnoreCase("education_level", pendingDetailsList)) {
                                            if (containsIgnoreCase("residing_state", pendingDetailsList)) {
                                                if (containsIgnoreCase("suggestion_list", pendingDetailsList)
                                                        && containsIgnoreCase("Explore", pendingDetailsList)) {
                                                    route = "explore_status_screen";
                                                } else {
                                                    route = "connection_status_screen";
                                                }

                                            } else {
                                                route = "location_status_screen";
                                            }

                                        } else {
                                            route = "education_status_screen";
                                        }
                                    }else {
                                        route = "religion_status_screen";
                                    }
                                }
                            }
                        }
                    } else if (DBHelper.getUserObject().getIs_adviser()
                            .equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
                        // Adviser-only path: there are no marital, age, religion, education or
                        // location checks.
                        if (!containsIgnoreCase("thumbs", pendingDetailsList)) {
                            route = "profile_status_screen";
                        } else {
                            if (containsIgnoreCase("suggestion_list", pendingDetailsList)
                                    && containsIgnoreCase("Explore", pendingDetailsList)) {
                                route = "explore_status_screen";
                            } else {
                                route = "connection_status_screen";
                            }
                        }
                    } else {
                        route = "user_role_screen";
                    }

                } else {
                    route = "user_role_screen";
                }
            } else {
                route = "user_name_screen";
            }
        } else {
            route = "mobile_number_screen";
        }

        // Every branch assigns a route, so a returned value is never empty.
        return route;


    }

    public static void logFirebaseEvent(String event, String param, String paramValue) {
        Bundle bundle = new Bundle();

        // Spaces in the parameter and event names become underscores, so "Profile View" is logged
        // as "Profile_View". Each call sends exactly one string parameter.
        bundle.putString(param.replace(" ","_"), paramValue);
        FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent(event.replace(" ","_"), bundle);
    }

    public static void logoutAndShowSessionExpired(Activity activity) {
        // All stored tables and the preferences are cleared before the dialog is built, so local
        // data is already gone while the dialog is on screen.
        DBHelper.deleteUserObject();
        DBHelper.deleteChatObjects();
        DBHelper.deleteRoleList();
        DBHelper.deleteContactObjects();
        DBHelper.deleteCallObjects();
        DBHelper.deleteRemovedAdvisers();
        DBHelper.deletewedviserAdviserObjects();
        DBHelper.deleteExploreObjects();
        PreferenceHelper.clearPreferences(activity);
        com.beltabex.mobicomkit.api.account.user.b_2.a(activity).a();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);
        // Not cancellable, so back presses and outside touches do not dismiss it; only the OK
        // button, handled by MobileNumberRedirectListener, closes it.
        builder.setCancelable(false);
        builder.setTitle("Your session has expired");
        builder.setMessage("Please LOGIN to continue");
        builder.setPositiveButton("Ok", new MobileNumberRedirectListener(activity));

        Dialog dl = builder.create();
        // Below API 21, the window background is replaced with a fully transparent colour.
        if (android.os.Build.VERSION.SDK_INT < 21) {
            dl.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dl.show();
    }

    /**
     * Colours the first case-insensitive occurrence of match in src with hint_view_color_pink. For
     * example, "Hello World" with "world" spans indices 6 to 11. If match is absent, indexOf gives
     * -1 and setSpan throws IndexOutOfBoundsException. The text is then returned uncoloured after
     * an analytics event is logged.
     */
    public static SpannableString highlightSubstring(String src, String match) {

        SpannableString spannableString = new SpannableString(src);

        try {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getInstance(), R.color.hint_view_color_pink)),
                    src.toLowerCase().indexOf(match.toLowerCase()),
                    src.toLowerCase().indexOf(match.toLowerCase()) + match.toLowerCase().length(),
                    0);
        } catch (IndexOutOfBoundsException e) {
            Bundle bundle = new Bundle();
            bundle.putString("commonUtills", "boldSpecificText");
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Array_out_of_bound_exception", bundle);
        }

        return spannableString;
    }
    /**
     * Animates the progress property from 0 to value over one second at constant speed, so any
     * current progress restarts from 0.
     */
    public static void animateProgress(ProgressBar progressBar, int value) {
        int animationDuration = 1000; // 1000ms = 1s
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, value);
        animation.setDuration(animationDuration);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    public static Typeface loadOpenSansTypeface(AssetManager assets) {
        // Creates a new Typeface from the asset on every call.
        return Typeface.createFromAsset(assets, "font/open_sans_regular.ttf");
    }

    /**
     * Does nothing when no view has focus, because the focused view's window token is needed to
     * hide the keyboard.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
    /**
     * Scales by the display density and truncates toward zero. For example, 10 dp at density 2.625
     * gives 26.25, returned as 26 px.
     */
    public static int dpToPx(int dp, Context context) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static void showDialog(Activity activity, String title, String message){
        // AlertDialogHelper builds and shows the dialog using the given title and message.
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper(activity, title, message);
        alertDialogHelper.show();
    }

    /**
     * Copies the chosen RoleObj into the stored user and saves it. It then passes role and
     * candidate values to the b_2 instance and marks only the matching role-list entry as
     * selected. If either the user or the object is null, only the chat deletion at the end runs.
     */
    public static void switchRole(String userId, RoleObj object){
        User user = DBHelper.getUserObject();
        if(user != null && object != null) {
            user.setRoleId(userId);
            user.setSwitched_user_id(userId);
            user.setCandidate_id(object.getCandidate_id());
            user.setCandidate_rid(object.getCandidate_rid());
            user.setLast_role_switched_id(userId);
            user.setSwitched_user_local_id(object.getCandidate_id());
            user.setSwitched_user_local_rid(object.getCandidate_rid());
            user.setLast_role_switched_name(object.getCandidate_name());
            user.setCandidate_owner_id(object.getCandidate_owner_id());
            user.setCandidateRelation(object.getCandidateRelation());
            user.setAdviserRelation(object.getAdviserRelation());
            user.setCandidate_gender(object.getGender());
            user.setDefaultCandidateName(object.getCandidate_name());
            user.setCandidateFoundMyMatchStatus(object.getFound_mymatch_status());

            // A missing photo is stored as "" instead of null.
            if(object.getTiny_photo_rounded() != null) {
                user.setTiny_photo_rounded(object.getTiny_photo_rounded());
            }else{
                user.setTiny_photo_rounded("");
            }

            com.beltabex.mobicomkit.api.account.user.b_2 beltabexUserSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(MyApplication.getInstance());
            beltabexUserSettings.Ga(userId);

            if(object.isAdminAccount()){
                user.setIs_candidate_admin(true);
            }else{
                user.setIs_candidate_admin(false);
            }

            // Switching to the user's own id sets myself to true and role "2". Any other id sets
            // myself to false and role "1".
            if(DBHelper.getUserObject().getUser_id().equalsIgnoreCase(userId)) {
                user.setMySelf(true);
                user.setRole("2");
            }else {
                user.setMySelf(false);
                user.setRole("1");
            }
            // Saved before the calls below, which read role and candidate ids back through
            // DBHelper.getUserObject() rather than from user.
            user.update();

            beltabexUserSettings.Ya(DBHelper.getUserObject().getRole());
            beltabexUserSettings.Ua(DBHelper.getUserObject().getCandidate_id());
            beltabexUserSettings.Va(DBHelper.getUserObject().getCandidate_rid());

            // Each role entry is compared by candidate_id with the last_role_switched_id read back
            // from the stored user, which was set to userId above. Only the match is selected, and
            // every entry is saved, so any earlier selection is cleared.
            if(DBHelper.getRoleSwitchList() != null) {
                for (int i = 0; i < DBHelper.getRoleSwitchList().size(); i++) {
                    RoleObj roleObj = (RoleObj) DBHelper.getRoleSwitchList().get(i);

                    if(roleObj.getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getLast_role_switched_id())) {
                        roleObj.setSelected(true);
                        roleObj.update();
                    }else{
                        roleObj.setSelected(false);
                        roleObj.update();
                    }
                }
            }
        }
        // Runs even when user or object is null, so chats are cleared on every call.
        DBHelper.deleteChatObjects();
    }

    /**
     * Posts an ActionSnackbar with the given action, retry text, tag and duration on the UI
     * thread. A null activity is ignored.
     */
    public static void postFragmentAction(FragmentActivity activity, String action, String tryAgain, String snackbarTag, int duration) {
        if (activity != null) {
            activity.runOnUiThread(new ActionSnackbar(activity, action, tryAgain, snackbarTag, duration));
        }
    }

    /**
     * True only when a process whose name equals this package is at foreground importance. A null
     * process list counts as not in the foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects the Date.toString() layout. Names are parsed as English and the output
     * uses the default time zone; unparseable input throws ParseException.
     */
    public static String formatDateString(String publishedAt) throws ParseException {
        SimpleDateFormat oldDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
        Date oldDate = oldDateFormat.parse(publishedAt);

        // The output pattern is year-month-day with 24-hour time, formatted in the default locale
        // and time zone.
        SimpleDateFormat newDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return newDateFormat.format(oldDate);
    }

    /**
     * Uses the smaller of the two ratios, so both sides fit within maxImageSize and the aspect
     * ratio is kept. For example, 1000x500 with a maximum of 250 gives a ratio of 0.25 and a
     * 250x125 result. Smaller images are scaled up the same way.
     */
    public static Bitmap scaleBitmap(Bitmap image, float maxImageSize, boolean filter) {
        float ratio = Math.min((float) maxImageSize / image.getWidth(), (float) maxImageSize / image.getHeight());
        int width = Math.round((float) ratio * image.getWidth());
        int height = Math.round((float) ratio * image.getHeight());
        return Bitmap.createScaledBitmap(image, width, height, filter);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG in the public Pictures directory and returns the
     * file's absolute path. A null bitmap gives "". Each step that finds nothing to work with logs
     * an analytics event carrying the storage state, and caught IO exceptions are recorded to
     * Crashlytics.
     */
    public static String saveBitmapToPictures(Bitmap bitmap) {
        String storageState = Environment.getExternalStorageState();
        FileOutputStream out = null;
        File image = null;

        if(bitmap != null) {
            // createTempFile adds a generated part after this timestamp prefix, so two saves in
            // the same second still get different names.
            String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            try {
                if(storageDir != null) {
                    // create a directory if not exist
                    if (!storageDir.exists()) {
                        // If the directory cannot be made, createTempFile throws IOException,
                        // which is recorded below and leaves image null.
                        storageDir.mkdirs();
                    }
                    image = File.createTempFile(imageFileName, ".jpg", storageDir);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("storage_state", storageState);
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            }catch (IOException e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            try {
                if(image != null) {
                    // Opened only after the file exists. If opening fails, out stays null, and the
                    // compress and close steps below log events instead.
                    out = new FileOutputStream(image);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("storage_state", storageState);
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            } catch (FileNotFoundException fnf) {
                FirebaseCrashlytics.getInstance().recordException(fnf);
            }

            if(out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("storage_state", storageState);
                FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
            }

            try{
                if(out != null) {
                    // Closed after compress so the written bytes are flushed to the file.
                    out.close();
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("storage_state", storageState);
                    FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
                }
            }catch (IOException i){
                FirebaseCrashlytics.getInstance().recordException(i);
            }
        }

        // A null bitmap never sets image, so it takes the event-and-empty-string branch.
        if(image != null) {
            return String.valueOf(image.getAbsolutePath());
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("storage_state", storageState);
            FirebaseAnalytics.getInstance(MyApplication.getInstance()).logEvent("Null_pointer_exception", bundle);
            return "";
        }
    }
}
