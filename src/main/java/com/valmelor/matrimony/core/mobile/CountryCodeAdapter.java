/*
 * Fills a country-picker list. Each row shows a display country name with its dialing code, and
 * Picasso loads a flag image into the row from a remote URL.
 */
package com.valmelor.matrimony.core.mobile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class CountryCodeAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final String[] values;

    public CountryCodeAdapter(Context context, String[] values) {
        super(context, R.layout.country_list_item, values);
        this.context = context;
        this.values = values;
    }



    /**
     * Turns a region code into its name in the device's default locale, e.g. "IN" gives "India" on
     * an English device; Locale returns a code it has no name for unchanged.
     */
    private String getCountryName(String countryCode){
        Locale locale = new Locale("", countryCode);
        return locale.getDisplayCountry().trim();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call, and convertView is not reused.
        @SuppressLint("ViewHolder") View rowView = inflater.inflate(R.layout.country_list_item, parent, false);
        TextView textView = (TextView) rowView.findViewById(R.id.txtViewCountryName);
        ImageView flagIV = (ImageView) rowView.findViewById(R.id.imgViewFlag);

        // Each entry must hold the dialing code and the region code separated by a comma. For
        // example, "+91,IN" shows "India (+91)" and loads the image whose path ends in flag_in. An
        // entry without a comma throws at index 1.
        String[] countryCodes = values[position].split(",");
        textView.setText(getCountryName(countryCodes[1]).trim()+ " ("+countryCodes[0].trim()+")");
        String countryCodeName = countryCodes[1].trim().toLowerCase();
        // A blank region code skips the image load and leaves the ImageView as it was inflated.
        if(!countryCodeName.isEmpty()) {
            Picasso.with(getContext()).load("https://www.wedding-portal.example/resc/images/country_flag/flag_" + countryCodeName).into(flagIV);
        }

        return rowView;
    }



}
