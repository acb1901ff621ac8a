/*
 * Screen where the user enters their current and new mobile numbers, each with a country code, and
 * asks the presenter whether the new number can be used. The save tap checks the input against
 * DBHelper's stored user object before calling presenter.checkStatus. The presenter answers
 * through showStatus. On "0" it opens the OTP screen with both numbers and codes; on "1" or "10"
 * it shows a message and, 1500 ms later, runs a second runnable. The two country pickers build the
 * same dialog and differ only in the item click listener they attach.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.mobile.CountryCodeAdapter;
import com.valmelor.matrimony.core.otp.OtpAutoDetectActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

public class ChangeMobileNumberActivity extends AppCompatActivity implements View.OnClickListener, BlockedProfileView {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.saveBT)
    Button saveBT;

    @Bind(R.id.flagLayout)
    RelativeLayout flagLayout;

    @Bind(R.id.newFlagLayout)
    RelativeLayout newFlagLayout;

    @Bind(R.id.countryCodeTV)
    TextView countryCodeTV;

    @Bind(R.id.newCountryCodeTV)
    TextView newCountryCodeTV;

    @Bind(R.id.oldMobileNumberET)
    EditText oldMobileNumberET;


    @Bind(R.id.newMobileNumberET)
    EditText newMobileNumberET;

    @Bind(R.id.flagIV)
    ImageView flagIV;

    @Bind(R.id.newFlagIV)
    ImageView newFlagIV;

    private LoadingDialog loadingDialog;
    /**
     * Loaded again from resources each time a picker opens, and the picker's adapter is built from
     * it.
     */
    String[] countryCodes;
    /**
     * Values captured when save is tapped. showStatus sends these to the OTP screen, not the live
     * input fields, so they must already be set when the presenter answers.
     */
    String oldMobileNumber = "", newMobileNumber = "", oldCCode = "", newCCode = "";
    /**
     * Picker selections, defaulting to "91". On save they are trimmed into oldCCode and newCCode.
     */
    String oldCountryCode = "91", newCountryCode = "91";
    /**
     * Created in onCreate with this activity as its view, so the presenter's results arrive in the
     * callbacks below.
     */
    ProfileActions presenter;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        // Must follow setContentView, because the binder looks each view up in the inflated
        // layout.
        ButterKnife.bind(this);
        setupToolbar();
        loadingDialog = new LoadingDialog(this, "Loading");
        countryCodes = getResources().getStringArray(R.array.CountryCodes);
        saveBT.setOnClickListener(this);
        flagLayout.setOnClickListener(this);
        newFlagLayout.setOnClickListener(this);
        presenter = new ProfilePresenter(this);

    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above. The default title
        // is hidden in favour of the centred text view.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView titleTv = toolbar.findViewById(R.id.tool_bar_centre_text);
        titleTv.setText("Change my number");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // There is no break, so after finish the event still reaches the superclass
                // handler.
                finish();

        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Runs for touches that no child view consumed. It hides the soft keyboard and returns true to
     * mark the event handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        return true;
    }

    @Override
    public void showProgress() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void showError(String error) {

    }

    /**
     * Handles the presenter's answer to checkStatus. "0" starts OtpAutoDetectActivity with
     * "changeNumber" set to "1" and the four values captured on save. "1" and "10" each post a
     * message runnable to the UI thread, then a follow-up 1500 ms later. Null or any other status
     * does nothing.
     */
    @Override
    public void showStatus(String status) {
        if (status != null) {
            if (status.equals("0")) {
                Intent intent = new Intent(this, OtpAutoDetectActivity.class);
                intent.putExtra("changeNumber", "1");
                intent.putExtra("newMobileNumber", newMobileNumber);
                intent.putExtra("newCCode", newCCode);
                intent.putExtra("oldMobileNumber", oldMobileNumber);
                intent.putExtra("oldCCode", oldCCode);
                startActivity(intent);
            } else {
                if (status.equalsIgnoreCase("1")) {
                    runOnUiThread(new ExistingNumberRunnable(this));
                    // new Handler() binds to the looper of the thread running this method, and the
                    // delayed runnable runs there.
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new EmptyNumberRunnable(this), 1500);
                } else if (status.equals("10")) {
                    runOnUiThread(new InvalidAuthRunnable(this));
                    Handler handler1 = new Handler();
                    handler1.postDelayed(new EmptyMobileRunnable(this), 1500);
                }

            }
        }
    }

    /**
     * This screen sends the presenter only checkStatus. The remaining BlockedProfileView callbacks
     * have empty bodies.
     */
    @Override
    public void showDeactivateSuccess(String response) {

    }

    @Override
    public void showDeactivateError(String error) {

    }

    @Override
    public void showBlockedListError(String error) {

    }

    @Override
    public void showUnblockSuccess(String status) {

    }

    @Override
    public void showBlockedProfiles(BlockedProfileListObject response, int totalPages) {

    }

    @Override
    public void showUnblockError(String error) {

    }

    /**
     * Save checks these in order: network, a stored user, a non-empty old number, a non-empty new
     * number, an old number equal to the stored one, a new number of digits only with length at
     * least 7, and an old code equal to the stored one. The first failure shows its message and
     * stops. Example: a new number "98765" has 5 digits and gets "Please enter valid new mobile
     * number". With no network or no stored user, nothing is shown.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.saveBT:
                // Inputs are captured into fields before validation, so showStatus later forwards
                // exactly the values that were checked.
                oldMobileNumber = oldMobileNumberET.getText().toString().trim();
                newMobileNumber = newMobileNumberET.getText().toString().trim();
                oldCCode = oldCountryCode.trim();
                newCCode = newCountryCode.trim();
                if (CommonUtils.isNetworkAvailable(this)) {
                    if (DBHelper.getUserObject() != null) {
                        if (oldMobileNumber.trim().isEmpty()) {
                            CommonUtils.showMessageOnUi(this, "Please enter old mobile number");
                        } else if (newMobileNumber.trim().isEmpty()) {
                            CommonUtils.showMessageOnUi(this, "Please enter new mobile number");
                        } else if (!DBHelper.getUserObject().getMobile_number().equals(oldMobileNumber)) {
                            CommonUtils.showMessageOnUi(this, "Old number entered is incorrect");
                        } else if (!(TextUtils.isDigitsOnly(newMobileNumber) && newMobileNumber.trim().length() >= 7
                        )) {
                            CommonUtils.showMessageOnUi(this, "Please enter valid new mobile number");
                        } else if (!DBHelper.getUserObject().getMobile_ccode().equals(oldCCode)) {
                            CommonUtils.showMessageOnUi(this, "Old country code selected is incorrect");
                        } else {
                            // The only request this screen sends. Its result comes back through
                            // showStatus.
                            presenter.checkStatus(DBHelper.getUserObject().getUser_id(), newCCode, newMobileNumber);
                        }

                    }
                }
                break;
            case R.id.flagLayout:
                showOldCountryPicker();
                break;
            case R.id.newFlagLayout:
                showNewCountryPicker();
                break;
        }

    }

    /**
     * Builds a list dialog of the codes in R.array.CountryCodes. Row taps go to
     * CountryPickerListener, which receives this activity and the dialog.
     */
    private void showOldCountryPicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.country_code));

        final View castListView = LayoutInflater.from(this).inflate(
                R.layout.layout_country_dialog, null, false);

        // Both setView and show are skipped while the activity is finishing, since a dialog cannot
        // be attached to a closing activity's window.
        if (!isFinishing())
            builder.setView(castListView);

        final AlertDialog castListDialog = builder.create();

        // Below API 21, the dialog window's background is set to transparent.
        if (Build.VERSION.SDK_INT < 21) {
            ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
            castListDialog.getWindow().setBackgroundDrawable(dialogColor);
        }

        if (!isFinishing())
            castListDialog.show();

        // The list is filled after show. The view was inflated separately, so the lookup works
        // whether or not the dialog was shown.
        ListView castList = (ListView) castListView.findViewById(R.id.casteList);
        countryCodes = getResources().getStringArray(R.array.CountryCodes);
        CountryCodeAdapter adapter = new CountryCodeAdapter(this, countryCodes);
        castList.setAdapter(adapter);
        castList.setOnItemClickListener(new CountryPickerListener(this, castListDialog));


    }

    /**
     * Builds the same dialog as showOldCountryPicker; only the item listener differs, here
     * NewCountryPickerListener. Any change to the layout or adapter belongs in both methods.
     */
    private void showNewCountryPicker() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(getResources().getString(R.string.country_code));

        final View castListView = LayoutInflater.from(this).inflate(
                R.layout.layout_country_dialog, null, false);

        if (!isFinishing())
            builder.setView(castListView);

        final AlertDialog castListDialog = builder.create();

        if (Build.VERSION.SDK_INT < 21) {
            ColorDrawable dialogColor = new ColorDrawable(Color.TRANSPARENT);
            castListDialog.getWindow().setBackgroundDrawable(dialogColor);
        }

        if (!isFinishing())
            castListDialog.show();

        ListView castList = (ListView) castListView.findViewById(R.id.casteList);
        countryCodes = getResources().getStringArray(R.array.CountryCodes);
        CountryCodeAdapter adapter = new CountryCodeAdapter(this, countryCodes);
        castList.setAdapter(adapter);
        castList.setOnItemClickListener(new NewCountryPickerListener(this, castListDialog));


    }
}
