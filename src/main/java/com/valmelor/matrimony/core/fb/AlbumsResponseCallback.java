/*
 * Parses the response to the album request sent by LoginCallback and passes the result to
 * showAlbums. When response.a() returns an error, only a toast is shown and the grid is left
 * unchanged. Otherwise it walks albums.data and keeps only albums named Profile Pictures or
 * Timeline Photos, ignoring case. Each kept album's photos.data is converted by
 * JsonMapper.parseFbAlbums and wrapped in its own FbAlbumGroup.
 */
package com.valmelor.matrimony.core.fb;

import android.util.Log;
import android.widget.Toast;

import com.facebook.D;
import com.facebook.FacebookRequestError;
import com.facebook.z;
import com.google.firebase.crashlytics.d_2;
import com.valmelor.matrimony.utils.JsonMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AlbumsResponseCallback implements z.c_2 {
  final LoginCallback loginCallback;

  AlbumsResponseCallback(LoginCallback loginCallback) {
    this.loginCallback = loginCallback;
  }

  @Override
  public void a(JSONObject jsonObject, D response) {
    FacebookRequestError error = response.a();

    if (error != null) {
      Toast.makeText(loginCallback.activity, "An error occured during Facebook Login. Please try again", Toast
          .LENGTH_SHORT).show();
    } else {
      Log.d("Graph response", response.toString());

      JSONObject jsonResults = response.b();

      List<FbAlbumGroup> groups = new ArrayList<>();

      // When the albums or data keys are missing, groups stays empty, and showAlbums still runs
      // and shows an empty grid.
      if (jsonResults.has("albums")) {

        JSONObject osObj1 = null;
        try {
          osObj1 = jsonResults.getJSONObject("albums");
          if (osObj1.has("data")) {
            JSONArray groupArray = osObj1.getJSONArray("data");
            for (int i = 0; i < groupArray.length(); i++) {
              JSONObject obj = groupArray.getJSONObject(i);
              String name = obj.getString("name");
              if (name.equalsIgnoreCase("Profile Pictures") ||
                  name.equalsIgnoreCase("Timeline Photos")) {
                if (obj.has("photos")) {
                  JSONObject phActObj = obj.getJSONObject("photos");
                  if (phActObj.has("data")) {
                    JSONArray phArray = phActObj.getJSONArray("data");
                    // This overwrites activity.albums for each matching album, so afterwards it
                    // holds only the last match's list, while each group keeps its own list.
                    loginCallback.activity.albums = JsonMapper.parseFbAlbums(phArray);
                    FbAlbumGroup group = new FbAlbumGroup();
                    group.setAlbums(loginCallback.activity.albums);
                    groups.add(group);
                  }
                }
              }
            }
          }
        } catch (JSONException e) {
          // A JSONException, such as an album without a name, ends the loop, but groups added
          // before it are still shown.
          d_2.b().a(e);
          d_2.b().a(e);
        }
      }
      loginCallback.activity.showAlbums(groups);
    }
  }
}
