// Stand-in for MKLoader's Radar loader under its obfuscated name (the factory's type 6): drawn by
// the library's own Radar.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.Radar;

public class m extends g {

    public m() {
        super(new Radar());
    }
}
