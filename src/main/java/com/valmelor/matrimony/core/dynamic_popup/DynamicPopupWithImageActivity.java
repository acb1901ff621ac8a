/*
 * Screen that only inflates the activity_dynamic_popup_with_image layout; it binds no data, reads
 * no extras and sets no listeners.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.csiskd.christian.matrimony.R;

public class DynamicPopupWithImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_popup_with_image);
    }
}
