/*
 * Grid item click handler that opens FoundMyMatchActivity for the tapped match, copying two fields
 * of the entry at the clicked position into the intent and closing the grid screen.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FoundMyMatchGridItemClickListener implements AdapterView.OnItemClickListener {
    private final FoundMyMatchGridActivity activity;

    FoundMyMatchGridItemClickListener(FoundMyMatchGridActivity foundMyMatchGridActivity) {
        this.activity = foundMyMatchGridActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(activity.getApplicationContext(),
                FoundMyMatchActivity.class);
        // The position indexes activity.matches directly, so the grid must be showing that same
        // list in the same order.
        intent.putExtra("imageUrl", activity.matches.get(position).getMatchRids());
        intent.putExtra("matchId", activity.matches.get(position).getName());
        // Finishing first keeps the grid screen out of the back stack; the start request still
        // goes through because finish() only schedules the close.
        activity.finish();
        activity.startActivity(intent);
    }
}
