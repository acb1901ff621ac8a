package com.valmelor.matrimony.core.candidate_connection;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.ContactCallback;
import com.valmelor.matrimony.core.contact.ContactSyncCallback;
import com.valmelor.matrimony.core.contact.ContactSyncManager;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionPresenter;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionPresenterImpl;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionView;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.EndlessScrollListener;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's contacts (advisers left out) for the request the caller names by an intent
 * extra from REQUEST_TYPES; a sibling request also passes its "POSITION", which goes back with the
 * pick. Invite or Refer on a row fetches the relation choices, and the picked relation goes out
 * with the invitation. Contact access is asked for first, as on the other contact screens.
 */
public class CandidateConnectionActivity extends AppCompatActivity implements
        CandidateConnectionAdapter.OnAdapterActionListener, SuggestionView,
        AdviserRelationAdapter.ItemClickListener, ContactSyncCallback {

    private static final String[] REQUEST_TYPES = {"yc_adviser_request", "yc_candidate_request", "yc_refer_request",
            "ayc_refer_request", "ayc_candidate_request", "yc_father_request", "yc_mother_request",
            "yc_sibling_request", "yc_refer_object", "wa_adviser_request", "wa_adviser_refer_request"};

    EditText searchET;
    CandidateConnectionAdapter candidateAdapter;
    RecyclerView.Adapter roleAdviserAdapter;
    private AdviserRelationAdapter relationAdapter;
    EndlessScrollListener scrollListener;
    SuggestionPresenter presenter;
    ContactCallback requestHelper;
    LoadingDialog loadingDialog;
    List<ContactDBObject> contacts = new ArrayList<>();
    List<RelationItem> advisers = new ArrayList<>();
    int offset = 0;
    int pageSize = 50;
    int position;
    String requestType = "yc_adviser_request";
    ContactDBObject selectedContact;
    String action = "";
    private String relation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_inner_suggestion);
        searchET = (EditText) findViewById(R.id.searchET);
        RecyclerView mainRV = (RecyclerView) findViewById(R.id.mainRV);
        loadingDialog = new LoadingDialog(this, "Loading");
        presenter = new SuggestionPresenterImpl(this);
        requestHelper = new ContactSyncManager(this);
        for (String type : REQUEST_TYPES) {
            if (getIntent().hasExtra(type)) {
                requestType = type;
                break;
            }
        }
        position = getIntent().getIntExtra("POSITION", 0);
        User user = DBHelper.getUserObject();
        // Refer texts name the candidate; they tell of the relation when the user refers for a
        // candidate other than themselves.
        candidateAdapter = new CandidateConnectionAdapter(this, contacts, requestType, user.getDefaultCandidateName(), "",
                !user.getUser_id().equalsIgnoreCase(user.getCandidate_id()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mainRV.setLayoutManager(layoutManager);
        mainRV.setAdapter(candidateAdapter);
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                offset = contacts.size();
                contacts.addAll(DBHelper.getContactListWithoutAdviser(offset, pageSize, searchET.getText().toString()));
                candidateAdapter.notifyDataSetChanged();
            }
        };
        mainRV.addOnScrollListener(scrollListener);
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reloadContacts();
            }
        });
        // The allow-access prompt shows until it is answered, and again while access is refused;
        // otherwise the stored contacts are listed.
        if (!SessionPrefs.isAdvisorAssigned() || SessionPrefs.isContactPermission()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            builder.setCancelable(false);
            builder.setTitle("Allow Access");
            builder.setMessage(getString(R.string.contact_permission_text_invite_valmelor_page));
            builder.setPositiveButton("CONTINUE", new RetryDialogListener(this));
            builder.setNegativeButton("LATER", new ExitDialogListener(this));
            builder.create().show();
        } else {
            reloadContacts();
        }
    }

    /**
     * From Marshmallow on, the check asks for the permission when it is missing and the answer
     * comes to onRequestPermissionsResult; older versions show this screen's access dialog.
     */
    final void checkPermissionAndLoad() {
        if (!PermissionUtils.isMarshmallowOrLater()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_contact_access);
            dialog.findViewById(R.id.allowBtn).setOnClickListener(new ContactOnlyClickListener(this, dialog));
            dialog.findViewById(R.id.denyBtn).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } else if (PermissionUtils.checkContactsPermission(this)) {
            loadPhoneContacts();
        }
    }

    private void loadPhoneContacts() {
        loadingDialog.setMessage("Getting things ready ...");
        requestHelper.onResponse("contact_only");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The contact-permission flag marks a refusal.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        SessionPrefs.setContactPermission(!granted);
        if (granted) {
            loadPhoneContacts();
        }
    }

    /**
     * Called on the sync worker thread, so the rows are stored here before the list reloads.
     */
    @Override
    public void onContactsReady(String contactJson, String callJson, List<ContactDBObject> list) {
        for (ContactDBObject contact : list) {
            contact.save();
        }
        runOnUiThread(() -> {
            loadingDialog.dismiss();
            requestHelper.onContactsLoaded(list);
            reloadContacts();
        });
    }

    private void reloadContacts() {
        String query = searchET.getText().toString();
        offset = 0;
        scrollListener.resetState();
        contacts.clear();
        contacts.addAll(DBHelper.getContactListWithoutAdviser(offset, pageSize, query));
        candidateAdapter.setSearchQuery(query);
    }

    @Override
    public void onInvite(ContactDBObject contact, int position, String requestType) {
        fetchRelations(contact, "Add");
    }

    @Override
    public void onRefer(ContactDBObject contact, int position) {
        fetchRelations(contact, "Refer");
    }

    private void fetchRelations(ContactDBObject contact, String action) {
        selectedContact = contact;
        this.action = action;
        if (CommonUtils.isNetworkAvailable(this)) {
            User user = DBHelper.getUserObject();
            presenter.handleResult(new AdviserProfile(user.getUser_id(), user.getUser_rid(), user.getCandidate_id(),
                    user.getCandidate_rid(), contact.getContactNumber(), "0", "1", "2", user.getGender(), "1"));
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    /**
     * Asks how the contact is related to the user; confirm sends the invitation with the pick.
     */
    void updateData(final ContactDBObject contact, final String action) {
        relation = "";
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        RecyclerView relationRV = (RecyclerView) dialog.findViewById(R.id.relationRV);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        Button confirmBtn = (Button) dialog.findViewById(R.id.confirmBtn);
        TextView headingText = (TextView) dialog.findViewById(R.id.headingText);
        headingText.setVisibility(View.VISIBLE);
        headingText.setText(contact.getContactName() + " is your");
        relationAdapter = new AdviserRelationAdapter(this, advisers);
        relationRV.setLayoutManager(new LinearLayoutManager(this));
        relationRV.setAdapter(relationAdapter);
        cancelBtn.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(v -> dialog.dismiss());
        confirmBtn.setOnClickListener(v -> {
            if (relation.isEmpty()) {
                CommonUtils.showMessageOnUi(this, "How do you know " + contact.getContactName() + " ?");
            } else {
                dialog.dismiss();
                sendInvitation(contact, action);
            }
        });
        dialog.show();
    }

    /**
     * Refer sends invite type "3", a referral to the user's candidate. Otherwise type "2" asks the
     * contact to become the candidate (invite-to-become "1", on the candidate requests) or an
     * adviser of the user's candidate ("2").
     */
    private void sendInvitation(ContactDBObject contact, String action) {
        User user = DBHelper.getUserObject();
        boolean asCandidate = requestType.endsWith("candidate_request");
        boolean self = user.getUser_id().equalsIgnoreCase(user.getCandidate_id());
        presenter.sendSuggestion(new ContactSuggestionObj(user.getUser_id(), user.getUser_rid(),
                self ? "1" : "2", self ? "1" : "0",
                contact.getContactUserId() != null ? contact.getContactUserId() : "",
                contact.getContactUserRid() != null ? contact.getContactUserRid() : "",
                action.equalsIgnoreCase("Refer") ? "3" : "2", relation, "", asCandidate ? "1" : "2",
                asCandidate ? "" : user.getCandidate_id(), asCandidate ? "" : user.getCandidate_rid(),
                contact.getContactName(), contact.getContactNumber(), String.valueOf(contact.getFavourite()),
                user.getGender(), asCandidate ? contact.getContactName() : user.getDefaultCandidateName(),
                user.getUser_name(), requestType), contact, relation, "");
    }

    /**
     * Single selection by name: tapping the picked relation clears it.
     */
    @Override
    public void onItemClick(int position) {
        RelationItem picked = advisers.get(position);
        for (RelationItem item : advisers) {
            if (!item.getName().equalsIgnoreCase(picked.getName())) {
                item.setSelected(false);
            } else if (item.isSelected()) {
                item.setSelected(false);
                relation = "";
            } else {
                item.setSelected(true);
                relation = CommonUtils.getRelationCode(item.getLabel());
            }
        }
        relationAdapter.notifyDataSetChanged();
    }

    /**
     * The presenter calls hideLoading when a request starts and showLoading when its answer comes.
     */
    @Override
    public void hideLoading() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void showNotice(String value) {
        runOnUiThread(new ShowMessageRunnable(this, value));
    }

    @Override
    public void showInfo(String value) {
        runOnUiThread(new ShowMessageRunnable(this, value));
    }

    @Override
    public void showWarning(String value) {
        runOnUiThread(new ShowToastRunnable(this, value));
    }

    /**
     * Only sent for a failed authentication.
     */
    @Override
    public void showError(String error) {
        runOnUiThread(new ActivityActionRunnable(this));
    }

    @Override
    public void showContacts(List<RelationItem> relationItems) {
        runOnUiThread(new UpdateListRunnable(this, relationItems));
    }

    @Override
    public void onSuggestionSaved(ContactSuggestionObj response, ContactDBObject contact) {
        runOnUiThread(new ContactActionRunnable(this, response, contact));
    }

    @Override
    public void onUserSuggestion(User user, ContactSuggestionObj response, ContactDBObject contact) {
        runOnUiThread(new ContactActionRunnable(this, response, contact));
    }
}
