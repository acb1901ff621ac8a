// Stand-in for MKLoader's TwinFishesSpinner loader under its obfuscated name (the factory's type
// 7): drawn by the library's own TwinFishesSpinner.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.TwinFishesSpinner;

public class r extends g {

    public r() {
        super(new TwinFishesSpinner());
    }
}
