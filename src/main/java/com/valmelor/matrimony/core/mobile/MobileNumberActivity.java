/*
 * Screen that takes a phone number and dialing code, requires the terms checkbox, and passes both
 * to MobileNumberPresenter.sendOtp inside a CommonUserObject. The presenter answers through the
 * MobileNumberView methods, and each of these posts a small Runnable to the UI thread. An Account
 * Kit phone login can be started with a fixed request code, and its result is routed back to
 * presenter.verifyCode. countryCode, termsAccepted and exitPending are the state shared by the
 * click handlers, onCreate and those runnables. The views and the presenter exist only after
 * onCreate has bound and built them.
 */
package com.valmelor.matrimony.core.mobile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.LoginType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.explore.profile.settings.TermsAndConditionsActivity;
import com.valmelor.matrimony.core.otp.OtpAutoDetectActivity;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.Locale;

public class MobileNumberActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener, MobileNumberView {

    @Bind(R.id.sendCodeBtn)
    Button sendCodeBtn;
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.outerPB)
    ProgressBar outerPB;
    @Bind(R.id.flagLayout)
    RelativeLayout flagLayout;
    @Bind(R.id.countryCodeTV)
    TextView countryCodeTV;
    @Bind(R.id.flagIV)
    ImageView flagIV;
    @Bind(R.id.mobileNumberET)
    EditText mobileNumberET;
    @Bind(R.id.termsTV)
    TextView termsTV;
    @Bind(R.id.lookingForText)
    TextView lookingForText;
    @Bind(R.id.checkboxTerms)
    CheckBox checkboxTerms;
    @Bind(R.id.termsAcceptTV)
    TextView termsAcceptTV;

    /**
     * Rebuilt as a new PhoneAuthCallback each time onStart runs.
     */
    com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks authListener;
    /**
     * Used both to launch Account Kit and to recognise its reply in onActivityResult, so both
     * sides must read the same value.
     */
    public static int accountKitRequestCode = 101;
    /**
     * Trimmed before it is sent or saved. onCreate replaces it with the saved code when that code
     * matches an entry in countryCodes.
     */
    String countryCode = "+91";
    private MobileNumberPresenter presenter;
    LoadingDialog loadingDialog;
    private androidx.appcompat.app.AlertDialog.Builder countryDialogBuilder;
    boolean readyFlag = true;
    /**
     * Set by the first back press; while it is true, the next press leaves the screen.
     */
    boolean exitPending;
    private com.valmelor.matrimony.core.fcm.PushSender pushTokenManager = new com.valmelor.matrimony.core.fcm.PushSenderImpl();


    /**
     * Raw "code,region" entries from R.array.CountryCodes, loaded in onCreate and loaded again
     * each time the country dialog opens.
     */
    String[] countryCodes;
    /**
     * Needs the bound toolbar, so it must run after ButterKnife.bind. The centred text view
     * carries the title while the action bar's own title stays hidden.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView firstTextView = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        firstTextView.setText("Verify mobile number");
        getSupportActionBar().setTitle(""); //Removed toolbar title text
    }

    /**
     * Builds a fresh dialog on every open, and the isFinishing checks keep a closing activity from
     * attaching or showing a window. The list's click listener receives both this activity and the
     * dialog.
     */
    private void showCountryDialog(){
        countryDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        countryDialogBuilder.setTitle(getResources().getString(R.string.country_code));
        LayoutInflater li = LayoutInflater.from(this);
        @SuppressLint("InflateParams") View dialogView = li.inflate(R.layout.layout_country_dialog, null, false);
        if(!isFinishing()){
            countryDialogBuilder.setView(dialogView);
        }
        androidx.appcompat.app.AlertDialog alertDialog = countryDialogBuilder.create();
        if(Build.VERSION.SDK_INT < 21) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if(!isFinishing()){
            alertDialog.show();
        }

        ListView listView = (ListView) dialogView.findViewById(R.id.casteList);


        // The assignment inside the argument refreshes the countryCodes field with the same array
        // the adapter shows, so list positions and field indexes line up.
        CountryCodeAdapter dataAdapter = new CountryCodeAdapter(this,
                countryCodes = getResources().getStringArray(R.array.CountryCodes));

        listView.setAdapter(dataAdapter);

        listView.setOnItemClickListener(new CountryPickerClickListener(this, alertDialog));
    }

    private void sendTokenToPresenter(String token){
        presenter.verifyCode(token);
    }

    @Override
    public void showCountryCodeError(String message) {
        // runOnUiThread runs the toast at once when already on the UI thread and queues it
        // otherwise, so the presenter can call this and the callbacks below from a background
        // thread.
        runOnUiThread(new ShowToastRunnable2(this,message));
    }

    /**
     * Saves the trimmed dialing code to SessionPrefs before OtpAutoDetectActivity is started.
     */
    void openOtpScreen(){
        SessionPrefs.setCountryCode(countryCode.trim());
        Intent otpIntent = new Intent(this, OtpAutoDetectActivity.class);
        startActivity(otpIntent);
    }

    /**
     * Relies on SessionPrefs already holding the code and the number, which are joined without a
     * separator: "+91" and "9876543210" give "+919876543210". The configuration also carries the
     * number alone and the default locale's country name. The reply comes back through
     * onActivityResult under accountKitRequestCode.
     */
    public void startAccountKitLogin() {
        final Intent intent = new Intent(this, AccountKitActivity.class);
        com.facebook.accountkit.ui.g.a_2 configurationBuilder =
                new com.facebook.accountkit.ui.g.a_2(LoginType.PHONE,
                        AccountKitActivity.ResponseType.CODE);
        configurationBuilder.a(new com.facebook.accountkit.p(Locale.getDefault().getDisplayCountry(), SessionPrefs.getCountryCode()+SessionPrefs.getMobileNumber(), SessionPrefs.getMobileNumber()));



        intent.putExtra(AccountKitActivity.q,
                configurationBuilder.a());
        startActivityForResult(intent, accountKitRequestCode);
    }

    @Override
    public void onVerifyMethod(String verifyMethod) {
        runOnUiThread(new SendCodeRunnable(this, verifyMethod));
    }

    @Override
    public void showErrorMessage(String message) {
        runOnUiThread(new ShowMessageRunnable(this,message));
    }

    @Override
    public void showVerifyError(String message) {
        runOnUiThread(new ShowToastRunnable(this,message));
    }

    @Override
    public void showMobileError(String message) {
        // Mobile-number errors use ShowAlertRunnable, while showVerifyError uses
        // ShowToastRunnable.
        runOnUiThread(new ShowAlertRunnable(this,message));
    }

    @Override
    protected void onActivityResult(
            final int requestCode,
            final int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replies to any other request code reach only the superclass.
        if (requestCode == accountKitRequestCode) { // confirm that this response matches your request

            final com.facebook.accountkit.f_2 loginResult = data.getParcelableExtra("account_kit_log_in_result");
            String toastMessage;

            // The first matching branch wins: an error, then a cancel, then the h() value. Every
            // branch except the one that passes h() to the presenter closes the loading dialog, so
            // in that branch the dialog stays open.
            if (loginResult.getError() != null) {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                toastMessage = loginResult.getError().l().b();

            } else if (loginResult.i()) {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                toastMessage = "Login Cancelled";

            } else {
                if (loginResult.h() != null) {
                    toastMessage = "Success";
                    sendTokenToPresenter(loginResult.h());

                } else {
                    if(loadingDialog != null){
                        loadingDialog.dismiss();
                    }
                    toastMessage = String.format(
                            "Success:%s...",
                            loginResult.h());
                }
            }
            // The outcome text is only written to the log; nothing here shows it to the user.
            Log.i("ToastMessage", toastMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving takes two presses. The first only sets exitPending and shows a toast; the second
        // resets the selected profile id to "default" and exits.
        if(exitPending){
            SessionPrefs.setSelectedProfileId("default");
            super.onBackPressed();
        }else{
            exitPending = true;
            Toast.makeText(this,"Press again to exit",Toast.LENGTH_SHORT).show();
            Handler handler = new Handler();
            // The handler is created on the UI thread, so the ResetFlagRunnable for this activity
            // runs on that thread 2000 ms later.
            handler.postDelayed(new ResetFlagRunnable(this), 2000);


        }
    }

    /**
     * Boxed flag for the terms checkbox. onCreate sets it from the checkbox's state and then gives
     * the checkbox a CheckToggleListener built with this activity.
     */
    Boolean termsAccepted = false;
    @Override
    public void onClick(View v) {
        String mobileNumber = "";
        switch (v.getId()){
            case R.id.sendCodeBtn:
            // Terms are checked before the network, so without acceptance only the prompt is shown
            // and nothing is sent.
            if(termsAccepted) {
                    if (CommonUtils.isNetworkAvailable(this)) {
                        try{
                            // Passing the text through Long drops leading zeros, e.g.
                            // "09876543210" becomes "9876543210", and an empty field stays "".
                            // Text that is not a whole number throws, is reported to Firebase
                            // Analytics with the raw text, and leaves mobileNumber as "" for the
                            // call below.
                            mobileNumber = mobileNumberET.getText().toString().isEmpty() ? "" : Long.valueOf(mobileNumberET.getText().toString()).toString();
                        }catch (NumberFormatException e){
                            Bundle bundle = new Bundle();
                            bundle.putString("mobile_number", mobileNumberET.getText().toString());
                            FirebaseAnalytics.getInstance(MyApplication.getInstance()).a("Number_format_exception", bundle);
                        }
                        // Only the dialing code, the number and the registration screen "basic"
                        // are filled; the other seventeen positional fields are empty.
                        presenter.sendOtp(new CommonUserObject("", "", "", "", "", "", countryCode.trim(), mobileNumber, "", "", "", "basic","","","","","","","",""));
                    } else {
                        CommonUtils.runOnUiThreadSafely(this);
                    }
                } else {
                    CommonUtils.showMessageOnUi(this,"Please accept terms of service");
                }
                break;
            case R.id.flagLayout:
            case R.id.countryCodeTV:
                showCountryDialog();
                break;

            case R.id.termsTV:
                Intent termsIntent = new Intent(this,TermsAndConditionsActivity.class);
                termsIntent.putExtra("url","https://www.wedding-portal.example/privacy_policy?is_app=1&organization=sample_org");
                termsIntent.putExtra("title","Privacy policy");
                startActivity(termsIntent);
                break;
            case R.id.termsAcceptTV:
                Intent termsAndCondition = new Intent(this,TermsAndConditionsActivity.class);
                termsAndCondition.putExtra("url","https://www.wedding-portal.example/terms_and_conditions?is_app=1&organization=sample_org");
                termsAndCondition.putExtra("title","Terms of service");
                startActivity(termsAndCondition);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        ButterKnife.bind(this);

        setupToolbar();

        // The pink colour resource is written into the font tags, which Html.fromHtml reads when
        // the text is set below.
        String termsAcceptText = "I accept the <font color='"+getResources().getColor(R.color.textColorPink)+"'>terms of service</font>.";
        String termsText = getResources().getString(R.string.terms_of_service_text)+"<font color='"+getResources().getColor(R.color.textColorPink)+"'> privacy policy.</font>";

        countryCodes = getResources().getStringArray(R.array.CountryCodes);


        // From API 24 the overload with a mode flag is used; older devices fall back to the
        // single-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            termsAcceptTV.setText(Html.fromHtml(termsAcceptText,Html.FROM_HTML_MODE_LEGACY));
            termsTV.setText(Html.fromHtml(termsText,Html.FROM_HTML_MODE_LEGACY));

            lookingForText.setText(Html.fromHtml(getString(R.string.this_makes_it_easier_for_you_to_recover_your_account_and_familyfriends_to_nfind_you_on_valmelor), Html.FROM_HTML_MODE_LEGACY));
        } else {
            termsAcceptTV.setText(Html.fromHtml(termsAcceptText));
            termsTV.setText(Html.fromHtml(termsText));
            lookingForText.setText(Html.fromHtml(getString(R.string.this_makes_it_easier_for_you_to_recover_your_account_and_familyfriends_to_nfind_you_on_valmelor)));
        }

        termsAcceptTV.setOnClickListener(this);
        termsTV.setOnClickListener(this);

        termsTV.setOnClickListener(this);
        presenter = new MobileNumberPresenterImpl(this);

        // Created once here, and dismissed by hideProgress, by onDestroy and by the Account Kit
        // branches that do not forward a value.
        loadingDialog = new LoadingDialog(this, "Loading");

        sendCodeBtn.setOnClickListener(this);
        flagLayout.setOnClickListener(this);
        countryCodeTV.setOnClickListener(this);

        // Starts termsAccepted from the checkbox's state as inflated; later changes go through
        // CheckToggleListener.
        if(checkboxTerms.isChecked()){
            termsAccepted = true;
        }else{
            termsAccepted = false;
        }
        checkboxTerms.setOnCheckedChangeListener(new CheckToggleListener(this));


        CommonUtils.animateProgress(outerPB,0);

        // The label shows the code that is sent, "+91" until a saved or picked one replaces it.
        countryCodeTV.setText(countryCode);

        // When the stored number is anything other than the literal "mobile_number", it is filled
        // in with the cursor at its end, and the saved code is shown and looked up among the
        // entries.
        if(!SessionPrefs.getMobileNumber().equalsIgnoreCase("mobile_number")){
            mobileNumberET.setText(SessionPrefs.getMobileNumber());
            mobileNumberET.setSelection(SessionPrefs.getMobileNumber().length());
            countryCodeTV.setText(SessionPrefs.getCountryCode());
            for(String codes : countryCodes){
                String[] countryCodes = codes.split(",");
                // Compares the untrimmed code part of each entry with the saved code. On a match,
                // the flag comes from a drawable named after the lower-cased region, e.g.
                // "drawable/in", and countryCode takes that entry's code. getIdentifier gives 0
                // when no such drawable exists.
                if(countryCodes[0].equalsIgnoreCase(SessionPrefs.getCountryCode())){
                    String countryName = countryCodes[1].trim().toLowerCase();
                    flagIV.setImageResource(getResources().getIdentifier("drawable/"+countryName, null, getPackageName()));
                    countryCode = countryCodes[0];
                }
            }
            // Within onCreate, the send button is made visible only on this prefill path.
            sendCodeBtn.setVisibility(View.VISIBLE);
        }

        mobileNumberET.addTextChangedListener(new PhoneTextWatcher(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still open, so its window does not outlive the activity.
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home action also resets the selected profile id to "default" and closes the screen,
        // as the second back press does.
        if (item.getItemId() == android.R.id.home){
            SessionPrefs.setSelectedProfileId("default");
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        authListener = new PhoneAuthCallback(this);
    }

    /**
     * Only changes the dialog's text; nothing in this method shows the dialog.
     */
    @Override
    public void showProgress() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();
    }

    @Override
    public void onUserLoaded(User user) {
        runOnUiThread(new SaveUserTask(MobileNumberActivity.this, user));
    }
}
