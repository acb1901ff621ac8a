/*
 * Screen that plays a bundled HTML animation in a WebView under a titled toolbar. Touching the
 * animation opens a bottom sheet. Any toolbar menu item, including the home arrow, closes the
 * screen.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class FoundMyMatchWithGifActivity extends AppCompatActivity implements View.OnTouchListener {

    @Bind(R.id.gifWebView)
    WebView gifWebView;
    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.tool_bar_centre_text)
    TextView mTitle;
    @Bind(R.id.tool_bar_profile_details)
    TextView mDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_found_my_match_with_gif);
        ButterKnife.bind(this);
        gifWebView.loadUrl("file:///android_asset/gift_gif_loading.html");
        gifWebView.setOnTouchListener(this);
        setupToolbar();
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
        mTitle.setText(getString(R.string.marriage_fixed));
        // The shared toolbar's details line is hidden, so only the title shows.
        mDetails.setVisibility(View.GONE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // finish runs for every menu item, not only the home arrow.
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.gifWebView) {
            // Masking drops the pointer-index bits, so only a first-finger press counts. Every new
            // press opens another sheet.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    MyBottomSheetDialogFragment addPhotoBottomDialogFragment =
                            new MyBottomSheetDialogFragment();
                    // getTag is null on a fragment that has not been added yet, so the sheet is
                    // shown without a tag.
                    addPhotoBottomDialogFragment.show(getSupportFragmentManager(),
                            addPhotoBottomDialogFragment.getTag());

                    break;
            }
        }
        // Returning false leaves the touch to the WebView, so it still scrolls and handles clicks.
        return false;
    }
}
