package com.valmelor.matrimony.core.profile_pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.csiskd.christian.matrimony.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AddProfileCropActivityTest {

    @Test
    public void setHandsTheSquareCropOfThePickedPhotoBackToTheRegistrationScreen() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The intent LoadGalleryImageTask starts the crop screen with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddProfileCropActivity.class)
                .putExtra("image_path", "").putExtra("photo_pic", picked.getPath()).putExtra("photo_path", picked.getPath());
        AddProfileCropActivity crop = Robolectric.buildActivity(AddProfileCropActivity.class, intent).setup().get();

        crop.findViewById(R.id.setTV).performClick();
        String[] asked = shadowOf(crop).getLastRequestedPermission().requestedPermissions;
        shadowOf(crop.getApplication()).grantPermissions(asked);
        crop.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        assertTrue(crop.isFinishing());
        assertEquals(103, shadowOf(crop).getResultCode());
        JSONObject corners = new JSONObject(shadowOf(crop).getResultIntent().getStringExtra("croppingCoordinates"));
        assertEquals(10, corners.getDouble("x0"), 0);
        assertEquals(0, corners.getDouble("y0"), 0);
        assertEquals(50, corners.getDouble("x2"), 0);
        assertEquals(40, corners.getDouble("y2"), 0);
    }
}
