// Stand-in for MKLoader's Sharingan loader under its obfuscated name (the factory's type 11): drawn
// by the library's own Sharingan.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.Sharingan;

public class p extends g {

    public p() {
        super(new Sharingan());
    }
}
