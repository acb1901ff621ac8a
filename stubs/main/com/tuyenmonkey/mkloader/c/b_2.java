// Stand-in for MKLoader's ClassicSpinner loader under its obfuscated name (the factory's type 0):
// drawn by the library's own ClassicSpinner.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.ClassicSpinner;

public class b_2 extends g {

    public b_2() {
        super(new ClassicSpinner());
    }
}
