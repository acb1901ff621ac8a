/*
 * BaseAdapter that fills a GridView with match rows. Each row shows the status as its name and
 * loads the first entry of getMatchRids as the image. It also shows a details line built by
 * joining index, image URL and match id with commas. The close icon reports the row's position to
 * the activity, which must implement MatchRemoveListener.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.List;

public class MatchGridAdapter extends BaseAdapter {

    private List<FoundMyMatchSearchObject2> matches;
    private Activity activity;
    MatchRemoveListener listener;

    public MatchGridAdapter(Activity activity, List<FoundMyMatchSearchObject2> matches) {
        this.matches = matches;
        this.activity = activity;
        // The cast ties the listener to the hosting activity. An activity without
        // MatchRemoveListener throws ClassCastException.
        listener = (MatchRemoveListener) activity;

    }

    @Override
    public int getCount() {
        return matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so the ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (activity).getLayoutInflater();
        // convertView is ignored and a fresh row is inflated on every call, so no earlier values
        // carry over.
        View rowView = inflater.inflate(R.layout.found_my_match_row, null, true);
        ImageView closeIV = (ImageView) rowView.findViewById(R.id.closeIV);
        TextView nameTV = (TextView) rowView.findViewById(R.id.nameTV);
        TextView detailsTV = (TextView) rowView.findViewById(R.id.detailsTV);
        ImageView matchIV = (ImageView) rowView.findViewById(R.id.matchIV);
        FoundMyMatchSearchObject2 match = matches.get(position);
        if (match.getStatus() != null) {
            nameTV.setText(match.getStatus());
        }
        if (match.getMatchRids() != null) {
            String[] picture = match.getMatchRids();
            // An empty array loads no image, and the row keeps its layout default.
            if (picture.length != 0) {
                RequestCreator requestCreator = Picasso.with(MyApplication.getInstance()).load(picture[0]);
                requestCreator.noFade();
                requestCreator.error(R.drawable.addprofile);
                requestCreator.into(matchIV);
            }
        }
        // An index of 0 counts as absent and adds no age text.
        if (match.getIndex() != 0) {
            detailsTV.setText(match.getIndex() + " yrs");
        }
        // Each present part is joined with a comma only when text already exists. Example: index
        // 25, image URL "X" and match id "Y" give "25 yrs,X,Y". Index 0, no URL and match id "Y"
        // give just "Y".
        if (match.getImageUrl() != null) {
            if (detailsTV.getText().length() == 0) {
                detailsTV.setText(match.getImageUrl());
            } else {
                detailsTV.setText(detailsTV.getText() + "," + match.getImageUrl());
            }

        }
        if (match.getMatchId() != null) {
            if (detailsTV.getText().length() == 0) {
                detailsTV.setText(match.getMatchId());
            } else {
                detailsTV.setText(detailsTV.getText() + "," + match.getMatchId());
            }
        }

        // The position is fixed when the row is built. Rows are rebuilt after a removal, so it
        // stays current.
        closeIV.setOnClickListener(new RemoveClickListener(MatchGridAdapter.this, position));

        return rowView;

    }

    interface MatchRemoveListener {
        void onRemove(int position);
    }
}
