package com.valmelor.matrimony.core.explore.new_work.matches;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.webview.AdWebViewFragment;

/**
 * Opens a link followed from an ad page (the web view fragments start it with a pageUrl extra) in
 * an AdWebViewFragment. Links followed inside it are tracked by that fragment.
 */
public class AdvertisementWebViewActivity extends AppCompatActivity implements AdWebViewFragment.FragmentListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement_web_view);
        if (savedInstanceState == null) {
            String pageUrl = getIntent().getStringExtra("pageUrl");
            Bundle bundle = new Bundle();
            bundle.putString("url", pageUrl != null ? pageUrl : "");
            bundle.putString("postData", "");
            AdWebViewFragment fragment = new AdWebViewFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public void updateNavigationBar(String title, String subtitle) {
        setTitle(title);
    }

    @Override
    public void onMatchCountChanged() {

    }

    @Override
    public void onContactAccessDenied() {

    }
}
