package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class AdLongClickBlocker implements View.OnLongClickListener {

    final AdWebViewFragment adFragment;

    AdLongClickBlocker(AdWebViewFragment adFragment) {
        this.adFragment=adFragment;
    }

    /**
     * Returning true consumes the long press, so the view's default long-press handling never
     * runs.
     */
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
