// Stand-in for MKLoader's Pulse loader under its obfuscated name (the factory's types 3 to 5):
// drawn by the library's own Pulse with the given number of bars, which refuses a count it does not
// draw.
package com.tuyenmonkey.mkloader.c;

import com.tuyenmonkey.mkloader.exception.InvalidNumberOfPulseException;
import com.tuyenmonkey.mkloader.type.Pulse;

public class k extends g {

    public k(int numberOfPulses) throws InvalidNumberOfPulseException {
        super(new Pulse(numberOfPulses));
    }
}
