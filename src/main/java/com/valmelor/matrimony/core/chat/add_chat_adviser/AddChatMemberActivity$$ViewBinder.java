/*
 * Binds the four views of AddChatMemberActivity by resource id and clears them again.
 * ButterKnife.bind on the activity drives bind, which looks up each view in source, casts it to
 * the field's type and stores it on the target.
 */
package com.valmelor.matrimony.core.chat.add_chat_adviser;

import android.view.View;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class AddChatMemberActivity$$ViewBinder<T extends AddChatMemberActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent from the
        // layout, so every listed id must exist there.
        view = finder.findRequiredView(source, R.id.tool_bar, "field 'tool_bar'");
        target.tool_bar = finder.castView(view, R.id.tool_bar, "field 'tool_bar'");
        view = finder.findRequiredView(source, R.id.memberRV, "field 'memberRV'");
        target.memberRV = finder.castView(view, R.id.memberRV, "field 'memberRV'");
        view = finder.findRequiredView(source, R.id.loadingRL, "field 'loadingRL'");
        target.loadingRL = finder.castView(view, R.id.loadingRL, "field 'loadingRL'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the same four fields, so the activity keeps no stale view references.
        target.tool_bar = null;
        target.memberRV = null;
        target.loadingRL = null;
        target.progressBar = null;
    }
}
