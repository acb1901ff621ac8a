/*
 * Connects the invitation activity's view fields to the views in its inflated layout, and clears
 * them again. bind looks up each required view by resource id in the source through the finder. It
 * casts that view to the field's type and assigns it to the target. unbind sets the same eight
 * fields back to null, so any access to them after unbind yields null.
 */
package com.valmelor.matrimony.core.invitation_message_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class InvitationMessageActivity$$ViewBinder<T extends InvitationMessageActivity>
        implements ButterKnife.ViewBinder<T>{


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView uses the quoted description in its error when the id is missing from
        // the source. A layout lacking any of these ids therefore fails during binding rather than
        // at first use.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.tool_bar, "field 'toolbar'"), R.id.tool_bar, "field 'toolbar'");
        target.saveBT = finder.castView((View) finder.findRequiredView(source, R.id.saveBT, "field 'saveBT'"), R.id.saveBT, "field 'saveBT'");
        target.yourNameTV = finder.castView((View) finder.findRequiredView(source, R.id.yourNameTV, "field 'yourNameTV'"), R.id.yourNameTV, "field 'yourNameTV'");
        target.toNameTV = finder.castView((View) finder.findRequiredView(source, R.id.toNameTV, "field 'toNameTV'"), R.id.toNameTV, "field 'toNameTV'");
        target.maleRL = finder.castView((View) finder.findRequiredView(source, R.id.maleRL, "field 'maleRL'"), R.id.maleRL, "field 'maleRL'");
        target.femaleRL = finder.castView((View) finder.findRequiredView(source, R.id.femaleRL, "field 'femaleRL'"), R.id.femaleRL, "field 'femaleRL'");
        // The message field is bound to the aboutmeET id, not to an id matching the field's name.
        // The quoted text only names the field in lookup errors.
        target.messageET = finder.castView((View) finder.findRequiredView(source, R.id.aboutmeET, "field 'messageET'"), R.id.aboutmeET, "field 'messageET'");
        target.baseLayoutRL = finder.castView((View) finder.findRequiredView(source, R.id.baseLayoutRL, "field 'baseLayoutRL'"), R.id.baseLayoutRL, "field 'baseLayoutRL'");
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.saveBT = null;
        target.yourNameTV = null;
        target.toNameTV = null;
        target.maleRL = null;
        target.femaleRL = null;
        target.messageET = null;
        target.baseLayoutRL = null;
    }
}
