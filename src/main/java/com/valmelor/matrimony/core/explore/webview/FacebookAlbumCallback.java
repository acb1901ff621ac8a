/*
 * Handles the Graph API reply to the login flow's me request. On an error it shows a short toast
 * and stops. Otherwise it walks albums.data and keeps only the albums named Profile Pictures or
 * Timeline Photos, ignoring case. It parses each kept album's photos.data through JsonMapper into
 * an FbAlbumGroup and hands the collected groups, possibly none, to the fragment's
 * openFacebookGallery.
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

class FacebookAlbumCallback implements GraphRequest.GraphJSONObjectCallback {
  final FacebookLoginCallback callback;

  FacebookAlbumCallback(FacebookLoginCallback loginCallback) {
    this.callback = loginCallback;
  }

  @Override
  public void onCompleted(JSONObject object, GraphResponse response) {
    FacebookRequestError requestError = response.getError();
    if (requestError != null) {
      Toast.makeText(this.callback.fragment.getActivity(), "An error occured during Facebook Login. Please try again", 0).show();
    } else {
      Log.d("Graph response", response.toString());
      JSONObject results = response.getJSONObject();
      List<FbAlbumGroup> fbAlbumGroups = new ArrayList();
      if (results.has("albums")) {
        try {
          JSONObject albums = results.getJSONObject("albums");
          if (albums.has("data")) {
            JSONArray dataArray = albums.getJSONArray("data");

            for(int i = 0; i < dataArray.length(); ++i) {
              JSONObject object1 = dataArray.getJSONObject(i);
              String name = object1.getString("name");
              if (name.equalsIgnoreCase("Profile Pictures") || name.equalsIgnoreCase("Timeline Photos")) {
                if (object1.has("photos")) {
                  JSONObject photos = object1.getJSONObject("photos");
                  if (photos.has("data")) {
                    JSONArray photoData = photos.getJSONArray("data");
                    // fragment.albums is replaced on each match, so after the loop it holds the
                    // last matching album's photos, while each group keeps the list it was given.
                    this.callback.fragment.albums = JsonMapper.parseFbAlbums(photoData);
                    FbAlbumGroup group = new FbAlbumGroup();
                    group.setAlbums(this.callback.fragment.albums);
                    fbAlbumGroups.add(group);
                  }
                }
              }
            }
          }
        } catch (JSONException ex) {
          // A JSONException, for example from an album entry with no name, ends the walk and is
          // recorded to Crashlytics, and the groups built before it are still passed on.
          FirebaseCrashlytics.getInstance().recordException(ex);
        }
      }

      this.callback.fragment.openFacebookGallery(fbAlbumGroups);
    }

  }
}
