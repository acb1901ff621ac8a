/*
 * Lets ButterKnife.bind fill MessageForwardActivity's group list, adviser list and toolbar fields
 * from the content view by id. Each lookup is required, so a layout missing any of the three ids
 * fails at bind time. unbind sets the fields back to null.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class MessageForwardActivity$$ViewBinder<T extends MessageForwardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T t, Object obj) {
        t.groupListRV = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.groupListRV, "field 'groupListRV'"), R.id.groupListRV, "field 'groupListRV'");
        t.adviserRV = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.adviserRV, "field 'adviserRV'"), R.id.adviserRV, "field 'adviserRV'");
        t.tool_bar = (Toolbar) finder.castView((View) finder.findRequiredView(obj, R.id.tool_bar, "field 'tool_bar'"), R.id.tool_bar, "field 'tool_bar'");
    }

    @Override
    public void unbind(T t) {
        t.groupListRV = null;
        t.adviserRV = null;
        t.tool_bar = null;
    }
}
