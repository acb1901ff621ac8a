/*
 * Callback that reads a JSON reply listing albums and collects the photos of the albums named
 * "Profile Pictures" or "Timeline Photos". It hands one group per matching album to
 * listener.activity.showFacebookAlbums. It runs only when response.a() returns null and reads the
 * JSON from response.b().
 */
package com.valmelor.matrimony.core.explore;

import android.util.Log;

import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.utils.JsonMapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacebookAlbumsCallback implements com.facebook.z.c_2 {
  final FbLoginCallback listener;
  
  FacebookAlbumsCallback(FbLoginCallback activity) {
    listener = activity;
  }
  
  @Override
  public void a(JSONObject object, com.facebook.D response) {
    if (response.a() == null) {
      Log.d("Graph response", response.toString());
      JSONObject responseObject = response.b();
      // Stays empty if no album matches or the reply has no albums, and an empty list is still
      // shown.
      List<FbAlbumGroup> albumGroupList = new ArrayList<>();
    
      if (responseObject.has("albums")) {
        try {
          JSONObject albums = responseObject.getJSONObject("albums");
          if (albums.has("data")) {
            JSONArray albumsArray = albums.getJSONArray("data");
          
            for (int i = 0; i < albumsArray.length(); i++) {
              JSONObject album = albumsArray.getJSONObject(i);
              String name = album.getString("name");
            
              // only the "Profile Pictures" and "Timeline Photos" albums are considered
              if (name.equalsIgnoreCase("Profile Pictures")
                      || name.equalsIgnoreCase("Timeline Photos")) {
                if (album.has("photos")) {
                  JSONObject photos = album.getJSONObject("photos");
                  if (photos.has("data")) {
                    JSONArray photosArray = photos.getJSONArray("data");
                    // Overwritten for each matching album, so after the loop fbAlbums holds the
                    // last match; for example, both albums present gives two groups and fbAlbums
                    // from the second.
                    listener.activity.fbAlbums = JsonMapper.parseFbAlbums(photosArray);
                    FbAlbumGroup obj = new FbAlbumGroup();
                    obj.setAlbums(listener.activity.fbAlbums);
                    albumGroupList.add(obj);
                  }
                }
              }
            }
          }
        } catch (JSONException e1) {
          // A JSON error stops the loop, but groups found before it are still shown below.
          e1.printStackTrace();
        }
      }
  
      listener.activity.showFacebookAlbums(albumGroupList);
    }
  }
}
