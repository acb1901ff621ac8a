/*
 * Click handler for one role row: if its RoleObj is not selected yet, it passes the row position
 * and candidate id to the adapter's listener; clicking the already selected role does nothing.
 */
package com.valmelor.matrimony.core.explore;

import android.view.View;

class RoleClickListener implements View.OnClickListener {
    final RoleAdapter adapter;
    final RoleObj roleObj;
    final int position;

    RoleClickListener(RoleAdapter adapter, RoleObj roleObj, int position) {
        this.adapter = adapter;
        this.roleObj = roleObj;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        if(!roleObj.isSelected()){
            adapter.listener.onRoleSelected(position,roleObj.getCandidate_id());
        }

    }
}
