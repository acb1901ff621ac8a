/*
 * Declares something that reports whether it is active and accepts a BooleanCallback through a
 * setter.
 */
package com.beltabex.mobicomkit.uiwidgets.callbacks;

public interface CallbackHandler {

    boolean isActive();
    void setCallback(BooleanCallback booleanCallback);

}
