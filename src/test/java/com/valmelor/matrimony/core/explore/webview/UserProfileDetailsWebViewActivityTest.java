package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.webkit.WebView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UserProfileDetailsWebViewActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    /**
     * The profile page a notification opens asks for a photo; the gallery, picked once the storage
     * permission is granted, hands one with a face back to the activity, which uploads it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPickedFromTheGalleryOnTheProfilePageIsUploadedAndOpensTheProfilePhotoStep() throws Exception {
        User user = SavedCandidate.saved("up-1");
        user.setGender("2");
        user.save();
        RoleObj role = new RoleObj();
        role.setCandidate_id("up-1");
        role.setCandidate_rid("up-1-r");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserProfileDetailsWebViewActivity.class)
                .putExtra("roleObject", role).putExtra("pageUrl", "https://www.portal.example/account/view_user_full_profile/up-1?#preference");
        UserProfileDetailsWebViewActivity screen = Robolectric.buildActivity(UserProfileDetailsWebViewActivity.class, open).setup().get();
        ShadowWebView host = shadowOf((WebView) screen.findViewById(R.id.mWebView1));
        assertTrue(Waits.until(() -> host.getLastLoadDataWithBaseURL() != null));

        ((WebViewFragment2.ExploreViewModelHolder) host.getJavascriptInterface("Android")).jsHandler("{\"function\":{\"name\":\"show_options_upload_photo\"},"
                + "\"data\":{\"candidate_id\":\"up-1\",\"candidate_rid\":\"up-1-r\",\"candidate_gender\":\"2\"}}");
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryRL).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(PermissionUtils.PERMISSION_REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/13");
        Bitmap face = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.WHITE);
        new Canvas(face).drawCircle(30, 40, 20, new Paint());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));

        assertTrue(Waits.until(() -> shadowOf(screen).peekNextStartedActivity() != null && shadowOf(screen).peekNextStartedActivity().getComponent() != null));
        assertEquals(RegistrationAddProfilePicActivity.class.getName(), shadowOf(screen).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/up-1", SessionPrefs.getPhotoPath());
    }
}
