/*
 * Shows a picture in a crop view, lets the user crop it, and then either uploads the crop through
 * the presenter or returns it to the caller. onCreate reads the intent extras to pick the image
 * source: a local file under "photo_pic", a remote link loaded by Picasso, or a "page_type" path
 * that decodes a cached file or downloads a URL in ImageDownloadTask. Tapping the set button
 * checks storage permission on newer Android and then runs submitCrop. submitCrop records the crop
 * corners as JSON, stores a Base64 PNG and writes a JPEG copy. It then calls uploadProfilePic for
 * gallery or profile pages, or finishes with result 103. The resumed flag, kept by onResume and
 * onPause, gates the dialogs and face detection.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.User;
import com.csiskd.christian.matrimony.R;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.webview.RegistrationWebViewKotlin;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.ImageUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddProfileCropActivity extends AppCompatActivity implements View.OnClickListener, CropCallbacks {

    @Bind(R.id.setTV)
    Button txtSet;

    @Bind(R.id.cropImageView)
    CropImageView cropImageView;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * photoPicPath is the source that gets decoded or downloaded. imagePath names a file opened
     * with openFileInput in the gallery case and is kept across instance state as "currentPath".
     * encodedImage holds the last Base64 crop.
     */
    String encodedImage, sourcePath, cachedPath, imagePath, photoPicPath, photoPath;

    CropPresenter presenter;
    /**
     * pageType stays empty unless a "page_type" extra is present. submitCrop compares it with
     * "gallery" and "profile" to choose between uploading and returning a result, and the empty
     * value falls to returning.
     */
    String tag, pageType = "", imageId = "", isProfile = "";

    private Bitmap bitmap;
    /**
     * Sent back by onBackPressed; it stays 0 unless the "code" extra sets it.
     */
    int resultCode = 0;
    /**
     * Picasso keeps only a weak reference to a Target, so this field holds it strongly while the
     * load runs.
     */
    Target picassoTarget;
    String fbType = "";
    private boolean detecting = false;
    private FaceDetector faceDetector;
    Dialog alertDialog = null;
    String imageLink;
    /**
     * True between onResume and onPause. showAlertDialog, showLoading and detectFaces act only
     * while it is true.
     */
    Boolean resumed = false;
    /**
     * Both permission flags start true and are set back to true at the start of each permission
     * result, so a denial counts only for the request that reported it.
     */
    private boolean writePermissionGranted = true;
    private boolean readPermissionGranted = true;

    private LoadingDialog loadingDialog;
    /**
     * Extras that are absent stay empty, or null for the second group, and all are passed
     * unchanged to uploadProfilePic.
     */
    private String candidateId = "", candidateRid = "",
            candidateGender = "", currentScreen = "";
    private String currentUrl, matchId, matchRid,
            candidateName, userRelation;

    /**
     * Log the current user in to the chat service
     */
    final void loginToChat() {
        AppLoginCallback listener = new AppLoginCallback(this);
        User user = new User();
        user.j(DBHelper.getUserObject().getUser_id());
        user.d(DBHelper.getUserObject().getUser_name());
        // A null chat password becomes an empty string. The cover photo is passed on only when it
        // is non-null and non-empty.
        String password = DBHelper.getUserObject().getChat_password() != null ? DBHelper.getUserObject().getChat_password()
                : "";
        if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject().getCover_photo().isEmpty()) {
            user.f(DBHelper.getUserObject().getCover_photo());
        }
        user.g(password);
        user.b(User.AuthenticationType.BELTABEX.a());
        new com.beltabex.mobicomkit.api.account.user.h(user, listener, MyApplication.getInstance()).execute((Void) null);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_profile_crop);

        // Binding has to come before txtSet, cropImageView and toolbar are used below, because
        // they are null until then.
        ButterKnife.bind(this);

        txtSet.setOnClickListener(this);

        // The presenter receives this activity, which implements CropCallbacks.
        presenter = new CropPresenterImpl(this);

        setupToolbar();

        loadingDialog = new LoadingDialog(this, "Loading");

        // The detector is built once here, used by detectFaces and released in onDestroy.
        FaceDetector.Builder builder = new FaceDetector.Builder(this);
        builder.a(false);
        faceDetector = builder.build();

        // With no extras none of the branches below run, so no image is loaded.
        if (getIntent().getExtras() != null) {
            //Getting candidate details
            if (getIntent().getExtras().containsKey("candidate_id")) {
                candidateId = getIntent().getStringExtra("candidate_id");
            }
            if (getIntent().getExtras().containsKey("candidate_rid")) {
                candidateRid = getIntent().getStringExtra("candidate_rid");
            }
            if (getIntent().getExtras().containsKey("candidate_gender")) {
                candidateGender = getIntent().getStringExtra("candidate_gender");
            }

            //Getting analytics details
            if (getIntent().getExtras().containsKey("current_screen")) {
                currentScreen = getIntent().getStringExtra("current_screen");
            }
            if (getIntent().getExtras().containsKey("current_url")) {
                currentUrl = getIntent().getStringExtra("current_url");
            }
            if (getIntent().getExtras().containsKey("match_id")) {
                matchId = getIntent().getStringExtra("match_id");
            }
            if (getIntent().getExtras().containsKey("match_rid")) {
                matchRid = getIntent().getStringExtra("match_rid");
            }
            if (getIntent().getExtras().containsKey("candidate_name")) {
                candidateName = getIntent().getStringExtra("candidate_name");
            }
            if (getIntent().getExtras().containsKey("user_relation")) {
                userRelation = getIntent().getStringExtra("user_relation");
            }

            // Read whether or not the key exists, so a missing "isProfile" replaces the empty
            // default with null.
            isProfile = getIntent().getExtras().getString("isProfile");

            // The sources are tried in order: "photo_pic" wins over "image_link", which wins over
            // "page_type". Only the first key that is present is used.
            if (getIntent().getExtras().containsKey("photo_pic")) {

                imagePath = getIntent().getStringExtra("image_path");
                photoPicPath = getIntent().getExtras().getString("photo_pic");
                photoPath = getIntent().getStringExtra("photo_path");
                sourcePath = photoPicPath;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // decodeFile returns null for a missing or undecodable file, and the crop view is
                // then left without an image.
                bitmap = BitmapFactory.decodeFile(photoPicPath, options);

                if (bitmap != null) {
                    cropImageView.setImageBitmap(bitmap);
                    cropImageView.a(1, 1);
                }
            } else if (getIntent().getExtras().containsKey("image_link")) {
                imageLink = getIntent().getExtras().getString("image_link");
                picassoTarget = new CropImageLoadTarget(this);
                // Picasso loads asynchronously and delivers the bitmap to CropImageLoadTarget.
                Picasso.with(this).load(imageLink).into(picassoTarget);

            } else if (getIntent().getExtras().containsKey("page_type")) {

                pageType = getIntent().getExtras().getString("page_type");
                photoPicPath = getIntent().getExtras().getString("photo_path");
                imageId = getIntent().getExtras().getString("imageId");
                isProfile = getIntent().getExtras().getString("isProfile");
                imagePath = getIntent().getStringExtra("image_path");
                resultCode = getIntent().getIntExtra("code", 0);

                if (pageType.equals("gallery")) {
                    // An empty image_path downloads photoPicPath as a URL, and a null one loads
                    // nothing. Any other value is opened as a file in the app's internal storage.
                    if ("".equals(imagePath)) {
                        new ImageDownloadTask(photoPicPath).execute();
                    } else if (imagePath != null) {
                        photoPath = SessionPrefs.getPhotoPath();
                        sourcePath = photoPicPath;
                        cachedPath = imagePath;
                        try {
                            FileInputStream fi = openFileInput(cachedPath);
                            bitmap = BitmapFactory.decodeStream(fi);
                            bitmap = ImageUtils.fixOrientation(sourcePath, bitmap);
                            fi.close();
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        if (bitmap != null) {
                            cropImageView.setImageBitmap(bitmap);

                            // A user whose getIs_candidate is "1" (case-insensitive) gets
                            // arguments 1, 1, and any other value gets 5, 5.
                            if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
                                cropImageView.a(1, 1);
                            } else {
                                cropImageView.a(5, 5);
                            }
                        }
                    }
                } else {
                    // Outside "gallery", the image URL comes from "image_pic" instead of
                    // "photo_path" and is always downloaded.
                    photoPicPath = getIntent().getExtras().getString("image_pic");
                    imageId = getIntent().getExtras().getString("imageId");
                    imagePath = getIntent().getStringExtra("image_path");
                    isProfile = getIntent().getExtras().getString("isProfile");
                    photoPath = getIntent().getStringExtra("photo_path");

                    new ImageDownloadTask(photoPicPath).execute();
                }
            }
        }
    }

    /**
     * Setup action bar
     */
    private void setupToolbar() {

        setSupportActionBar(toolbar);

        // setSupportActionBar must run first, or getSupportActionBar would not return this
        // toolbar's bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView tb_tv = toolbar.findViewById(R.id.tool_bar_centre_text);

        // The centred title is cleared and the default title is hidden above, so the toolbar shows
        // no title text.
        tb_tv.setText("");
    }

    /**
     * Show alert dialog
     */
    final void showAlertDialog() {
        alertDialog = new Dialog(this);

        WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();

        // requestFeature must be called before setContentView, or Android throws.
        alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        wmlp.gravity = Gravity.FILL_HORIZONTAL;

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(wmlp);
        alertDialog.setContentView(R.layout.profile_pic_alert_dialog);
        alertDialog.setCancelable(true);

        Button okBtn = alertDialog.findViewById(R.id.okBT);

        okBtn.setOnClickListener(new CropCancelClickListener(this));

        // The dialog is built on every call but shown only while the activity is resumed, so a
        // call that arrives after onPause leaves it hidden.
        if (resumed != null && resumed && alertDialog != null) {
            alertDialog.show();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent;
        // Back returns resultCode (0 unless the "code" extra set it) with an intent naming
        // RegistrationAddProfilePicActivity.
        intent = new Intent(this, RegistrationAddProfilePicActivity.class);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.setTV) {
            // On Marshmallow and later, submitCrop runs here only when checkStoragePermission
            // returns true. It can also run later from onRequestPermissionsResult.
            if (PermissionUtils.isMarshmallowOrLater()) {
                if (PermissionUtils.checkStoragePermission(this)) {
                    submitCrop();
                }
            } else {
                submitCrop();
            }
        }
    }

    /**
     * Save the crop cropped bitmap
     */
    private void submitCrop() {
        // Indices 0 to 7 are read below as four x,y corner pairs. For example, corners (10,20),
        // (110,20), (110,120), (10,120) become x0=10, y0=20, x1=110, y1=20, x2=110, y2=120, x3=10,
        // y3=120.
        float[] arrayPoints = cropImageView.getCropPoints();
        Bitmap croppedImage = cropImageView.getCroppedImage();

        // When there is no crop, nothing is stored, uploaded or returned, and the screen stays
        // open.
        if (croppedImage != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. These PNG bytes feed the
            // Base64 string, while the JPEG file written below feeds the returned result.
            croppedImage.compress(Bitmap.CompressFormat.PNG, 100, stream);

            byte[] byteArray = stream.toByteArray();
            // Also writes a JPEG copy to the public Pictures directory; the crop result hands it
            // on (null when it could not be written).
            String croppedPath = saveBitmapToFile(croppedImage);

            Log.i("fbType", fbType);

            if (byteArray != null) {
                // Base64.DEFAULT wraps the encoded text with line breaks.
                encodedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
            }

            JSONObject obj = new JSONObject();

            try {
                obj.put("x0", arrayPoints[0]);
                obj.put("y0", arrayPoints[1]);

                obj.put("x1", arrayPoints[2]);
                obj.put("y1", arrayPoints[3]);

                obj.put("x2", arrayPoints[4]);
                obj.put("y2", arrayPoints[5]);

                obj.put("x3", arrayPoints[6]);
                obj.put("y3", arrayPoints[7]);

            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Stored before the branch below, so the Base64 crop is saved whether it is uploaded
            // or returned.
            SessionPrefs.setAboutText(encodedImage);

            // Only "gallery" and "profile" upload. Any other pageType, including the empty
            // default, returns the crop to the caller.
            if (pageType.equals("gallery") || pageType.equals("profile")) {

                // Without a network or a stored user nothing is sent and the activity stays open.
                if (CommonUtils.isNetworkAvailable(this)) {
                    if (DBHelper.getUserObject() != null) {
                        presenter.uploadProfilePic(DBHelper.getUserObject().getUser_id(),
                                DBHelper.getUserObject().getUser_rid(),
                                "profile", imageId,
                                isProfile, obj.toString(),
                                candidateId, candidateRid, candidateGender,
                                currentScreen, currentUrl, matchId, matchRid, candidateName, userRelation);
                    }
                }

            } else {

                Intent intent;

                intent = new Intent(this, RegistrationWebViewKotlin.class);
                intent.putExtra("croppingCoordinates", obj.toString());
                intent.putExtra("image_pic", "file://" + croppedPath);

                // The caller reads the coordinates from "croppingCoordinates" and the cropped
                // photo's URL from "image_pic" with result code 103.
                setResult(103, intent);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes without setResult, so the caller receives RESULT_CANCELED and no data,
            // whereas back sends resultCode and an intent.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        // Only sets the text "Loading" on the dialog created in onCreate, and only while the
        // activity is resumed.
        if (resumed != null && resumed && loadingDialog != null) {
            loadingDialog.setMessage("Loading");
        }
    }

    @Override
    public void hideLoading() {
        if (resumed && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onWarning(String warning) {
    }

    @Override
    public void onUserRolesLoaded(com.valmelor.matrimony.db.User user, List<RoleObj> user_roles) {
    }

    @Override
    public void onUserRolesUpdated(com.valmelor.matrimony.db.User user, List<RoleObj> user_roles) {
    }

    @Override
    public void onSubmitSuccess(String message, String userId, String pageType, String adviser_id, String offerCode, String finder, String matchRid, String expirationDate, String mym_refer_status) {
        // The message is posted to the UI thread first, and DelayedNavigationRunnable runs 1.5
        // seconds later with the ids and codes passed in.
        runOnUiThread(new ShowCropMessageRunnable(this, message));

        // new Handler() uses the calling thread's Looper, so the delayed runnable runs on the
        // thread that called onSubmitSuccess, and that thread needs a Looper.
        Handler handler = new Handler();
        handler.postDelayed(new DelayedNavigationRunnable(this, userId, adviser_id, offerCode, expirationDate, mym_refer_status, finder, matchRid), 1500);
    }

    @Override
    public void onSubmitError(String error_message) {

        // ShowToastRunnable receives only the activity; error_message is not passed to it.
        runOnUiThread(new ShowToastRunnable(this));
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onInfoMessage(String message) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the detector built in onCreate, so detectFaces must not use it after this.
        faceDetector.release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        writePermissionGranted = true;
        readPermissionGranted = true;
        if (permissions.length > 0) {
            // Each matching permission checks every grant result, not just its own index, so one
            // denial anywhere clears the flag.
            for (int i = 0; i < permissions.length; i++) {
                // WRITE permission   
                if (permissions[i].contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    for (int pr = 0; pr < grantResults.length; pr++) {
                        if (grantResults[pr] != PackageManager.PERMISSION_GRANTED) {
                            writePermissionGranted = false;
                            break;
                        }
                    }
                }
                //READ permission     
                if (permissions[i].contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    for (int pr = 0; pr < grantResults.length; pr++) {
                        if (grantResults[pr] != PackageManager.PERMISSION_GRANTED) {
                            readPermissionGranted = false;
                            break;
                        }
                    }
                    // Whatever the requestCode, submitCrop runs at most once, at the first
                    // READ_EXTERNAL_STORAGE entry, and only if every grant result is granted. A
                    // result without that entry never submits.
                    if (writePermissionGranted && readPermissionGranted) {
                        submitCrop();
                        break;
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate on recreation, so the saved path replaces the value read from the
        // intent.
        imagePath = savedInstanceState.getString("currentPath");
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("currentPath", imagePath);
    }

    /**
     * Returns true only when the activity is resumed, the detector is operational and at least one
     * face is found. Every other path returns false.
     */
    Boolean detectFaces(Bitmap scaledBitmap) {
        if (resumed != null && resumed) {
            if (faceDetector != null) {
                detecting = true;
                Frame.Builder frameBuilder = new Frame.Builder();
                frameBuilder.setBitmap(scaledBitmap);
                Frame frame = frameBuilder.build();
                if (frame != null) {
                    SparseArray<Face> faceArray = null;
                    if (faceDetector.isOperational()) {
                        faceArray = faceDetector.detect(frame);
                    }
                    if (faceArray != null) {
                        return faceArray.size() > 0;
                    }
                }
            }

            detecting = false;
        }

        return false;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to a new file in the shared Pictures directory and
     * returns its absolute path. It returns null if the bitmap is null or the file cannot be
     * created. A file that is created but cannot be opened still returns its path, with nothing
     * written to it.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        File imageFile = null;

        if (bitmap != null) {

            // createTempFile adds a random number to this prefix, so repeated saves get distinct
            // names; the prefix meets its three-character minimum even with no user id.
            String fileName = "thumb_JPEG_" + (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id() != null ? DBHelper.getUserObject().getUser_id() : ""); //no .png or .jpg needed
            File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            Log.e("image file name", fileName);

            try {
                imageFile = File.createTempFile(
                        fileName,  // prefix
                        ".jpg",         // suffix
                        storageDir      // directory
                );
            } catch (IOException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            FileOutputStream fos = null;

            if (imageFile != null) {
                try {
                    fos = new FileOutputStream(imageFile);
                } catch (FileNotFoundException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            if (fos != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }

        if (imageFile != null) {
            return imageFile.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * Downloads imageUrl off the UI thread and shows the decoded bitmap. Any failure (bad URL,
     * network error, undecodable data) gives null, which is still passed to setImageBitmap.
     */
    private class ImageDownloadTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {
        String imageUrl;

        public ImageDownloadTask(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            Bitmap bitmap = null;

            try {
                URL url = new URL(imageUrl);
                // The stream is closed in finally even when decoding throws.
                InputStream in = url.openConnection().getInputStream();
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // onPostExecute runs on the UI thread, so the crop view can be changed here.
            cropImageView.a(1, 1);
            cropImageView.setImageBitmap(result);
            super.onPostExecute(result);
        }
    }
}
