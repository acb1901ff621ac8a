package com.valmelor.matrimony.core.profile_pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RegistrationAddProfilePicActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    public void aPhotoPickedFromTheGalleryInWhichNoFaceIsFoundShowsTheProfilePhotoAlert() throws Exception {
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("p-1");
        user.setUser_rid("pr-1");
        user.save();
        RegistrationAddProfilePicActivity screen = Robolectric.buildActivity(RegistrationAddProfilePicActivity.class).setup().get();

        Dialog sources = ShadowDialog.getLatestDialog();
        sources.findViewById(R.id.galleryRL).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(screen.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));

        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != sources
                && ShadowDialog.getLatestDialog().findViewById(R.id.okBT) != null));
    }
}
