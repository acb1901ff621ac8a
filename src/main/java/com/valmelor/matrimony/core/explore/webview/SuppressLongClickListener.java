/*
 * Returning true marks every long click as handled, so no default long-press action follows.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

class SuppressLongClickListener implements View.OnLongClickListener{
    final WebViewFragment fragment;

    SuppressLongClickListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
