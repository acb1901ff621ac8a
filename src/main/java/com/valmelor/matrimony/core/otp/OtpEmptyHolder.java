/*
 * Package-private class with no fields or methods, so nothing in it runs.
 */
package com.valmelor.matrimony.core.otp;

class OtpEmptyHolder {
}
