/*
 * Fills the activity's five view fields from its layout when bound and clears them again when
 * unbound, so the activity holds view references only between bind and unbind.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class ContactAddCandidateActivity$$ViewBinder<T extends ContactAddCandidateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up by id as a required view and cast to its field's type; the quoted
     * field name goes along with the id so a missing view or wrong type can be reported by field
     * name.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mainRV = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.mainRV, "field 'mainRV'"), R.id.mainRV, "field 'mainRV'");
        target.backIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.backIV, "field 'backIV'"), R.id.backIV, "field 'backIV'");
        target.searchET = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.searchET, "field 'searchET'"), R.id.searchET, "field 'searchET'");
        target.messagesTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.messagesTV, "field 'messagesTV'"), R.id.messagesTV, "field 'messagesTV'");
        target.lockIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.lockIV, "field 'lockIV'"), R.id.lockIV, "field 'lockIV'");
    }

    /**
     * Nulls every field that bind set, so the activity keeps no views afterwards.
     */
    @Override
    public void unbind(T target) {
        target.mainRV = null;
        target.backIV = null;
        target.searchET = null;
        target.messagesTV = null;
        target.lockIV = null;
    }
}
