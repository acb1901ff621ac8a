/*
 * Shows a profile-details web page in WebViewFragment2 and runs the profile-photo flow around it.
 * onCreate reads the pageUrl and roleObject extras, builds a query string from the stored user and
 * the candidate, and passes it to the shared WebViewModel and the fragment. A photo comes from the
 * camera (request 102, file made by createImageFile) or from the gallery (101) once storage
 * permissions are granted; either kind is handed to UserProfilePhotoUploadTask. Facebook album
 * photos arrive in openFacebookGallery through AlbumsResponseCallback. onPhotoSelected checks the
 * face count, gender and status of a photo before it opens RegistrationAddProfilePicActivity. The
 * package-level fields are shared by these steps and by the helper callbacks.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.profile_details.photo_gallery.PhotoObject;
import com.valmelor.matrimony.core.fb.FacebookGalleryActivity;
import com.valmelor.matrimony.core.fb.FbAlbum;
import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.core.fb.FbAlbumObject;
import com.valmelor.matrimony.core.fb.FbExtraObject;
import com.valmelor.matrimony.core.profile_pic.RegistrationAddProfilePicActivity;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.UriPathHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserProfileDetailsWebViewActivity extends AppCompatActivity
        implements WebViewFragment2.InvitationView, WebViewCallback
{

    /**
     * setupToolbar hides this view; onTitleReceived shows it as "Edit" only when the page URL
     * contains "mycandidate".
     */
    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;
    /**
     * Every activity result is passed to this manager, which is how FacebookLoginCallback4
     * receives login results.
     */
    private CallbackManager callbackManager;

    com.facebook.j accessTokenTracker;
    com.facebook.b_2 currentProfile;

    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;

    /**
     * Activity-scoped; it gets the URL and query in onCreate and the stored region on every
     * onResume.
     */
    private WebViewModel viewModel;

    private com.google.android.gms.vision.a.c_2 faceDetector;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    /**
     * Path of the photo to upload: createImageFile sets it for camera shots, and onActivityResult
     * resolves it from the Uri for gallery picks.
     */
    String imagePath = "";
    com.valmelor.matrimony.utils.widgets.LoadingDialog progressDialog;
    String pageUrl = "";

    ProfileUploader imageHelper;

    Bitmap photoBitmap = null;

    /**
     * photoName only ever gets the "IMG" prefix; the generated file name is part of imagePath.
     */
    String photoPath = "", photoName = "";

    File photoFile;

    /**
     * The three permission flags start true and are set to false in onRequestPermissionsResult.
     * The camera flag is reset on each camera result; a storage denial stays recorded for the
     * life of this activity instance.
     */
    private boolean cameraPermissionGranted = true;

    private boolean writeStoragePermissionGranted = true;

    private boolean readStoragePermissionGranted = true;

    /**
     * Taken from the "roleObject" extra; supplies the toolbar title and the candidate_* query
     * values.
     */
    RoleObj roleObject;

    /**
     * Each matching Facebook album overwrites this, so it ends up holding the photos of the last
     * one.
     */
    List<FbAlbum> albums;


    /**
     * Creates an empty file for the camera to fill. createTempFile puts a random number between
     * prefix and suffix, giving names like IMG123456789.jpg. The public Pictures directory is used
     * if it already exists; otherwise a folder at the external storage root is used. As side
     * effects the method sets imagePath and photoName.
     */
    private File createImageFile() throws IOException
    {
        // Create an image file name
        String imageFileName = "IMG";

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = null;
        if (storageDir != null && storageDir.exists())
        {
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            photoName = imageFileName;
            if (image.getAbsolutePath() != null)
                imagePath = image.getAbsolutePath();
        }
        else
        {
            // get your directory instance
            File imagesFolder = new File(Environment.getExternalStorageDirectory(), "Acme images");
            if (!imagesFolder.exists())
            {
                // The mkdirs result is ignored; if the folder still does not exist, createTempFile
                // throws IOException to the caller.
                imagesFolder.mkdirs();
            }

            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    imagesFolder      /* directory */
            );
            photoName = imageFileName;
            if (image.getAbsolutePath() != null)
                imagePath = image.getAbsolutePath();
            else if (!imagesFolder.mkdirs())
            {
                // create a directory
                Log.d("App", "failed to create directory");
            }
        }
        // Each branch either assigns a new file or throws, so a returned value is never null.
        return image;
    }

    /**
     * Starts the camera for request 102 with EXTRA_OUTPUT set to a fresh file, so the picture is
     * written to that file and not returned in the result intent. If no app handles
     * ACTION_IMAGE_CAPTURE, nothing starts and no message is shown.
     */
    private void dispatchTakePictureIntent()
    {
        if (PermissionUtils.isAboveMarshmallow())
        {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null)
            {
                try
                {
                    photoFile = createImageFile();
                }
                catch (IOException ex)
                {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    // With no file for the camera to write to, no intent is started.
                    return;
                }
                if (photoFile != null)
                {
                    // The authority must match a FileProvider declared for the app, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(this, "com.csiskd.christian.matrimony.provider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 102);
                }
            }
        }
        else
        {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra("android.intent.extra.screenOrientation", 0);  //1 for portrait, 0 for landscape
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1); //0 for back camera, 1 for front camera

            if (takePictureIntent.resolveActivity(getPackageManager()) != null)
            {
                try
                {
                    photoFile = createImageFile();
                }
                catch (IOException ex)
                {
                    // Error occurred while creating the File
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                // Continue only if the File was successfully created
                if (photoFile != null)
                {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(takePictureIntent, 102);
                }
            }
        }
    }

    /**
     * Hides the default title and writes the name into the centred mTitle instead. A candidate
     * name equal to "myself" (case-sensitive) is shown as the stored user's name. A null
     * roleObject or a null candidate name leaves the title empty.
     */
    private void setupToolbar()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        if (roleObject != null)
        {
            if (roleObject.getCandidate_name() != null)
            {
                if (!roleObject.getCandidate_name().equals("myself"))
                {
                    mTitle.setText(roleObject.getCandidate_name());
                }
                else
                {
                    if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null)
                    {
                        mTitle.setText(DBHelper.getUserObject().getUser_name());
                    }
                }
            }
            mDetails.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile_details_webview);
        // Must run before setupToolbar, which reads the bound toolbar, mTitle and mDetails.
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this).get(WebViewModel.class);
        progressDialog = new com.valmelor.matrimony.utils.widgets.LoadingDialog(UserProfileDetailsWebViewActivity.this);
        if (getIntent().getExtras() != null)
        {
            if (getIntent().getExtras().containsKey("pageUrl"))
            {
                pageUrl = getIntent().getStringExtra("pageUrl");
            }

            if (getIntent().getExtras().containsKey("roleObject"))
            {
                roleObject = (RoleObj) getIntent().getSerializableExtra("roleObject");
            }
        }
        imageHelper = new ProfileActionHandlerImpl(this);
        com.google.android.gms.vision.a.c_2.a_2 faceDetectorBuilder = new com.google.android.gms.vision.a.c_2.a_2(this);
        faceDetectorBuilder.a(false);
        faceDetector = faceDetectorBuilder.a();

        callbackManager = CallbackManager.Factory.create();
        accessTokenTracker = new AccessTokenChangeTracker2(this);
        currentProfile = com.facebook.b_2.m();

        // The login callback is tied to the manager created above; results reach it only through
        // callbackManager.onActivityResult.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback4(this));
        setupToolbar();
        // Only on first creation: after a recreation the restored fragment is kept, and the page
        // is not reloaded or sent to the view model again.
        if (savedInstanceState == null)
        {
            if (DBHelper.getUserObject() != null)
            {
                // roleObject is dereferenced here, so a stored user without the roleObject extra
                // throws. The result looks like "user_id=12&user_rid=34&...&owner_id=<mobile
                // number>". The user and candidate names are URL-encoded; other values are
                // appended exactly as they are.
                String extraVars = "user_id=" + DBHelper.getUserObject().getUser_id() +
                        "&user_rid=" + DBHelper.getUserObject().getUser_rid() +
                        "&user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name())) +
                        "&user_gender=" + DBHelper.getUserObject().getGender() +
                        "&candidate_id=" + roleObject.getCandidate_id() +
                        "&candidate_rid=" + roleObject.getCandidate_rid() +
                        "&candidate_name=" + Uri.encode(String.valueOf(roleObject.getCandidate_name())) +
                        "&user_relation=" + roleObject.getCandidateRelation() +
                        "&owner_id=" + SessionPrefs.getMobileNumber();

                // Cleared before the new URL and query are sent; the region argument is empty here
                // and onResume supplies the stored one.
                viewModel.clear();
                viewModel.sendData(pageUrl, extraVars, "");
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // The fragment gets the same URL and query string, plus "shortlist" as its third
                // argument.
                transaction.replace(R.id.container, WebViewFragment2.newInstance(pageUrl, extraVars, "shortlist"));
                transaction.commit();
            }
        }
    }

    /**
     * Every menu item, the up arrow included, closes the page. The candidate-saved flag is set as
     * in onBackPressed, but the discount and region are left unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (SessionPrefs.isNotificationShown() || !SessionPrefs.getRegion().isEmpty())
        {
            SessionPrefs.setCandidateSaved(true);
        }
        finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Flattens all albums of all groups into one FbAlbumObject list. Each object gets the
     * thumbnail link and, when images exist, the first image's source as its high-resolution link.
     * It then opens FacebookGalleryActivity with request code 103. For example, groups of 3 and 2
     * entries give 5 objects.
     */
    final void openFacebookGallery(List<FbAlbumGroup> albumGroups)
    {
        List<FbAlbumObject> objects = new ArrayList<>();

        for (int i = 0; i < albumGroups.size(); i++)
        {
            FbAlbumGroup group = albumGroups.get(i);
            for (int j = 0; j < group.getAlbums().size(); j++)
            {
                FbAlbum album = group.getAlbums().get(j);
                FbAlbumObject object = new FbAlbumObject();
                object.setPictureLink(album.getPicture());
                if (album.getImages().size() > 0)
                    object.setHighResolutionLink(album.getImages().get(0).getSource());
                objects.add(object);
            }
        }

        FbExtraObject fbExtraObject = new FbExtraObject();
        fbExtraObject.setTempObjects(objects);

        Intent intent = new Intent(UserProfileDetailsWebViewActivity.this, FacebookGalleryActivity.class);
        intent.putExtra("albums", fbExtraObject);
        startActivityForResult(intent, 103);
    }

    /**
     * The dialog is dismissed first, and a null photoObject ends here with no message. A photo
     * passes only with exactly one face (0 or 2 or more give the face message) and with the stored
     * user's gender, which needs DBHelper.getUserObject() to be non-null. Then status 1 accepts
     * the photo, 12 shows the celebrity message, and any other value shows the invalid-photo
     * message.
     */
    @Override
    public void onPhotoSelected(final PhotoObject photoObject, final String photoPath)
    {
        progressDialog.dismiss();
        if (photoObject != null)
        {
            if (photoObject.getFaces() != 1)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        CommonUtils.showMessageOnUi(UserProfileDetailsWebViewActivity.this, CommonUtils.getLocalizedString(UserProfileDetailsWebViewActivity.this, R.string.no_face_or_multiple_faces_detected));
                    }
                });
            }
            else
            {
                if (!photoObject.getGender().equals(DBHelper.getUserObject().getGender()))
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            CommonUtils.showMessageOnUi(UserProfileDetailsWebViewActivity.this, CommonUtils.getLocalizedString(UserProfileDetailsWebViewActivity.this, R.string.gender_does_not_exists));
                        }
                    });
                }
                else
                {
                    switch (photoObject.getPhotoStatus())
                    {
                        case 1:
                            String path = photoObject.getPhotoPath();
                            String photoId = String.valueOf(photoObject.getImageId());
                            SessionPrefs.setPhotoPath(path);
                            Intent intent = new Intent(UserProfileDetailsWebViewActivity.this, RegistrationAddProfilePicActivity.class);
                            // imagePath is the last camera file or gallery pick's path (null for
                            // a pick without one); photoName is left by the last createImageFile
                            // call and stays "" if no camera file was made.
                            intent.putExtra("image_pic", imagePath);
                            intent.putExtra("image_path", photoName);
                            Log.e("photo name is", photoName);
                            intent.putExtra("imageId", photoId);
                            Log.e("image id", photoId);
                            intent.putExtra("page_type", "profile");
                            intent.putExtra("isProfile", "1");
                            // this.photoPath is the field, not the photoPath parameter of the same
                            // name.
                            intent.putExtra("photo_path", this.photoPath);
                            startActivity(intent);
                            break;
                        case 12:
                            CommonUtils.showMessageOnUi(UserProfileDetailsWebViewActivity.this, CommonUtils.getLocalizedString(UserProfileDetailsWebViewActivity.this, R.string.celebrity_photo));
                            break;
                        default:
                            CommonUtils.showMessageOnUi(UserProfileDetailsWebViewActivity.this, CommonUtils.getLocalizedString(UserProfileDetailsWebViewActivity.this, R.string.uploaded_photo_invalid));
                            break;
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook CallbackManager handles its own login request codes. A gallery pick (101)
        // or a camera photo (102) is uploaded by UserProfilePhotoUploadTask.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // A gallery pick needs a returned data Uri; its path is resolved into imagePath before the
        // task gets the Uri. Cancelled picks and captures do nothing.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null)
        {
            imagePath = UriPathHelper.getPath(this, data.getData());
            progressDialog.setMessage("Loading");
            new UserProfilePhotoUploadTask(this, data.getData()).execute();
        }
        else if (requestCode == 102 && resultCode == RESULT_OK)
        {
            progressDialog.setMessage("Loading");
            // No Uri is passed for a camera result; the image is in photoFile, whose path is
            // already in imagePath.
            new UserProfilePhotoUploadTask(this, null).execute();
        }
    }

    /**
     * Under the same condition as the up button, it also resets the discount flag and the stored
     * region before leaving.
     */
    @Override
    public void onBackPressed()
    {
        if (SessionPrefs.isNotificationShown() || !SessionPrefs.getRegion().isEmpty())
        {
            SessionPrefs.setCandidateSaved(true);
            SessionPrefs.setDiscountApplied(false);
            SessionPrefs.setRegion("");
        }

        super.onBackPressed();
    }

    /**
     * Only the first action reached runs. A granted camera starts a capture; granted storage
     * starts either the pending Facebook login or the gallery pick (101). Each check scans every
     * grantResults entry, not just the one for permissions[i]. So for READ and WRITE storage with
     * only WRITE denied, both storage flags become false and nothing opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        if (permissions.length > 0)
        {
            for (int i = 0; i < permissions.length; i++)
            {
                if (permissions[i].contains("android.permission.READ_CONTACTS"))
                {
                    // the contacts result is walked through but not acted upon
                    int length = grantResults.length;
                    for (int j = 0; j < length && grantResults[j] == PackageManager.PERMISSION_GRANTED; j++)
                    {
                    }
                }
                if (permissions[i].contains("android.permission.CAMERA"))
                {
                    cameraPermissionGranted = true;
                    for (int result : grantResults)
                    {
                        if (result != PackageManager.PERMISSION_GRANTED)
                        {
                            cameraPermissionGranted = false;
                            break;
                        }
                    }
                    if (cameraPermissionGranted)
                    {
                        dispatchTakePictureIntent();
                        // Leaves the permission loop once the camera starts, so later entries are
                        // ignored.
                        break;
                    }
                }
                if (permissions[i].contains("android.permission.WRITE_EXTERNAL_STORAGE"))
                {
                    for (int result : grantResults)
                    {
                        if (result != PackageManager.PERMISSION_GRANTED)
                        {
                            writeStoragePermissionGranted = false;
                            break;
                        }
                    }
                }
                if (permissions[i].contains("android.permission.READ_EXTERNAL_STORAGE"))
                {
                    for (int result : grantResults)
                    {
                        if (result != PackageManager.PERMISSION_GRANTED)
                        {
                            readStoragePermissionGranted = false;
                            break;
                        }
                    }
                    // A storage denial recorded earlier for this activity instance still blocks
                    // this, even if the current request granted everything.
                    if (writeStoragePermissionGranted && readStoragePermissionGranted)
                    {
                        if (SessionPrefs.isFacebookLoginRequested())
                        {
                            // The pending flag is cleared before the call, so the call is made
                            // once; the break keeps the gallery from opening as well.
                            SessionPrefs.setFacebookLoginRequested(false);
                            LoginManager.getInstance()
                                    .b(this, Arrays.asList("public_profile", "email", "user_photos"));
                            break;
                        }
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, 101);
                        break;
                    }
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }



    /**
     * The InvitationView callbacks from here on are not used by this activity and are left empty,
     * except hideLoading, which a failed photo upload calls to close the loading dialog.
     */
    @Override
    public void showProgress()
    {

    }

    @Override
    public void hideProgress()
    {

    }

    @Override
    public void onUserLoaded(final User user, List<RoleObj> roleObjs)
    {

    }

    @Override
    public void onChatExists(String oAuthToken, ExploreObject exploreObject, String listType)
    {

    }

    @Override
    public void onPageOpen(String user_name)
    {

    }

    @Override
    public void onProgressChanged(int totalBalance)
    {

    }

    @Override
    public void onLoadFailed(String saveCandidateTitle)
    {

    }

    @Override
    public void onUrlLoaded(String saveCandidateSubTitle)
    {

    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onConnectionRequested(ExploreObject object, String listname, String msgStart, String msgEnd)
    {

    }

    @Override
    public void onAdvisersLoaded(List<AdviserObject> adviserObjectList, String saveCandidateTitle, String saveCandidateSubtitle, String saveCandidatePremiumMessage)
    {

    }

    @Override
    public void onLoadingChanged(boolean enabled)
    {

    }

    @Override
    public void hideLoading()
    {
        progressDialog.dismiss();
    }

    @Override
    public void showLoading()
    {

    }
    /**
     * View changes go through runOnUiThread. new Handler() binds to the calling thread's Looper,
     * though, so the caller's thread needs one. Half a second later the title is marked selected.
     */
    @Override
    public void onTitleReceived(String pageUrl, String title){
        Log.e("title is",title);
        runOnUiThread(new Runnable(){
            @Override
            public void run(){
                mTitle.setText(title);
                if(pageUrl.contains("mycandidate")){
                    mDetails.setVisibility(View.VISIBLE);
                    mDetails.setText("Edit");
                }else{
                    mDetails.setVisibility(View.GONE);
                }
            }
        });
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                if(mTitle.getText()!=null)
                    mTitle.setSelected(true);
            }
        },500);
    }
    /**
     * Sends the stored region with an empty URL and query, then clears it, so each stored region
     * is passed on once; with none stored, an empty string is sent.
     */
    @Override
    public void onResume(){
        Log.e("call bak fn fgtt",SessionPrefs.getRegion());
        viewModel.sendData("","",SessionPrefs.getRegion());
        SessionPrefs.setRegion("");
        super.onResume();
    }
}
