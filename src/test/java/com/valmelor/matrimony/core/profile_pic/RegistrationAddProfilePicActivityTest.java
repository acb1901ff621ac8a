package com.valmelor.matrimony.core.profile_pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.ShadowGalleryMedia;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class RegistrationAddProfilePicActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowGalleryMedia.class)
    public void aGalleryPhotoWithAFaceGoesToTheCropScreenAndABlankOneShowsTheProfilePhotoAlert() throws Exception {
        RegistrationAddProfilePicActivity screen = open();

        Dialog sources = ShadowDialog.getLatestDialog();
        sources.findViewById(R.id.galleryRL).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.WHITE);
        new Canvas(face).drawCircle(20, 20, 10, new Paint());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked(screen, face, 6)));
        assertTrue(Waits.until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddProfileCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(103, crop.requestCode);

        Bitmap blank = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked(screen, blank, 7)));
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != sources
                && ShadowDialog.getLatestDialog().findViewById(R.id.okBT) != null));
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
    }

    /** The photo as the gallery hands it over: a content URI the screen's resolver opens. */
    private static Uri picked(RegistrationAddProfilePicActivity screen, Bitmap photo, int id) {
        Uri uri = Uri.parse("content://media/external/images/media/" + id);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    @Test
    public void aCameraPhotoInWhichNoFaceIsFoundShowsTheProfilePhotoAlertToo() throws Exception {
        // As on a device, the public Pictures folder is in external storage (the host's part).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        RegistrationAddProfilePicActivity screen = open();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Dialog sources = ShadowDialog.getLatestDialog();
        sources.findViewById(R.id.cameraRL).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());

        assertTrue(shot.intent.hasExtra(MediaStore.EXTRA_OUTPUT));
        try (OutputStream out = new FileOutputStream(screen.currentPath)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);

        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != sources
                && ShadowDialog.getLatestDialog().findViewById(R.id.okBT) != null));
    }

    @Test
    public void facebookWithNoSignInClosesTheChoiceAndOpensNoGallery() throws Exception {
        RegistrationAddProfilePicActivity screen = open();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog sources = ShadowDialog.getLatestDialog();

        sources.findViewById(R.id.facebookRL).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(sources.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aProfilePhotoSetFromTheGalleryPageGoesToTheCropScreen() {
        // The intent WebViewFragment builds for set_profile_photo: no photo of its own, a page type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegistrationAddProfilePicActivity.class)
                .putExtra("image_path", "").putExtra("imageId", "7").putExtra("page_type", "gallery")
                .putExtra("isProfile", "1").putExtra("photo_path", "http://127.0.0.1/photos/p-1");
        RegistrationAddProfilePicActivity screen = Robolectric.buildActivity(RegistrationAddProfilePicActivity.class, intent).setup().get();

        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddProfileCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(103, crop.requestCode);
        assertEquals("gallery", crop.intent.getStringExtra("page_type"));
        assertEquals("7", crop.intent.getStringExtra("imageId"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static RegistrationAddProfilePicActivity open() {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("p-1");
        user.setUser_rid("pr-1");
        user.save();
        return Robolectric.buildActivity(RegistrationAddProfilePicActivity.class).setup().get();
    }
}
