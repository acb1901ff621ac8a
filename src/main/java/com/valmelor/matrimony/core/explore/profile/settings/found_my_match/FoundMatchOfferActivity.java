/*
 * Screen titled Marriage fixed that loads a local HTML asset into a WebView and sends every exit
 * to HomeActivity, clearing the task with finishAffinity. Its two clickable views share one
 * onClick. One returns home with an isMore extra. The other starts MatchGroupCreationService with
 * customer-support chat extras, and adds the stored user name when it is present.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

public class FoundMatchOfferActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.tool_bar) Toolbar toolbar;
    @Bind(R.id.gifWebView) WebView gifWebView;
    @Bind(R.id.viewMoreOffersBT) Button viewMoreOffersBT;
    @Bind(R.id.tool_bar_centre_text) TextView mTitle;
    @Bind(R.id.tool_bar_profile_details) TextView mDetails;
    @Bind(R.id.contactCustomerSupportTV) TextView contactCustomerSupportTV;

    //sets activity layout, setting necessary click listeners and loading web view for gif loading
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_found_match_offer);
        // Binding has to come before loadUrl, setupToolbar and the click listeners, because all of
        // them use bound fields.
        ButterKnife.bind(this);
        gifWebView.loadUrl("file:///android_asset/found_my_match_gif_loading.html");
        setupToolbar();
        viewMoreOffersBT.setOnClickListener(this);
        contactCustomerSupportTV.setOnClickListener(this);
    }

    //sets up toolbar
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        mTitle.setText("Marriage fixed");
        mDetails.setVisibility(View.GONE);
    }

    // takes user to home screen when back is pressed
    @Override public void onBackPressed() {
        // HomeActivity is started before finishAffinity so that a fresh home screen replaces every
        // activity in this task; super.onBackPressed then runs on an activity that is already
        // finishing.
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
        super.onBackPressed();
    }

    // takes user to home screen when home is selected
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked here, so any menu item, not only home, sends the user to
        // HomeActivity and clears the task.
        startActivity(new Intent(this, HomeActivity.class));
        finishAffinity();
        return super.onOptionsItemSelected(item);
    }

    // handling button clicks
    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewMoreOffersBT:
                Intent intent = new Intent(this, HomeActivity.class);
                // The extra is stored as the string "true", not as a boolean, so reading it as a
                // boolean returns the default value.
                intent.putExtra("isMore", "true");
                startActivity(intent);
                finishAffinity();
                break;
            case R.id.contactCustomerSupportTV:
                startSupportChat("Hello");
                break;
        }
    }

    // starts the customer support chat service with the given message
    private void startSupportChat(String feedBack) {
        Intent intent = new Intent(this, MatchGroupCreationService.class);
        intent.putExtra("vendor_chat", "vendor");
        intent.putExtra("vendor_id", SessionPrefs.getDisplayName());
        intent.putExtra("vendor_rid", SessionPrefs.getLocationName());
        intent.putExtra("chat_route", "customer_support");
        intent.putExtra("feedback", feedBack);
        // sender_user_name is added only when a user object exists and its name is non-null;
        // otherwise the intent is sent without that key.
        if (DBHelper.getUserObject() != null &&
                DBHelper.getUserObject().getUser_name() != null) {
            intent.putExtra(
                    "sender_user_name", DBHelper.getUserObject().getUser_name());
        }
        b_2 userSettings = b_2.a(this);
        userSettings.q("3");
        userSettings.ob(k.qa);
        startService(intent);
    }
}
