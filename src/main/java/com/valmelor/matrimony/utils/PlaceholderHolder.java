/*
 * Declares an empty, package-private class with no fields or methods.
 */
package com.valmelor.matrimony.utils;

class PlaceholderHolder {
}
