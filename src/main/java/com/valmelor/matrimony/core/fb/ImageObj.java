/*
 * One size of a photo; only source is read, and only for the first entry, by showAlbums.
 */
package com.valmelor.matrimony.core.fb;

import java.io.Serializable;

public class ImageObj implements Serializable {
  int width;
  int height;
  String source;

  public String getSource() {
    return source;
  }
}
