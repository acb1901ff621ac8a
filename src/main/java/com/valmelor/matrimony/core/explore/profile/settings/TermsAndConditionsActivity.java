/*
 * Shows a web page whose address and toolbar title come from the "url" and "title" intent extras,
 * with empty defaults when they are missing. With a network connection, the WebView loads the url.
 * Otherwise a no-internet panel replaces the WebView, and its retry button loads the page only
 * once the network is available.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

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

public class TermsAndConditionsActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.faqView)
    WebView faqView;

    @Bind(R.id.noInternetRl)
    RelativeLayout noInternetRl;

    @Bind(R.id.tryBT)
    Button tryBT;
    String url = "", title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        tryBT.setOnClickListener(this);
        // Each extra is read only when its key is present, so a missing key keeps the empty
        // default.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("url")) {
                url = getIntent().getStringExtra("url");
            }
            if (getIntent().getExtras().containsKey("title")) {
                title = getIntent().getStringExtra("title");
            }
        }
        setupToolbar(title);
        if (CommonUtils.isNetworkAvailable(this)) {
            faqView.setVisibility(View.VISIBLE);
            noInternetRl.setVisibility(View.GONE);

            faqView.loadUrl(url);
        } else {
            faqView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }

    }

    private void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView titleTv = toolbar.findViewById(R.id.tool_bar_centre_text);
        titleTv.setText(title);
        // The action bar's own title is cleared as well, leaving the centred text view as the only
        // visible title.
        getSupportActionBar().setTitle("");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, not only up, finishes the screen.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tryBT:
                // Without a network, the tap changes nothing and the no-internet panel stays
                // visible.
                if (CommonUtils.isNetworkAvailable(this)) {
                    faqView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);

                    faqView.loadUrl(url);
                }
                break;
        }
    }
}
