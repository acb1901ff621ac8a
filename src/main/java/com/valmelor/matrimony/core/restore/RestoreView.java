package com.valmelor.matrimony.core.restore;

/**
 * Implemented by RestoreActivity, which posts errors to the UI thread.
 */
public interface RestoreView {

    /**
     * Show error.
     *
     * @param error error message
     */
    void showError(String error);

    /**
     * Hide loading.
     */
    void hideLoading();

    /**
     * Show loading.
     */
    void showLoading();
}
