/*
 * Binds the three views of BlockedProfileActivity into its toolbar, blockedProfileRV and
 * noProfileTV fields, and nulls them again on unbind. Each lookup goes through the finder and is
 * then cast to the field's type, so a layout without one of these ids, or with a view of another
 * type, fails when bind runs.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class BlockedProfileActivity$$ViewBinder<T extends BlockedProfileActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T blockedprofileactivity, Object obj)
    {
        blockedprofileactivity.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(obj, R.id.tool_bar, "field 'toolbar'"), R.id.tool_bar, "field 'toolbar'");
        blockedprofileactivity.blockedProfileRV = (RecyclerView)finder.castView((View)finder.findRequiredView(obj, R.id.blockedProfileRV, "field 'blockedProfileRV'"), R.id.blockedProfileRV, "field 'blockedProfileRV'");
        blockedprofileactivity.noProfileTV = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.noProfileTV, "field 'noProfileTV'"), R.id.noProfileTV, "field 'noProfileTV'");
    }

    @Override
    public void unbind(T blockedprofileactivity)
    {
        // Clearing the fields drops the activity's references to its views.
        blockedprofileactivity.toolbar = null;
        blockedprofileactivity.blockedProfileRV = null;
        blockedprofileactivity.noProfileTV = null;
    }
}
