package com.valmelor.matrimony.core.explore.profile.requests;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.connection.ConnectionItem;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationRelationAdapter;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The requests page of the profile and notification pagers: lists invitations and match requests
 * with accept and ignore actions, pages further on scroll and reports its count to the host.
 */
public class RequestsFragment extends Fragment implements RequestsView, NotificationRelationAdapter.OnRelationSelectedListener {

    /**
     * Implemented by a host fragment that shows the request count in its tab title.
     */
    public interface RequestsListener {
        void showCount(String count);

        void onRetry();

        void onCountUpdated(int count);

        void refreshAlerts();
    }

    /**
     * The last entry is null while a further page is loading; the adapter shows it as the load
     * row.
     */
    List<RequestsObjectObject> requests = new ArrayList<>();
    List<ConnectionItem> relationItems = new ArrayList<>();
    RequestsAdapter adapter;
    RequestsPresenter presenter;
    RequestsListener listener;
    Activity activity;
    RecyclerView notificationAddRV;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView noDataTV;
    Dialog confirmDialog;
    LoadingDialog loadingDialog;

    /**
     * SimpleDateFormat keeps mutable state, so use this instance from the UI thread only.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    String selectedRelation = "";
    String candidateFlag = "";
    String adviserFlag = "";
    String relationRole = "";
    int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RequestsPresenter2(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.requests_fragment, container, false);
        notificationAddRV = rootView.findViewById(R.id.notificationAddRV);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        noDataTV = rootView.findViewById(R.id.noDataTV);
        noDataTV.setText(CommonUtils.getLocalizedString(getActivity(), R.string.no_alerts_found) + "\n"
                + CommonUtils.getLocalizedString(getActivity(), R.string.no_alerts_message));
        notificationAddRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RequestsAdapter(requests, new RequestActionListener(this), new ScrollToEndCallback(this));
        notificationAddRV.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The profile pager's host shows the count; on the Alert tab the home screen listens.
        if (getParentFragment() instanceof RequestsListener) {
            listener = (RequestsListener) getParentFragment();
        } else if (activity instanceof RequestsListener) {
            listener = (RequestsListener) activity;
        }
    }

    /**
     * Loads the newest requests; offline or without a stored user nothing is sent.
     */
    public void loadRequests() {
        if (DBHelper.getUserObject() != null && presenter != null && CommonUtils.isNetworkAvailable(getActivity())) {
            presenter.sendInvitation("", "", "", "", "", SessionPrefs.getPhoneNumber());
        }
    }

    /**
     * Asks for the page after the request at last, using it as the cursor, and shows the load row
     * meanwhile. Nothing is sent while a page is already loading or the list is empty.
     */
    final void loadNextPage(int last) {
        if (last < 0 || requests.get(last) == null || DBHelper.getUserObject() == null || !CommonUtils.isNetworkAvailable(getActivity())) {
            return;
        }
        RequestsObjectObject lastRequest = requests.get(last);
        requests.add(null);
        adapter.notifyItemInserted(requests.size() - 1);
        ApiClient.getTokenService().getRequestList(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                DBHelper.getUserObject().getCandidateRelation(), DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(), lastRequest.getReceivedTime(), lastRequest.getId(),
                lastRequest.getRequestType(), lastRequest.getFromCandidateId(), lastRequest.getForCandidateId(),
                SessionPrefs.getPhoneNumber(), SessionPrefs.getAppSource()).enqueue(new RequestsResponseCallback(this));
    }

    /**
     * An empty page is the end of the list: paging stops there.
     */
    final void appendRequests(List<RequestsObjectObject> more) {
        if (more.isEmpty()) {
            removeLoadingItem();
            return;
        }
        dropLoadingRow();
        requests.addAll(more);
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops the load row and stops further paging.
     */
    final void removeLoadingItem() {
        dropLoadingRow();
        adapter.setLoadMoreEnabled(false);
        adapter.notifyDataSetChanged();
    }

    private void dropLoadingRow() {
        if (!requests.isEmpty() && requests.get(requests.size() - 1) == null) {
            requests.remove(requests.size() - 1);
        }
    }

    /**
     * Accept first asks how the user knows the inviter, from the relation list; ignore answers the
     * invitation at once.
     */
    final void handleRequestAction(RequestsExtraDetailsObject extraDetails, int pos, String action, RequestsObjectObject item) {
        if (!CommonUtils.isNetworkAvailable(getActivity())) {
            CommonUtils.runOnUiThreadSafely(getActivity());
            return;
        }
        position = pos;
        if (action.equalsIgnoreCase("accept")) {
            AdviserProfile profile = new AdviserProfile(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    extraDetails.getCandidateId(), extraDetails.getCandidateRid(), "", DBHelper.getUserObject().getIs_candidate(),
                    DBHelper.getUserObject().getIs_adviser(), extraDetails.getInviteType(), DBHelper.getUserObject().getGender(), "0");
            presenter.sendSuggestionAction(profile, extraDetails.getInviterRelation(), extraDetails, item, action);
        } else {
            presenter.sendAcceptWithStatus(extraDetails, "", action, pos, DBHelper.getUserObject().getIs_candidate(), DBHelper.getUserObject().getIs_adviser(), item);
        }
    }

    final void showRelationDialog(List<ConnectionItem> list, String relation, RequestsExtraDetailsObject extraDetails, RequestsObjectObject item) {
        selectedRelation = "";
        confirmDialog = new Dialog(getActivity());
        confirmDialog.requestWindowFeature(1);
        confirmDialog.setContentView(R.layout.confirmation_dialog);
        RecyclerView recyclerView = confirmDialog.findViewById(R.id.relationRV);
        Button cancelBtn = confirmDialog.findViewById(R.id.cancelBtn);
        Button confirmBtn = confirmDialog.findViewById(R.id.confirmBtn);
        TextView headingText = confirmDialog.findViewById(R.id.headingText);
        headingText.setText("How do you know " + extraDetails.getInviteeContactName() + " ?");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new NotificationRelationAdapter(this, list));
        cancelBtn.setOnClickListener(new DismissClickListener(this));
        confirmBtn.setOnClickListener(new AcceptClickListener(this, extraDetails, item));
        confirmDialog.show();
    }

    @Override
    public void onRelationSelected(int pos) {
        for (int i = 0; i < relationItems.size(); i++) {
            relationItems.get(i).setSelected(i == pos);
        }
        selectedRelation = relationItems.get(pos).getRelationName();
        RecyclerView recyclerView = confirmDialog.findViewById(R.id.relationRV);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * The adviser chat itself is started by the caller right after this; nothing more is done here
     * with the pair.
     */
    final void ignoreResult(String candidateId, String candidateRid, String userId, String userRid) {
    }

    final void showAddDetailsDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.requests_add_details_dialog);
        dialog.findViewById(R.id.okBtn).setOnClickListener(new DismissDialogClickListener(this, dialog));
        dialog.findViewById(R.id.cancelBtn).setOnClickListener(new CloseDialogClickListener(this, dialog));
        dialog.show();
    }

    /**
     * The button starts a feedback chat with the vendor, carrying the profile verification text.
     */
    final void showHiddenByAdminDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
        builder.setCancelable(true);
        builder.setMessage(text);
        builder.setPositiveButton(R.string.profile_hidden_by_admin_btn_text_before_first_click,
                new FeedbackChatClickListener(this, CommonUtils.getLocalizedString(getActivity(), R.string.please_complete_profile_verification)));
        builder.create().show();
    }

    final void openHome() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
    }

    /**
     * The presenter calls this when it hands a request to the server.
     */
    @Override
    public void hideProgress() {
        if (getActivity() != null) {
            loadingDialog = new LoadingDialog(getActivity(), "");
            loadingDialog.setMessage("Please wait...");
        }
    }

    /**
     * The presenter calls this when a reply arrives.
     */
    @Override
    public void showProgress() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Replaces the list with the newest requests; nextcode is the count of new ones for the host's
     * tab title.
     */
    @Override
    public void showRequests(List<RequestsObjectObject> notificationList, String nextcode) {
        if (notificationAddRV == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        requests.clear();
        requests.addAll(notificationList);
        adapter = new RequestsAdapter(requests, new RequestActionAltListener(this), new ScrollToEndCallback(this));
        notificationAddRV.setAdapter(adapter);
        noDataTV.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        if (listener != null) {
            listener.showCount(nextcode);
        }
    }

    @Override
    public void updateRequest(int pos, RequestsExtraDetailsObject extraDetailsObject, RequestsExtraDetailsObject extraDetailsObject2, RequestsObjectObject item) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new AcceptInviteRunnable(this, pos, item, extraDetailsObject));
        }
    }

    @Override
    public void removeRequest(int pos, RequestsExtraDetailsObject extraDetailsObject) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new IgnoreRequestRunnable(this, pos));
        }
    }

    @Override
    public void showMatchList(List<ConnectionItem> relationItems, String relation, RequestsExtraDetailsObject extraDetailsObject, RequestsObjectObject item) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new UpdateListRunnable(this, relationItems, relation, extraDetailsObject, item));
        }
    }

    /**
     * Receives the match answer's status, the sender's name and the answer sent.
     */
    @Override
    public void showMessage(String status, String name, String response) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new MatchResponseRunnable(this, status, name, response));
            getActivity().runOnUiThread(new ReloadRunnable(this, status, response));
        }
    }

    @Override
    public void showToast(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowToastRunnable(this, message));
        }
    }

    @Override
    public void showError(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowAlertRunnable(this, message));
        }
    }

    /**
     * Called when the list has no requests; message is the no-result text.
     */
    @Override
    public void showIgnored(String message) {
        if (notificationAddRV == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        requests.clear();
        adapter.notifyDataSetChanged();
        noDataTV.setText(message);
        noDataTV.setVisibility(View.VISIBLE);
    }
}
