/*
 * Search screen for picking a match. It binds its views, creates a FoundMyMatchPresenter with
 * itself as the view, and passes text, scroll, back and close events to helper listener classes
 * that each receive this activity. The presenter answers through showRecommendations, showMatches
 * and showMessage. Each of these posts a runnable to the UI thread, and that runnable works on
 * this activity's fields.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class FoundMYMatchSearchActivity extends AppCompatActivity implements FoundMyMatchView {

    /**
     * This is created in onCreate with this activity as its view, so the presenter's callbacks
     * land in the show methods below.
     */
    FoundMyMatchPresenterActions presenter;
    HomeActivity homeActivity;
    LinearLayoutManager layoutManager;
    int matchType;
    FoundMyMatchSearchAdapter adapter;
    @Bind(R.id.searchET) EditText searchET;
    @Bind(R.id.searchRV) RecyclerView searchRV;
    /**
     * The list starts empty and non-null, so code that reads it before any result arrives sees
     * zero items rather than null.
     */
    List<FoundMyMatchSearchObject> searchResults = new ArrayList<FoundMyMatchSearchObject>();
    @Bind(R.id.closeIV) ImageView closeIV;
    @Bind(R.id.backIV) ImageView backIV;

    //sets activity layout, initializing necessary variables and collections,
    // and setting up click listeners
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_search_acivity);
        // This must follow setContentView so that the four bound ids exist in the inflated layout.
        ButterKnife.bind(this);
        layoutManager = new LinearLayoutManager(this);
        presenter = new FoundMyMatchPresenter(this);
        homeActivity = new HomeActivity();

        // separate layout manager used by the search list and its scroll listener
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        searchRV.setLayoutManager(layoutManager);
        // The shared static token is overwritten each time this screen is created, so no value
        // left by an earlier screen carries into this search.
        AppConstants.currentToken = "";
        searchET.requestFocus();
        searchET.setHint("Search your match");
        backIV.setOnClickListener(new FoundMYMatchSearchCloseListener(this));
        closeIV.setOnClickListener(new FoundMYMatchSearchClearListener(this));
        searchET.addTextChangedListener(new FoundMYMatchSearchTextWatcher(this));
        // The scroll listener gets the same local layout manager that searchRV uses, so the
        // positions it reads match the list on screen.
        searchRV.setOnScrollListener(new FoundMYMatchSearchScrollListener(this, layoutManager));
    }

    //close search activity when back is pressed
    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    //close search activity when home is selected
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // For the home item, finish runs and control then falls through to the super call; any
        // other item goes straight to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void showRecommendations(List<FoundMyMatchSearchObject> recommendations) {
        // runOnUiThread lets the presenter call from any thread while the list is only changed on
        // the main thread.
        runOnUiThread(new FoundMYMatchSearchResultsRunnable(this, recommendations));
    }

    @Override public void showMatches(List<FoundMyMatchSearchObject> matches) {
        runOnUiThread(new SearchResultsUpdater(this, matches));
    }

    @Override public void showItems(List<FoundMyMatchSearchObject2> items) {

    }

    @Override public void showProgress() {

    }

    @Override public void hideProgress() {

    }

    @Override public void showMessage(String message) {
        runOnUiThread(new FoundMYMatchSearchDialogRunnable(this));
    }

    @Override public void showSearchError(String message) {

    }

    @Override public void showFailure(String message) {

    }

    @Override public void showWarning(String message) {

    }

    @Override public void showInfo(String message) {

    }

    @Override public void showConfirmError(String message) {

    }

    @Override public void showResetError(String message) {

    }

    @Override public void showResetSuccess(String message) {

    }

    @Override public void showMatchStatus(FoundMatchStatusObject status) {

    }

    @Override public void showMergeChat(FoundMatchMergeChatObject mergeChat) {

    }

    @Override public void showStatusError(String statusError) {

    }

    @Override public void showEmptyState(String message) {

    }
}
