/*
 * One entry of an album's photos.data as built by JsonMapper.parseFbAlbums: a small picture link
 * plus a list of image sizes, the first of which showAlbums uses.
 */
package com.valmelor.matrimony.core.fb;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FbAlbum implements Serializable {
  List<ImageObj> images = new ArrayList<>();
  String picture;

  public String getPicture() {
    return picture;
  }

  public List<ImageObj> getImages() {
    return images;
  }
}
