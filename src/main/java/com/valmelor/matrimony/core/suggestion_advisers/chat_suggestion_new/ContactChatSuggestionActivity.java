/*
 * Shows a paged, searchable list of the user's stored contacts, where tapping a row starts a
 * single chat and selecting several rows then pressing next starts a group chat. It also drives
 * contact-access prompts, contact batch uploads and profile sharing. onCreate chooses between
 * asking for contact access and loading stored rows, may add a row for the user's candidate, and
 * hands contactList to ContactChatSuggestionAdapter. Row and button events call the chat
 * presenter, whose ChatSuggestionView callbacks come back here and are run as helper Runnables
 * through runOnUiThread. Shared state lives in fields (contactList with each row's selected flag,
 * chatType, selectedRelation, selectedContact) and in SessionPrefs flags for contact permission
 * and upload progress.
 */
package com.valmelor.matrimony.core.suggestion_advisers.chat_suggestion_new;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.WedChatAdviserObject;
import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.csiskd.christian.matrimony.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.chat_suggestion.BounceAnimationClickListener;
import com.valmelor.matrimony.core.chat_suggestion.ChatRequestIds;
import com.valmelor.matrimony.core.chat_suggestion.ChatSuggestionActions;
import com.valmelor.matrimony.core.chat_suggestion.ChatSuggestionPresenter;
import com.valmelor.matrimony.core.chat_suggestion.ChatSuggestionView;
import com.valmelor.matrimony.core.chat_suggestion.CloseDialogClickListener;
import com.valmelor.matrimony.core.chat_suggestion.CreateGroupChatTask;
import com.valmelor.matrimony.core.chat_suggestion.ScaleFabInClickListener;
import com.valmelor.matrimony.core.contact.ContactBatch;
import com.valmelor.matrimony.core.contact.ContactCallback;
import com.valmelor.matrimony.core.contact.ContactSyncCallback;
import com.valmelor.matrimony.core.contact.ContactSyncManager;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.ApiClient;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.EndlessScrollListener;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the presenter's view interface, the adapter's row and add listeners, the relation
 * list's item listener and the contact sync callback, so all of those call back into this one
 * activity.
 */
public class ContactChatSuggestionActivity extends AppCompatActivity implements ChatSuggestionView, View.OnClickListener, ContactChatSuggestionAdapter.OnContactActionListener, AdviserRelationAdapter.ItemClickListener, ContactSyncCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_chat_suggestion);
        // Binding must come before setupToolbar and every later use of tool_bar, mainRV, nextBtn,
        // searchET and defaultTV, which stay null until the generated binder fills them.
        ButterKnife.bind(this);
        // Created before any branch below, because checkContactPermission and
        // onRequestPermissionsResult set its message.
        loadingDialog = new LoadingDialog(this, "Loading");
        setupToolbar();
        chatPresenter = new ChatSuggestionPresenter(this);
        contactPresenter = new ContactSyncManager(this);

        // This class sets the contact-permission flag to true after a denial and to false after a
        // grant, so a true flag here means access still has to be asked for.
        if (!SessionPrefs.isAdvisorAssigned() || SessionPrefs.isContactPermission()) {
            showContactPermissionDialog(getString(R.string.contact_popup));  //dialog box for allowing access contacts

        } else {
            // Reached only when an adviser is assigned and the flag in the check above was false;
            // the flag is read again at each nested level, and the stored-contact branch runs
            // while it stays false.
            if (SessionPrefs.isContactPermission()) {
                checkContactPermission();
            } else {
                if (SessionPrefs.isContactPermission()) {
                    checkContactPermission();
                } else {
                    // Loads the first page of stored contacts (offset 0, 50 rows, empty filter);
                    // the sent/received comparison below runs only when the store is non-empty and
                    // the user object has contact JSON.
                    if (DBHelper.getContactList() != null) {
                        contactList.addAll(DBHelper.getContactList(pageOffset, pageSize, ""));
                        if (DBHelper.getContactList().size() > 0) {
                            if (DBHelper.getUserObject().getContactJson() != null && !DBHelper.getUserObject().getContactJson().isEmpty()) {
                                List<String> userIds = new ArrayList<>();
                                List<String> contactUserIds = new ArrayList<>();
                                List<String> finalContactUserIds = new ArrayList<>();
                                List<String> finalUserIds = new ArrayList<>();
                                List<String> unlinkedContactUserIds = new ArrayList<>();
                                // Both preference values are comma lists whose first character is
                                // dropped before splitting; sent entries are compared whole,
                                // received entries by their second hyphen-separated piece.
                                String userIdString = SessionPrefs.getContactSentBatchIndex();
                                String userContactUserIdString = SessionPrefs.getContactReceiveBatchIndex();
                                if (!userIdString.trim().isEmpty()) {
                                    userIdString = userIdString.substring(1);
                                    if (!userIdString.isEmpty()) {
                                        // The split tolerates spaces around commas, and the
                                        // HashSet drops duplicates and loses order: ",0, 1,1"
                                        // becomes "0, 1,1", then [0, 1, 1], then the set {0, 1}.
                                        List<String> items = Arrays.asList(userIdString.split("\\s*,\\s*"));
                                        Set<String> userIdSet = new HashSet<>();
                                        userIdSet.addAll(items);
                                        userIds.addAll(userIdSet);
                                    }
                                }
                                if (!userContactUserIdString.trim().isEmpty()) {
                                    userContactUserIdString = userContactUserIdString.substring(1);
                                    if (!userContactUserIdString.isEmpty()) {
                                        List<String> items = Arrays.asList(userContactUserIdString.split("\\s*,\\s*"));
                                        Set<String> userIdSet = new HashSet<>();
                                        userIdSet.addAll(items);
                                        contactUserIds.addAll(userIdSet);
                                    }
                                }
                                // Collects every sent index that has no received entry whose
                                // second hyphen-separated piece equals it; received entries
                                // without a hyphen never match. Sent {0, 1, 2} with received
                                // {contact-0, contact-2} leaves [1], which goes to
                                // importUnlinkedContacts.
                                for (int j = 0; j < userIds.size(); j++) {
                                    boolean isContactMissing = true;
                                    for (int k = 0; k < contactUserIds.size(); k++) {
                                        String[] splitParts = contactUserIds.get(k).split("-");
                                        if (splitParts.length > 1) {
                                            if (userIds.get(j).equals(splitParts[1])) {
                                                isContactMissing = false;
                                            }
                                        }
                                    }

                                    if (isContactMissing) {
                                        unlinkedContactUserIds.add(userIds.get(j));
                                    }
                                }
                                if (unlinkedContactUserIds.size() > 0) {
                                    importUnlinkedContacts(unlinkedContactUserIds);
                                }
                            }
                            // Runs the same parsing and matching over the call batch indices
                            // stored in SessionPrefs.
                            if (DBHelper.getUserObject().getCallJson() != null && !DBHelper.getUserObject().getCallJson().isEmpty()) {
                                List<String> userIds = new ArrayList<>();
                                List<String> contactUserIds = new ArrayList<>();
                                List<String> finalContactUserIds = new ArrayList<>();
                                List<String> finalUserIds = new ArrayList<>();
                                List<String> unlinkedContactUserIds = new ArrayList<>();
                                String userIdString = SessionPrefs.getCallSentBatchIndex();
                                String userContactUserIdString = SessionPrefs.getCallReceiveBatchIndex();
                                if (!userIdString.trim().isEmpty()) {
                                    userIdString = userIdString.substring(1);
                                    if (!userIdString.isEmpty()) {
                                        List<String> items = Arrays.asList(userIdString.split("\\s*,\\s*"));
                                        Set<String> userIdSet = new HashSet<>();
                                        userIdSet.addAll(items);
                                        userIds.addAll(userIdSet);
                                    }
                                }
                                if (!userContactUserIdString.trim().isEmpty()) {
                                    userContactUserIdString = userContactUserIdString.substring(1);
                                    if (!userContactUserIdString.isEmpty()) {
                                        List<String> items = Arrays.asList(userContactUserIdString.split("\\s*,\\s*"));
                                        Set<String> userIdSet = new HashSet<>();
                                        userIdSet.addAll(items);
                                        contactUserIds.addAll(userIdSet);
                                    }
                                }
                                for (int j = 0; j < userIds.size(); j++) {
                                    boolean isContactMissing = true;
                                    for (int k = 0; k < contactUserIds.size(); k++) {
                                        String[] splitParts = contactUserIds.get(k).split("-");
                                        if (splitParts.length > 1) {
                                            if (userIds.get(j).equals(splitParts[1])) {
                                                isContactMissing = false;
                                            }
                                        }
                                    }
                                    if (isContactMissing) {
                                        unlinkedContactUserIds.add(userIds.get(j));
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }


        // For an adviser whose candidate_id differs from user_id, a row for that candidate is
        // added with contact type "1" and the candidate's owner id, and a missing default name
        // becomes "No name". An adviser who is their own candidate gets no such row, and neither
        // does any other is_adviser/is_candidate combination.
        if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {
            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {

            } else {
                ContactDBObject contactDBObject = new ContactDBObject();
                contactDBObject.setContactUserId(DBHelper.getUserObject().getCandidate_id());
                contactDBObject.setContactUserRid(DBHelper.getUserObject().getCandidate_rid());
                contactDBObject.setContactType("1");
                contactDBObject.setOwnerId(DBHelper.getUserObject().getCandidate_owner_id());
                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                    contactDBObject.setContactName(DBHelper.getUserObject().getDefaultCandidateName());
                } else {
                    contactDBObject.setContactName("No name");
                }
                contactList.add(contactDBObject);
            }
        } else if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {
            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {

            } else {
                ContactDBObject contactDBObject = new ContactDBObject();
                contactDBObject.setContactUserId(DBHelper.getUserObject().getCandidate_id());
                contactDBObject.setContactUserRid(DBHelper.getUserObject().getCandidate_rid());
                contactDBObject.setContactType("1");
                contactDBObject.setOwnerId(DBHelper.getUserObject().getCandidate_owner_id());
                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                    contactDBObject.setContactName(DBHelper.getUserObject().getDefaultCandidateName());
                } else {
                    contactDBObject.setContactName("No name");
                }
                contactList.add(contactDBObject);
            }
        }


        // Appends the first page of stored contacts after any candidate row added above, unless the
        // branch for an adviser without the contact-permission flag has already added it.
        if (DBHelper.getContactList() != null && (!SessionPrefs.isAdvisorAssigned() || SessionPrefs.isContactPermission())) {
            contactList.addAll(DBHelper.getContactListWithAdviserAscending(pageOffset, pageSize, ""));
        }
        // Passed to the adapter: yc_adviser_request when user_id equals candidate_id ignoring
        // case, yc_refer_request otherwise.
        String fromPage = "";
        if (DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
            fromPage = "yc_adviser_request";
        } else {
            fromPage = "yc_refer_request";
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        contactAdapter = new ContactChatSuggestionAdapter(this, contactList, fromPage);
        mainRV.setLayoutManager(layoutManager);
        mainRV.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();

        // chatType keeps its single_chat default unless the intent has a group_chat extra. That
        // key is checked last, so it wins when both keys are present, and only group mode shows
        // nextBtn. share_profile is read only when the single_chat key is present.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("single_chat")) { //Start a chat with the requested user
                chatType = "single_chat";
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("share_profile")) {
                    sharedProfile = (ExploreObject) getIntent().getSerializableExtra("share_profile");
                }
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("group_chat")) {
                chatType = "group_chat";
                nextBtn.setVisibility(View.VISIBLE);
            }
        }
        // Uses the same layout manager given to mainRV and a visible threshold of 30, while each
        // page query asks for pageSize (50) rows.
        paginationListener = new ContactPagingScrollListener(this, layoutManager);
        paginationListener.setVisibleThreshold(30);
        mainRV.addOnScrollListener(paginationListener);
        searchET.setOnTouchListener(new SearchTouchListener(this)
        );
        searchET.addTextChangedListener(new SearchTextWatcher(this)
        );
        nextBtn.setOnClickListener(this);
    }

    /**
     * Requires tool_bar to be bound first; the up arrow enabled here is handled in
     * onOptionsItemSelected, which finishes the activity.
     */
    private void setupToolbar() {
        setSupportActionBar(tool_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
    }

    /**
     * Called only from checkContactPermission, on versions before Marshmallow. denyBtn is wired to
     * ContactOnlyAcceptListener and allowBtn to ContactOnlyDeclineListener, and each listener is
     * given the dialog.
     */
    private void showContactAccessDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contact_access);
        Button denyBtn = dialog.findViewById(R.id.denyBtn);
        Button allowBtn = dialog.findViewById(R.id.allowBtn);
        denyBtn.setOnClickListener(new ContactOnlyAcceptListener(this, dialog));
        allowBtn.setOnClickListener(new ContactOnlyDeclineListener(this, dialog));
        dialog.show();


    }

    /**
     * Not cancelable, so the OK button with DismissDialogListener is the only way to close it.
     * Below API 21 the window background is set to ColorDrawable(0), a fully transparent color.
     */
    void showNotAValmelorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContactChatSuggestionActivity.this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setTitle("Not a valmelor");
        builder.setMessage("You have already removed this person");
        builder.setPositiveButton("Ok", new DismissDialogListener(this));
        Dialog verificationDialog = builder.create();
        if (Build.VERSION.SDK_INT < 21) {
            ColorDrawable dialogColor = new ColorDrawable(0);
            verificationDialog.getWindow().setBackgroundDrawable(dialogColor);
        }
        verificationDialog.show();
    }

    /**
     * Also not cancelable: CONTINUE goes to ReloadDialogListener and LATER to
     * DismissDialogListener. The same transparent background is applied below API 21.
     */
    private void showContactPermissionDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContactChatSuggestionActivity.this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setMessage(text);
        builder.setTitle("Allow Access");
        builder.setPositiveButton("CONTINUE ", new ReloadDialogListener(this));
        builder.setNegativeButton("LATER", new DismissDialogListener(this));
        Dialog verificationDialog = builder.create();
        if (Build.VERSION.SDK_INT < 21) {
            ColorDrawable dialogColor = new ColorDrawable(0);
            verificationDialog.getWindow().setBackgroundDrawable(dialogColor);
        }
        verificationDialog.show();
    }

    @Override
    public void onClick(View view
    ) {
        // Only nextBtn is handled. chatType selects the action, and any value other than the two
        // cases does nothing.
        if (view.getId() == R.id.nextBtn) {
            switch (chatType) {
                case "group_chat":
                    List<WedChatAdviserObject> multipleAdviserList = new ArrayList<>();
                    List<String> adviserUserIds = new ArrayList<>();
                    List<ChatRequestIds> adviserUseDetails = new ArrayList<>();
                    // Builds one adviser object and one ChatRequestIds per selected row, in list
                    // order. ChatRequestIds carries the contact id as userId, the contact name as
                    // candidateId, the contact rid as userRid, and the current local time
                    // formatted yyyy-MM-dd HH:mm:ss as candidateRid.
                    for (int i = 0; i < contactList.size(); i++) {
                        if (contactList.get(i).isSelected()) {
                            WedChatAdviserObject adviserProfile = new WedChatAdviserObject();
                            ChatRequestIds chatRequestIds = new ChatRequestIds();
                            adviserProfile.i(contactList.get(i).getContactUserId());
                            adviserProfile.k(contactList.get(i).getContactName());
                            adviserProfile.g(contactList.get(i).getContactNumber());
                            adviserUserIds.add(contactList.get(i).getContactUserId());
                            Calendar cal = Calendar.getInstance();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            chatRequestIds.setUserId(contactList.get(i).getContactUserId());
                            chatRequestIds.setCandidateId(contactList.get(i).getContactName());
                            chatRequestIds.setUserRid(contactList.get(i).getContactUserRid());
                            chatRequestIds.setCandidateRid(sdf.format(cal.getTime()));
                            adviserUseDetails.add(chatRequestIds);
                            multipleAdviserList.add(adviserProfile);
                        }
                    }
                    // With at least one selection, Gson turns the ChatRequestIds list into a JSON
                    // array (two selected rows give an array of two objects), which is sent with
                    // type "2" when the network is available. With no selection the screen just
                    // closes.
                    if (multipleAdviserList.size() > 0) {
                        Gson gson = new Gson();
                        WedChatObject chatObject = new WedChatObject();
                        chatObject.a(multipleAdviserList);
                        chatObject.b(adviserUserIds);
                        String requestIds = gson.toJson(adviserUseDetails);
                        if (CommonUtils.isNetworkAvailable(this)) {
                            chatPresenter.startChat(requestIds, "2", chatObject);
                        } else {
                            CommonUtils.runOnUiThreadSafely(this);
                        }

                    } else {
                        finish();
                    }
                    break;
                // In single chat mode nextBtn only closes the screen; chats start from onRowClick
                // instead.
                case "single_chat":
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    final void loadContacts
            () {
        ContactUploadTask task = new ContactUploadTask(this);
        task.execute();
    }

    /**
     * Defaults to single_chat. onCreate switches it from the intent, and onClick and onRowClick
     * branch on it.
     */
    private String chatType = "single_chat";
    /**
     * These five views are set by the generated ContactChatSuggestionActivity$$ViewBinder during
     * ButterKnife.bind and set to null by its unbind.
     */
    @Bind(R.id.h)
    Toolbar tool_bar;
    @Bind(R.id.mainRV)
    RecyclerView mainRV;
    @Bind(R.id.nextBtn)
    Button nextBtn;
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.defaultTV)
    TextView defaultTV;

    @Override
    public boolean onOptionsItemSelected(MenuItem item
    ) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilt each time showRelationDialog opens. onItemClick refreshes it, so that method expects
     * the dialog to have been shown first.
     */
    private AdviserRelationAdapter relationAdapter;
    /**
     * Relation code of the row chosen in the relation dialog. It is empty when nothing is chosen
     * and is reset to empty whenever the dialog opens.
     */
    String selectedRelation = "";
    List<RelationItem> relationList = new ArrayList<>();
    /**
     * Contact whose add button was pressed last; onAddClick sets it before the network check.
     */
    ContactDBObject selectedContact;
    /**
     * Only this class can write this private field, and it never sets it back to true. After one
     * denial, later permission results in the same activity also take the denied path.
     */
    private boolean contactAccessAllowed = true;
    /**
     * Rows given to ContactChatSuggestionAdapter. Group chat selection is kept in each row's
     * selected flag.
     */
    List<ContactDBObject> contactList = new ArrayList<>();
    ChatSuggestionActions chatPresenter;
    ContactCallback contactPresenter;
    /**
     * Page size and starting offset for the stored-contact queries in onCreate; offset 0 asks for
     * the first 50 rows.
     */
    int pageSize = 50;
    int pageOffset = 0;
    /**
     * showChatAdded replaces this with a new Handler before its delayed post.
     */
    Handler handler = new Handler();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults
    ) {
        // Decides by the number of permissions in the result. With exactly one, access is refused
        // only if it is READ_CONTACTS and grantResults[0] is not PERMISSION_GRANTED. Any other
        // count, including an empty array, counts as denied and sets the flag.
        switch (permissions.length) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].
                            contains(Manifest.permission.READ_CONTACTS)) {
                        for (int j = 0; j < grantResults.length; j++) {
                            if (j == 0) {
                                if (grantResults[j] == PackageManager.PERMISSION_GRANTED) {
                                } else {
                                    contactAccessAllowed = false;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                contactAccessAllowed = false;
                SessionPrefs.setContactPermission(true);
                break;
        }
        // A grant clears the flag and asks contactPresenter to start the contact_only sync. A
        // denial sets the flag and also turns on showFavorites.
        if (contactAccessAllowed) {
            SessionPrefs.setContactPermission(false);
            loadingDialog.setMessage("Getting things ready ...");
            contactPresenter.onResponse("contact_only");
        } else if (!contactAccessAllowed) {
            SessionPrefs.setContactPermission(true);
            SessionPrefs.setShowFavorites(true);
        } else if (!contactAccessAllowed) {
            SessionPrefs.setContactPermission(true);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the local store has no contacts and READ_CONTACTS has been granted (Marshmallow or
        // later), the flag is cleared so it no longer triggers the permission dialog in a later
        // onCreate.
        if (DBHelper.getContactList().size() == 0) {
            if (PermissionUtils.isMarshmallowOrLater()) {
                if (PermissionUtils.checkContactsPermission(this)) {     //checking for contact gained permission
                    SessionPrefs.setContactPermission(false);
                }
            }
        }
    }

    LoadingDialog loadingDialog;

    /**
     * On Marshmallow and later it does nothing unless READ_CONTACTS is already granted, and then
     * it only changes the loading message. Earlier versions get the custom access dialog.
     */
    final void checkContactPermission() {
        if (PermissionUtils.isMarshmallowOrLater()) {
            if (!PermissionUtils.checkContactsPermission(this)) {
            } else {
                loadingDialog.setMessage("Getting things ready ...");
            }
        } else {
            showContactAccessDialog();
        }
    }

    EndlessScrollListener paginationListener;
    ContactChatSuggestionAdapter contactAdapter;

    /**
     * Hands the unmatched batch indices to a ContactBatchUploadTask bound to this activity.
     */
    private void importUnlinkedContacts(List<String> unlinkedContactUserIds) {
        ContactBatchUploadTask task = new ContactBatchUploadTask(this, unlinkedContactUserIds);
        task.execute();
    }

    final void saveContacts
            (List<ContactDBObject> contactList) {
        // Copying into a new ArrayList means later adds or removals on the caller's list do not
        // change what SaveContactsTask receives; the ContactDBObject elements themselves are still
        // shared.
        List<ContactDBObject> finalContactList = new ArrayList<>();
        finalContactList.addAll(contactList);
        SaveContactsTask task = new SaveContactsTask(this, finalContactList);
        task.execute();
    }

    // Uploads the first contact batch of the list; the batch index is sent as "contact-<index>"
    final void uploadContactBatch(List<ContactBatch> batches) {
        // Requires a non-empty list, since batches.get(0) throws IndexOutOfBoundsException
        // otherwise. The started flag is set once and left true.
        if (!SessionPrefs.isContactUploadStarted()) {
            SessionPrefs.setContactUploadStarted(true);
        }
        // Only the first batch is sent in this call, but the whole list goes to
        // ContactUploadCallback. The index tag has the same text-hyphen-index shape that onCreate
        // parses from the received preference.
        ApiClient.getApiService().accessUserContactsBatch(DBHelper.getUserObject().getUser_id(), batches.get(0).getContactJson(), "full_contacts",
                DBHelper.getUserObject().getUser_rid(), "contact-" + batches.get(0).getBatchIndex()).enqueue(new ContactUploadCallback(this, batches));
    }

    /**
     * Profile from the intent's share_profile extra when single_chat is requested; otherwise it
     * stays null.
     */
    ExploreObject sharedProfile;

    /**
     * runOnUiThread runs the runnable at once when already on the main thread and posts it
     * otherwise. showInfo, showResult and showMessageText use the same ActivityMessageRunnable, so
     * all four behave alike.
     */
    @Override
    public void showWarning(String warningText) {
        runOnUiThread(new ActivityMessageRunnable(this, warningText));
    }

    @Override
    public void showInfo(String warningText) {
        runOnUiThread(new ActivityMessageRunnable(this, warningText));
    }

    @Override
    public void showResult(String alertText) {
        runOnUiThread(new ActivityMessageRunnable(this, alertText));
    }

    @Override
    public void showContactSuggestionAdded(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject) {
        // Only the contact is passed on to ReloadContactListRunnable.
        runOnUiThread(new ReloadContactListRunnable(this, contactDBObject));
    }

    /**
     * Builds a caption dialog for sharing a profile. It writes the derived location and the
     * rounded match score into profileData before the send button's SearchAndSaveClickListener
     * receives it.
     */
    void showChatAdviserAdded(ExploreObject object, SharedProfileData profileData) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_add_share_profile_caption);
        dialog.setCancelable(true);
        ImageView closeIV = (ImageView) dialog.findViewById(R.id.closeIV);
        ImageView notLikeIV = (ImageView) dialog.findViewById(R.id.notLikeIV);
        ImageView goodIV = (ImageView) dialog.findViewById(R.id.goodIV);
        Button sendBtn = (Button) dialog.findViewById(R.id.sendBtn);
        EditText commentET = (EditText) dialog.findViewById(R.id.messageET);
        TextView profileNameTV = (TextView) dialog.findViewById(R.id.profileNameTV);
        TextView detailsTV = (TextView) dialog.findViewById(R.id.detailsTV);
        TextView matchScoreTV = (TextView) dialog.findViewById(R.id.matchScoreTV);
        TextView noOfLinksTV = (TextView) dialog.findViewById(R.id.noOfLinksTV);
        ImageView profileIV = (ImageView) dialog.findViewById(R.id.profileIV);
        TextView notGoodCountTV = (TextView) dialog.findViewById(R.id.notGoodCountTV);
        TextView goodCountTV = (TextView) dialog.findViewById(R.id.goodCountTV);
        ProgressBar outerPB = (ProgressBar) dialog.findViewById(R.id.outerPB);
        ProgressBar innerPB = (ProgressBar) dialog.findViewById(R.id.innerPB);
        TextView linkText = (TextView) dialog.findViewById(R.id.linkText);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.buttonRL);
        profileNameTV.setText(object.getUser_name());
        // The buttonRL row is always hidden in this dialog.
        linearLayout.setVisibility(View.GONE);
        // Each present part adds a comma and a space, then the first character is cut off. Place
        // Pune and state Goa give ", Pune, Goa" and then " Pune, Goa", keeping one leading space.
        // With both null the location stays empty, because its length is not above 1.
        String location = "";
        if (object.getResiding_place() != null) {
            location = "," + " " + object.getResiding_place();

        }
        if (object.getResiding_state() != null) {
            location = location + "," + " " + object.getResiding_state();
        }
        if (location.length() > 1) {
            location = location.substring(1, location.length());
        }

        profileData.setLocation(location);
        // With age 28 and the location above, the text reads "28-yrs  Pune, Goa".
        detailsTV.setText(object.getAge() + "-yrs " + location);
        // The text keeps the raw string while the bar and profileData get the rounded value, so
        // "72.6" shows 72.6% with progress 73. A non-numeric score makes Float.parseFloat throw
        // NumberFormatException. A null or empty score hides both bars and the text.
        if (object.getMatch_score() != null && !object.getMatch_score().isEmpty()) {
            float value = Float.parseFloat(object.getMatch_score());
            outerPB.setProgress(Math.round(value));
            profileData.setMatchScore(Math.round(value));
            matchScoreTV.setText(object.getMatch_score() + "%");
        } else {
            matchScoreTV.setVisibility(View.INVISIBLE);
            outerPB.setVisibility(View.INVISIBLE);
            innerPB.setVisibility(View.INVISIBLE);
        }
        // Without a shortest path, both the count and its label are hidden.
        if (object.getShortest_path() != null && !object.getShortest_path().isEmpty()) {
            noOfLinksTV.setText(object.getShortest_path());
        } else {
            noOfLinksTV.setVisibility(View.INVISIBLE);
            linkText.setVisibility(View.INVISIBLE);
        }
        // Picasso loads the cover image without its fade-in. With no cover URL, profileIV keeps
        // what the layout defines.
        if (object.getCover_photo() != null && !object.getCover_photo().isEmpty()) {
            RequestCreator ifImageRequest = Picasso.with(this).load(object.getCover_photo());
            ifImageRequest.noFade();
            ifImageRequest.into(profileIV);
        }

        closeIV.setOnClickListener(new CloseDialogClickListener(this, dialog));
        // Counts are written only when present and not "0"; otherwise the layout's default text
        // stays.
        if (profileData.getLikeCount() != null && !profileData.getLikeCount().equalsIgnoreCase("0")) {
            goodCountTV.setText(profileData.getLikeCount());
        }
        if (profileData.getDislikeCount() != null && !profileData.getDislikeCount().equalsIgnoreCase("0")) {
            notGoodCountTV.setText(profileData.getDislikeCount());
        }
        // The send listener gets profileData after the location and score above have been set on
        // it.
        sendBtn.setOnClickListener(new SearchAndSaveClickListener(this, profileData, commentET, object));
        notLikeIV.setOnClickListener(new BounceAnimationClickListener(this, notLikeIV));
        goodIV.setOnClickListener(new ScaleFabInClickListener(this, goodIV));
        dialog.show();
    }

    @Override
    public void showEmpty(String message) {

    }

    @Override
    public void showCount(int count) {

    }

    /**
     * -1 until a row is clicked.
     */
    private int selectedPosition = -1;

    @Override
    public void onRowClick(ContactDBObject object, int position) {
        selectedPosition = position;
        // In single chat mode a click asks the presenter to add the contact as an adviser with
        // type "2"; in group mode it toggles selection instead.
        if (chatType.equalsIgnoreCase("single_chat")) {
            if (CommonUtils.isNetworkAvailable(this)) {
                AdviserInfo info = new AdviserInfo();
                info.setUserId(object.getContactUserId());
                info.setUserRid(object.getContactUserRid());
                chatPresenter.addAdviser("2", info);
            } else {
                CommonUtils.runOnUiThreadSafely(this);
            }
        } else {
            // Every row with the same contact id, ignoring case, flips together, so duplicate rows
            // stay in the same state. The whole list is then redrawn.
            for (int i = 0; i < contactList.size(); i++) {
                if (object.getContactUserId().equalsIgnoreCase(contactList.get(i).getContactUserId())) {
                    if (contactList.get(i).isSelected()) {
                        contactList.get(i).setSelected(false);
                    } else {
                        contactList.get(i).setSelected(true);
                    }
                }
            }
            contactAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFailure(String failureText) {

    }

    @Override
    public void onItemRemoved(int position) {

    }

    @Override
    public void showChatAdviserAdded(SharedProfileData profileData, ExploreObject object) {
        // Runs ProfileSharedRunnable on the main thread with the profile and its data.
        runOnUiThread(new ProfileSharedRunnable(this, object, profileData));
    }

    @Override
    public void showMessage(String warningText) {

    }

    @Override
    public void showSuccess(String successText) {
        // ContactActivityRunnable receives only this activity.
        runOnUiThread(new ContactActivityRunnable(this));
    }

    String filterText = "";

    @Override
    public void showMessageText(String messageText) {
        runOnUiThread(new ActivityMessageRunnable(this, messageText));
    }


    private String extraText = "";
    private String selectedLabel = "";
    Runnable delayedRunnable;

    @Override
    public void showChatAdded(String chatmessageId, SharedProfileData profileData, ExploreObject object) {
        // Passes chatmessageId and the shared profile's name, score, shortest path, location, age,
        // cover photo, dislike and like counts, user id and rid to userSettings, one call per
        // value, taken from object or profileData.
        com.beltabex.mobicomkit.api.account.user.b_2 userSettings = com.beltabex.mobicomkit.api.account.user.b_2.a(this);
        userSettings.ib(com.beltabex.mobicomkit.uiwidgets.k.b);
        userSettings.r(chatmessageId);
        userSettings.ka(object.getUser_name());
        userSettings.ja(object.getMatch_score());
        userSettings.ma(object.getShortest_path());
        userSettings.la(profileData.getLocation());
        userSettings.ca(object.getAge());
        userSettings.da(object.getCover_photo());
        userSettings.fa(profileData.getDislikeCount());
        userSettings.ha(profileData.getLikeCount());
        userSettings.oa(object.getUser_id());
        userSettings.pa(object.getRid());
        // The user's own dislike and like values are passed only when present and not "0".
        if (profileData.getUserDislike() != null && !profileData.getUserDislike().equalsIgnoreCase("0")) {
            userSettings.ga(profileData.getUserDislike());
        }
        if (profileData.getUserLike() != null && !profileData.getUserLike().equalsIgnoreCase("0")) {
            userSettings.na(profileData.getUserLike());
        }
        Message message = new Message();
        message.l(userSettings.Bb());
        message.b(Boolean.TRUE);
        message.h(Boolean.TRUE.booleanValue());
        // The time argument is the current time in milliseconds plus the value returned by
        // userSettings.M().
        message.a(Long.valueOf(System.currentTimeMillis() + userSettings.M()));
        message.e(Boolean.FALSE.booleanValue());
        message.b(Message.MessageType.MT_OUTBOX.a());
        // Uses profileData's last action as the text when it is non-empty, otherwise
        // "<user_name>'s profile"; getLastAction must not return null here.
        if (profileData != null && !profileData.getLastAction().isEmpty()) {
            message.i(profileData.getLastAction());
        } else {
            message.i(object.getUser_name() + "'s profile");
        }
        message.e(userSettings.K());
        message.a(Message.Source.MT_MOBILE_APP.a());
        // LinkedHashMap keeps insertion order. The key k.a is put twice, so it keeps its first
        // position but ends up mapped to the later value k.b.
        Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.e, userSettings.nb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.f, userSettings.ob());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.o, userSettings.lb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.p, userSettings.mb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.a, userSettings.Ab());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.g, userSettings.Bb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.h, userSettings.Cb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.i, userSettings.lb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.k, userSettings.ub());

        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.v, userSettings.Hb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.w, userSettings.jb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.x, userSettings.kb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.m, userSettings.rb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.n, userSettings.sb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.L, userSettings.u());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.K, userSettings.p());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.a, com.beltabex.mobicomkit.uiwidgets.k.b);
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.u, userSettings.zb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.b, com.beltabex.mobicomkit.uiwidgets.k.b);
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.M, userSettings.Ea());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.N, userSettings.wa());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.Q, userSettings.Ga());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.P, userSettings.Da());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.R, userSettings.Ba());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.S, userSettings.za());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.T, userSettings.xa());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.U, userSettings.Ia());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.V, userSettings.Ja());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.W, userSettings.Ca());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.X, userSettings.Aa());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.Y, userSettings.Ha());

        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.q, userSettings.qb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.r, userSettings.pb());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.Z, userSettings.v());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.O, userSettings.Fa());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.ba, userSettings.ya());
        metadata.put("wed_chat_indl_grp_type", com.beltabex.mobicomkit.uiwidgets.k.la);
        // wed_chat_group_id comes from userSettings.Hb() when userSettings.p() is "1" and from
        // zb() when it is "2"; any other value leaves the key out.
        if (userSettings.p().equalsIgnoreCase("1")) {
            metadata.put("wed_chat_group_id", userSettings.Hb());
        } else if (userSettings.p().equalsIgnoreCase("2")) {
            metadata.put("wed_chat_group_id", userSettings.zb());
        }
        metadata.put("wed_chat_indl_sub_type", userSettings.u());
        metadata.put(com.beltabex.mobicomkit.uiwidgets.k.t, "message send");
        message.a(metadata);
        com.beltabex.mobicomkit.api.conversation.g conversationService = new com.beltabex.mobicomkit.api.conversation.g(this);
        conversationService.b(message);
        // A fresh Handler replaces the field, and MessageSentRunnable runs on it one second (1000
        // ms) later.
        handler = new Handler();
        delayedRunnable = new MessageSentRunnable(this);
        handler.postDelayed(delayedRunnable, 1000);
    }

    @Override
    public void showConfirmation(String confirmationText) {

    }

    @Override
    public void showNetworkList(List<RelationItem> relationList) {
        // Runs UpdateAdviserListRunnable with the received relations on the main thread.
        runOnUiThread(new UpdateAdviserListRunnable(this, relationList));
    }

    @Override
    public void hideLoading() {
        // Only resets the loading dialog's text to Loading; it does not dismiss it.
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showLoading() {
        // Dismisses the loading dialog.
        loadingDialog.dismiss();
    }

    @Override
    public void openChat(String adviserName, WedChatObject object) {
        // CreateGroupChatTask is run as a Runnable on the main thread.
        runOnUiThread(new CreateGroupChatTask(this, object, adviserName));
    }

    @Override
    public void addAdviserToList(AdviserInfo adviserInfo) {
        // This callback and the two after it each hand their arguments to a helper Runnable on the
        // main thread.
        runOnUiThread(new NetworkCheckRunnable(this, adviserInfo));
    }

    @Override
    public void showAdviserUpdated(String adviserName, AdviserInfo adviserInfo) {
        runOnUiThread(new OpenAdviserChatRunnable(this, adviserInfo, adviserName));
    }

    @Override
    public void showAdviserRemoved(String statusText, AdviserInfo adviserInfo) {
        runOnUiThread(new AdviserStatusRunnable(this, adviserInfo, statusText));
    }

    void shareProfile(ExploreObject object) {
        // Without a network connection it only calls CommonUtils.runOnUiThreadSafely and never
        // reaches the presenter.
        if (CommonUtils.isNetworkAvailable(this)) {
            chatPresenter.addExploreAdviser(object);
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    /**
     * Each call builds a new dialog and adapter over the shared relationList, with this activity
     * as item listener, so onItemClick drives the choice. Cancel dismisses through
     * DismissClickListener, and confirm hands the contact and dialog to SuggestionClickListener.
     */
    void showRelationDialog(ContactDBObject object) {
        // Cleared so a code from an earlier dialog does not carry over; the rows' selected flags
        // in relationList are not reset here.
        selectedRelation = "";
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        RecyclerView relationRV = dialog.findViewById(R.id.relationRV);
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView headingText = dialog.findViewById(R.id.headingText);
        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        headingText.setVisibility(View.VISIBLE);
        headingText.setText(object.getContactName() + " is your");
        relationAdapter = new AdviserRelationAdapter(this, relationList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        relationRV.setLayoutManager(mLayoutManager);
        relationRV.setAdapter(relationAdapter);
        dialog.show();
        cancelBtn.setOnClickListener(new DismissClickListener(this, dialog));
        confirmBtn.setOnClickListener(new SuggestionClickListener(this, object, dialog));
    }

    @Override
    public void onItemClick(int position) {
        // Single choice by name: every row whose name matches the clicked one, ignoring case,
        // toggles, and every other row is cleared. With rows A and B and A selected, clicking B
        // clears A, selects B and sets selectedRelation to B's relation code. Clicking B again
        // clears it and empties selectedRelation.
        final RelationItem item = relationList.get(position);
        for (int i = 0; i < relationList.size(); i++) {
            if (item.getName().equalsIgnoreCase(relationList.get(i).getName())) {
                if (relationList.get(i).isSelected()) {
                    relationList.get(i).setSelected(false);
                    selectedRelation = "";
                } else {
                    relationList.get(i).setSelected(true);
                    selectedRelation = CommonUtils.getRelationCode(relationList.get(i).getLabel());
                }
            } else {
                relationList.get(i).setSelected(false);
            }
        }
        relationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick(ContactDBObject object, int position) {
        selectedContact = object;
        if (CommonUtils.isNetworkAvailable(this)) {
            // All four codes start empty and stay empty for a user who is neither candidate nor
            // adviser.
            String canId = "";
            String canOwnId = "";
            String adviserId = "";
            String adviserOwnId = "";
            // the codes depend on whether the user is a candidate, an adviser or both
            if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                // A user who is their own candidate gets the candidate-only codes (canId 1,
                // adviserId 2, adviserOwnId 1). Otherwise the user gets the adviser-only codes
                // (canOwnId 1, adviserId 3, adviserOwnId 2).
                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
                    canId = "1";
                    adviserId = "2";
                    adviserOwnId = "1";
                } else {
                    canOwnId = "1";
                    adviserId = "3";
                    adviserOwnId = "2";
                }
            } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                canId = "1";
                adviserId = "2";
                adviserOwnId = "1";
            } else if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0") && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                canOwnId = "1";
                adviserId = "3";
                adviserOwnId = "2";
            }
            // Combines the user's and candidate's ids and rids, the contact's number, the four
            // codes and the user's gender, in the constructor's argument order.
            AdviserProfile adviserProfile = new AdviserProfile(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getCandidate_id(), DBHelper.getUserObject().getCandidate_rid(), object.getContactNumber(), canId,
                    canOwnId, adviserId, DBHelper.getUserObject().getGender(), adviserOwnId);
            chatPresenter.addContactAdviser(adviserProfile);
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    @Override
    public void onContactsReady(final String contactsJson, final String myId, final List<ContactDBObject> contacts) {
        // Only contactsJson and contacts go to ApplyContactsRunnable on the main thread.
        runOnUiThread(new ApplyContactsRunnable(this, contactsJson, contacts));
    }
}
