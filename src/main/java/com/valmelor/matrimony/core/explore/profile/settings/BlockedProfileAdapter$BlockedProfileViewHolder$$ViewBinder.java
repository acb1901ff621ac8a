/*
 * Binds the five views of one blocked-profile row into a BlockedProfileViewHolder and clears them
 * on unbind. Each lookup goes through the finder with a field description for its error text and
 * is then cast to the field's type. A row layout missing one of these ids therefore fails at bind
 * time.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;

public class BlockedProfileAdapter$BlockedProfileViewHolder$$ViewBinder<T extends BlockedProfileAdapter.BlockedProfileViewHolder>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T blockedprofileviewholder, Object obj)
    {
        blockedprofileviewholder.unblockIV = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.unblockIV, "field 'unblockIV'"), R.id.unblockIV, "field 'unblockIV'");
        // The name field is bound from the notificationTV id, not from an id matching its own
        // name, so the row layout must keep that id.
        blockedprofileviewholder.blockedProfileNameTV = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.notificationTV, "field 'blockedProfileNameTV'"), R.id.notificationTV, "field 'blockedProfileNameTV'");
        blockedprofileviewholder.blockedProfileDetailsTV = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.blockedProfileDetailsTV, "field 'blockedProfileDetailsTV'"), R.id.blockedProfileDetailsTV, "field 'blockedProfileDetailsTV'");
        blockedprofileviewholder.unblockTV = (Button)finder.castView((View)finder.findRequiredView(obj, R.id.unblockTV, "field 'unblockTV'"), R.id.unblockTV, "field 'unblockTV'");
        blockedprofileviewholder.blockedRL = (RelativeLayout)finder.castView((View)finder.findRequiredView(obj, R.id.blockedRL, "field 'blockedRL'"), R.id.blockedRL, "field 'blockedRL'");
    }

    @Override
    public void unbind(T blockedprofileviewholder)
    {
        // Nulling each field drops the holder's references to the row views.
        blockedprofileviewholder.unblockIV = null;
        blockedprofileviewholder.blockedProfileNameTV = null;
        blockedprofileviewholder.blockedProfileDetailsTV = null;
        blockedprofileviewholder.unblockTV = null;
        blockedprofileviewholder.blockedRL = null;
    }
}
