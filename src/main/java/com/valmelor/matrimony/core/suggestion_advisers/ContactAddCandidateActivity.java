/*
 * Shows contacts from DBHelper in pages of 50 with a debounced search and lets the user pick one
 * to invite as a candidate. The first load, the scroll pager, the search runnable and the
 * post-save refresh all share contactList and offSet, each changing the list and then notifying
 * minimalAdapter. Tapping a contact runs onInvite, which, depending on the user's
 * profile_created_for, either hands an AdviserProfile to the presenter or builds a
 * ContactSuggestionObj and opens the invitation web view. The presenter answers through the
 * SuggestionView callbacks: showContacts opens a relation picker whose confirm sends a suggestion,
 * and onSuggestionSaved refreshes the list and closes the screen.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.webview.SendInvitationWebViewKotlin;
import com.valmelor.matrimony.core.welcome.adviser_welcome.CandidateFilledDataObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.EndlessScrollListener;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's invite listener, the presenter's view and the relation list's click
 * listener, so all three paths work on this one activity's state.
 */
public class ContactAddCandidateActivity extends androidx.appcompat.app.AppCompatActivity implements ContactSuggestionAdapter.OnInviteListener, SuggestionView, AdviserRelationAdapter.ItemClickListener {
    private FirebaseAnalytics analytics;
    @Bind(R.id.backIV)
    ImageView backIV;
    /**
     * The contact tapped last; showContacts builds its relation dialog for it, because that
     * callback receives only the relation items.
     */
    ContactDBObject contact;
    /**
     * Backing rows for minimalAdapter; every change to this list is followed by
     * notifyDataSetChanged.
     */
    List<ContactDBObject> contactList = new ArrayList<>();
    /**
     * Posted from onSuggestionSaved to finish the activity one second after a save.
     */
    private Runnable delayedRunnable;
    private Handler delayHandler = new Handler();
    private LoadingDialog loadingDialog;
    @Bind(R.id.lockIV)
    ImageView lockIV;
    @Bind(R.id.mainRV)
    RecyclerView mainRV;
    @Bind(R.id.messagesTV)
    TextView messagesTV;
    ContactSuggestionAdapter minimalAdapter;
    /**
     * Start row of the last page requested; it grows by searchLimit on each scroll load and
     * returns to 0 on a new search or a refresh.
     */
    int offSet = 0;
    private EndlessScrollListener onScrollistener;
    /**
     * Relation code sent with a suggestion: taken from profile_created_for in onInvite or from the
     * picked row in onItemClick, and "" when no row is picked.
     */
    String relationCode = "";
    /**
     * Word placed in the privacy note in onCreate; it stays "" for codes the switch does not list.
     */
    String relationship = "";
    @Bind(R.id.searchET)
    EditText searchET;
    /**
     * searchHandler and searchRunnable debounce typing: the single runnable is reposted on each
     * change.
     */
    Handler searchHandler = new Handler();
    int searchLimit = 50;
    Runnable searchRunnable;
    /**
     * Read from the launch extras and passed into both ContactSuggestionObj constructions in this
     * class.
     */
    String source = "";
    SuggestionPresenter suggestionPresenter;
    private AdviserRelationAdapter tagAdapter;
    /**
     * Relation rows shown in the dialog; replaced each time the dialog opens and toggled by
     * onItemClick.
     */
    private List<RelationItem> tagList = new ArrayList<>();
    /**
     * Stays "0" unless the launch extras contain is_temp_id.
     */
    String tempId = "0";

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_add_candidate);
        // Must run before any bound view is used, since it fills backIV, searchET, messagesTV,
        // lockIV and mainRV.
        ButterKnife.bind(this);
        this.backIV.setVisibility(View.GONE);
        this.loadingDialog = new LoadingDialog(this, "Loading");
        this.suggestionPresenter = new SuggestionPresenterImpl(this);
        this.analytics = FirebaseAnalytics.getInstance(this);
        // Without extras, source stays "" and messagesTV keeps its layout text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.source = getIntent().getExtras().getString(PreferenceKeys.sourceKey);
            if (!(DBHelper.getUserObject() == null || DBHelper.getUserObject().getProfile_created_for() == null)) {
                String profile_created_for = DBHelper.getUserObject().getProfile_created_for();
                // Maps the stored profile code to a word for the note; for example "7" gives "Your
                // sister's number will only be used…". An unlisted code leaves relationship "",
                // which gives "Your 's number…".
                switch (profile_created_for) {
                    case "7":
                        this.relationship = "sister";
                        break;
                    case "5":
                        this.relationship = "daughter";
                        break;
                    case "6":
                        this.relationship = "brother";
                        break;
                    case "9":
                        this.relationship = "relative";
                        break;
                    case "10":
                        this.relationship = "friend";
                        break;
                    case "4":
                        this.relationship = "son";
                        break;
                    default:
                        break;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Your ");
                stringBuilder.append(this.relationship);
                stringBuilder.append("'s number will only be used to setup a secure chat with you. It will not be visible to other users.");
                this.messagesTV.setText(stringBuilder.toString());
            }
            if (getIntent().getExtras().containsKey("is_temp_id")) {
                this.tempId = getIntent().getStringExtra("is_temp_id");
            }
        }
        this.searchET.setHint("Search contact");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // First page: rows from offset 0, at most 50 of them, with an empty query.
        this.contactList.addAll(DBHelper.getContactList(this.offSet, this.searchLimit, ""));
        this.minimalAdapter = new ContactSuggestionAdapter(this, this.contactList, "");
        this.mainRV.setLayoutManager(layoutManager);
        this.mainRV.setAdapter(this.minimalAdapter);
        this.minimalAdapter.notifyDataSetChanged();
        this.onScrollistener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int current_page, int totalItemsCount, RecyclerView view) {
                // offSet is advanced first, and the next page is fetched only if the list holds
                // exactly offSet rows, meaning every earlier page came back full. If the first
                // page had 50 rows, offSet becomes 50 and rows 50 to 99 are loaded; if it had 37,
                // offSet becomes 50, 37 does not equal 50, and nothing more is fetched. The
                // current search text is used so that paging stays inside the active filter.
                String query = ContactAddCandidateActivity.this.searchET.getText().toString();
                ContactAddCandidateActivity contactAddCandidateActivity = ContactAddCandidateActivity.this;
                contactAddCandidateActivity.offSet += contactAddCandidateActivity.searchLimit;
                if (contactAddCandidateActivity.contactList != null && ContactAddCandidateActivity.this.contactList.size() == ContactAddCandidateActivity.this.offSet) {
                    ContactAddCandidateActivity.this.contactList.addAll(DBHelper.getContactList(ContactAddCandidateActivity.this.offSet, ContactAddCandidateActivity.this.searchLimit, query));
                    ContactAddCandidateActivity.this.minimalAdapter.setSearchQuery(query);
                    ContactAddCandidateActivity.this.minimalAdapter.notifyDataSetChanged();
                }
            }
        };
        this.onScrollistener.setVisibleThreshold(30);
        this.mainRV.addOnScrollListener(this.onScrollistener);
        this.searchET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                ContactAddCandidateActivity.this.searchET.setCursorVisible(true);
                // Returning false lets the field handle the touch itself, so focus and cursor
                // placement work as usual.
                return false;
            }
        });
        this.searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // The runnable is built once, on the first change, and reposted after that; any
                // pending run is cancelled first, so the search happens 300 ms after the last
                // change.
                if (ContactAddCandidateActivity.this.searchRunnable == null) {
                    ContactAddCandidateActivity.this.searchRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // A new search restarts paging: offset 0 and an empty list, with the
                            // adapter told about the clear before the reload.
                            ContactAddCandidateActivity.this.offSet = 0;
                            ContactAddCandidateActivity.this.contactList.clear();
                            ContactAddCandidateActivity.this.minimalAdapter.notifyDataSetChanged();
                            ContactAddCandidateActivity.this.contactList.addAll(DBHelper.getContactList(ContactAddCandidateActivity.this.offSet, ContactAddCandidateActivity.this.searchLimit, s.toString()));
                            ContactAddCandidateActivity.this.minimalAdapter.setSearchQuery(s.toString());
                            ContactAddCandidateActivity.this.minimalAdapter.notifyDataSetChanged();
                        }
                    };
                } else {
                    ContactAddCandidateActivity.this.searchHandler.removeCallbacks(ContactAddCandidateActivity.this.searchRunnable);
                }
                ContactAddCandidateActivity.this.searchHandler.postDelayed(ContactAddCandidateActivity.this.searchRunnable, 300);
            }
        });
    }

    @Override
    public void hideLoading() {
        this.loadingDialog.setMessage("Loading");
    }

    /**
     * Posted to the UI thread so the presenter may call it from any thread; showWarning differs
     * only in using a long toast.
     */
    @Override
    public void showNotice(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContactAddCandidateActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void showWarning(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContactAddCandidateActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showInfo(String message) {
    }

    @Override
    public void onUserSuggestion(User user, ContactSuggestionObj contactSuggestionObj, ContactDBObject contact) {
    }

    @Override
    public void onInvite(ContactDBObject contact, int position) {
        this.contact = contact;
        // Nothing happens when no user record is stored.
        if (DBHelper.getUserObject() != null) {
            // With no profile_created_for, the presenter receives an AdviserProfile holding the
            // user's ids and gender and the contact's number; otherwise the invitation web view is
            // opened directly.
            if (DBHelper.getUserObject().getProfile_created_for() == null || DBHelper.getUserObject().getProfile_created_for().isEmpty()) {
                if (CommonUtils.isNetworkAvailable(this)) {
                    this.suggestionPresenter.handleResult(new AdviserProfile(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), "", "", contact.getContactNumber(), "0", "1", "2", DBHelper.getUserObject().getGender(), "1"));
                } else {
                    CommonUtils.runOnUiThreadSafely(this);
                }
            } else {
                this.relationCode = DBHelper.getUserObject().getProfile_created_for();
                if (CommonUtils.isNetworkAvailable(this)) {
                    // Null contact ids become "" before they go into the suggestion.
                    String contactUserId = contact.getContactUserId() != null ? contact.getContactUserId() : "";
                    String contactUserRid = contact.getContactUserRid() != null ? contact.getContactUserRid() : "";
                    ContactSuggestionObj contactSuggestionObj = new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), "2", "1", contactUserId, contactUserRid, "2", this.relationCode, "", "1", "", "", contact.getContactName(), contact.getContactNumber(), String.valueOf(contact.getFavourite()), DBHelper.getUserObject().getGender(), contact.getContactName(), DBHelper.getUserObject().getUser_name(), this.source);
                    SessionPrefs.setCandidateRelation(contactSuggestionObj.getInviterRelation());
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", DBHelper.getUserObject().getUser_id());
                    this.analytics.logEvent("contactClickCandidateInvitation", bundle);
                    if (CommonUtils.isNetworkAvailable(this)) {
                        // A CandidateFilledDataObject with owner_id set to the contact's number
                        // and an empty user_id is saved before the web view opens.
                        CandidateFilledDataObject candidateFilledDataObject = new CandidateFilledDataObject();
                        candidateFilledDataObject.setUser_id("");
                        candidateFilledDataObject.setOwner_id(contact.getContactNumber());
                        candidateFilledDataObject.save();
                        Intent intent = new Intent(this, SendInvitationWebViewKotlin.class);
                        Bundle extras = new Bundle();
                        // The contact and the suggestion are passed as Serializable extras;
                        // finish() removes this screen, so going back from the web view does not
                        // return here.
                        extras.putSerializable("invitationObject", contact);
                        extras.putSerializable("contactSuggestionObject", contactSuggestionObj);
                        intent.putExtras(extras);
                        startActivity(intent);
                        finish();
                    } else {
                        CommonUtils.runOnUiThreadSafely(this);
                    }
                    // The invite is marked as sent whether or not the second network check passed,
                    // and return skips the offline call below, which runs only when the first
                    // check in this branch fails.
                    SessionPrefs.setInviteSent(Boolean.valueOf(true));
                    return;
                }
                CommonUtils.runOnUiThreadSafely(this);
            }
        }
    }

    @Override
    public void showLoading() {
        this.loadingDialog.dismiss();
    }

    @Override
    public void onSuggestionSaved(ContactSuggestionObj contactSuggestionObj, ContactDBObject contact) {
        // The presenter calls back on the network thread; the list and the delayed finish need the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> onSuggestionSaved(contactSuggestionObj, contact));
            return;
        }
        // Nothing is refreshed when contactUpdationBasedOnContact returns null.
        if (DBHelper.contactUpdationBasedOnContact(contact) != null) {
            // Reloads from the first page using the current search text; the scroll listener is
            // reset together with offSet so paging starts over on the new list.
            this.offSet = 0;
            this.onScrollistener.resetState();
            this.contactList.clear();
            this.minimalAdapter.notifyDataSetChanged();
            this.contactList.addAll(DBHelper.getContactList(this.offSet, this.searchLimit, this.searchET.getText().toString()));
            this.minimalAdapter.notifyDataSetChanged();
            this.minimalAdapter.setSearchQuery(this.searchET.getText().toString());
            // The saved contact becomes the user's default candidate: its ids and name are written
            // into the stored user record.
            User temp = DBHelper.getUserObject();
            temp.setCandidate_id(contact.getContactUserId());
            temp.setCandidate_rid(contact.getContactUserRid());
            temp.setDefaultCandidateName(contact.getContactName());
            temp.update();
            SessionPrefs.setInviteSent(Boolean.valueOf(true));
            // This runs on the main thread after the looper check above, so the new Handler posts
            // there; finish follows 1000 ms later.
            this.delayHandler = new Handler();
            this.delayedRunnable = new Runnable() {
                @Override
                public void run() {
                    ContactAddCandidateActivity.this.finish();
                }
            };
            this.delayHandler.postDelayed(this.delayedRunnable, 1000L);
        }
    }

    /**
     * Switches to the UI thread and opens the relation dialog for the contact last passed to
     * onInvite.
     */
    @Override
    public void showContacts(final List<RelationItem> items) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactAddCandidateActivity.this.showRelationDialog(ContactAddCandidateActivity.this.contact, items);
            }
        });
    }

    /**
     * Dismisses the loading dialog before showing the short toast, on the UI thread.
     */
    @Override
    public void showError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ContactAddCandidateActivity.this.loadingDialog.dismiss();
                Toast.makeText(ContactAddCandidateActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a relation picker for the contact with cancel and confirm buttons; while the dialog is
     * open, onItemClick tracks the pick in relationCode.
     */
    private void showRelationDialog(final ContactDBObject contactDBObject, List<RelationItem> list) {
        // Cleared so that confirming without a pick sends "".
        this.relationCode = "";
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.confirmation_dialog);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.relationRV);
        Button button = (Button) dialog.findViewById(R.id.cancelBtn);
        Button button2 = (Button) dialog.findViewById(R.id.confirmBtn);
        TextView textView = (TextView) dialog.findViewById(R.id.headingText);
        button2.setVisibility(View.VISIBLE);
        button.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(contactDBObject.getContactName());
        stringBuilder.append(" is your");
        textView.setText(stringBuilder.toString());
        // A fresh list holding the given rows; onItemClick toggles these rows and notifies
        // tagAdapter.
        this.tagList = new ArrayList<>();
        this.tagList.addAll(list);
        this.tagAdapter = new AdviserRelationAdapter(this, this.tagList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.tagAdapter);
        dialog.show();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                ContactAddCandidateActivity.this.relationCode = "";
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactAddCandidateActivity contactAddCandidateActivity = ContactAddCandidateActivity.this;
                // Built with the relation picked in onItemClick, or "" if none; relationCode is
                // cleared only after this, so the pick is sent and the next dialog starts empty.
                ContactSuggestionObj contactSuggestion = new ContactSuggestionObj(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), "", "", "", "", "1", contactAddCandidateActivity.relationCode, "", "1", "1", "0", contactDBObject.getContactName(), contactDBObject.getContactNumber(), "", DBHelper.getUserObject().getGender(), contactDBObject.getContactName(), DBHelper.getUserObject().getUser_name(), contactAddCandidateActivity.source);
                SessionPrefs.setCandidateRelation(contactSuggestion.getInviterRelation());
                contactAddCandidateActivity.relationCode = "";
                contactAddCandidateActivity.suggestionPresenter.sendSuggestion(contactSuggestion, contactDBObject, "", "");
                dialog.dismiss();
            }
        });
    }

    /**
     * Rows whose name matches the tapped one, ignoring case, toggle, and every other row is
     * cleared. Tapping a picked row unpicks it and sets relationCode to ""; tapping an unpicked
     * row picks it and takes relationCode from its label, so picking one row while another is
     * picked leaves only the new one selected.
     */
    @Override
    public void onItemClick(int position) {
        RelationItem profileInvite = this.tagList.get(position);
        for (int i = 0; i < this.tagList.size(); i++) {
            if (profileInvite.getName().equalsIgnoreCase(this.tagList.get(i).getName())) {
                if (this.tagList.get(i).isSelected()) {
                    this.tagList.get(i).setSelected(false);
                    this.relationCode = "";
                } else {
                    this.tagList.get(i).setSelected(true);
                    this.relationCode = CommonUtils.getRelationCode(this.tagList.get(i).getLabel());
                }
            } else {
                this.tagList.get(i).setSelected(false);
            }
        }
        this.tagAdapter.notifyDataSetChanged();
    }
}
