/*
 * Handles the Graph API response to a Facebook album request. On an error it shows a toast;
 * otherwise it walks albums.data and keeps only albums named "Profile Pictures" or "Timeline
 * Photos", in any case. Each kept album's photos.data is parsed with JsonMapper into a
 * FbAlbumGroup, and the group list goes to the UI fragment's openFacebookGallery. The UI fragment
 * is reached through the fragment field of the given FacebookLoginCallback2.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.util.Log;
import android.widget.Toast;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.utils.JsonMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacebookAlbumCallback2 implements GraphRequest.GraphJSONObjectCallback {
    /**
     * The login callback; its own fragment field is the UI fragment whose activity, fbAlbums and
     * gallery are used below.
     */
    final FacebookLoginCallback2 fragment;


    FacebookAlbumCallback2(FacebookLoginCallback2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted(JSONObject user, GraphResponse response) {
        FacebookRequestError error = response.getError();
        if (error != null) {
            Toast.makeText(fragment.fragment.getActivity(), "An error occured during Facebook Login. Please try again", Toast.LENGTH_SHORT).show();
        } else {

            Log.d("Graph response", response.toString());

            JSONObject result = response.getJSONObject();

            List<FbAlbumGroup> fbGroupList = new ArrayList<>();
            if (result.has("albums")) {
                try {
                    JSONObject albums = result.getJSONObject("albums");
                    if (albums.has("data")) {
                        JSONArray data = albums.getJSONArray("data");
                        // Each matching album overwrites fragment.fragment.fbAlbums, so after the
                        // loop it holds the last match's photos. fbGroupList keeps one group per
                        // match; two matching albums give two groups.
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject album = data.getJSONObject(i);
                            // getString throws JSONException when an album has no name, which ends
                            // the loop; groups added before it are kept.
                            String albumName = album.getString("name");
                            if (albumName.equalsIgnoreCase("Profile Pictures") || albumName.equalsIgnoreCase("Timeline Photos")) {
                                if (album.has("photos")) {
                                    JSONObject photos = album.getJSONObject("photos");
                                    if (photos.has("data")) {
                                        JSONArray pictureData = photos.getJSONArray("data");
                                        fragment.fragment.fbAlbums = JsonMapper.parseFbAlbums(pictureData);
                                        FbAlbumGroup fbAlbumGroup = new FbAlbumGroup();
                                        fbAlbumGroup.setAlbums(fragment.fragment.fbAlbums);
                                        fbGroupList.add(fbAlbumGroup);
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    // After the exception is recorded, control falls through, so the gallery still
                    // opens with any groups collected so far.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            // Runs even when no album matched, in which case the list is empty.
            fragment.fragment.openFacebookGallery(fbGroupList);
        }
    }
}
