/*
 * Handles the Graph API reply to the request sent after Facebook login. It walks the returned
 * albums, keeps photos from the two albums named below, and passes them to the registration
 * activity for display. Each matching album's photos are parsed into the activity's facebookAlbums
 * field and wrapped in an FbAlbumGroup, so that field ends up holding only the last match while
 * the list holds one group per match.
 */
package com.valmelor.matrimony.core.profile_pic;

import android.util.Log;
import android.widget.Toast;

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

class AlbumsResponseCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginCallback listener;

    AlbumsResponseCallback(FacebookLoginCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse response) {
        // A Graph error shows a toast and returns at once, so showFacebookAlbums is never reached
        // in that case.
        if (response.getError() != null) {
            Toast.makeText(this.listener.activity, "An error occured during Facebook Login. Please try again", 0).show();
            return;
        }
        Log.d("Graph response", response.toString());
        JSONObject graphObject = response.getJSONObject();
        List arrayList = new ArrayList();
        if (graphObject.has("albums")) {
            try {
                JSONObject albums = graphObject.getJSONObject("albums");
                if (albums.has("data")) {
                    JSONArray albumList = albums.getJSONArray("data");
                    for (int i = 0; i < albumList.length(); i++) {
                        JSONObject album = albumList.getJSONObject(i);
                        String string = album.getString("name");
                        // Names are compared ignoring case, and a matching album without a photos
                        // object is skipped.
                        if ((string.equalsIgnoreCase("Profile Pictures") || string.equalsIgnoreCase("Timeline Photos")) && album.has("photos")) {
                            JSONObject photos = album.getJSONObject("photos");
                            if (photos.has("data")) {
                                JSONArray photoList = photos.getJSONArray("data");
                                this.listener.activity.facebookAlbums = JsonMapper.parseFbAlbums(photoList);
                                FbAlbumGroup fbAlbumGroup = new FbAlbumGroup();
                                fbAlbumGroup.setAlbums(this.listener.activity.facebookAlbums);
                                arrayList.add(fbAlbumGroup);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // Also reached when the albums key is missing or JSON parsing failed part way, so the
        // activity may receive an empty or partial list.
        this.listener.activity.showFacebookAlbums(arrayList);
    }
}
