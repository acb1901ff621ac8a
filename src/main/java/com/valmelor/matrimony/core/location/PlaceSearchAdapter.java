/*
 * Backs the search list: it holds the current places, draws each row, and builds a filter that
 * replaces the list with results from the Places autocomplete endpoint. Typed text reaches
 * getFilter through SearchTextWatcher. PlaceFilter calls searchPlaces on its worker thread and
 * swaps places on the UI thread. Row taps go through PlaceRowClickListener to the callback, and
 * each publish reports the new count so the footer can follow.
 */
package com.valmelor.matrimony.core.location;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceSearchAdapter extends BaseAdapter implements Filterable {
    /**
     * Read by PlaceFilter, which checks it for null, and by PlaceRowClickListener, which does not,
     * so it must be non-null whenever rows can be tapped.
     */
    PlaceSearchCallback callback;
    /**
     * Replaced wholesale by PlaceFilter whenever a publish carries non-null values; getCount
     * treats null as zero rows.
     */
    List<PlaceSearchBean> places;
    private LayoutInflater inflater;

    public PlaceSearchAdapter(List<PlaceSearchBean> places, Activity activity, PlaceSearchCallback callback) {
        this.places = places;
        this.inflater = LayoutInflater.from(activity);
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return places != null ? places.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // A new filter per call, so each keystroke's filter request goes to a fresh PlaceFilter.
        return new PlaceFilter(this);
    }

    @Override
    public Object getItem(int position) {
        return places.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PlaceRowViewHolder viewHolder;
        // Rows are inflated once and then recycled; the holder kept in the tag avoids repeating
        // the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_place_search_item, null, false);
            viewHolder = new PlaceRowViewHolder();
            viewHolder.mainPlaceView = (TextView) convertView.findViewById(R.id.mainPlaceTV);
            viewHolder.placeDescriptionView = (TextView) convertView.findViewById(R.id.placeDescriptionTV);
            viewHolder.rowView = (View) convertView.findViewById(R.id.root);
            viewHolder.dividerView = (View) convertView.findViewById(R.id.line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PlaceRowViewHolder) convertView.getTag();
        }
        // getPlaceDescription must be non-null here, since equalsIgnoreCase is called on it.
        PlaceSearchBean row = places.get(position);
        String premise = row.getPlaceDescription();
        // A description that exactly matches one of these country names, ignoring case, skips the
        // split. The row then shows the name alone as the main line.
        if(!premise.equalsIgnoreCase("India")
                && !premise.equalsIgnoreCase("UAE")
                && !premise.equalsIgnoreCase("USA")
                && !premise.equalsIgnoreCase("UK")
                && !premise.equalsIgnoreCase("Australia")
                && !premise.equalsIgnoreCase("Singapore")
                && !premise.equalsIgnoreCase("Canada")
                && !premise.equalsIgnoreCase("Qatar")
                && !premise.equalsIgnoreCase("Kuwait")
                && !premise.equalsIgnoreCase("Oman")
                && !premise.equalsIgnoreCase("Bahrain")
                && !premise.equalsIgnoreCase("Saudi Arabia")
                && !premise.equalsIgnoreCase("Malaysia")
                && !premise.equalsIgnoreCase("United States of America")
                && !premise.equalsIgnoreCase("United States")
                && !premise.equalsIgnoreCase("United Arab Emirates")
                && !premise.equalsIgnoreCase("United Kingdom")
        ) {
            // Splits on every comma: "Kochi, Kerala, India" gives "Kochi", " Kerala" and " India",
            // so "Kochi" becomes the main line.
            List<String> myList = new ArrayList<String>(Arrays.asList(premise.split(",")));
            viewHolder.mainPlaceView.setText(myList.get(0));
            String placeDescription = "";
            // The remaining pieces are joined with no separator, keeping only their own leading
            // spaces: " Kerala" + " India" = " Kerala India".
            for (int i = 1; i < myList.size(); i++) {
                placeDescription = placeDescription + myList.get(i);
            }
            // Trimming drops the leading space, leaving "Kerala India"; a description with no
            // comma leaves this line empty.
            placeDescription = placeDescription.trim();
            viewHolder.placeDescriptionView.setText(placeDescription);
        } else {
            viewHolder.mainPlaceView.setText(premise);
            viewHolder.placeDescriptionView.setText("");
        }
        // A fresh listener per bind captures this position, so a recycled row always reports its
        // current index.
        viewHolder.rowView.setOnClickListener(new PlaceRowClickListener(this, position));
        // The last row's divider is INVISIBLE rather than GONE, so it keeps its space; recycled
        // rows are reset to VISIBLE.
        if (position == getCount() - 1) {
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Blocking network call restricted to cities, to the Places server at the system property
     * "matrimony.places.base_url" when set, else Google's. Returns null when the URL is malformed, nothing
     * was read, or the body has no predictions array. An error inside one prediction returns those
     * parsed before it.
     */
    public List<PlaceSearchBean> searchPlaces(String input) {
        HttpURLConnection con = null;
        InputStreamReader in;
        StringBuilder jsonResults = new StringBuilder();

        try {
            // Only the input parameter varies between calls; the path, key and types=(cities) are
            // fixed.
            StringBuilder sb = new StringBuilder(System.getProperty("matrimony.places.base_url", "https://maps.googleapis.com/") + "maps/api/place/autocomplete/json?key=YOUR_API_KEY"
                    + "&types=(cities)");
            // Encodes as UTF-8 form data, so "new york" is sent as "new+york".
            sb.append("&input=" + URLEncoder.encode(input, "utf8"));

            URL url = new URL(sb.toString());
            con = (HttpURLConnection) url.openConnection();
            in = new InputStreamReader(con.getInputStream());

            // Load the results into a StringBuilder
            int read;
            char[] buff = new char[1024];
            // Reads 1024-char chunks until end of stream, appending only the count actually read
            // from each chunk.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            return null;
        } catch (IOException e) {
            // whatever was read before the failure is still parsed below
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            // Disconnects after success and after an IOException alike.
            if (con != null) {
                con.disconnect();
            }
        }
        List<PlaceSearchBean> searchResults = null;
        try {
            if (!jsonResults.toString().isEmpty()) {
                JSONObject jsonObj = new JSONObject(jsonResults.toString());
                JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");

                // Extract the predictions in a readable form and store in a list
                searchResults = new ArrayList<PlaceSearchBean>(predsJsonArray.length());
                for (int i = 0; i < predsJsonArray.length(); i++) {
                    PlaceSearchBean searchResult = new PlaceSearchBean();
                    searchResult.setPlaceDescription(predsJsonArray.getJSONObject(i).getString("description"));
                    searchResult.setPlaceId(predsJsonArray.getJSONObject(i).getString("place_id"));
                    JSONObject structuredFormatting = predsJsonArray.getJSONObject(i).getJSONObject("structured_formatting");
                    searchResult.setMainPlace(structuredFormatting.getString("main_text"));
                    // A missing or JSON-null secondary_text leaves subPlace unset; org.json's NULL
                    // sentinel equals null, which the second check tests.
                    if (structuredFormatting.has("secondary_text") && !structuredFormatting.get("secondary_text").equals(null))
                        searchResult.setSubPlace(structuredFormatting.getString("secondary_text"));
                    searchResults.add(searchResult);
                }
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return searchResults;
    }

    /**
     * Implemented by PlaceAdapterListener; onPlaceSelected fires on a row tap and
     * onResultCountChanged after each filter publish.
     */
    public interface PlaceSearchCallback {
        void onPlaceSelected(PlaceSearchBean selectedPlace);

        void onResultCountChanged(int count);
    }



    /**
     * Cached child views of one row, stored in the row view's tag.
     */
    public class PlaceRowViewHolder {
        protected TextView mainPlaceView;
        protected TextView placeDescriptionView;
        protected View rowView, dividerView;

    }
}
