/*
 * Receives a broadcast that carries a new-match count and a candidate id, and saves the pair as a
 * NewMatchCountObj. When the id equals the stored user's candidate_id, it also shows the count on
 * the unread badge of the first bottom tab. Broadcasts with no extras, no count key or no
 * candidate_id are ignored.
 */
package com.valmelor.matrimony.core.explore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.PreferenceKeys;

class MatchCountReceiver extends BroadcastReceiver {
    final HomeActivity activity;

    MatchCountReceiver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getExtras() != null) {
            Log.e("broadcast received", "called");
            if (intent.getExtras().containsKey(PreferenceKeys.newMatchCount)) {
                // Falls back to 0 if the extra is present but is not an int.
                int match_count = intent.getIntExtra(PreferenceKeys.newMatchCount, 0);
                TextView unreadCountTV;
                if (intent.getExtras().containsKey("candidate_id")) {
                    String candidate_id = intent.getStringExtra("candidate_id");
                    NewMatchCountObj new_match_count = new NewMatchCountObj();
                    new_match_count.setCandidate_id(candidate_id);
                    new_match_count.setNewMatchCount(match_count);
                    new_match_count.save();
                    // The comparison is exact and case-sensitive. The count has already been
                    // saved, so only the badge depends on this match. It needs a user record with
                    // a non-null candidate_id.
                    if (DBHelper.getUserObject().getCandidate_id().equals(candidate_id)){
                        // Tab 0 must have a custom view that contains chatUnreadCountTV.
                        unreadCountTV = ((TextView) activity.homeBottomTabLayout.getTabAt(0).getCustomView().findViewById(R.id.chatUnreadCountTV));
                        unreadCountTV.setVisibility(View.VISIBLE);
                        unreadCountTV.setText(String.valueOf(match_count));

                    }


                }
            }
        }
    }
}
