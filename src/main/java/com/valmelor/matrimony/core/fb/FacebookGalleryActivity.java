/*
 * Shows a grid of Facebook photos and turns a tapped photo into an uploaded profile picture.
 * Intent extras decide the mode: a list of FbAlbumObject passed under albums, whose taps go to
 * GalleryItemClickListener, or a new Facebook login under login_fb, whose callbacks end in
 * showAlbums, whose taps go to AlbumItemClickListener. Tap handlers load the full image into
 * photoTarget, save it through saveBitmapToFile and call uploadPhoto. PhotoUploadPresenter answers
 * through showPhoto, which runs PhotoResultRunnable on the UI thread. The helper classes write
 * shared package-private fields such as source, photoPath, savedImageName and encodedImage.
 */
package com.valmelor.matrimony.core.fb;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.facebook.FacebookSdk;
import com.facebook.login.F;
import com.google.firebase.crashlytics.d_2;
import com.squareup.picasso.Target;
import com.valmelor.matrimony.core.explore.home_fragments.PhotoUploadPresenter;
import com.valmelor.matrimony.core.explore.home_fragments.PhotoUploadRequester;
import com.valmelor.matrimony.core.explore.home_fragments.PhotoUploadView;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FacebookGalleryActivity extends AppCompatActivity implements View.OnClickListener, PhotoUploadView {
  /**
   * Created in onCreate; showProgress only changes its message, and hideProgress dismisses it.
   */
  LoadingDialog loadingDialog;
  FbExtraObject extraObject;
  @Bind(R.id.tool_bar) Toolbar toolbar;
  @Bind(R.id.galleryGV) GridView galleryGV;
  AlbumGridAdapter adapter;
  /**
   * The list behind the grid. Tap listeners index it by position, so it is always replaced
   * together with the adapter, as onCreate and showAlbums do.
   */
  List<FbAlbumObject> photoItems = new ArrayList<>();
  /**
   * Facebook
   */
  com.facebook.j accessTokenTracker;

  /**
   * Set from b_2.m() when login starts, then replaced by AccessTokenChangeListener.
   */
  com.facebook.b_2 accessToken;

  /**
   * Written by AlbumsResponseCallback and holds only the last matched album's parsed list.
   */
  List<FbAlbum> albums;

  /**
   * Assigned only in initFacebookLogin; onActivityResult passes every result to it.
   */
  private com.facebook.k callbackManager;

  /**
   * Empty, gallery or fb_verify. login_fb is checked second, so it wins when both extras are
   * present. GalleryItemClickListener and PhotoResultRunnable branch on this value.
   */
  String source = "";

  private com.google.android.gms.vision.a.c_2 faceDetector;
  /**
   * Recomputed on each detectFace call.
   */
  private boolean detectorOperational = false;

  /**
   * Holds the current Picasso target so it is not collected before the image arrives; each tap
   * replaces it.
   */
  Target photoTarget;
  String photoPath;
  /**
   * ProfilePhotoTarget sets this and encodedImage, and PhotoResultRunnable forwards both as extras
   * in fb_verify mode; GalleryPhotoTarget leaves them empty.
   */
  String savedImageName = "";
  PhotoUploadRequester uploader;
  Dialog alertDialog = null;
  String encodedImage = "";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_facebook_gallery);
    ButterKnife.bind(this);

    setupToolbar();

    loadingDialog = new LoadingDialog(this, "Loading");

    uploader = new PhotoUploadPresenter(this);

    //Create the Detector
    com.google.android.gms.vision.a.c_2.a_2 builder = new com.google.android.gms.vision.a.c_2.a_2(this);
    builder.a(false);

    faceDetector = builder.a();

    if (this.getIntent() != null) {

      if (getIntent().getExtras() != null) {
        if (getIntent().getExtras().containsKey("FromGallery")) {
          source = "gallery";
        }
      }

      if (getIntent().getExtras() != null) {
        if (getIntent().getExtras().containsKey("login_fb")) {
          source = "fb_verify";
          initFacebookLogin();
        }
      }

      // The albums extra is read in every mode; without it the grid has no adapter until
      // showAlbums runs.
      if (this.getIntent() != null &&
          this.getIntent().getSerializableExtra("albums") != null) {
        extraObject = (FbExtraObject) this.getIntent().getSerializableExtra("albums");
        if (extraObject != null) {
          photoItems = extraObject.getTempObjects();
          adapter = new AlbumGridAdapter(this, photoItems);
          galleryGV = (GridView) findViewById(R.id.galleryGV);
          galleryGV.setAdapter(adapter);
          galleryGV.setOnItemClickListener(new GalleryItemClickListener(this));
        }
      }

    }
  }

  /**
   * Passes callbackManager and a new LoginCallback to F.a().a before the permission list goes to
   * F.a().b. Results from the started screen reach callbackManager through onActivityResult.
   */
  private void initFacebookLogin() {
    /**
     * Facebook - Create a callbackManager to handle the login responses.
     */
    FacebookSdk.c(getApplicationContext());
    callbackManager = com.facebook.k.a_2.a();

    /**
     * Callback class for dealing with access token changes
     */
    accessTokenTracker = new AccessTokenChangeListener(this);

    /**
     * Current access token
     */
    accessToken = com.facebook.b_2.m();

    F.a().a(callbackManager, new LoginCallback(this));
    F.a().b(this, Arrays.asList("public_profile", "email", "user_photos"));
  }

  /**
   * Must run after ButterKnife.bind has filled toolbar. The centred TextView carries the title
   * because the action bar's own title is hidden and blanked.
   */
  private void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    TextView mTitle = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
    mTitle.setText("Gallery");
    getSupportActionBar().setTitle("");
  }

  /**
   * Shown when GalleryPhotoTarget finds no face. The no-title feature is requested before
   * setContentView, because Window accepts features only before content is added. The dialog is
   * shown only while the activity is not finishing, since a finishing window cannot host it.
   */
  final void showProfilePicDialog() {
    alertDialog = new Dialog(FacebookGalleryActivity.this);

    WindowManager.LayoutParams wmlp = alertDialog.getWindow().getAttributes();
    alertDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    wmlp.gravity = Gravity.FILL_HORIZONTAL;
    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    alertDialog.getWindow().setAttributes(wmlp);
    alertDialog.setContentView(R.layout.profile_pic_alert_dialog);

    alertDialog.setCancelable(true);
    Button okBTN = (Button) alertDialog.findViewById(R.id.okBT);
    okBTN.setOnClickListener(new DialogOkListener(this));

    if (!isFinishing()) {
      alertDialog.show();
    }
  }

  /**
   * Flattens every group into one FbAlbumObject per FbAlbum: picture becomes the thumbnail, and
   * the first entry of images gives the high-resolution link, which stays null when images is
   * empty. For example, groups of 3 and 2 entries give 5 tiles. A new adapter and
   * AlbumItemClickListener replace any set in onCreate.
   */
  final void showAlbums(List<FbAlbumGroup> groups) {
    photoItems = new ArrayList<>();
    for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
      FbAlbumGroup g = groups.get(groupIndex);
      for (int i = 0; i < g.getAlbums().size(); i++) {
        FbAlbum album = g.getAlbums().get(i);
        FbAlbumObject al = new FbAlbumObject();
        al.setPictureLink(album.getPicture());
        if (album.getImages().size() > 0) {
          al.setHighResolutionLink(album.getImages().get(0).getSource());
        }
        photoItems.add(al);
      }
    }

    adapter = new AlbumGridAdapter(FacebookGalleryActivity.this, photoItems);
    galleryGV = (GridView) findViewById(R.id.galleryGV);
    galleryGV.setAdapter(adapter);
    galleryGV.setOnItemClickListener(new AlbumItemClickListener(this));
  }

  /**
   * Does nothing when DBHelper has no user object or the path is null; with no network it calls
   * CommonUtils.runOnUiThreadSafely instead. The request sends the user id, rid, path and gender
   * plus an empty final argument, and the answer arrives in showPhoto.
   */
  final void uploadPhoto(String path) {
    if (CommonUtils.isNetworkAvailable(FacebookGalleryActivity.this)) {
      if (DBHelper.getUserObject() != null &&
          path != null) {
        uploader.requestUpload(DBHelper.getUserObject().getUser_id(),
            DBHelper.getUserObject().getUser_rid(),
            path,
            DBHelper.getUserObject().getGender(),
            "");
      }
    } else {
      CommonUtils.runOnUiThreadSafely(this);
    }
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showWarning(String message) {

  }

  @Override
  public void showError(String message) {

  }

  /**
   * Passes the result to callbackManager before the superclass; callbackManager is assigned only
   * in initFacebookLogin.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    callbackManager.onActivityResult(requestCode, resultCode, data);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case android.R.id.home:
        onBackPressed();
        break;
    }
  }

  /**
   * Returns true only when faceDetector.b() is true and faceDetector.a on a frame built from the
   * bitmap gives a non-empty result. Every other case returns false, and GalleryPhotoTarget
   * answers false with the dialog.
   */
  Boolean detectFace(Bitmap b) {

    /**
     * Detect Face
     */
    if (faceDetector.b()) {
      detectorOperational = true;
    } else {
      detectorOperational = false;
    }

    if (detectorOperational) {
      com.google.android.gms.vision.b_2.a_2 frameBuilder = new com.google.android.gms.vision.b_2.a_2();
      frameBuilder.a(b);
      com.google.android.gms.vision.b_2 frame = frameBuilder.a();

      if (faceDetector.a(frame).size() > 0) {
        return true;
      } else {
        return false;
      }
    }

    return false;
  }

  /**
   * Writes the bitmap as a quality-100 JPEG to a new temp file in the public Pictures directory,
   * creating that directory if it is absent. The file name is JPEG_ plus a yyyyMMdd_HHmmss stamp,
   * random characters and .jpg. Returns the absolute path, or null when the bitmap is null or the
   * file could not be created. If only opening the stream fails, the path of the still-empty file
   * is returned.
   */
  public String saveBitmapToFile(Bitmap b) {

    File mediaFile = null;

    if (b != null) {
      String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
      String imageFileName = "JPEG_" + timeStamp;
      File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      if (!storageDir.exists()) {
        storageDir.mkdir();
      }

      try {

        mediaFile = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",         /* suffix */
            storageDir      /* directory */
        );

      } catch (IOException e) {
        d_2.b().a(e);
      }

      FileOutputStream fos = null;

      try {
        fos = (mediaFile != null) ? new FileOutputStream(mediaFile) : null;
      } catch (FileNotFoundException e) {
        d_2.b().a(e);
      }

      if (fos != null) {
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
          fos.close();
        } catch (IOException e) {
          d_2.b().a(e);
        }
      }
    }

    return mediaFile != null ? (mediaFile.getAbsolutePath()) : (null);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home (up) item finishes the activity, and the event is still passed on to the
    // superclass.
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showProgress() {
    loadingDialog.setMessage("Loading...");
  }

  @Override
  public void hideProgress() {
    loadingDialog.dismiss();
  }

  /**
   * runOnUiThread makes the result handling run on the UI thread whichever thread calls this, and
   * it runs at once when already there.
   */
  @Override
  public void showPhoto(PhotoObject object) {
    runOnUiThread(new PhotoResultRunnable(this, object));
  }
}
