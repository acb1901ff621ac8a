/*
 * Fills the ten view fields of an adapter row holder from its inflated layout, and clears them
 * again. ButterKnife calls bind with a finder and the row view as source, and each field is looked
 * up by its resource id. findRequiredView fails, naming the quoted field, when an id is missing
 * from the layout. castView converts the found View to the field's declared type, and unbind sets
 * the same ten fields back to null so the holder stops referencing the views.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type parameter lets this binder serve the holder class or any subclass of it.
 */
public class AdviserContactSuggestionAdapter$InValmelorVH$$ViewBinder<T extends AdviserContactSuggestionAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.valmelorNameTV = finder.castView((View) finder.findRequiredView(source, R.id.valmelorNameTV, "field 'valmelorNameTV'"), R.id.valmelorNameTV, "field 'valmelorNameTV'");
        target.valmelorContactNumberTV = finder.castView((View) finder.findRequiredView(source, R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'"), R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'");
        target.addBtn = finder.castView((View) finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'"), R.id.addBtn, "field 'addBtn'");
        target.profilePicIV = finder.castView((View) finder.findRequiredView(source, R.id.profilePicIV, "field 'profilePicIV'"), R.id.profilePicIV, "field 'profilePicIV'");
        target.typeTV = finder.castView((View) finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'"), R.id.typeTV, "field 'typeTV'");
        target.addIV = finder.castView((View) finder.findRequiredView(source, R.id.addIV, "field 'addIV'"), R.id.addIV, "field 'addIV'");
        target.imageFL = finder.castView((View) finder.findRequiredView(source, R.id.imageFL, "field 'imageFL'"), R.id.imageFL, "field 'imageFL'");
        // bottomView is declared as a plain View, so it is assigned without a castView step.
        target.bottomView = finder.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
        target.selectionIV = finder.castView((View) finder.findRequiredView(source, R.id.selectionIV, "field 'selectionIV'"), R.id.selectionIV, "field 'selectionIV'");
        target.baseRL = finder.castView((View) finder.findRequiredView(source, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'");
    }

    /**
     * Must clear exactly the fields that bind sets, so a field added to one method needs the
     * matching line in the other.
     */
    @Override
    public void unbind(T target) {
        target.valmelorNameTV = null;
        target.valmelorContactNumberTV = null;
        target.addBtn = null;
        target.profilePicIV = null;
        target.typeTV = null;
        target.addIV = null;
        target.imageFL = null;
        target.bottomView = null;
        target.selectionIV = null;
        target.baseRL = null;
    }
}
