/*
 * Turns a Facebook Graph reply listing the user's albums into FbAlbumGroup objects and hands them
 * to the owning activity's openFacebookGallery. An error reply only shows a toast and opens
 * nothing. Otherwise it walks albums.data and keeps only albums named Profile Pictures or Timeline
 * Photos. For each kept album it parses photos.data with JsonMapper and wraps the result in its
 * own group.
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

class AlbumsResponseCallback implements GraphRequest.GraphJSONObjectCallback{
    final FacebookLoginCallback4 owner;

    AlbumsResponseCallback(FacebookLoginCallback4 owner){
        this.owner = owner;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        FacebookRequestError error = response.getError();
        if (error != null) {
            Toast.makeText(owner.activity, "An error occured during Facebook Login. Please try again", Toast.LENGTH_SHORT).show();
        } else {
            Log.d("Graph response", response.toString());
            JSONObject responseObj = response.getJSONObject();
            List<FbAlbumGroup> groups = new ArrayList<>();
            if (responseObj.has("albums"))
            {
                try
                {
                    JSONObject albums = responseObj.getJSONObject("albums");
                    if (albums.has("data"))
                    {
                        JSONArray jsonArrayAlbums = albums.getJSONArray("data");
                        for (int i = 0; i < jsonArrayAlbums.length(); i++)
                        {
                            JSONObject json = jsonArrayAlbums.getJSONObject(i);
                            String name = json.getString("name");
                            // The match ignores case, so "profile pictures" also counts; every
                            // other album is skipped even when it has photos.
                            if (name.equalsIgnoreCase("Profile Pictures") || name.equalsIgnoreCase("Timeline Photos"))
                            {
                                if (json.has("photos"))
                                {
                                    JSONObject data = json.getJSONObject("photos");
                                    if (data.has("data"))
                                    {
                                        JSONArray jsonArray = data.getJSONArray("data");
                                        // activity.albums is overwritten on each match, so after
                                        // the loop it holds the last matching album's photos,
                                        // while groups keeps all of them.
                                        owner.activity.albums = JsonMapper.parseFbAlbums(jsonArray);
                                        FbAlbumGroup albumGroup = new FbAlbumGroup();
                                        albumGroup.setAlbums(owner.activity.albums);
                                        groups.add(albumGroup);
                                    }
                                }
                            }
                        }
                    }
                }
                catch (JSONException e)
                {
                    // A JSON error ends the scan early; groups keeps what was built before it and
                    // is still passed on below.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // This also runs with no matching albums, so the gallery then opens with an empty
            // list.
            owner.activity.openFacebookGallery(groups);
        }
    }
}
