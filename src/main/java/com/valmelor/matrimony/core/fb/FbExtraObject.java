/*
 * Serializable carrier for the tile list that FacebookGalleryActivity reads from its albums intent
 * extra and shows with GalleryItemClickListener.
 */
package com.valmelor.matrimony.core.fb;

import java.io.Serializable;
import java.util.List;

public class FbExtraObject implements Serializable{
  List<FbAlbumObject> tempObjects;

  public List<FbAlbumObject> getTempObjects() {
    return tempObjects;
  }

  public void setTempObjects(List<FbAlbumObject> tempObjects) {
    this.tempObjects = tempObjects;
  }
}
