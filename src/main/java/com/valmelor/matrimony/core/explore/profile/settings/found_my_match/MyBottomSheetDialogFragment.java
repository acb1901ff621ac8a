/*
 * Bottom sheet that asks how a match was found. setupDialog inflates the layout, binds the list,
 * creates a presenter with this fragment as its view and attaches the sheet-state listener. It
 * then shows two status rows. Tapping a row starts MatchGroupCreationService with a vendor-chat
 * intent carrying feedback text, then asks the presenter to load the match session. showInfo posts
 * MatchStatusUpdateRunnable to the UI thread. The presenter must exist before a row can be tapped,
 * which setupDialog ensures by creating it before filling the list.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valmelor.matrimony.core.marital.MaritalObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Only showInfo and onStatusSelected act. The other view callbacks do nothing here.
 */
public class MyBottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener, FoundMyMatchView, FoundMyMatchStatusAdapter.StatusClickListener {
    /**
     * Null until setupDialog runs.
     */
    FoundMyMatchPresenterActions presenter;
    private FoundMyMatchStatusAdapter statusAdapter;
    @Bind(R.id.foundMatchStatusRV)
    RecyclerView foundMatchStatusRV;
    /**
     * Filled by populateStatusOptions; each call appends two more entries.
     */
    List<MaritalObject> statusOptions = new ArrayList<>();

    /**
     * Attached in setupDialog(Dialog, int), and only when the sheet's behavior is a BottomSheetBehavior.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetStateListener(this);


    /**
     * The "vendor_chat" extra makes the service run its vendor chat check. Vendor id and rid come
     * from SessionPrefs display and location names. The feedback text is the found_a_match string,
     * a space and feedbackType. The sender name is added only when a stored user with a name
     * exists.
     */
    private void sendMatchFeedback(String feedbackType) {
        Intent mIntent = new Intent(getActivity(), MatchGroupCreationService.class);
        mIntent.putExtra("vendor_chat", "vendor");
        mIntent.putExtra("vendor_id", SessionPrefs.getDisplayName());
        mIntent.putExtra("vendor_rid", SessionPrefs.getLocationName());
        mIntent.putExtra("chat_route", "found_match");
        mIntent.putExtra("feedback", getString(R.string.found_a_match) + " " + feedbackType);

        if (DBHelper.getUserObject() != null) {
            if (DBHelper.getUserObject().getUser_name() != null)
                mIntent.putExtra("sender_user_name", DBHelper.getUserObject().getUser_name());
        }

        com.beltabex.mobicomkit.api.account.user.b_2 settings = com.beltabex.mobicomkit.api.account.user.b_2.a(getActivity());
        // These settings are written before the service starts, so the service runs with them
        // already set. If getActivity() is null, the settings are still written but no service starts.
        settings.q("3");
        settings.ob(com.beltabex.mobicomkit.uiwidgets.k.qa);

        if (getActivity() != null)
            getActivity().startService(mIntent);
    }

    /**
     * With a stored user, the host activity is finished before the offer activity starts. Without
     * one, nothing happens.
     */
    final void openOfferActivity() {
        if (DBHelper.getUserObject() != null) {

            Intent mIntent = new Intent(getActivity(), FoundMatchOfferActivity.class);
            if (getActivity() != null)
                getActivity().finish();
            startActivity(mIntent);
        }
    }

    /**
     * Row order matters: the first row is position 0 and the second is position 1 in
     * onStatusSelected. Both start unselected.
     */
    private void populateStatusOptions() {
        MaritalObject maritalObject = new MaritalObject("1", getString(R.string.on_matrimony), false);
        statusOptions.add(maritalObject);

        MaritalObject maritalObject1 = new MaritalObject("2", "Other", false);
        statusOptions.add(maritalObject1);
    }

    private void setupStatusList() {
        populateStatusOptions();
        // The adapter gets this fragment as its click listener, so row taps reach
        // onStatusSelected.
        statusAdapter = new FoundMyMatchStatusAdapter(this, statusOptions);
        foundMatchStatusRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        foundMatchStatusRV.setAdapter(statusAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();


    }

    @Override
    public void showItems(List<FoundMyMatchSearchObject2> matchList) {

    }


    @Override
    public void showConfirmError(String message) {

    }


    @Override
    public void showStatusError(String message) {
    }


    @Override
    public void showResetError(String message) {

    }

    @Override
    public void showResetSuccess(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showInfo(String message) {
        // Skipped when the fragment is detached. Otherwise the runnable runs on the UI thread,
        // whatever thread called.
        if (getActivity() != null)
            getActivity().runOnUiThread(new MatchStatusUpdateRunnable(this));
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_modal, null);
        dialog.setContentView(contentView);
        // Binding must come before setupStatusList, which uses foundMatchStatusRV.
        ButterKnife.bind(this, contentView);
        presenter = new FoundMyMatchPresenter(this);

        // After setContentView, the content's parent is the sheet container. The cast requires its
        // layout params to be CoordinatorLayout.LayoutParams.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        // Runs last, after the presenter exists, so no row can be tapped before the presenter is
        // set.
        setupStatusList();
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showMergeChat(FoundMatchMergeChatObject mergeChatObject) {

    }

    @Override
    public void showMatches(List<FoundMyMatchSearchObject> matchList) {

    }

    @Override
    public void showRecommendations(List<FoundMyMatchSearchObject> matchList) {

    }

    @Override
    public void showMatchStatus(FoundMatchStatusObject statusObject) {

    }

    @Override
    public void onStatusSelected(int position) {
        Log.i("on choice called", "called");
        // Position 0 sends the on_app text and position 1 the outside_app text. Any other position
        // does nothing. Both cases need a stored user, because its fields are read here without a
        // null check.
        switch (position) {
            case 0:
                sendMatchFeedback(getString(R.string.on_app));
                presenter.loadMatchSession(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
                break;
            case 1:
                sendMatchFeedback(getString(R.string.outside_app));
                presenter.loadMatchSession(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
                break;
        }

    }
}
