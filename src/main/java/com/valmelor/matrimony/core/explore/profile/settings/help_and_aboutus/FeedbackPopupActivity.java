/*
 * Shows a popup-style feedback form with a text box and a send button. onCreate removes the title
 * bar, makes the window background transparent, binds the views, toggles the soft keyboard and
 * attaches the click and touch listeners. Tapping send hides the keyboard, then either recolours
 * the hint when the entry is blank, or, when online and a stored user exists, closes the form and
 * starts MatchGroupCreationService with the trimmed text and routing extras. The feedback_from
 * launch extra, when present, is kept in feedbackSource.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

public class FeedbackPopupActivity extends Activity implements Source,
        View.OnClickListener {
    @Bind(R.id.saveBT)
    Button saveBT;

    @Bind(R.id.feedbackET)
    EditText feedbackET;

    @Bind(R.id.tool_bar)
    Toolbar toolbar;


    /**
     * Set in onCreate to a FeedbackController that is given this activity.
     */
    Lifecycle presenter;
    Dialog progressDialog = null;
    /**
     * Stays empty unless the launching intent carries a feedback_from extra.
     */
    String feedbackSource = "";

    private void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void setupToolbar() {
        TextView centreTextTV = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        // setPadding takes pixels, so this padding is 15 px on each side whatever the screen
        // density.
        centreTextTV.setPadding(15, 15, 15, 15);
        centreTextTV.setText("Feedback");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.saveBT:
                hideKeyboard();
                // The text is trimmed before the check, so whitespace-only input counts as empty;
                // in that case the hint is set and tinted instead of sending anything.
                if (feedbackET.getText().toString().trim().equalsIgnoreCase("")) {
                    feedbackET.setHint(R.string.enter_feedback);
                    feedbackET.setHintTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    // When the device is offline or no user is stored, nothing happens and the
                    // form stays open with its text intact.
                    if (CommonUtils.isNetworkAvailable(FeedbackPopupActivity.this) && DBHelper.getUserObject() != null) {
                        // finish() only schedules the activity to close, so the rest of this block
                        // still runs and the service is still started.
                        finish();
                        String feedback = feedbackET.getText().toString().trim();

                        Intent intent = null;
                        String vendorChat = "vendor";
                        // The vendor id and rid come from the display name and location name kept
                        // in SessionPrefs; the same display name is passed to applozicuserSettings
                        // below.
                        String vendorId = SessionPrefs.getDisplayName();
                        String vendorRid = SessionPrefs.getLocationName();
                        String chatRoute = "fab_feedback";
                        String feedbackTemp = feedback;


                        intent = new Intent(FeedbackPopupActivity.this, MatchGroupCreationService.class);

                        intent.putExtra("vendor_chat", vendorChat);
                        intent.putExtra("vendor_id", vendorId);
                        intent.putExtra("vendor_rid", vendorRid);
                        intent.putExtra("chat_route", chatRoute);
                        intent.putExtra("feedback", feedbackTemp);
                        // The sender name is added only when the stored user has one, so the
                        // service can receive the intent without this extra.
                        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_name() != null) {
                            intent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
                        }

                        b_2 applozicuserSettings = b_2.a(this);
                        applozicuserSettings.q("2");
                        applozicuserSettings.ob(k.oa);
                        applozicuserSettings.L("true");
                        applozicuserSettings.a(SessionPrefs.getDisplayName());
                        startService(intent);


                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or Android throws; together
        // with the transparent background this gives the form its popup look.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.activity_feedback_popup);
        ButterKnife.bind(FeedbackPopupActivity.this);
        feedbackET.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, InputMethodManager.HIDE_IMPLICIT_ONLY);
        saveBT.setOnClickListener(FeedbackPopupActivity.this);
        presenter = new FeedbackController(FeedbackPopupActivity.this);
        // Checking for the key first keeps feedbackSource at its empty default when the extra is
        // missing, instead of the null that getStringExtra would return.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("feedback_from")) {
            feedbackSource = getIntent().getStringExtra("feedback_from");
        }
        progressDialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_NoActionBar);

        setupToolbar();

        feedbackET.setOnTouchListener(new FeedbackTouchListener(FeedbackPopupActivity.this));
    }
}
