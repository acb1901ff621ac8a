// Stand-in for MKLoader's PhoneWave loader under its obfuscated name (the factory's type 10): drawn
// by the library's own PhoneWave.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.type.PhoneWave;

public class i extends g {

    public i() {
        super(new PhoneWave());
    }
}
