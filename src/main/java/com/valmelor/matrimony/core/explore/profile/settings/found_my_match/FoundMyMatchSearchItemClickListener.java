/*
 * Click handler for one search result row that opens FoundMyMatchActivity with that result's
 * rounded cover photo, user id and user rid as extras, then closes the search screen.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.content.Intent;
import android.view.View;

class FoundMyMatchSearchItemClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the activity used both as the intent's context and as the screen that
     * gets finished.
     */
    private final FoundMyMatchSearchAdapter adapter;
    private final FoundMyMatchSearchObject match;

    FoundMyMatchSearchItemClickListener(FoundMyMatchSearchAdapter foundMyMatchSearchAdapter, FoundMyMatchSearchObject match) {
        this.adapter = foundMyMatchSearchAdapter;
        this.match = match;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, FoundMyMatchActivity.class);
        intent.putExtra("imageUrl", match.getCoverPhotoRounded());
        intent.putExtra("matchId", match.getUserId());
        intent.putExtra("matchRid", match.getUserRid());
        // Finishing before starting drops the search screen from the back stack; startActivity
        // still works because finish() only schedules the close.
        adapter.activity.finish();
        adapter.activity.startActivity(intent);
    }
}
