/*
 * Shows a fixed about page in a WebView, or a no-connection panel with a retry button when the
 * device is offline. onCreate inflates the layout, binds the views through the generated binder,
 * sets up the toolbar and picks which of the two views is visible. The retry button repeats the
 * connectivity check and, when it passes, swaps the panels and loads the same page. The back
 * button and any toolbar menu item both close the activity.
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

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {

    @Bind(R.id.tool_bar)
    Toolbar toolbar;

    @Bind(R.id.aboutUsView)
    WebView aboutUsView;

    @Bind(R.id.noInternetRl)
    RelativeLayout noInternetRl;

    @Bind(R.id.tryBT)
    Button tryBT;

    /*
     * Setup toolbar.
     * */
    private void setupToolbar() {
        // The toolbar has to be installed as the support action bar first, otherwise the
        // getSupportActionBar() calls below would not act on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The screen title goes into a centred TextView inside the toolbar layout, because the
        // action bar's own title is hidden above and blanked below.
        TextView centreTextTV = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        centreTextTV.setText("About Nuptia");
        getSupportActionBar().setTitle("");
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        switch (viewId) {
            // Retry changes the screen only once connectivity is back; while the device is still
            // offline a tap leaves the no-connection panel showing.
            case R.id.tryBT:
                if (CommonUtils.isNetworkAvailable(AboutUsActivity.this)) {
                    aboutUsView.setVisibility(View.VISIBLE);
                    noInternetRl.setVisibility(View.GONE);
                    aboutUsView.loadUrl("https://www.nuptia.example/about_us?is_app=1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Binding must run right after setContentView so the @Bind fields are filled before the
        // listener and toolbar calls that follow use them.
        ButterKnife.bind(AboutUsActivity.this);
        setupToolbar();
        tryBT.setOnClickListener(AboutUsActivity.this);


        //setup tool bar
        setupToolbar();

        // The connectivity check decides which view is visible: the WebView with the page loading,
        // or the no-connection panel holding the retry button.
        if (CommonUtils.isNetworkAvailable(AboutUsActivity.this)) {
            aboutUsView.setVisibility(View.VISIBLE);
            noInternetRl.setVisibility(View.GONE);
            aboutUsView.loadUrl("https://www.nuptia.example/about_us?is_app=1");
        } else {
            aboutUsView.setVisibility(View.GONE);
            noInternetRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in setupToolbar, closes the activity.
        finish();
        return super.onOptionsItemSelected(item);
    }
}
