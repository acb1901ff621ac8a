/*
 * Shows the terms and conditions page in the faqView WebView of layout activity_faq, or a
 * no-internet panel with a retry button when offline. onCreate binds the views before using them,
 * shows one of the two views and loads a fixed URL only when online. onClick repeats that load on
 * retry.
 */
package com.valmelor.matrimony.core.explore.profile.settings.help_and_aboutus;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.utils.CommonUtils;

public class TermsAndConditionsActivity extends AppCompatActivity implements View.OnClickListener{

    @Bind(R.id.faqView)WebView faqView;
    @Bind(R.id.tool_bar)Toolbar toolbar;
    @Bind(R.id.noInternetRl)RelativeLayout noInternetRl;
    @Bind(R.id.tryBT)Button tryBT;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // The bound fields stay null until this call, so the listener and toolbar setup must come
        // after it.
        ButterKnife.bind(this);
        tryBT.setOnClickListener(this);
        setupToolbar();
        // No WebViewClient is set here and JavaScript stays at its default of off, so scripts on
        // the terms page do not run.
        if (CommonUtils.isNetworkAvailable(TermsAndConditionsActivity.this)) {
            faqView.setVisibility(View.VISIBLE);
            noInternetRl.setVisibility(View.GONE);
            // The query string is fixed, so every user gets the same request.
            faqView.loadUrl("https://www.matrimony.example/terms_and_conditions?is_app=1&organization=csi_matrimony_skd");
        }else{
            faqView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Hides the action bar's own title and puts the screen name in the toolbar's centred TextView,
     * which must exist inside the toolbar.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTextView = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        toolbarTextView.setText("Terms and Conditions");
        getSupportActionBar().setTitle("");
    }

    /**
     * Any menu item closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tryBT:
                // While still offline the press changes nothing; once online, the start-up load
                // runs again.
                if (CommonUtils.isNetworkAvailable(TermsAndConditionsActivity.this)) {
                    faqView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    faqView.loadUrl("https://www.matrimony.example/terms_and_conditions?is_app=1&organization=csi_matrimony_skd");
                }
                break;
            default:
                break;
        }
    }
}
