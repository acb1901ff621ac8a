/*
 * Fills the nine view fields of an InValmelorVH row holder from views found by id in a source
 * object, and sets them back to null in unbind. ButterKnife.bind in the holder's constructor looks
 * this class up by name and runs bind. bind must therefore finish before any of the holder's
 * fields are read.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The binder is generic in T, so one binder serves the holder and any subclass of it. It writes
 * the fields directly, so they must stay visible inside this package.
 */
public class ContactInnerSuggestionAdapter$InValmelorVH$$ViewBinder<T extends ContactInnerSuggestionAdapter.InValmelorVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the field, when the id is absent from the row layout.
        // castView fails likewise when the view has another type. So every id here must exist,
        // with a matching type, in valmelor_add_refer.
        target.valmelorNameTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.valmelorNameTV,
                "field 'valmelorNameTV'"), R.id.valmelorNameTV, "field 'valmelorNameTV'");
        target.valmelorContactNumberTV = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.valmelorContactNumberTV, "field 'valmelorContactNumberTV'"), R.id.valmelorContactNumberTV,
                "field 'valmelorContactNumberTV'");
        target.addBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.addBtn, "field 'addBtn'"),
                R.id.addBtn, "field 'addBtn'");
        // This field is cast to CircleImageView, so the layout must declare that view class or a
        // subclass of it; a plain ImageView would fail the cast.
        target.profilePicIV = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.profilePicIV,
                "field 'profilePicIV'"), R.id.profilePicIV, "field 'profilePicIV'");
        target.typeTV = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'"),
                R.id.typeTV, "field 'typeTV'");
        target.addIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.addIV, "field 'addIV'"),
                R.id.addIV, "field 'addIV'");
        target.imageFL = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.imageFL, "field 'imageFL'"),
                R.id.imageFL, "field 'imageFL'");
        target.selectionIV = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.selectionIV,
                "field 'selectionIV'"), R.id.selectionIV, "field 'selectionIV'");
        // The finder looks up views by id and does not go by order, so the order of these lookups
        // has no effect.
        target.referBtn = (Button) finder.castView((View) finder.findRequiredView(source, R.id.referBtn, "field 'referBtn'"),
                R.id.referBtn, "field 'referBtn'");
    }

    /**
     * Clears all bound views of the target.
     */
    @Override
    public void unbind(T target) {
        // After this, every field reads null until bind runs again. Code that touches the holder
        // after unbind must expect that.
        target.valmelorNameTV = null;
        target.valmelorContactNumberTV = null;
        target.addBtn = null;
        target.profilePicIV = null;
        target.typeTV = null;
        target.addIV = null;
        target.imageFL = null;
        target.selectionIV = null;
        target.referBtn = null;
    }
}
