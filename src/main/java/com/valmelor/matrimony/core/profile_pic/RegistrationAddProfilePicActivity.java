package com.valmelor.matrimony.core.profile_pic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.beltabex.mobicomkit.api.account.user.User;
import com.csiskd.christian.matrimony.R;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.fb.FacebookGalleryActivity;
import com.valmelor.matrimony.core.fb.FbAlbum;
import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.core.fb.FbAlbumObject;
import com.valmelor.matrimony.core.fb.FbExtraObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registration step that picks a profile photo from the camera, the gallery or Facebook. A photo
 * with a face goes on to AddProfileCropActivity (request code 103); its crop, or a photo a caller
 * hands in (image_pic), is saved and uploaded by SaveProfileBitmapTask.
 */
public class RegistrationAddProfilePicActivity extends AppCompatActivity implements View.OnClickListener, CropCallbacks {

    FaceDetector faceDetector;
    Bitmap profileBitmap, cropBitmap;
    String candidateId = "", currentPath, profileImageEncoded, imagePath, currentScreen = "", pageType = "";
    boolean fromBecomeCandidate = false;
    boolean backPressedOnce = false;
    AccessToken facebookSdk;
    Dialog dialog;
    CropPresenter profilePresenter;
    List<FbAlbum> facebookAlbums;

    private LoadingDialog loadingDialog;
    private CallbackManager callbackManager;
    private AccessTokenTracker accessTokenTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("page_type")) {
                pageType = getIntent().getStringExtra("page_type");
            }
            if (getIntent().getExtras().containsKey("current_screen")) {
                currentScreen = getIntent().getStringExtra("current_screen");
            }
            fromBecomeCandidate = getIntent().getBooleanExtra("fromBecomeCandiPage", false);
            profileImageEncoded = getIntent().getStringExtra("image_pic");
            imagePath = getIntent().getStringExtra("image_path");
            if (getIntent().getStringExtra("candidate_id") != null) {
                candidateId = getIntent().getStringExtra("candidate_id");
            }
        }

        profilePresenter = new CropPresenterImpl(this);
        loadingDialog = new LoadingDialog(this, "Loading");
        new FaceDetectTask(this).execute();

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
        accessTokenTracker = new AccessTokenChangeListener(this);
        facebookSdk = AccessToken.getCurrentAccessToken();

        // A caller's photo is saved and uploaded; a caller's page without one goes to the crop screen.
        if (profileImageEncoded != null) {
            new SaveProfileBitmapTask(this).execute();
        } else if (!pageType.isEmpty()) {
            startActivityForResult(new Intent(this, AddProfileCropActivity.class).putExtras(getIntent()), 103);
        } else {
            showPhotoSourceDialog();
        }
    }

    final void showPhotoSourceDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.take_photo);
        RelativeLayout cameraLayout = dialog.findViewById(R.id.cameraRL);
        RelativeLayout galleryLayout = dialog.findViewById(R.id.galleryRL);
        RelativeLayout facebookLayout = dialog.findViewById(R.id.facebookRL);
        cameraLayout.setOnClickListener(new DismissOnClickListener(this));
        galleryLayout.setOnClickListener(this);
        facebookLayout.setOnClickListener(new FacebookLoginClickListener(this));
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.galleryRL) {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 101);
        }
    }

    /**
     * The camera writes to a new file in Pictures; currentPath keeps its path for LoadFileImageTask.
     */
    final void dispatchCameraIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile;
        try {
            photoFile = File.createTempFile("IMG", ".jpg", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return;
        }
        currentPath = photoFile.getAbsolutePath();
        Uri photoUri = PermissionUtils.useFileProvider()
                ? FileProvider.getUriForFile(this, "com.csiskd.christian.matrimony.provider", photoFile)
                : Uri.fromFile(photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(takePictureIntent, 102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            showLoading();
            new LoadGalleryImageTask(this, data.getData()).execute();
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            new LoadFileImageTask(this).execute();
        } else if (requestCode == 103 && resultCode == 103) {
            profileImageEncoded = data.getStringExtra("image_pic");
            new SaveProfileBitmapTask(this).execute();
        }
    }

    /**
     * False while the detector is not built yet or not operational.
     */
    boolean doFaceDetection(Bitmap bitmap) {
        if (faceDetector == null || !faceDetector.isOperational()) {
            return false;
        }
        Frame frame = new Frame.Builder().setBitmap(bitmap).build();
        SparseArray<Face> faces = faceDetector.detect(frame);
        return faces != null && faces.size() > 0;
    }

    final void showProfilePicAlert() {
        hideLoading();
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.profile_pic_alert_dialog);
        Button okBtn = dialog.findViewById(R.id.okBT);
        okBtn.setOnClickListener(new DialogCancelListener(this));
        dialog.show();
    }

    /**
     * The stored user's roles decide the next screen; RoleSwitchRunnable routes once they arrive.
     */
    final void routeByUserRole() {
        profilePresenter.loadUserRoles();
    }

    /**
     * Log the current user in to the chat service
     */
    final void loginToChat() {
        User user = new User();
        user.j(DBHelper.getUserObject().getUser_id());
        user.d(DBHelper.getUserObject().getUser_name());
        String password = DBHelper.getUserObject().getChat_password() != null ? DBHelper.getUserObject().getChat_password()
                : "";
        if (DBHelper.getUserObject().getCover_photo() != null && !DBHelper.getUserObject().getCover_photo().isEmpty()) {
            user.f(DBHelper.getUserObject().getCover_photo());
        }
        user.g(password);
        user.b(User.AuthenticationType.BELTABEX.a());
        new com.beltabex.mobicomkit.api.account.user.h(user, new RegistrationSuccessListener(this), MyApplication.getInstance()).execute((Void) null);
    }

    /**
     * Opens the Facebook gallery with every album's photo of the given groups.
     */
    final void showFacebookAlbums(List<FbAlbumGroup> groups) {
        List<FbAlbumObject> photoItems = new ArrayList<>();
        for (FbAlbumGroup group : groups) {
            for (FbAlbum album : group.getAlbums()) {
                FbAlbumObject albumObject = new FbAlbumObject();
                albumObject.setPictureLink(album.getPicture());
                if (album.getImages().size() > 0) {
                    albumObject.setHighResolutionLink(album.getImages().get(0).getSource());
                }
                photoItems.add(albumObject);
            }
        }
        FbExtraObject extraObject = new FbExtraObject();
        extraObject.setTempObjects(photoItems);
        Intent intent = new Intent(this, FacebookGalleryActivity.class);
        intent.putExtra("albums", extraObject);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new ResetUploadFlagRunnable(this), 2000);
    }

    @Override
    public void showLoading() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onSubmitSuccess(String message, String userId, String pageType, String adviser_id, String offerCode, String finder, String matchRid, String expirationDate, String mym_refer_status) {
        runOnUiThread(new ShowMessageRunnable(this, message));
        new Handler().postDelayed(new NavigateAfterSaveRunnable(this, userId, adviser_id, offerCode, expirationDate, mym_refer_status, finder, matchRid), 1500);
    }

    @Override
    public void onSubmitError(String message) {
        runOnUiThread(new ShowMessageRunnable2(this, message));
    }

    @Override
    public void onInfoMessage(String message) {
        runOnUiThread(new ShowMessageRunnable3(this, message));
    }

    @Override
    public void onWarning(String message) {
        runOnUiThread(new ShowMessageRunnable3(this, message));
    }

    @Override
    public void onRetry() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void onUserRolesLoaded(com.valmelor.matrimony.db.User user, List<RoleObj> roles) {
        runOnUiThread(new RoleSwitchRunnable(this, roles));
    }

    @Override
    public void onUserRolesUpdated(com.valmelor.matrimony.db.User user, List<RoleObj> roles) {
        runOnUiThread(new RoleSwitchRunnable(this, roles));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (faceDetector != null) {
            faceDetector.release();
        }
    }
}
