package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.EndlessScrollListener;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's contacts for one kind of request, named by the intent extra the caller sets
 * (yc_adviser_request, yc_candidate_request, yc_refer_request with its yc_refer_object, ...).
 * Add or Refer on a row fetches the relation choices, and the chosen relation goes out with the
 * invitation.
 */
public class ContactInnerSuggestionActivity extends AppCompatActivity implements
        ContactInnerSuggestionAdapter.SuggestionActionListener, SuggestionView,
        AdviserRelationAdapter.ItemClickListener {

    private static final String[] REQUEST_TYPES = {"yc_adviser_request", "yc_candidate_request", "yc_refer_request",
            "ayc_refer_request", "yc_father_request", "yc_mother_request", "yc_sibling_request",
            "wa_adviser_request", "wa_adviser_refer_request"};

    EditText searchET;
    RecyclerView mainRV;
    FirebaseAnalytics analytics;
    ContactInnerSuggestionAdapter contactAdapter;
    RecyclerView.Adapter recyclerAdapter;
    AdviserRelationAdapter relationAdapter;
    SuggestionPresenter presenter;
    LoadingDialog loadingDialog;
    EndlessScrollListener endlessScrollListener;
    List<ContactDBObject> contacts = new ArrayList<>();
    List<RelationItem> advisers = new ArrayList<>();
    Handler searchHandler = new Handler();
    Runnable searchRunnable;
    int pageSize = 50;
    int offset = 0;
    int selectedPosition;
    String requestType = "";
    boolean inviteSent = false;
    ContactDBObject contactObject;
    RoleObj selectedAdviser;
    String relations = "";
    String inviteType = "";
    String inviteToBecome = "";
    String inviteeId = "";
    String inviteeRid = "";
    String favourite = "0";
    String userRole = "";
    String candidateId = "";
    String candidateRid = "";
    String candidateName = "";
    private String action = "";
    String filter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_inner_suggestion);
        searchET = (EditText) findViewById(R.id.searchET);
        mainRV = (RecyclerView) findViewById(R.id.mainRV);
        analytics = FirebaseAnalytics.getInstance(this);
        loadingDialog = new LoadingDialog(this);
        presenter = new SuggestionPresenterImpl(this);
        // The first request-type extra present names the request; with none, adviser invites.
        requestType = "yc_adviser_request";
        if (getIntent().getExtras() != null) {
            for (String type : REQUEST_TYPES) {
                if (getIntent().hasExtra(type)) {
                    requestType = type;
                    break;
                }
            }
            if (getIntent().hasExtra("yc_refer_object")) {
                selectedAdviser = (RoleObj) getIntent().getSerializableExtra("yc_refer_object");
            }
        }
        contacts.addAll(DBHelper.getContactListWithoutAdviser(offset, pageSize, ""));
        contactAdapter = new ContactInnerSuggestionAdapter(this, contacts, requestType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mainRV.setLayoutManager(layoutManager);
        mainRV.setAdapter(contactAdapter);
        endlessScrollListener = new ContactPagingScrollListener(this, layoutManager);
        mainRV.addOnScrollListener(endlessScrollListener);
        searchET.addTextChangedListener(new SearchTextWatcher(this));
        searchET.setOnTouchListener(new SearchCursorTouchListener(this));
    }

    @Override
    public void onAddClicked(ContactDBObject contact, int pos, String message) {
        action = "Add";
        loadRelations(contact);
    }

    @Override
    public void onReferClicked(ContactDBObject contact, int pos) {
        action = "Refer";
        loadRelations(contact);
    }

    private void loadRelations(ContactDBObject contact) {
        contactObject = contact;
        if (CommonUtils.isNetworkAvailable(this)) {
            presenter.handleResult(new AdviserProfile(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), contact.getContactNumber(),
                    "0", "1", "2", DBHelper.getUserObject().getGender(), "1"));
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    /**
     * Asks how the user knows the contact. Confirm sends the request with the picked relation.
     */
    private void showRelationDialog(List<RelationItem> items) {
        relations = "";
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.confirmation_dialog);
        RecyclerView relationRV = (RecyclerView) dialog.findViewById(R.id.relationRV);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
        Button confirmBtn = (Button) dialog.findViewById(R.id.confirmBtn);
        TextView headingText = (TextView) dialog.findViewById(R.id.headingText);
        headingText.setVisibility(View.VISIBLE);
        headingText.setText(contactObject.getContactName() + " is your");
        advisers = new ArrayList<>(items);
        relationAdapter = new AdviserRelationAdapter(this, advisers);
        relationRV.setLayoutManager(new LinearLayoutManager(this));
        relationRV.setAdapter(relationAdapter);
        cancelBtn.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                relations = "";
            }
        });
        confirmBtn.setOnClickListener(new AdviserRequestClickListener(this, contactObject, dialog, action));
        dialog.show();
    }

    /**
     * The relation choices onItemClick works on; the caller hands the dialog's adapter the same list.
     */
    void updateRelations(List<RelationItem> items) {
        advisers = items;
    }

    @Override
    public void onItemClick(int position) {
        RelationItem picked = advisers.get(position);
        for (int i = 0; i < advisers.size(); i++) {
            if (picked.getName().equalsIgnoreCase(advisers.get(i).getName())) {
                if (advisers.get(i).isSelected()) {
                    advisers.get(i).setSelected(false);
                    relations = "";
                } else {
                    advisers.get(i).setSelected(true);
                    relations = CommonUtils.getRelationCode(advisers.get(i).getLabel());
                }
            } else {
                advisers.get(i).setSelected(false);
            }
        }
        relationAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void hideLoading() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showNotice(String value) {
        runOnUiThread(new ToastRunnable2(this, value));
    }

    @Override
    public void showError(String error) {
        runOnUiThread(new ToastRunnable2(this, error));
    }

    @Override
    public void showInfo(String value) {
        runOnUiThread(new ToastRunnable2(this, value));
    }

    @Override
    public void showWarning(String value) {
        runOnUiThread(new ToastRunnable2(this, value));
    }

    @Override
    public void onSuggestionSaved(ContactSuggestionObj response, ContactDBObject contactObj) {
        runOnUiThread(new InviteResultRunnable(this, response, contactObj));
    }

    @Override
    public void showContacts(final List<RelationItem> relationItems) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRelationDialog(relationItems);
            }
        });
    }

    @Override
    public void onUserSuggestion(User user, ContactSuggestionObj response, ContactDBObject contactObj) {
        runOnUiThread(new InviteResultRunnable(this, response, contactObj));
    }
}
