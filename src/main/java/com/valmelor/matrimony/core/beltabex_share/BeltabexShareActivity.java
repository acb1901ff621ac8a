/*
 * Runs the "Send to" screen, where the user picks a chat group, an adviser or a phone contact. The
 * choice is used to share the profile passed in the share_profile extra, or is handed back to the
 * caller as an activity result. onCreate creates an AddChatMemberPresenterImpl, which is asked to
 * load advisers and relations, and a SharePresenter, which is asked to send invites, suggestions
 * and existing-chat checks; both are given this activity, and most of its view callbacks post a
 * Runnable to the UI thread. The contact path runs sendContactRequest, loadRelations,
 * showRelations and showRelationDialog, where onItemClick keeps the relationship field in step
 * with the single selected option and the confirm and cancel listeners read or clear it.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltabex.mobicomkit.uiwidgets.AlCustomizationSettings;
import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.beltabex.mobicommons.people.channel.Channel;
import com.beltabex.mobicommons.people.contact.Contact;
import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.core.add_adviser.AdviserInfo;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.chat.add_chat_adviser.AddChatMemberPresenter;
import com.valmelor.matrimony.core.chat.add_chat_adviser.AddChatMemberPresenterImpl;
import com.valmelor.matrimony.core.chat.add_chat_adviser.AddChatMemberView;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.suggestion_advisers.AdviserProfile;
import com.valmelor.matrimony.core.suggestion_advisers.ContactSuggestionObj;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the presenters' view interfaces plus the search, tab and relation-click listeners, so
 * every callback lands on this one instance and shares its fields.
 */
public class BeltabexShareActivity extends AppCompatActivity implements c.b.a.d.b_2, SearchView.OnQueryTextListener,
        TabLayout.OnTabSelectedListener, AddChatMemberView, ShareView,AdviserRelationAdapter.ItemClickListener {

    /**
     * Static, so the field outlives a single instance; setupToolbar hides it and only the contacts
     * tab shows it.
     */
    public static EditText searchEditText;
    /**
     * True only while a search presenter exists and the latest query text is non-empty.
     */
    public static boolean searchActive;
    private TextView toolbarCentreText;
    AdviserContactFragment contactFragment;
    com.beltabex.mobicomkit.uiwidgets.e.b.i contactList;
    AdviserContactFragment2 groupContactFragment;
    protected String query;

    AlCustomizationSettings customizationSettings;
    private c.b.a.d.c_2 searchPresenter;
    String[] userIds;
    ViewPager viewPager;
    ContactPagerAdapter pagerAdapter;
    TabLayout tabLayout;
    /**
     * Stays false until the end of onCreate so onSearchRequested refuses searches before the views
     * exist.
     */
    private boolean contentReady = false;
    private Toolbar toolbar;
    List<AdviserObject> advisers=new ArrayList<>();
    private AddChatMemberPresenter presenter;
    /**
     * "1" when the user id equals the candidate id, otherwise "2"; passed to loadAdvisers.
     */
    private String userRole="";
    private String groupType="";
    public ExploreObject shareProfile;
    AdviserActionListener sharer;
    /**
     * Set to "group" by shareToGroup or "adviser" by shareToAdviser.
     */
    String shareType="";
    Channel channel;
    ContactDBObject selectedContact;
    /**
     * Relation code of the one selected option, or empty when none is selected; the confirm
     * listener will not send while it is empty.
     */
    String relationship="";

    List<RelationItem> relationOptions=new ArrayList<>();
    private AdviserRelationAdapter relationAdapter;
    private LoadingDialog loadingDialog;
    private boolean contactPermissionGranted=true;
    @Override
    public boolean onSearchRequested() {
        // Blocks the system search request until onCreate has finished building the screen.
        if (!contentReady) {
            return false;
        }
        return super.onSearchRequested();
    }

    /**
     * Needs the toolbar field to be set first; onCreate looks it up right before calling this.
     */
    private void setupToolbar()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarCentreText = (TextView)toolbar.findViewById(R.id.tool_bar_centre_text);
        toolbarCentreText.setText("Send to");
        toolbarCentreText.setVisibility(View.VISIBLE);
        searchEditText = (EditText)toolbar.findViewById(R.id.searchET);
        getSupportActionBar().setTitle("");
        // Hidden at start because tab 0 shows the centred "Send to" title instead; onTabSelected
        // swaps the two.
        searchEditText.setVisibility(View.GONE);

    }

    /**
     * Non-cancelable, so the only way out is the Ok button's DismissDialogListener.
     */
    final void showNotValmelorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setCancelable(false);
        builder.setTitle("Not a valmelor");
        builder.setMessage("You have already removed this person");
        builder.setPositiveButton("Ok", new DismissDialogListener(this));
        final Dialog dialog = builder.create();
        // Below Lollipop the dialog window gets a ColorDrawable of 0, a fully transparent
        // background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    @Override
    public void showToast(String s) {
        // Posts a CandidateAdviserAdder, built from this activity alone, to the UI thread.
        this.runOnUiThread(new CandidateAdviserAdder(this));
    }

    public c.b.a.d.c_2 getSearchPresenter() {
        return searchPresenter;
    }

    /**
     * Keeps fragments and titles as parallel lists that addFragment always grows together, so one
     * position indexes both the page and its tab title.
     */
    class ContactPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ContactPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // HIDE SCREENSHOT
        if (SessionPrefs.getPageCount()==0)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_beltabex_share);
        // The toolbar must be found before setupToolbar runs, because that method reads views from
        // it.
        toolbar = (Toolbar) findViewById(R.id.h);
        setupToolbar();
        // The loading dialog and both presenters are created before any network call below can
        // trigger a callback that uses them.
        loadingDialog=new LoadingDialog(this,"Loading");
        presenter=new AddChatMemberPresenterImpl(this);
        sharer=new SharePresenter(this);

        // Example: user id "42" with candidate id "42" gives role "1"; any other candidate id
        // gives "2". The comparison ignores case.
        if(DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())){
            userRole="1";
        }else
            userRole="2";

        if(getIntent().getExtras()!=null){
            if(getIntent().getExtras()!=null && getIntent().getExtras().containsKey("share_profile")){
                // When the extra is absent shareProfile stays null, and shareToGroup then opens
                // the group conversation instead of sending an invite.
                shareProfile=(ExploreObject)getIntent().getSerializableExtra("share_profile");
            }

        }

        // Without a network an offline message is shown, and the rest of onCreate still runs.
        if(CommonUtils.isNetworkAvailable(this))
            presenter.loadAdvisers(userRole);
        else
            CommonUtils.showMessageOnUi(this, "No network connection. Please check your connection and try again.");

        customizationSettings = new AlCustomizationSettings();
        contactList = new com.beltabex.mobicomkit.uiwidgets.e.b.i(userIds);
        contactList.a(customizationSettings);

        // Both fragments are always created, since contactFragment is also used by
        // onRequestPermissionsResult and onTabSelected.
        groupContactFragment = new AdviserContactFragment2();
        contactFragment = new AdviserContactFragment();

        if (getIntent().getExtras() != null) {
            userIds = getIntent().getStringArrayExtra("userIdArray");
        }

        // When Ca() returns true both fragments go into a tabbed ViewPager; otherwise only the
        // group fragment is placed in layout_child_activity through showChildFragment.
        if (customizationSettings.Ca()) {
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            viewPager.setVisibility(View.VISIBLE);
            setupViewPager(viewPager);
            tabLayout = (TabLayout) findViewById(R.id.tab_layout);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
            // Registers this activity so onTabSelected can switch the toolbar between title and
            // search field.
            tabLayout.setOnTabSelectedListener(this);

        } else {
            showChildFragment(this, groupContactFragment, "ShareGroupContactFragment");
        }

        contentReady = true;

        // Formats the title string with the SearchManager.QUERY extra, which is null when the
        // launching intent has none.
        setTitle(getString(R.string.contacts_list_search_results_title, getIntent().getStringExtra(SearchManager.QUERY)));


    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes without setResult, so the caller receives RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The query is stored even when there is no search presenter; searchActive changes only
        // when one exists.
        query = newText;
        if (getSearchPresenter() != null) {
            getSearchPresenter().onQueryTextChange(newText);
            searchActive = true;
            if (newText.isEmpty()) {
                searchActive = false;
            }

        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // When X() returns true, the submitted text itself is returned as the userId result and
        // the activity finishes. Returning false leaves SearchView's default submit handling in
        // place.
        if (customizationSettings.X()) {
            this.query = query;
            returnUserId(query);
            searchActive = false;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Starts from granted and downgrades. A single-permission result for READ_CONTACTS is
        // denied when its first grant result is not PERMISSION_GRANTED. Any result with other than
        // one permission counts as denied. Example: [READ_CONTACTS] with [PERMISSION_DENIED] sets
        // both contact-permission and show-favourites flags to true. [READ_CONTACTS] with
        // [PERMISSION_GRANTED] clears the flag and makes contactFragment load contacts.
        contactPermissionGranted = true;
        if (permissions.length == 1) {

            for (int i = 0; i < permissions.length; i++) {

                if (permissions[i].contains("android.permission.READ_CONTACTS")) {

                    for (int j = 0; j < grantResults.length; j++) {
                        if (j == 0 && grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                            contactPermissionGranted = false;
                        }
                    }

                }
            }
        } else {
            contactPermissionGranted = false;
            SessionPrefs.setContactPermission(true);
        }
        if (contactPermissionGranted) {
            SessionPrefs.setContactPermission(false);
            contactFragment.loadContactsOnly();

        } else if (!contactPermissionGranted) {
            SessionPrefs.setContactPermission(true);
            SessionPrefs.setShowFavorites(true);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns a bare user id as the result, through the same path as the group and contact picks.
     */
    public void returnUserId(String userId) {
        Intent intent = new Intent();
        intent.putExtra("userId", userId);
        finishWithExtras(intent);
    }

    /**
     * Copies forwardMessage and SHARED_TEXT from the launching intent only when they are
     * non-empty, so the caller gets them back beside the chosen target. It then sets RESULT_OK and
     * finishes.
     */
    public void finishWithExtras(Intent intent) {
        String forwardMessage = getIntent().getStringExtra("forwardMessage");
        if (!TextUtils.isEmpty(forwardMessage)) {
            intent.putExtra("forwardMessage", forwardMessage);
        }
        String sharedText = getIntent().getStringExtra("SHARED_TEXT");
        if (!TextUtils.isEmpty(sharedText)) {
            intent.putExtra("SHARED_TEXT", sharedText);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onErrorShown(String error) {
        // Errors and warnings both go through ShowToastRunnable on the UI thread, so callers on
        // any thread can report them.
        runOnUiThread(new ShowToastRunnable(this,error));

    }

    @Override
    public void onWarningShown(String message) {
        runOnUiThread(new ShowToastRunnable(this, message));

    }

    @Override
    public void showProgress() {
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void hideProgress() {
        loadingDialog.dismiss();

    }

    @Override
    public void hideLoading() {
        // Hiding the loading state is the same as hiding progress: the loading dialog is
        // dismissed.
        hideProgress();
    }

    @Override
    public void showAdvisers(List<AdviserObject> advisers) {
                        // The adviser list is handed to SharedAdviserListLoader on the UI thread;
                        // the advisers field is not touched here.
                        runOnUiThread(new SharedAdviserListLoader(this,advisers));
    }

    @Override
    public void onInfoShown(String message) {
        runOnUiThread(new MessageRunnable(this,message));
    }

    @Override
    public void onMessageShown(String message) {
        runOnUiThread(new MessageRunnable(this, message));

    }

    /**
     * Splits the text from channel.b() on commas, trimming spaces around them. Example: "a , x,
     * default_wedding_group" gives ["a", "x", "default_wedding_group"]. With two or more tokens
     * the first is passed to hb(); with three or more the third becomes groupType.
     */
    public void shareToGroup(Channel channel) {
        this.channel=channel;
        shareType="group";
        List<String> memberList= Arrays.asList(this.channel.b().split("\\s*,\\s*"));
        com.beltabex.mobicomkit.api.account.user.b_2 userSettings=com.beltabex.mobicomkit.api.account.user.b_2.a(this);
        if(memberList !=null && memberList.size()>1){
            userSettings.hb(memberList.get(0));
        }
        if(memberList !=null && memberList.size()>2){
            // groupType is a field, so it keeps the value from an earlier call when this channel
            // has fewer than three tokens.
            groupType=memberList.get(2);

        }
        if(CommonUtils.isNetworkAvailable(this)){
            com.beltabex.mobicomkit.api.account.user.b_2 userSettings1=com.beltabex.mobicomkit.api.account.user.b_2.a(this);
            // A "default_wedding_group" uses the value pair "2","1" for m/q and for sendInvite;
            // any other group type uses "2","2". With no shareProfile, the group conversation is
            // opened instead.
            if(groupType.equalsIgnoreCase("default_wedding_group")) {
                userSettings1.m("2");
                userSettings1.q("1");
                if(shareProfile!=null){
                    sharer.sendInvite(shareProfile,"2","1");
                }else {
                    // Opens the conversation with the channel's groupId and groupName and
                    // takeOrder set to true.
                    Intent my_intent = new Intent(this, ConversationActivity.class);
                    my_intent.putExtra("groupId", channel.e());
                    my_intent.putExtra("groupName", channel.h());
                    my_intent.putExtra("takeOrder", true);
                    startActivity(my_intent);
                }

            }else {
                userSettings1.m("2");
                userSettings1.q("2");
                if(shareProfile!=null){
                    sharer.sendInvite(shareProfile,"2","2");
                }else {
                    Intent my_intent = new Intent(this, ConversationActivity.class);
                    my_intent.putExtra("groupId", channel.e());
                    my_intent.putExtra("groupName", channel.h());
                    my_intent.putExtra("takeOrder", true);
                    startActivity(my_intent);
                }
            }
        }else
            CommonUtils.showMessageOnUi(this, "No network connection. Please check your connection and try again.");
    }

    /**
     * Remembers the contact in selectedContact and derives the request fields from the user's
     * flags. If the user is both candidate and adviser and their user id equals their candidate
     * id, or if the user is only a candidate, the values are from "1", to "2", invite "1", type
     * "". If the user is both but acting for another candidate, or is only an adviser, the values
     * are from "", to "3", invite "2", type "1". If neither flag is "1", all stay empty strings.
     */
    public void sendContactRequest(ContactDBObject contact){
        selectedContact=contact;

        if(CommonUtils.isNetworkAvailable(this)){
            String requestFrom="";
            String requestTo="";
            String contactNumber=contact.getNumber();
            String requestType="";
            String inviteType="";
            String requesterType=DBHelper.getUserObject().getGender();
            if ((DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {

                if(DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())){
                    requestFrom="1";
                    requestTo="2";
                    inviteType="1";
                    requestType="";
                } else {
                    requestFrom="";
                    requestTo="3";
                    inviteType="2";
                    requestType="1";
                }

            } else if ((DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("0")) {
                requestFrom="1";
                requestTo="2";
                inviteType="1";
                requestType="";

            } else if ((DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) && DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1")) {
                requestFrom="";
                requestTo="3";
                inviteType="2";
                requestType="1";

            }
            // Arguments follow AdviserProfile's constructor order: user id and rid, candidate id
            // and rid, number, then from, type, to, requester gender and invite type.
            AdviserProfile adviserProfile=new AdviserProfile(DBHelper.getUserObject().getUser_id(),DBHelper.getUserObject().getUser_rid(),
                    DBHelper.getUserObject().getCandidate_id(),DBHelper.getUserObject().getCandidate_rid(),contactNumber,requestFrom,requestType,requestTo,requesterType,inviteType);
            // The relations come back through showRelations or showRelationError.
            presenter.loadRelations(adviserProfile);

        }else
            CommonUtils.showMessageOnUi(this, "No network connection. Please check your connection and try again.");


    }

    @Override
    public void showRelations(List<RelationItem> relationItems) {
      // The received list is handed to ApplyContactListTask on the UI thread.
      runOnUiThread(new ApplyContactListTask(this,relationItems));
    }

    /**
     * A failed relation load leaves the screen as it is.
     */
    @Override
    public void showRelationError(String error) {

    }

    /**
     * Clears relationship first so a choice from an earlier dialog cannot be confirmed. The dialog
     * lists relationOptions through a new AdviserRelationAdapter with this activity as click
     * listener, and the relationAdapter field is replaced each time so onItemClick refreshes the
     * dialog that is showing.
     */
    void showRelationDialog(ContactDBObject contact){
        relationship="";
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.relationRV);
        Button cancel=(Button) dialog.findViewById(R.id.cancelBtn);
        Button confirm=(Button)dialog.findViewById(R.id.confirmBtn);
        TextView headingText=(TextView)dialog.findViewById(R.id.headingText);
        confirm.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);
        headingText.setVisibility(View.VISIBLE);
        // Example: a contact named "Anu" gives the heading "Anu is your".
        headingText.setText(contact.getName()+" is your");
        relationAdapter = new AdviserRelationAdapter(this, relationOptions);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(relationAdapter);
        dialog.show();

        cancel.setOnClickListener(new CancelRelationClickListener(this,dialog));

        confirm.setOnClickListener(new ConfirmRelationClickListener(this,contact,dialog));


    }

    /**
     * Only the adviser's id and rid are sent, with the fixed type "2". The outcome arrives through
     * the showAdviserDialog callbacks.
     */
    public void shareToAdviser(AdviserObject adviser) {
        // Records the adviser share type before the network check, so it is set even when offline.
        shareType="adviser";
        if(CommonUtils.isNetworkAvailable(this)){
            AdviserInfo info=new AdviserInfo();
            info.setUserId(adviser.getAdviser_id());
            info.setUserRid(adviser.getAdviser_rid());
            sharer.checkExistingChat("2",info);
        }else
            CommonUtils.showMessageOnUi(this, "No network connection. Please check your connection and try again.");
    }

    /**
     * Replaces the content of layout_child_activity and adds the transaction to the back stack
     * under the tag. The pop is queued before the commit, so executePendingTransactions runs the
     * pop and then the replace, and the fragment is attached when this returns. Example:
     * back-stack counts go 0 to 1, 1 to 2, then 2 to 1 to 2, so the stack never holds more than
     * two entries.
     */
    public static void showChildFragment(final FragmentActivity context, Fragment fragment, String tag) {
        final FragmentManager fragmentManager = context.getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.layout_child_activity, fragment, tag);

        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        }
        fragmentTransaction.addToBackStack(tag);

        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Returns the picked group's groupId and groupName as the result rather than opening it.
     */
    @Override
    public void onGroupSelected(Channel channel) {
        Intent intent = new Intent();
        intent.putExtra("groupId", channel.e());
        intent.putExtra("groupName", channel.h());
        finishWithExtras(intent);
    }

    @Override
    public void onContactSelected(Contact contact) {
        // The ConversationActivity target only travels in the result intent; finishWithExtras sets
        // it as the result and does not start it.
        final Intent my_intent = new Intent(this, ConversationActivity.class);
        my_intent.putExtra("userId", contact.x());
        finishWithExtras(my_intent);
    }

    /**
     * The order of addFragment calls fixes tab positions: 0 is the group list and 1 is the phone
     * contacts, matching the cases in onTabSelected.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new ContactPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(groupContactFragment, " IN VALMELOR");
        pagerAdapter.addFragment(contactFragment, "CONTACTS");
        viewPager.setAdapter(pagerAdapter);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition(), true);
        // Tab 0 hides the search field and restores the "Send to" title. Tab 1 shows the search
        // field and makes contactFragment load contacts again each time it is selected.
        switch (tab.getPosition()) {
            case 0:

                searchEditText.setVisibility(View.GONE);
                toolbarCentreText.setVisibility(View.VISIBLE);
                toolbarCentreText.setText("Send to");
                break;

            case 1:
                searchEditText.setVisibility(View.VISIBLE);
                toolbarCentreText.setVisibility(View.GONE);
                contactFragment.loadContacts();
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void forwardToAdviser(SharedProfileData shareProfile,ExploreObject exploreObject) {
        runOnUiThread(new ShareImageRunnable(this,shareProfile,exploreObject));
    }

    @Override
    public void sendMessageToAdviser(String imageUrl, SharedProfileData profileData, ExploreObject exploreObject, String message) {
        // SendProfileMessageTask takes exploreObject before profileData, which is the reverse of
        // this method's parameter order.
        this.runOnUiThread(new SendProfileMessageTask(this,imageUrl,exploreObject, profileData,  message));
    }

    @Override
    public void showAdviserDialog(AdviserInfo adviserInfo) {
            // Hands the adviser info to AdviserInviteRunnable on the UI thread.
            runOnUiThread(new AdviserInviteRunnable(this,adviserInfo));
    }

    @Override
    public void showAdviserDialogFor(String message, AdviserInfo info) {
        // showAdviserDialogFor and openAdviserDialog both post the same ConversationLaunchTask
        // with the same arguments.
        runOnUiThread(new ConversationLaunchTask(this,info,message));
    }

    @Override
    public void openAdviserDialog(String message, AdviserInfo info) {
        runOnUiThread(new ConversationLaunchTask(this,info,message));
    }

    @Override
    public void onContactShared(ContactSuggestionObj suggestionObj, ContactDBObject contactDBObject) {
        // Both arguments are ignored; a ContactRefreshRunnable built from this activity alone is
        // posted to the UI thread.
        runOnUiThread(new ContactRefreshRunnable(this));
    }

    /**
     * Keeps at most one option selected, matching names without regard to case. pos must index
     * relationOptions. Example: options A and B with A selected: clicking A clears it and empties
     * relationship; clicking B selects B, sets relationship from B's label through
     * getRelationCode, and clears A. Options that share a name toggle together.
     */
    @Override
    public void onItemClick(int pos) {
        RelationItem item = relationOptions.get(pos);
        for (int i = 0; i <relationOptions.size() ; i++) {
            if (item.getName().equalsIgnoreCase(relationOptions.get(i).getName())) {
                if (relationOptions.get(i).isSelected()) {
                    relationOptions.get(i).setSelected(false);
                    relationship="";
                }
                else {
                    relationOptions.get(i).setSelected(true);
                    relationship= CommonUtils.getRelationCode(relationOptions.get(i).getLabel());
                }
            }else {
                relationOptions.get(i).setSelected(false);
            }

        }

        relationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSessionExpired(String message) {
        // The posted RefreshContactsRunnable logs the user out and shows the session-expired
        // notice.
        this.runOnUiThread(new RefreshContactsRunnable(this));
    }

}
