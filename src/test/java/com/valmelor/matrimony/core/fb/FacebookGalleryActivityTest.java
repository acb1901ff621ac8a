package com.valmelor.matrimony.core.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.valmelor.matrimony.Shown;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.JsonMapper;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FacebookGalleryActivityTest {

    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTappedPhotoOfTheFetchedAlbumsIsUploadedOnceLoaded() throws Exception {
        User user = SavedCandidate.saved("fg-1");
        user.setGender("2");
        user.save();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album-photo.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(12, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookGalleryActivity.class).putExtra("login_fb", true);
        FacebookGalleryActivity screen = Robolectric.buildActivity(FacebookGalleryActivity.class, intent).setup().get();
        // The Graph stand-in replies with no albums, so the screen is shown the albums a login
        // fetched as AlbumsResponseCallback shows them: one photo, its image the file above.
        FbAlbumGroup group = new FbAlbumGroup();
        group.setAlbums(JsonMapper.parseFbAlbums(new JSONArray("[{\"images\":[{\"source\":\"" + Uri.fromFile(photo) + "\"}]}]")));
        screen.showAlbums(Collections.singletonList(group));

        screen.galleryGV.performItemClick(null, 0, 0);
        // Picasso hands its loads over in batches, 200 ms apart on the clock the test moves.
        assertTrue(Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return screen.photoPath != null;
        }));

        // The server's reply (photo approved) goes on to the profile photo screen, and the server
        // serves the photo it kept for the user.
        assertEquals(RegistrationAddProfilePicActivity.class.getName(), Shown.nextActivity());
        byte[] served = new URL(System.getProperty(ApiClient.BASE_URL_PROPERTY) + "photos/fg-1").openStream().readAllBytes();
        Bitmap kept = BitmapFactory.decodeByteArray(served, 0, served.length);
        assertEquals(12, kept.getWidth());
        assertEquals(9, kept.getHeight());
    }
}
