// Stand-in for MKLoader's Whirlpool loader under its obfuscated name (the factory's type 9): drawn
// by the library's own Whirlpool.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.Whirlpool;

public class t extends g {

    public t() {
        super(new Whirlpool());
    }
}
