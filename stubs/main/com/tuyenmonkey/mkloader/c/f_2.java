// Stand-in for MKLoader's LineSpinner loader under its obfuscated name (the factory's type 2):
// drawn by the library's own LineSpinner.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.LineSpinner;

public class f_2 extends g {

    public f_2() {
        super(new LineSpinner());
    }
}
