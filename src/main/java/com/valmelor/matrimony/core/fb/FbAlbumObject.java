/*
 * One grid tile. AlbumGridAdapter shows pictureLink, or a placeholder when it is null, and tap
 * listeners load or pass on highResolutionLink. It is Serializable so tiles can travel inside
 * FbExtraObject.
 */
package com.valmelor.matrimony.core.fb;

import java.io.Serializable;

public class FbAlbumObject implements Serializable{
  String pictureLink;

  String highResolutionLink;

  public String getHighResolutionLink() {
    return highResolutionLink;
  }

  public void setHighResolutionLink(String highResolutionLink) {
    this.highResolutionLink = highResolutionLink;
  }

  public String getPictureLink() {
    return pictureLink;
  }

  public void setPictureLink(String pictureLink) {
    this.pictureLink = pictureLink;
  }
}
