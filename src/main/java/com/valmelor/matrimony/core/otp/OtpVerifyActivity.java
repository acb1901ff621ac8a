package com.valmelor.matrimony.core.otp;

import android.content.Intent;
import android.os.Bundle;

import com.valmelor.matrimony.core.contact.ContactCallback;
import com.valmelor.matrimony.core.contact.ContactSyncCallback;
import com.valmelor.matrimony.core.contact.ContactSyncManager;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.dynamic_popup.DynamicPopupObject;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.profile_pic.CropCallbacks;
import com.valmelor.matrimony.core.profile_pic.CropPresenter;
import com.valmelor.matrimony.core.profile_pic.CropPresenterImpl;
import com.valmelor.matrimony.core.splash.SplashApi2;
import com.valmelor.matrimony.core.splash.SplashPresenter;
import com.valmelor.matrimony.core.splash.SplashView;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs once the mobile number is verified: chat login, the candidate role, the contacts when their
 * access is granted, then the next screen.
 */
public class OtpVerifyActivity extends androidx.appcompat.app.AppCompatActivity implements CropCallbacks, ContactSyncCallback, SplashView {

    LoadingDialog progressHelper;
    CropPresenter rolesPresenter;
    ContactCallback contactsPresenter;
    SplashApi2 devicePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressHelper = new LoadingDialog(this);
        rolesPresenter = new CropPresenterImpl(this);
        contactsPresenter = new ContactSyncManager(this);
        devicePresenter = new SplashPresenter(this);
        progressHelper.setMessage("Loading");
        runOnUiThread(new ChatLoginRunnable(this));
        // The roles request needs the stored user. Without one the next screen opens at once.
        if (DBHelper.getUserObject() != null) {
            rolesPresenter.fetchRoles();
        } else {
            progressHelper.dismiss();
            openNextScreen();
        }
    }

    final void onRoleSwitched(User user, List roles) {
        if (!roles.isEmpty()) {
            new RoleSwitchRunnable(this, roles).run();
        }
        loadContacts();
    }

    /**
     * Contacts are read only when the server allowed it and the permission is granted.
     */
    private void loadContacts() {
        if (SessionPrefs.getAccessContact() == 1 && PermissionUtils.checkContactsPermission(this)) {
            contactsPresenter.onResponse("contact_only");
        } else {
            progressHelper.dismiss();
            openNextScreen();
        }
    }

    final void saveContacts(List contacts) {
        List<ContactDBObject> contactList = new ArrayList<>();
        contactList.addAll(contacts);
        new SaveContactsTask(this, contactList).execute();
    }

    final void openNextScreen() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onContactsReady(String contactJson, String callJson, List<ContactDBObject> contacts) {
        runOnUiThread(new ContactsAccessRunnable(this, contacts));
    }

    @Override
    public void onUserRolesUpdated(User userObj, List<RoleObj> profiles) {
        runOnUiThread(new RoleSwitchSuccessRunnable(this, userObj, profiles));
    }

    @Override
    public void onUserRolesLoaded(User userObj, List<RoleObj> profiles) {
        runOnUiThread(new RoleSwitchSuccessRunnable(this, userObj, profiles));
    }

    @Override
    public void onSubmitError(String message) {
        runOnUiThread(new OtpVerifyEmptyRunnable(this));
        loadContacts();
    }

    @Override
    public void onInfoMessage(String message) {
        runOnUiThread(new VerifyMessageRunnable(this, message));
    }

    @Override
    public void onWarning(String message) {
        runOnUiThread(new VerifyMessageRunnable(this, message));
    }

    @Override
    public void showToast(String message) {
        runOnUiThread(new VerifyMessageRunnable(this, message));
    }

    @Override
    public void onRetry() {
        runOnUiThread(new OtpVerifyIdleRunnable(this));
    }

    @Override
    public void showLoading() {
        progressHelper.setMessage("Loading");
    }

    @Override
    public void hideLoading() {
        progressHelper.dismiss();
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onSubmitSuccess(String message, String userId, String extra1, String extra2, String extra3, String extra4,
                                String extra5, String extra6, String extra7) {
    }

    @Override
    public void onMatchCount(int matchCount) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void showDynamicPopups(List<DynamicPopupObject> requestedFields, String instanceId) {
    }
}
