/*
 * Screen for choosing people to bring into a chat. It loads advisers and suggestions through the
 * presenter and shows them in recycler views, and it answers the presenter's view callbacks, most
 * of which post a small runnable to the UI thread. The first load, the debounced search box and
 * the Next button all call the presenter, and rows come back one at a time through
 * addAdviserToList. The relation dialogs for suggestions and contacts share relationList,
 * relationAdapter and selectedRelation, which onItemClick updates. Next either closes a single
 * chat or bundles the ticked advisers into a group-chat request.
 */
package com.valmelor.matrimony.core.chat_suggestion;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.WedChatAdviserObject;
import com.beltabex.mobicomkit.uiwidgets.WedChatObject;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.csiskd.christian.matrimony.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's view interface and the listener interfaces of the three list
 * adapters, the relation list and the Next button.
 */
public class ChatAddAdviserActivity extends AppCompatActivity implements ChatSuggestionView, ChatAdviserAdapter.OnAdviserSelectedListener, ChatSuggestionAdapter.SuggestionClickListener, ChatContactAdapter.OnContactSelectedListener, AdviserRelationAdapter.ItemClickListener, View.OnClickListener {

    /**
     * Backing data for the three recycler views. The activity changes these lists itself and then
     * calls notifyDataSetChanged on the matching adapter.
     */
    private List<ChatAdviserObject> adviserList = new ArrayList<>();
    ChatAdviserAdapter adviserAdapter;
    List<ChatAdviserData> suggestionList = new ArrayList<>();
    ChatSuggestionAdapter suggestionAdapter;
    List<ChatContactObject> contactList = new ArrayList<>();
    ChatContactAdapter contactAdapter;

    @Bind(R.id.h)
    Toolbar tool_bar;
    @Bind(R.id.valmelorRV)
    RecyclerView adviserRV;
    @Bind(R.id.suggestionRV)
    RecyclerView suggestionRV;
    @Bind(R.id.contactRV)
    RecyclerView contactRV;
    @Bind(R.id.loadingRL)
    RelativeLayout loadingRL;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.valmelorText)
    TextView valmelorText;
    @Bind(R.id.contactText)
    TextView contactText;
    @Bind(R.id.suggestionText)
    TextView suggestionText;
    @Bind(R.id.baseLayoutRL)
    RelativeLayout baseLayoutRL;
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.nextBtn)
    Button nextBtn;

    private LoadingDialog loader;

    ChatSuggestionActions presenter;
    /**
     * Shared by the search debounce and the delayed step after a profile share. Each holds only
     * the most recently posted runnable, and that is the one onStop, onDestroy and the next search
     * edit remove.
     */
    private Handler handler;
    private Runnable handlerRunnable;
    /**
     * Relation code chosen in the open relation dialog. It is emptied whenever a dialog opens, and
     * onItemClick sets or clears it.
     */
    String selectedRelation = "";
    /**
     * Rebuilt by initRelationList each time a relation dialog opens, so no tick carries over from
     * an earlier dialog.
     */
    private List<RelationItem> relationList = new ArrayList<>();

    private AdviserRelationAdapter relationAdapter;
    /**
     * Decides what Next does. It stays "single_chat" unless the intent carries a "group_chat"
     * extra.
     */
    private String chatType = "single_chat";
    ExploreObject sharedProfile;
    /**
     * Row last tapped in the suggestion or contact list; each stays -1 until a tap happens.
     */
    private int suggestionPosition = -1;
    private int contactPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_add_adviser);

        // bind view using butterknife
        ButterKnife.bind(this);

        // Created before any load, because loadAdvisers and the search runnable both call into it.
        presenter = new ChatSuggestionPresenter(this);

        loader = new LoadingDialog(this, "");

        // set the toolbar
        setupToolbar();

        CommonUtils.tintProgressAccent(this, progressBar, R.color.hint_view_color_pink);

        //Build recycler view for contact list and set its adapter
        contactAdapter = new ChatContactAdapter(this, contactList, "");
        // Each list gets a vertical LinearLayoutManager. The adapters were handed the lists that
        // the callbacks below fill.
        contactRV.setLayoutManager(new LinearLayoutManager(this));
        contactRV.setAdapter(contactAdapter);

        //Build recycler view for suggestion list and set its adapter
        suggestionAdapter = new ChatSuggestionAdapter(this, suggestionList, "");
        suggestionRV.setLayoutManager(new LinearLayoutManager(this));
        suggestionRV.setAdapter(suggestionAdapter);

        //Build recycler view for adviser list and set its adapter
        adviserAdapter = new ChatAdviserAdapter(this, adviserList, "");
        adviserRV.setLayoutManager(new LinearLayoutManager(this));
        adviserRV.setAdapter(adviserAdapter);

        //disable nested scrolling of the recycler views
        adviserRV.setNestedScrollingEnabled(false);
        suggestionRV.setNestedScrollingEnabled(false);
        contactRV.setNestedScrollingEnabled(false);

        // If both "single_chat" and "group_chat" extras are present, the group check runs last, so
        // chatType ends as "group_chat". The shared profile is read only when "single_chat" is
        // present. With no extras, chatType keeps its default.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("single_chat")) {
                chatType = "single_chat";
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("share_profile")) {
                    sharedProfile = (ExploreObject) getIntent().getSerializableExtra("share_profile");
                }
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("group_chat")) {
                chatType = "group_chat";
            }
        }

        //an adviser who is not a candidate needs a linked candidate first
        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")
                && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {

            // This applies to an adviser-only user (is_candidate "0", is_adviser "1"): a null
            // candidate id shows the no-matches dialog and nothing loads. Every other user loads
            // at once. Both flags must be non-null for the comparisons above.
            if (DBHelper.getUserObject().getCandidate_id() != null) {
                loadAdvisers();
            } else {
                showNoMatchesDialog();
            }

        } else {
            loadAdvisers();
        }

        // Next reads chatType when tapped, so its action follows whatever the intent extras set
        // above.
        nextBtn.setOnClickListener(this);

        //Add a text change listener to edit text
        searchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending search and schedules a new one 1000 ms
                // later. Typing "ann" quickly therefore sends one request for "ann" instead of
                // three.
                if (handler != null) {
                    handler.removeCallbacks(handlerRunnable);
                }
                handler = new Handler();
                handlerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (CommonUtils.isNetworkAvailable(ChatAddAdviserActivity.this)) {
                            // The search's reply takes the place of the lists shown so far.
                            suggestionList.clear();
                            adviserList.clear();
                            suggestionAdapter.notifyDataSetChanged();
                            adviserAdapter.notifyDataSetChanged();
                            // s is the box's live Editable, so the query is whatever text the box
                            // holds when the delay ends, not when the edit happened.
                            presenter.removeAdviser(s.toString());
                        } else {
                            CommonUtils.runOnUiThreadSafely(ChatAddAdviserActivity.this);
                        }
                    }
                };
                handler.postDelayed(handlerRunnable, 1000);
            }
        });
    }

    /**
     * The first load sends an empty query through the same presenter call the search box uses with
     * its text, but only when a network is available.
     */
    private void loadAdvisers() {
        //Load the list if the network is available
        if (CommonUtils.isNetworkAvailable(ChatAddAdviserActivity.this)) {
            presenter.removeAdviser("");
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }


    /**
     * Builds six relations, none ticked, each with a string id, a label and a selected flag.
     * onItemClick matches them by name and turns the ticked item's label into selectedRelation
     * through CommonUtils.getRelationCode.
     */
    private void initRelationList() {

        relationList = new ArrayList<>();
        RelationItem father = new RelationItem("2",
                "Father", false);
        relationList.add(father);
        RelationItem mother = new RelationItem("3",
                "Mother", false);
        relationList.add(mother);
        RelationItem brother = new RelationItem("6",
                "Brother", false);
        relationList.add(brother);
        RelationItem sister = new RelationItem("7",
                "Sister", false);
        relationList.add(sister);
        RelationItem relative = new RelationItem("9",
                "Relative", false);
        relationList.add(relative);
        RelationItem friend = new RelationItem("10",
                "Friend", false);
        relationList.add(friend);
    }

    private void setupToolbar() {
        // Needs tool_bar to be bound already, so it runs after ButterKnife.bind. The up arrow it
        // enables is handled in onOptionsItemSelected.
        setSupportActionBar(tool_bar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setTitle("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item still goes to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes whichever runnable was posted last, search or post-share, so it cannot run after
        // the activity is gone.
        if (handler != null) {
            handler.removeCallbacks(handlerRunnable);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stopping cancels too, so a pending search or post-share step is dropped if the screen
        // leaves view within its 1000 ms delay.
        if (handler != null) {
            handler.removeCallbacks(handlerRunnable);
        }
    }

    @Override
    public void showInfo(String message) {
        // The callbacks below pass their work to runOnUiThread. It runs the work at once when
        // already on the main thread and otherwise posts it there, so callers on any thread may
        // use them.
        runOnUiThread(new ChatAddAdviserRunnable(this, message));
    }

    @Override
    public void showChatAdviserAdded(SharedProfileData sharedProfileObject, ExploreObject exploreObject) {

        runOnUiThread(new ProfileRequestRunnable(this, exploreObject, sharedProfileObject));
    }

    @Override
    public void showChatAdded(String conversationId, SharedProfileData sharedProfileObject, ExploreObject exploreObject) {
        // Copies profile and share details into the settings object. It then builds a message and
        // an ordered metadata map from those settings, passes the message on, and schedules
        // ProfileSharedRunnable for 1000 ms later. exploreObject and sharedProfileObject are read
        // before any null check, so both must be non-null.
        b_2 settings = b_2.a(this);
        settings.ib(k.b);
        settings.r(conversationId);
        settings.ka(exploreObject.getUser_name());
        settings.ja(String.valueOf(sharedProfileObject.getMatchScore()));
        settings.ma(exploreObject.getShortest_path());
        settings.la(sharedProfileObject.getLocation());
        settings.ca(exploreObject.getAge());
        settings.da(exploreObject.getCover_photo());
        settings.fa(sharedProfileObject.getDislikeCount());
        settings.ha(sharedProfileObject.getLikeCount());
        settings.oa(exploreObject.getUser_id());
        settings.pa(exploreObject.getRid());

        // Like and dislike values are copied only when set and not "0"; otherwise those settings
        // are left as they were.
        if (sharedProfileObject.getUserDislike() != null && !sharedProfileObject.getUserDislike().equalsIgnoreCase("0")) {
            settings.ga(sharedProfileObject.getUserDislike());
        }

        if (sharedProfileObject.getUserLike() != null && !sharedProfileObject.getUserLike().equalsIgnoreCase("0")) {
            settings.na(sharedProfileObject.getUserLike());
        }

        Message message = new Message();
        message.l(settings.Bb());
        message.b(Boolean.TRUE);
        message.h(true);
        message.a(System.currentTimeMillis() + settings.M());
        message.e(Boolean.FALSE.booleanValue());
        //Create the message as outbox
        message.b(Message.MessageType.MT_OUTBOX.a());

        // With no last action, the text is the profile name plus "'s profile"; a user name "Maya"
        // gives "Maya's profile".
        if (sharedProfileObject != null && sharedProfileObject.getLastAction() != null
                && !sharedProfileObject.getLastAction().isEmpty()) {
            message.i(sharedProfileObject.getLastAction());
        } else {
            message.i(exploreObject.getUser_name() + "'s profile");
        }

        message.e(settings.K());

        //Set source as mobile app
        message.a(Message.Source.MT_MOBILE_APP.a());

        // LinkedHashMap keeps insertion order. Putting an existing key again replaces its value
        // but keeps its first position, which happens below for k.a and for
        // "wed_chat_indl_grp_type".
        Map<String, String> metadata = new LinkedHashMap<>();

        metadata.put(k.e, settings.nb());
        metadata.put(k.f, settings.ob());
        metadata.put(k.o, settings.lb());
        metadata.put(k.p, settings.mb());
        metadata.put(k.a, settings.Ab());
        metadata.put(k.g, settings.Bb());
        metadata.put(k.h, settings.Cb());
        metadata.put(k.i, settings.lb());
        metadata.put(k.k, settings.ub());
        metadata.put(k.v, settings.Hb());
        metadata.put(k.w, settings.jb());
        metadata.put(k.x, settings.kb());

        metadata.put(k.m, settings.rb());
        metadata.put(k.n, settings.sb());

        metadata.put(k.L, settings.u());
        metadata.put(k.K, settings.p());

        metadata.put(k.a, k.b);
        metadata.put(k.u, settings.zb());
        metadata.put(k.b, k.b);

        metadata.put(k.M, settings.Ea());
        metadata.put(k.N, settings.wa());
        metadata.put(k.Q, settings.Ga());
        metadata.put(k.P, settings.Da());
        metadata.put(k.R, settings.Ba());
        metadata.put(k.S, settings.za());
        metadata.put(k.T, settings.xa());
        metadata.put(k.U, settings.Ia());
        metadata.put(k.V, settings.Ja());
        metadata.put(k.W, settings.Ca());
        metadata.put(k.X, settings.Aa());
        metadata.put(k.Y, settings.Ha());

        metadata.put(k.q, settings.qb());
        metadata.put(k.r, settings.pb());
        metadata.put(k.Z, settings.v());
        metadata.put(k.O, settings.Fa());
        metadata.put(k.ba, settings.ya());

        metadata.put("wed_chat_indl_grp_type", k.la);

        // settings.p() must be non-null here. A value of "1" adds a group id from Hb. A value of
        // "2" also switches the group type to "2" and takes the id from zb. Any other value adds
        // no group id.
        if (settings.p().equalsIgnoreCase("1")) {
            metadata.put("wed_chat_group_id", settings.Hb());

        } else if (settings.p().equalsIgnoreCase("2")) {
            metadata.put("wed_chat_indl_grp_type", "2");
            metadata.put("wed_chat_group_id", settings.zb());
        }

        metadata.put("wed_chat_indl_sub_type", settings.u());
        metadata.put(k.t, "message send");

        message.a(metadata);

        new com.beltabex.mobicomkit.api.conversation.g(this).b(message);

        // The follow-up runnable shares handler with the search debounce, so an edit in the search
        // box during the next second removes it before it runs.
        handler = new Handler();
        handlerRunnable = new ProfileSharedRunnable(ChatAddAdviserActivity.this);

        handler.postDelayed(handlerRunnable, 1000);
    }

    @Override
    public void showNetworkList(List<RelationItem> relationItemList) {

        // The relation list passed in is not read.
        runOnUiThread(new NoOpRunnable(ChatAddAdviserActivity.this));
    }

    @Override
    public void showConfirmation(String message) {
        runOnUiThread(new ShowToastRunnable(ChatAddAdviserActivity.this, message));
    }

    @Override
    public void showResult(String error) {
        runOnUiThread(new ShowMessageTask(ChatAddAdviserActivity.this, error));
    }

    @Override
    public void showSuccess(String message) {
        // The message argument is not passed on to the dialog runnable.
        runOnUiThread(new ShowDialogRunnable(ChatAddAdviserActivity.this));
    }

    @Override
    public void addAdviserToList(AdviserInfo adviser) {
        // Suggestions are invited by user id and rid, which the invitation sends as contact
        // number and photo url; the owner id shows under the name.
        if ("valmelor_suggestion_object".equals(adviser.getObjectType())) {
            ChatAdviserData suggestion = new ChatAdviserData();
            suggestion.name = adviser.getUserName();
            suggestion.type = adviser.getOwnerId();
            suggestion.contactNumber = adviser.getUserId();
            suggestion.photoUrl = adviser.getUserRid();
            suggestionList.add(suggestion);
            suggestionAdapter.notifyDataSetChanged();
        } else if ("valmelor_adviser_object".equals(adviser.getObjectType())) {
            ChatAdviserObject member = new ChatAdviserObject();
            member.adviser_id = adviser.getUserId();
            member.adviser_rid = adviser.getUserRid();
            member.owner_id = adviser.getOwnerId();
            member.user_name = adviser.getUserName();
            adviserList.add(member);
            adviserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAdviserUpdated(String message, AdviserInfo adviser) {
        runOnUiThread(new ConversationStarter(ChatAddAdviserActivity.this, adviser, message));
    }

    @Override
    public void showWarning(String message) {

    }

    @Override
    public void showCount(int count) {
        runOnUiThread(new MarkInvitedInvitationRunnable(ChatAddAdviserActivity.this, count));
    }

    @Override
    public void showFailure(String message) {

        runOnUiThread(new ShowMessageRunnable(ChatAddAdviserActivity.this, message));
    }

    @Override
    public void showEmpty(String message) {

        runOnUiThread(new ShowInfoRunnable(ChatAddAdviserActivity.this, message));

    }

    @Override
    public void onItemClick(int position) {

        // Single choice with toggle. With Father ticked, tapping Mother unticks Father, ticks
        // Mother and sets selectedRelation from Mother's label. Tapping Mother again unticks it
        // and empties selectedRelation. Items are matched by name, ignoring case. relationAdapter
        // must already exist, which is true once a dialog has opened.
        RelationItem item = relationList.get(position);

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

        relationAdapter.refresh();
    }

    @Override
    public void showLoading() {
        // ChatSuggestionPresenter calls showLoading when a result arrives, as for ContactChatSuggestionActivity.
        loadingRL.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(new ShowWarningRunnable(ChatAddAdviserActivity.this, message));
    }

    @Override
    public void showMessageText(String message) {


        runOnUiThread(new ShowMessageRunnable(ChatAddAdviserActivity.this, message));
    }

    @Override
    public void openChat(String conversationId, WedChatObject wedChatObject) {
        runOnUiThread(new CreateGroupChatTask(ChatAddAdviserActivity.this, wedChatObject, conversationId));
    }

    @Override
    public void hideLoading() {
        // ChatSuggestionPresenter calls hideLoading when a request starts.
        loadingRL.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemRemoved(int position) {
        runOnUiThread(new MarkInvitedSuggestionRunnable(ChatAddAdviserActivity.this, position));
    }

    @Override
    public void showContactSuggestionAdded(ContactSuggestionObj contactSuggestionObj, ContactDBObject contactDBObject) {

    }

    @Override
    public void showAdviserRemoved(String message, AdviserInfo adviser) {

    }

    @Override
    public void onAdviserClick(int position) {
        // A tap picks or drops the adviser for the group chat that Next creates.
        adviserList.get(position).isSelected = !adviserList.get(position).isSelected;
        adviserAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuggestionClick(int position) {

        // The position is kept in a field and also passed to the dialog, whose confirm listener
        // receives the same row.
        suggestionPosition = position;

        showSuggestionDialog(suggestionList.get(suggestionPosition), suggestionPosition);
    }

    @Override
    public void onContactClick(int position) {

        // Same pattern for contacts: remember the row, then open the relation dialog for it.
        contactPosition = position;

        showAdviserDialog(contactList.get(contactPosition), contactPosition);
    }

    private void showAdviserDialog(ChatContactObject chatContactObject, final int pos) {

        // Clears the previous choice and builds a fresh relation list and adapter, so onItemClick
        // updates this dialog's rows. The suggestion dialog below uses the same layout and steps
        // and differs only in its button listeners.
        selectedRelation = "";

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);

        final RecyclerView relationRV;
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button confirmBtn = (Button) dialog.findViewById(R.id.confirmBtn);
        TextView headingText = dialog.findViewById(R.id.headingText);
        relationRV = (RecyclerView) dialog.findViewById(R.id.relationRV);

        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        headingText.setVisibility(View.GONE);

        initRelationList();

        relationAdapter = new AdviserRelationAdapter(this, relationList);
        relationRV.setLayoutManager(new LinearLayoutManager(this));
        relationRV.setAdapter(relationAdapter);

        dialog.show();

        cancelBtn.setOnClickListener(new ClearSuggestionClickListener(this,dialog));

        // Confirm receives the contact row and its position. Cancel receives only this dialog.
        confirmBtn.setOnClickListener(new InviteAdviserClickListener(this,dialog,chatContactObject,pos));
    }

    private void showSuggestionDialog(ChatAdviserData chatAdviserData,final int pos) {

        selectedRelation = "";

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);

        final RecyclerView relationRV;
        Button cancelBtn = dialog.findViewById(R.id.cancelBtn);
        Button confirmBtn = dialog.findViewById(R.id.confirmBtn);
        TextView headingText = dialog.findViewById(R.id.headingText);
        relationRV = dialog.findViewById(R.id.relationRV);

        confirmBtn.setVisibility(View.VISIBLE);
        cancelBtn.setVisibility(View.VISIBLE);
        headingText.setVisibility(View.GONE);

        initRelationList();

        relationAdapter = new AdviserRelationAdapter(this, relationList);
        relationRV.setLayoutManager(new LinearLayoutManager(this));
        relationRV.setAdapter(relationAdapter);

        dialog.show();

        cancelBtn.setOnClickListener(new ClearSuggestionDismissListener(this,dialog));

        // Confirm receives the suggestion row and its position, and cancel a listener tied to this
        // dialog.
        confirmBtn.setOnClickListener(new InviteClickListener(this,dialog,chatAdviserData,pos));
    }

    void sendAdviserInvite(ExploreObject object) {
        // Asks the presenter to add the explored profile only when a network is available.
        if (CommonUtils.isNetworkAvailable(this)) {
            presenter.addExploreAdviser(object);
        } else {
            CommonUtils.runOnUiThreadSafely(this);
        }
    }

    void showShareProfileDialog(ExploreObject object, SharedProfileData sharedProfileObject) {

        // Fills the share caption dialog from the explored profile and stores the location and
        // rounded score on sharedProfileObject. The send listener then receives that object
        // together with the caption box. object and sharedProfileObject must be non-null.
        final Dialog shareProfileDialog = new Dialog(this);
        shareProfileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareProfileDialog.setContentView(R.layout.activity_add_share_profile_caption);
        shareProfileDialog.setCancelable(true);

        ImageView closeIV = shareProfileDialog.findViewById(R.id.closeIV);
        ImageView notLikeIV = shareProfileDialog.findViewById(R.id.notLikeIV);
        ImageView goodIV = shareProfileDialog.findViewById(R.id.goodIV);
        Button sendBtn = shareProfileDialog.findViewById(R.id.sendBtn);
        EditText messageET = shareProfileDialog.findViewById(R.id.messageET);
        TextView profileNameTV = shareProfileDialog.findViewById(R.id.profileNameTV);
        TextView details = shareProfileDialog.findViewById(R.id.detailsTV);
        TextView matchScore = shareProfileDialog.findViewById(R.id.matchScoreTV);
        TextView nooflink = shareProfileDialog.findViewById(R.id.noOfLinksTV);
        ImageView profileIV = shareProfileDialog.findViewById(R.id.profileIV);
        TextView notGoodCount = shareProfileDialog.findViewById(R.id.notGoodCountTV);
        TextView goodCount = shareProfileDialog.findViewById(R.id.goodCountTV);
        ProgressBar outerPB = shareProfileDialog.findViewById(R.id.outerPB);
        ProgressBar innerPB = shareProfileDialog.findViewById(R.id.innerPB);
        TextView linkText = shareProfileDialog.findViewById(R.id.linkText);

        profileNameTV.setText(object.getUser_name());

        //Join place and state, then drop the leading comma
        String location = "";
        // Place "Kochi" and state "Kerala" give ", Kochi, Kerala", and dropping the first
        // character leaves " Kochi, Kerala" with its leading space. Only a state gives " Kerala".
        // With neither, location stays empty and locationText is "".
        if (object.getResiding_place() != null) {
            location = ", " + object.getResiding_place();
        }
        if (object.getResiding_state() != null) {
            location = location + ", " + object.getResiding_state();
        }
        String locationText;
        if (location.length() > 1) {
            locationText = location.substring(1, location.length());
        } else {
            locationText = "";
        }
        sharedProfileObject.setLocation(locationText);

        // With the example above and age 27, this reads "27-yrs  Kochi, Kerala", with two spaces
        // because locationText starts with one.
        details.setText(object.getAge() + "-yrs " + locationText);

        // The score must parse as a float, or parseFloat throws NumberFormatException. With no
        // score, all three score views are hidden and the stored match score is left unset.
        if (object.getMatch_score() != null && !object.getMatch_score().isEmpty()) {
            // The bar rounds, so "72.6" shows 73, and the stored score is rounded the same
            // way.
            outerPB.setProgress(Math.round(Float.parseFloat(object.getMatch_score())));
            sharedProfileObject.setMatchScore(Math.round(Float.parseFloat(object.getMatch_score())));
            matchScore.setText(object.getMatch_score() + "%");
        }else {
            matchScore.setVisibility(View.INVISIBLE);
            outerPB.setVisibility(View.INVISIBLE);
            innerPB.setVisibility(View.INVISIBLE);
        }
        // A missing path hides both the count and its label, so no empty link line is shown.
        if (object.getShortest_path() != null && !object.getShortest_path().isEmpty()) {
            nooflink.setText(object.getShortest_path());
        }else {
            nooflink.setVisibility(View.INVISIBLE);
            linkText.setVisibility(View.INVISIBLE);
        }
        // Picasso shows the placeholder until the photo loads and skips the fade-in. With no
        // photo, the image view keeps its layout default.
        if (object.getCover_photo()!= null && !object.getCover_photo().isEmpty()) {
            RequestCreator requestCreator = Picasso.with(this).load(object.getCover_photo());
            requestCreator.placeholder(R.drawable.addprofile);
            requestCreator.noFade();
            requestCreator.into(profileIV);
        }

        closeIV.setOnClickListener(new DismissDialogListener(this,shareProfileDialog));

        // A count that is null or "0" leaves the layout's own text in place; the same rule holds
        // for dislikes below.
        if (sharedProfileObject.getLikeCount() != null) {
            if (!sharedProfileObject.getLikeCount().equalsIgnoreCase("0")) {
                goodCount.setText(sharedProfileObject.getLikeCount());
            }
        }

        if (sharedProfileObject.getDislikeCount() != null) {
            if (!sharedProfileObject.getDislikeCount().equalsIgnoreCase("0")) {
                notGoodCount.setText(sharedProfileObject.getDislikeCount());
            }
        }

        // The send listener receives the caption EditText itself, not its text, along with both
        // profile objects.
        sendBtn.setOnClickListener(new SendSuggestionClickListener(this,sharedProfileObject,messageET,object));

        notLikeIV.setOnClickListener(new BounceAnimationClickListener(this,notLikeIV));

        goodIV.setOnClickListener(new ScaleFabInClickListener(this,goodIV));

        shareProfileDialog.show();

    }

    @Override
    public void onClick(View view) {
        // Only nextBtn is handled. In a single chat Next just closes the screen. In a group chat
        // each ticked adviser becomes three parallel entries: a WedChatAdviserObject, a receiver
        // id and a ChatRequestIds record.
        switch (view.getId()) {
            case R.id.nextBtn:
                switch (chatType) {
                    case "single_chat":
                        finish();
                        break;

                    case "group_chat":
                        List<WedChatAdviserObject> adviserObjects = new ArrayList<>();
                        List<String> receiverIds = new ArrayList<>();
                        List<ChatRequestIds> wedChatRequestIds = new ArrayList<>();

                        for (int i = 0; i < adviserList.size(); i++) {

                            if (adviserList.get(i).isSelected()) {
                                WedChatAdviserObject wedchatObject = new WedChatAdviserObject();
                                ChatRequestIds chatRequestIds = new ChatRequestIds();
                                wedchatObject.i(adviserList.get(i).getAdviserId());

                                wedchatObject.k(adviserList.get(i).getRequestId());

                                wedchatObject.g(adviserList.get(i).getUserName());

                                wedchatObject.a(adviserList.get(i).getCandidateId());

                                wedchatObject.b(adviserList.get(i).getCandidateName());

                                wedchatObject.c(adviserList.get(i).getGender());

                                wedchatObject.h(adviserList.get(i).getCoverPhotoRounded());

                                wedchatObject.f(adviserList.get(i).getMobile());

                                wedchatObject.j(adviserList.get(i).getRelationLabel());

                                wedchatObject.d(adviserList.get(i).getEmail());

                                wedchatObject.e(adviserList.get(i).getAge());

                                receiverIds.add(adviserList.get(i).getAdviserId());

                                // A new Calendar and SimpleDateFormat per adviser stamp the local
                                // time as "yyyy-MM-dd HH:mm:ss", so two advisers may get stamps a
                                // second apart.
                                Calendar calendar = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


                                chatRequestIds.setAdviserId(adviserList.get(i).getAdviserId());
                                chatRequestIds.setRequestId(adviserList.get(i).getRequestId());
                                chatRequestIds.setRelation(adviserList.get(i).getRelation());
                                chatRequestIds.setCreatedAt(sdf.format(calendar.getTime()));
                                wedChatRequestIds.add(chatRequestIds);

                                adviserObjects.add(wedchatObject);
                            }
                        }

                        // With no adviser ticked, Next closes the screen. Otherwise Gson turns the
                        // request records into one JSON array, so two ticked advisers give an
                        // array of two objects. That array goes to startChat with the chat object,
                        // and with no network nothing is sent.
                        if (adviserObjects.size() > 0) {

                            WedChatObject wedChatObject = new WedChatObject();
                            wedChatObject.a(adviserObjects);
                            wedChatObject.b(receiverIds);
                            String requestIdsJson = new Gson().toJson(wedChatRequestIds);

                            if (CommonUtils.isNetworkAvailable(ChatAddAdviserActivity.this)) {
                                presenter.startChat(requestIdsJson, "2", wedChatObject);
                            } else {
                                CommonUtils.runOnUiThreadSafely(ChatAddAdviserActivity.this);
                            }
                        } else {
                            finish();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void showNoMatchesDialog() {

        // Shown instead of any load when an adviser-only user has no candidate id. The OK button's
        // listener is given this dialog.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.no_matches_dialog);

        Button okBtn = dialog.findViewById(R.id.okBtn);

        okBtn.setOnClickListener(new CloseDialogClickListener(this,dialog));


        dialog.show();
    }
}
