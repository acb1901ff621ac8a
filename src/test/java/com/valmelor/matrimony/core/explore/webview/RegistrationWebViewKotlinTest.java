package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.SessionPrefs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.content.Intent;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchWithGifActivity;
import com.valmelor.matrimony.server.AccountEndpoints;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.ChatEndpoints;
import com.valmelor.matrimony.server.HomeEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class RegistrationWebViewKotlinTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void theRegistrationPageIsPostedTheSavedUserAndShown() throws Exception {
        ApiServer server = ApiServer.start();
        server.addUser("r-1", "rr-1");
        ChatEndpoints.describeUser(server, "r-1", "Rita", "2");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("r-1");
        user.setUser_rid("rr-1");
        user.save();
        // The registration address the server's login reply gives.
        String url = System.getProperty(ApiClient.BASE_URL_PROPERTY) + "register_profile/registration";
        SessionPrefs.setSearchFlag(url);

        RegistrationWebViewKotlin screen = Robolectric.buildActivity(RegistrationWebViewKotlin.class).setup().get();

        ShadowWebView page = shadowOf((WebView) screen.findViewById(R.id.mWebView1));
        assertTrue(Waits.until(() -> page.getLastLoadDataWithBaseURL() != null));
        assertEquals(url, page.getLastLoadDataWithBaseURL().baseUrl);
        assertEquals("<html><body><h1>/register_profile/registration</h1><p>Rita</p></body></html>", page.getLastLoadDataWithBaseURL().data);
    }

    /** The registration screen for a user the server stand-in knows, and the bridge its page talks to. */
    private static WebViewFragment2.ExploreViewModelHolder page(String id, RegistrationWebViewKotlin[] screen) throws Exception {
        ApiServer.start().addUser(id, id + "-r");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id(id);
        user.setUser_rid(id + "-r");
        user.save();
        screen[0] = Robolectric.buildActivity(RegistrationWebViewKotlin.class).setup().get();
        ShadowWebView host = shadowOf((WebView) screen[0].findViewById(R.id.mWebView1));
        return (WebViewFragment2.ExploreViewModelHolder) host.getJavascriptInterface("Android");
    }

    /**
     * The page's photo button, pressed for the saved user as his own candidate (F). A user on the
     * photo step has given a gender, which the upload sends.
     */
    private static void askForAPhoto(WebViewFragment2.ExploreViewModelHolder page, String id) {
        User user = DBHelper.getUserObject();
        user.setGender("2");
        user.update();
        page.jsHandler("{\"function\":{\"name\":\"show_options_upload_photo\"},"
                + "\"data\":{\"candidate_id\":\"" + id + "\",\"candidate_rid\":\"" + id + "-r\",\"candidate_gender\":\"F\"}}");
    }

    /**
     * The camera, picked from the open photo-source dialog, takes the photo: it is written where
     * the camera intent asks, and the camera's result comes back to the screen.
     */
    private static void takeWithTheCamera(RegistrationWebViewKotlin screen, Bitmap shot) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // As on a device, the public Pictures folder lies in external storage (the provider's root).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        ShadowDialog.getLatestDialog().findViewById(R.id.cameraRL).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        String name = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        try (OutputStream photo = new FileOutputStream(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name))) {
            shot.compress(Bitmap.CompressFormat.JPEG, 100, photo);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void thePagesPhotoButtonOffersTheSourcesAndAPhotoPickedFromTheGalleryIsUploaded() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        askForAPhoto(page("rp-1", screen), "rp-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Dialog sources = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sources.findViewById(R.id.cameraRL).getVisibility());
        sources.findViewById(R.id.galleryRL).performClick();

        assertFalse(sources.isShowing());
        Intent picker = shadowOf(screen[0]).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        shadowOf(screen[0].getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen[0]).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        // The upload's dialog closes on the server's reply, and the server serves the photo it kept for the candidate.
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn) != null && !ShadowDialog.getLatestDialog().isShowing()));
        byte[] served = new URL(System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/rp-1").openStream().readAllBytes();
        Bitmap photo = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(12, photo.getWidth());
        assertEquals(9, photo.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraPhotoWithAFaceOfTheCandidatesGenderClosesTheLoadingDialogAndReloadsThePage() throws Exception {
        ApiServer.start();
        SessionPrefs.setSearchFlag(System.getProperty(ApiClient.BASE_URL_PROPERTY) + "register_profile/registration");
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        WebViewFragment2.ExploreViewModelHolder page = page("rp-9", screen);
        ShadowWebView host = shadowOf((WebView) screen[0].findViewById(R.id.mWebView1));
        assertTrue(Waits.until(() -> host.getLastLoadDataWithBaseURL() != null));
        ShadowWebView.LoadDataWithBaseURL first = host.getLastLoadDataWithBaseURL();
        askForAPhoto(page, "rp-9");
        Bitmap face = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.WHITE);
        new Canvas(face).drawCircle(30, 40, 20, new Paint());

        takeWithTheCamera(screen[0], face);

        assertTrue(Waits.until(() -> host.getLastLoadDataWithBaseURL() != first));
        Dialog loading = ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.findViewById(R.id.progressLoadingText) != null).findFirst().get();
        assertFalse(loading.isShowing());
    }

    @Test
    public void leavingThePageSwitchesToTheUsersFirstCandidateAndOpensHome() throws Exception {
        HomeEndpoints.addRole("rp-2", "rc-2", "rc-2-r", "Anna", "3");
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        page("rp-2", screen).jsHandler("{\"function\":{\"name\":\"screen_goback\"}}");

        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(screen[0]).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(screen[0].isFinishing());
        assertEquals("rc-2", DBHelper.getUserObject().getCandidate_id());
        assertEquals("Anna", DBHelper.getUserObject().getDefaultCandidateName());
        assertEquals("explore_status_screen", SessionPrefs.getPageStatus());
    }

    @Test
    public void aUserWhoAdvisesNoOneGoesHomeAsHimself() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        page("rp-6", screen).jsHandler("{\"function\":{\"name\":\"screen_goback\"}}");

        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(screen[0]).getNextStartedActivity()) != null));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(null, DBHelper.getUserObject().getCandidate_id());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsClosesTheScreenWithoutGoingHome() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        WebViewFragment2.ExploreViewModelHolder page = page("rp-7", screen);
        User stale = DBHelper.getUserObject();
        stale.setUser_rid("stale");
        stale.update();
        page.jsHandler("{\"function\":{\"name\":\"screen_goback\"}}");

        assertTrue(Waits.until(() -> screen[0].isFinishing()));
        assertEquals(null, shadowOf(screen[0]).getNextStartedActivity());
    }

    @Test
    public void aMarriageThePageReportsFixedReachesTheServerAndOpensFoundMyMatch() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        page("rp-3", screen).jsHandler("{\"function\":{\"name\":\"marriage_fixed\"}}");

        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(screen[0]).getNextStartedActivity()) != null));
        assertEquals(FoundMyMatchWithGifActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1", AccountEndpoints.user(ApiServer.start(), "rp-3").get("marriage_fixed"));
    }

    @Test
    public void thePagesTitleShowsInTheToolbar() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        page("rp-4", screen).jsHandler("{\"function\":{\"name\":\"fill_navigation_bar\"},\"data\":{\"title\":\"About you\"}}");
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("About you", screen[0].<TextView>findViewById(R.id.tool_bar_centre_text).getText().toString());
    }

    @Test
    public void aProofPickedFromTheGalleryIsHandedToThePagesCallback() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        page("rp-5", screen).jsHandler("{\"function\":{\"name\":\"select_upload_img\"},\"data\":{\"section\":\"horoscope\","
                + "\"callback_fn_nm\":\"setProof\",\"candidate_id\":\"rp-5\",\"candidate_rid\":\"rp-5-r\",\"user_relation\":\"self\"}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryRL).performClick();
        Uri picked = Uri.parse("content://media/external/images/media/5");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        shadowOf(screen[0].getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));

        shadowOf(screen[0]).receiveResult(shadowOf(screen[0]).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));

        ShadowWebView host = shadowOf((WebView) screen[0].findViewById(R.id.mWebView1));
        assertTrue(Waits.until(() -> String.valueOf(host.getLastLoadedUrl()).startsWith("javascript:setProof('horoscope','")));
    }

    @Test
    public void aProofTakenWithTheCameraIsHandedToThePagesCallback() throws Exception {
        RegistrationWebViewKotlin[] screen = new RegistrationWebViewKotlin[1];
        page("rp-8", screen).jsHandler("{\"function\":{\"name\":\"select_upload_img\"},\"data\":{\"section\":\"credentials\","
                + "\"callback_fn_nm\":\"setProof\",\"candidate_id\":\"rp-8\",\"candidate_rid\":\"rp-8-r\",\"user_relation\":\"self\"}}");
        takeWithTheCamera(screen[0], Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888));

        ShadowWebView host = shadowOf((WebView) screen[0].findViewById(R.id.mWebView1));
        assertTrue(Waits.until(() -> String.valueOf(host.getLastLoadedUrl()).startsWith("javascript:setProof('credentials','")));
    }
}
