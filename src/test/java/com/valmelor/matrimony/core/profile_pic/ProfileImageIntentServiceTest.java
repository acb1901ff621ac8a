package com.valmelor.matrimony.core.profile_pic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.csiskd.christian.matrimony.R;

import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.welcome.adviser_welcome.CandidateFilledDataObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ApiServer;
import com.valmelor.matrimony.server.HomeEndpoints;
import com.valmelor.matrimony.server.StartEndpoints;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileImageIntentServiceTest {

    @Test
    public void theRegistrationPhotoIsUploadedAndTheCoverPhotoTheServerGivesIsSaved() throws Exception {
        RegistrationAddProfilePicActivity screen = uploaded(user("pi-1", "1"));

        String coverPhoto = System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/pi-1";
        assertTrue(Waits.until(() -> coverPhoto.equals(DBHelper.getUserObject().getCover_photo())));
        assertArrayEquals(Files.readAllBytes(new File(screen.profileImageEncoded).toPath()),
                StartEndpoints.userField("pi-1", "photo").getBytes(StandardCharsets.ISO_8859_1));
    }

    @Test
    public void anAdvisersUploadIsTheCandidatesPhotoAndGoesOnTheCandidatesData() throws Exception {
        ApiServer.start().addUser("pc-2", "pcr-2");
        User adviser = user("pa-2", "0");
        adviser.setCandidate_id("pc-2");
        adviser.setCandidate_rid("pcr-2");
        adviser.update();
        CandidateFilledDataObject candidate = new CandidateFilledDataObject();
        candidate.setOwner_id("pc-2");
        candidate.save();
        uploaded(adviser);

        String coverPhoto = System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/pc-2";
        assertTrue(Waits.until(() -> coverPhoto.equals(DBHelper.getCandidateFilledData().getCover_photo())));
        assertNotEquals(coverPhoto, DBHelper.getUserObject().getCover_photo());
        assertNotNull(StartEndpoints.userField("pc-2", "photo"));
        assertNull(StartEndpoints.userField("pa-2", "photo"));
    }

    @Test
    public void theCropOfAPickedPhotoIsUploadedAsTheCoverPhoto() throws Exception {
        user("pi-3", "1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RegistrationAddProfilePicActivity screen = Robolectric.buildActivity(RegistrationAddProfilePicActivity.class,
                new Intent(app, RegistrationAddProfilePicActivity.class).putExtra("candidate_id", "pi-3")).setup().get();
        // What LoadGalleryImageTask does with a picked photo it finds a face in.
        String picked = CommonUtils.saveBitmapToPictures(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888));
        Intent toCrop = new Intent(app, AddProfileCropActivity.class)
                .putExtra("image_path", "").putExtra("photo_pic", picked).putExtra("photo_path", picked);
        screen.startActivityForResult(toCrop, 103);
        AddProfileCropActivity crop = Robolectric.buildActivity(AddProfileCropActivity.class, toCrop).setup().get();

        crop.findViewById(R.id.setTV).performClick();
        shadowOf(screen).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(Waits.until(() -> shadowOf(app).peekNextStartedService() != null));
        Robolectric.buildIntentService(ProfileImageIntentService.class, shadowOf(app).getNextStartedService()).create().handleIntent();

        String coverPhoto = System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/pi-3";
        assertTrue(Waits.until(() -> coverPhoto.equals(DBHelper.getUserObject().getCover_photo())));
        byte[] photo = StartEndpoints.userField("pi-3", "photo").getBytes(StandardCharsets.ISO_8859_1);
        Bitmap uploaded = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        assertEquals(40, uploaded.getWidth());
        assertEquals(40, uploaded.getHeight());
    }

    @Test
    public void theCropOfTheGalleryPagesPhotoIsSavedByTheServer() throws Exception {
        uploaded(user("pi-4", "1"));
        assertTrue(Waits.until(() -> StartEndpoints.userField("pi-4", "photo") != null));
        Application app = RuntimeEnvironment.getApplication();
        // The intent WebViewFragment builds for set_profile_photo on the gallery page.
        Intent intent = new Intent(app, RegistrationAddProfilePicActivity.class)
                .putExtra("image_path", "").putExtra("imageId", "7").putExtra("page_type", "gallery").putExtra("isProfile", "1")
                .putExtra("photo_path", StartEndpoints.userField("pi-4", "cover_photo")).putExtra("candidate_id", "pi-4");
        RegistrationAddProfilePicActivity screen = Robolectric.buildActivity(RegistrationAddProfilePicActivity.class, intent).setup().get();
        AddProfileCropActivity crop = Robolectric.buildActivity(AddProfileCropActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(Waits.until(() -> crop.cropImageView.getCroppedImage() != null));

        crop.findViewById(R.id.setTV).performClick();

        assertTrue(Waits.until(() -> Shown.text(crop, "Successfully uploaded")));
        assertTrue(StartEndpoints.userField("pi-4", "photo_thumb_coordinates").contains("\"x2\":40"));
    }

    /** A saved user the stand-in knows, advising one candidate (so the screen routes home). */
    private static User user(String id, String isCandidate) throws Exception {
        ApiServer.start().addUser(id, id + "-rid");
        HomeEndpoints.addRole(id, "c-" + id, "cr-" + id, "Asha", "3");
        DBHelper.deleteUserObject();
        User user = new User();
        user.setUser_id(id);
        user.setUser_rid(id + "-rid");
        user.setIs_candidate(isCandidate);
        user.setGender("2");
        user.save();
        return user;
    }

    /**
     * The screen is started as WebViewFragment starts it for a photo the server found a face in:
     * the photo's URL, the candidate, the profile page. The service its SaveProfileBitmapTask
     * starts then runs.
     */
    private static RegistrationAddProfilePicActivity uploaded(User user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String candidateId = user.getCandidate_id() != null ? user.getCandidate_id() : user.getUser_id();
        Intent intent = new Intent(app, RegistrationAddProfilePicActivity.class)
                .putExtra("image_pic", picked.toURI().toString()).putExtra("image_path", "IMG")
                .putExtra("candidate_id", candidateId).putExtra("current_screen", "user_profile")
                .putExtra("imageId", "7").putExtra("page_type", "profile").putExtra("isProfile", "1");
        RegistrationAddProfilePicActivity screen = Robolectric.buildActivity(RegistrationAddProfilePicActivity.class, intent).setup().get();
        assertTrue(Waits.until(() -> shadowOf(app).peekNextStartedService() != null));
        Intent upload = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(ProfileImageIntentService.class, upload).create().handleIntent();
        return screen;
    }
}
