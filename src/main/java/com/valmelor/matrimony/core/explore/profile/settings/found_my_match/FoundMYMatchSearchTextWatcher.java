/*
 * Text watcher that starts a fresh match search as the user types. Only onTextChanged does any
 * work: with a network, a query of more than two characters and a stored user, it empties the
 * current results, refreshes any existing adapter and asks the presenter to search from the start.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.text.Editable;
import android.text.TextWatcher;

import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

class FoundMYMatchSearchTextWatcher implements TextWatcher {
    private final FoundMYMatchSearchActivity activity;

    FoundMYMatchSearchTextWatcher(FoundMYMatchSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (CommonUtils.isNetworkAvailable(activity)) {
            // The length is checked before trimming, so "ab " passes as three characters and is
            // then searched as "ab".
            if (charSequence.length() > 2) {
                if (DBHelper.getUserObject() != null) {
                    activity.searchResults.clear();
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                    // The list was just cleared, so the offset argument here is always "0".
                    activity.presenter.searchMatches(DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(), String.valueOf(charSequence).trim(),
                            String.valueOf(activity.searchResults.size()));
                }
            }
        } else {
            // Without a network the activity is passed to CommonUtils.runOnUiThreadSafely on every
            // text change, whatever the query length.
            CommonUtils.runOnUiThreadSafely(activity);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
