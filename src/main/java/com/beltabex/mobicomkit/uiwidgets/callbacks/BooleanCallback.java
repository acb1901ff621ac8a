/*
 * Declares a callback that receives a single boolean result.
 */
package com.beltabex.mobicomkit.uiwidgets.callbacks;

public interface BooleanCallback {

    void onResult(boolean isBooleanValue);

}
