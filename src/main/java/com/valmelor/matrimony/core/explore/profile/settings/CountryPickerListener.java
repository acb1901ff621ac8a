/*
 * Item-click handler for a country list dialog that copies the chosen dial code and flag into
 * ChangeMobileNumberActivity's current-number fields, then dismisses the dialog.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.widget.AdapterView;

class CountryPickerListener implements AdapterView.OnItemClickListener {
    final ChangeMobileNumberActivity activity;
    final androidx.appcompat.app.AlertDialog dialog;

    CountryPickerListener(ChangeMobileNumberActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each countryCodes entry must hold a comma, with the dial code before it and a country
        // name after it that names a drawable: "+91, India" gives code "+91" and drawable "india",
        // and oldCountryCode drops the plus to store "91".
        String country = this.activity.countryCodes[position];
        String[] countryDetails = country.split(",");
        this.activity.countryCodeTV.setText(countryDetails[0]);
        String countryName = countryDetails[1].trim().toLowerCase();
        int imageResourceId = this.activity.getResources().getIdentifier("drawable/" + countryName, null, this.activity.getPackageName());
        this.activity.flagIV.setImageResource(imageResourceId);
        this.activity.oldCountryCode = countryDetails[0].replace("+", "");
        this.dialog.dismiss();
    }
}
