package com.valmelor.matrimony.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops every typed character that is not a letter, a digit or a space.
 */
class SymbolInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c) || Character.isSpaceChar(c)) {
                kept.append(c);
            } else {
                changed = true;
            }
        }
        // null keeps the typed text as it is.
        return changed ? kept.toString() : null;
    }
}
