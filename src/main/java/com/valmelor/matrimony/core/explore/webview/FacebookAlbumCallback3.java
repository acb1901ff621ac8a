package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.utils.JsonMapper;

// Collects the photos of the profile and timeline albums from the Graph response
class FacebookAlbumCallback3 implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginCallback3 fetcher;

    FacebookAlbumCallback3(FacebookLoginCallback3 fetcher) {
        this.fetcher=fetcher;
    }

    /**
     * On a Graph error only a toast is shown, and no albums are saved.
     */
    @Override
    public void onCompleted(JSONObject user, GraphResponse response) {
        FacebookRequestError error = response.getError();
        if(error!=null){
            Toast.makeText(fetcher.fragment.getActivity(), "An error occured during Facebook Login. Please try again", Toast.LENGTH_SHORT).show();
        }
        else {
            Log.d("Graph response", response.toString());
            JSONObject rawData = response.getJSONObject();
            List<FbAlbumGroup> albumDataList = new ArrayList<FbAlbumGroup>();
            // With no "albums" key, the save below still runs with an empty list.
            if (rawData.has("albums")) {
                try {

                    JSONObject albums = rawData.getJSONObject("albums");
                    if (albums.has("data")) {
                        JSONArray array = albums.getJSONArray("data");
                        for (int i = 0; i < array.length(); ++i) {
                            JSONObject row = array.getJSONObject(i);
                            String name = row.getString("name");
                            // Only these two album names are kept, compared ignoring case. All
                            // other albums are skipped.
                            if (name.equalsIgnoreCase("Profile Pictures") || name.equalsIgnoreCase("Timeline Photos")) {
                                if (row.has("photos")) {
                                    JSONObject photo = row.getJSONObject("photos");
                                    if (photo.has("data")) {
                                        JSONArray photos = photo.getJSONArray("data");

                                        // fbPhotos is replaced for every matching album, so it
                                        // ends up holding the last one's photos. Each group keeps
                                        // the list it was given.
                                        fetcher.fragment.albums=(JsonMapper.parseFbAlbums(photos));
                                        FbAlbumGroup group = new FbAlbumGroup();
                                        group.setAlbums(fetcher.fragment.albums);

                                        albumDataList.add(group);
                                    }

                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // A parse error stops the loop, but groups already built are still saved
                    // below.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            fetcher.fragment.showFacebookGallery(albumDataList);
        }
    }
}
