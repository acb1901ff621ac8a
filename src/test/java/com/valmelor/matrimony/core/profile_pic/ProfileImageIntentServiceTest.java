package com.valmelor.matrimony.core.profile_pic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.HomeEndpoints;
import com.valmelor.matrimony.server.StartEndpoints;
import com.valmelor.matrimony.utils.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileImageIntentServiceTest {

    @Test
    public void theRegistrationPhotoIsUploadedAndTheCoverPhotoTheServerGivesIsSaved() throws Exception {
        ApiServer.start().addUser("pi-1", "pir-1");
        HomeEndpoints.addRole("pi-1", "pc-1", "pcr-1", "Asha", "3");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id("pi-1");
        user.setUser_rid("pir-1");
        user.setIs_candidate("1");
        user.setGender("2");
        user.save();
        RegistrationAddProfilePicActivity screen = Robolectric.buildActivity(RegistrationAddProfilePicActivity.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(screen.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Nothing in the app runs SaveProfileBitmapTask, the service's starter: it is given the
        // state it reads, a photo path in candidateId (as LoadGalleryImageTask leaves it) and the
        // photo's URL.
        screen.candidateId = picked.getPath();
        screen.profileImageEncoded = picked.toURI().toString();
        new SaveProfileBitmapTask(screen).execute();
        assertTrue(Waits.until(() -> shadowOf(screen.getApplication()).peekNextStartedService() != null));
        Intent upload = shadowOf(screen.getApplication()).getNextStartedService();

        Robolectric.buildIntentService(ProfileImageIntentService.class, upload).create().handleIntent();

        String coverPhoto = System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/pi-1";
        assertTrue(Waits.until(() -> coverPhoto.equals(DBHelper.getUserObject().getCover_photo())));
        assertArrayEquals(Files.readAllBytes(new File(screen.profileImageEncoded).toPath()),
                StartEndpoints.userField("pi-1", "photo").getBytes(StandardCharsets.ISO_8859_1));
    }
}
