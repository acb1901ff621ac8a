/*
 * Turns an integer type code into a new g instance, with one case for each code from 0 to 11.
 */
package com.tuyenmonkey.mkloader.d;

import com.tuyenmonkey.mkloader.c.b_2;
import com.tuyenmonkey.mkloader.c.d_2;
import com.tuyenmonkey.mkloader.c.f_2;
import com.tuyenmonkey.mkloader.c.g;
import com.tuyenmonkey.mkloader.c.i;
import com.tuyenmonkey.mkloader.c.k;
import com.tuyenmonkey.mkloader.c.m;
import com.tuyenmonkey.mkloader.c.p;
import com.tuyenmonkey.mkloader.c.r;
import com.tuyenmonkey.mkloader.c.t;
import com.tuyenmonkey.mkloader.c.v;
import com.tuyenmonkey.mkloader.exception.InvalidNumberOfPulseException;

/**
 * Indicator factory class
 */
public class a_2 {

    /**
     * Create a indicator by type
     *
     * @param type of indicator
     * @return indicator
     */
    public static g a(int type) {

        switch (type) {

            case 0:
            // Any code outside 0 to 11 reaches default and gets a b_2, the same as code 0.
            default:
                return (new b_2());
            case 1:
                return (new d_2());
            case 2:
                return (new f_2());
            case 3:
                // If k(3) throws InvalidNumberOfPulseException, the trace is printed and, with no
                // break, control falls into case 4, then 5, then 6; so code 3 yields the first of
                // k(3), k(4), k(5) or m() that builds without throwing.
                try {
                    return (new k(3));
                } catch (InvalidNumberOfPulseException e) {
                    e.printStackTrace();
                }
            case 4:
                try {
                    return (new k(4));
                } catch (InvalidNumberOfPulseException e) {
                    e.printStackTrace();
                }
            case 5:
                try {
                    return (new k(5));
                } catch (InvalidNumberOfPulseException e) {
                    e.printStackTrace();
                }
            case 6:
                return (new m());
            case 7:
                return (new r());
            case 8:
                // Code 8 gives v, the five-offset drawing defined above.
                return (new v());
            case 9:
                return (new t());
            case 10:
                return (new i());
            case 11:
                return (new p());
        }
    }
}
