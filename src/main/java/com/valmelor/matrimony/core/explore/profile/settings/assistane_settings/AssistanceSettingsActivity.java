/*
 * Screen that shows the activity_assistancesettings layout under a toolbar whose centered text
 * reads Assistant Settings. onCreate must set the layout before ButterKnife.bind so that tool_bar
 * can be found, and must bind before setupToolbar so that toolbar is not null.
 */
package com.valmelor.matrimony.core.explore.profile.settings.assistane_settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AssistanceSettingsActivity extends AppCompatActivity {

    // Toolbar bound by butterknife
    @Bind(R.id.tool_bar) Toolbar toolbar;

    //sets activity layout, bind views, and set up toolbar
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assistancesettings);
        ButterKnife.bind(this);
        setupToolbar();
    }

    //sets up toolbar for activity
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title goes into the toolbar's own centered TextView because the built-in action bar
        // title is hidden on the line above.
        TextView mTitle = (TextView) toolbar.findViewById(R.id.tool_bar_centre_text);
        mTitle.setText("Assistant Settings");
    }

}
