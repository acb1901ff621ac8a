/*
 * Fragment shown once a match is found. onCreateView binds the views and creates a
 * FoundMyMatchPresenter with this fragment as its view. It then uses the stored user object to
 * choose between showing the confirm button and rewriting the texts to name the candidate. Tapping
 * confirm opens a YES/NO dialog whose listeners are separate classes given this fragment. Of the
 * presenter callbacks, showMessage and showResetSuccess have bodies; showResetSuccess shows the
 * message and, 800 ms later, runs ResetMatchStatusRunnable. resetAndGoHome closes the host
 * activity and opens HomeActivity.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMatchMergeChatObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMatchStatusObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchPresenter;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchPresenterActions;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchSearchObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchSearchObject2;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchView;
import com.valmelor.matrimony.db.DBHelper;

import java.util.List;

public class FoundMatchFragment extends Fragment implements View.OnClickListener, FoundMyMatchView {

    String matchState = "";
    String matchNote = "";
    @Bind(R.id.confirmBT)
    Button confirmBT;
    @Bind(R.id.matchTV)
    TextView matchTV;
    @Bind(R.id.foundTV)
    TextView foundTV;

    /**
     * Assigned in onCreateView, so it is null until the view exists. Results come back through the
     * FoundMyMatchView methods below.
     */
    FoundMyMatchPresenterActions presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView;
        rootView = inflater.inflate(R.layout.found_fragment_layout, container, false);
        ButterKnife.bind(this, rootView);
        confirmBT.setOnClickListener(this);
        presenter = new FoundMyMatchPresenter(this);
        if(DBHelper.getUserObject() != null){
            // When the user id equals the candidate id, ignoring case, only the button is revealed
            // and both texts keep their layout values. Otherwise the texts may be rewritten below.
            if(DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())){
                confirmBT.setVisibility(View.VISIBLE);
            } else {
                if(DBHelper.getUserObject().getCandidate_gender() != null){
                    String genderPronoun = "her";
                    // A gender of "1" gives "his", and any other non-null value gives "her". For
                    // example, "1" yields "<name> has found his" with foundTV set to "Partner For
                    // Life". A null gender leaves both texts unchanged.
                    if(DBHelper.getUserObject().getCandidate_gender().equals("1")){
                        genderPronoun = "his";
                    }

                    matchTV.setText(DBHelper.getUserObject().getDefaultCandidateName() + " has found "+
                            genderPronoun);
                   foundTV.setText("Partner For Life");
                }

            }

        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirmBT) {
            showResetConfirmation();
        }
    }

    private void showResetConfirmation() {
        // getActivity() must be non-null here, so this runs only from the button while attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        // The dialog cannot be cancelled, so only YES or NO closes it.
        builder.setCancelable(false);
        builder.setMessage("Are you sure want to reset your match?");
        builder.setPositiveButton("YES", new SendRequestClickListener(this));
        builder.setNegativeButton("NO ", new DialogCancelListener2(this));
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * Uses getActivity() without a null check, so it must run while attached. HomeActivity receives the
     * extra "reset" with the value "reset".
     */
    final void resetAndGoHome() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // The Intent has already captured the activity as its context, so finishing the activity
        // before startActivity still launches HomeActivity.
        getActivity().finish();
        intent.putExtra("reset", "reset");
        startActivity(intent);
    }

    @Override
    public void showMessage(final String message) {
        // Skipped when getActivity() returns null.
        if (getActivity() != null) {
            // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
            // posts it there.
            getActivity().runOnUiThread(new MessageReceivedRunnable(this));
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showItems(List<FoundMyMatchSearchObject2> foundMyMatches) {

    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showInfo(String message) {

    }

    @Override
    public void showConfirmError(String message) {

    }

    @Override
    public void showMatches(List<FoundMyMatchSearchObject> foundMyMatches) {

    }

    @Override
    public void showRecommendations(List<FoundMyMatchSearchObject> foundMyRecommendations) {

    }

    @Override
    public void showStatusError(String message) {

    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showMergeChat(FoundMatchMergeChatObject chat) {

    }

    @Override
    public void showSearchError(String message) {

    }

    @Override
    public void showEmptyState(String message) {

    }

    @Override
    public void showResetError(String message) {

    }

    @Override
    public void showResetSuccess(final String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowMessageRunnable(this, message));
            // new Handler() uses the calling thread's Looper, so this method must be called on a
            // thread that has one. The reset runnable runs 800 ms after this call.
            new Handler().postDelayed(new ResetMatchStatusRunnable(this), 800);
        }
    }

    @Override
    public void showMatchStatus(FoundMatchStatusObject status) {

    }
}
