/*
 * Binds the tool_bar view from the source into target.toolbar and clears it on unbind.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.view.View;

import com.csiskd.christian.matrimony.R;

public class MatchFilterActivityWeb$$ViewBinder<T extends MatchFilterActivityWeb> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails when the layout lacks tool_bar; the quoted text only names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.tool_bar, "field 'toolbar'");

    }

    @Override
    public void unbind(T target) {

        target.toolbar = null;
    }
}
