/*
 * Looks up five required views by id in the given source, casts each to its widget type and stores
 * it in the ContactChatSuggestionActivity field of the same name; unbind sets the same five fields
 * back to null.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ContactChatSuggestionActivity$$ViewBinder<T extends ContactChatSuggestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails during bind when an id is missing, instead of leaving the field
        // null; the field name string is used in its error text.
        target.tool_bar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.h, "field 'tool_bar'"), R.id.h, "field 'tool_bar'");
        target.mainRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.mainRV, "field 'mainRV'"), R.id.mainRV, "field 'mainRV'");
        target.nextBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.nextBtn, "field 'nextBtn'"), R.id.nextBtn, "field 'nextBtn'");
        target.searchET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchET, "field 'searchET'"), R.id.searchET, "field 'searchET'");
        target.defaultTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.defaultTV, "field 'defaultTV'"), R.id.defaultTV, "field 'defaultTV'");
    }

    /**
     * Clearing the fields leaves the target holding no view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.tool_bar = null;
        target.mainRV = null;
        target.nextBtn = null;
        target.searchET = null;
        target.defaultTV = null;
    }
}
