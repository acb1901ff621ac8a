/*
 * Wraps one matched album's parsed list; AlbumsResponseCallback creates these, and showAlbums
 * flattens them.
 */
package com.valmelor.matrimony.core.fb;

import java.util.List;

public class FbAlbumGroup {
  List<FbAlbum> albums;

  public List<FbAlbum> getAlbums() {
    return albums;
  }

  public void setAlbums(List<FbAlbum> albums) {
    this.albums = albums;
  }
}
