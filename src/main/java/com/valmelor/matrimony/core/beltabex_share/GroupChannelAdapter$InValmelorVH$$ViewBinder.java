package com.valmelor.matrimony.core.beltabex_share;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the four row views of InValmelorVH by id for ButterKnife.bind in the holder's constructor.
 * Every lookup is required, so a row layout missing any of these ids fails at bind time instead of
 * leaving a field null.
 */
public class GroupChannelAdapter$InValmelorVH$$ViewBinder<T extends GroupChannelAdapter.InValmelorVH>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T inwedviservh, Object obj) {
        inwedviservh.valmelorNameTV = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.valmelorNameTV, "field 'valmelorNameTV'"), R.id.valmelorNameTV, "field 'valmelorNameTV'");
        inwedviservh.addBtn = (Button) finder.castView((View) finder.findRequiredView(obj, R.id.addBtn, "field 'addBtn'"), R.id.addBtn, "field 'addBtn'");
        inwedviservh.profilePicIV = (CircleImageView) finder.castView((View) finder.findRequiredView(obj, R.id.profilePicIV, "field 'profilePicIV'"), R.id.profilePicIV, "field 'profilePicIV'");
        inwedviservh.baseRL = (RelativeLayout) finder.castView((View) finder.findRequiredView(obj, R.id.baseRL, "field 'baseRL'"), R.id.baseRL, "field 'baseRL'");
    }

    @Override
    public void unbind(T inwedviservh) {
        // Clears every field that bind sets, so an unbound holder keeps no view references.
        inwedviservh.valmelorNameTV = null;
        inwedviservh.addBtn = null;
        inwedviservh.profilePicIV = null;
        inwedviservh.baseRL = null;
    }
}
