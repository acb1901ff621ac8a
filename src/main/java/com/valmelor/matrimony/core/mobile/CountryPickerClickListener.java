/*
 * Handles a tap in the country picker list. The tapped entry sets the activity's code label and
 * countryCode, a flag image is loaded into flagIV, and then the dialog closes.
 */
package com.valmelor.matrimony.core.mobile;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class CountryPickerClickListener implements AdapterView.OnItemClickListener {
    final MobileNumberActivity activity;
    final AlertDialog dialog;

    CountryPickerClickListener(MobileNumberActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Each countryCodes entry must hold a comma: the code comes first and the flag name
        // second, and split[1] needs both parts.
        String[] split = activity.countryCodes[i].split(",");
        activity.countryCodeTV.setText(split[0]);
        activity.countryCode = split[0];
        // The name is trimmed and lower-cased, so " IN " becomes the file suffix "in".
        String trim = split[1].trim().toLowerCase();
        // With a blank flag name the label and countryCode still change; only the flag is not loaded.
        if (!trim.isEmpty()) {
            RequestCreator request = Picasso.with(activity).load("https://images.example/resc/images/country_flag/flag_" + trim);
            request.noFade();
            request.into(activity.flagIV);
        }
        dialog.dismiss();
    }
}
