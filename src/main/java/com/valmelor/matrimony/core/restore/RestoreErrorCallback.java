package com.valmelor.matrimony.core.restore;

/**
 * Implemented by the presenter and called when a restore fails.
 */
public interface RestoreErrorCallback {

    /**
     * On any error.
     *
     * @param error error message
     */
    void onError(String error);

}
