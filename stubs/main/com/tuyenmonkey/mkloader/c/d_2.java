// Stand-in for MKLoader's FishSpinner loader under its obfuscated name (the factory's type 1):
// drawn by the library's own FishSpinner.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.FishSpinner;

public class d_2 extends g {

    public d_2() {
        super(new FishSpinner());
    }
}
