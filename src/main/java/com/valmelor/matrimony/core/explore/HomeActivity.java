package com.valmelor.matrimony.core.explore;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ConversationListFragment;
import com.csiskd.christian.matrimony.R;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.valmelor.matrimony.core.chat_suggestion.ChatAddAdviserActivity;
import com.valmelor.matrimony.core.explore.home_fragments.HomeTabsAdapter;
import com.valmelor.matrimony.core.explore.home_fragments.NotificationFragment;
import com.valmelor.matrimony.core.explore.home_fragments.NotificationWebFragment;
import com.valmelor.matrimony.core.explore.home_fragments.UserProfile;
import com.valmelor.matrimony.core.explore.offer_fragment.OfferParentFragment;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.FoundMyMatchCheckService;
import com.valmelor.matrimony.core.explore.webview.ExploreFragment;
import com.valmelor.matrimony.core.explore.webview.MatchFilterActivityWeb;
import com.valmelor.matrimony.core.explore.webview.MatchFilterWebViewObject;
import com.valmelor.matrimony.core.fb.FacebookGalleryActivity;
import com.valmelor.matrimony.core.fb.FbAlbum;
import com.valmelor.matrimony.core.fb.FbAlbumGroup;
import com.valmelor.matrimony.core.fb.FbAlbumObject;
import com.valmelor.matrimony.core.fb.FbExtraObject;
import com.valmelor.matrimony.core.fcm.PushSenderImpl;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;
import toan.android.floatingactionmenu.FloatingActionButton;
import toan.android.floatingactionmenu.FloatingActionsMenu;

/**
 * Home screen: a pager of Explore, Chat, Alert, Offers and Profile under a bottom tab layout, with
 * the role switch presenter, the chat fab menu and the search bar of the Explore tab.
 */
public class HomeActivity extends AppCompatActivity implements ExploreFragment.ExploreCallback,
        NotificationFragment.NotificationTabCallback, NotificationWebFragment.ParentCallbacks, RequestsFragment.RequestsListener,
        RoleAdapter.RoleSelectionListener {

    /**
     * Runs when the Alert page is selected.
     */
    interface RequestActionHandler {
        void handle(HomeActivity activity);
    }

    @Bind(R.id.tool_bar)
    Toolbar toolbar;
    @Bind(R.id.homeBottomTabLayout)
    TabLayout homeBottomTabLayout;
    @Bind(R.id.homeViewPager)
    ViewPager homeViewPager;
    @Bind(R.id.appBarProfilePicIV)
    CircleImageView appBarProfilePicIV;
    @Bind(R.id.anchorView)
    View anchorView;
    @Bind(R.id.roleSwitchPB)
    ProgressBar roleSwitchPB;
    @Bind(R.id.homeToolbar)
    RelativeLayout homeToolbar;
    @Bind(R.id.searchToolbar)
    RelativeLayout searchToolbar;
    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.profileBaseRL)
    RelativeLayout profileBaseRL;
    @Bind(R.id.foundMatchToolbar)
    RelativeLayout foundMatchToolbar;
    @Bind(R.id.searchShowRL)
    RelativeLayout searchShowRL;
    @Bind(R.id.searchTV)
    TextView searchTV;
    @Bind(R.id.closeSearchIV)
    ImageView closeSearchIV;
    @Bind(R.id.main_content)
    RelativeLayout mainLayout;
    @Bind(R.id.mainRL)
    RelativeLayout mainRL;
    @Bind(R.id.overLayRL)
    RelativeLayout overlayRL;
    @Bind(R.id.horizonatlSV)
    HorizontalScrollView horizontalScrollView;
    @Bind(R.id.bottomRL)
    RelativeLayout frameRL;
    @Bind(R.id.homeFabMenu)
    FloatingActionsMenu homeFabMenu;
    @Bind(R.id.fab1)
    FloatingActionButton fab1;
    @Bind(R.id.fab6)
    FloatingActionButton fab2;
    @Bind(R.id.fab5)
    FloatingActionButton fab3;

    TextView statusTextTV;
    ViewPager viewPager;
    HomeTabsAdapter homePagerAdapter;
    ExploreFragment exploreFragment;
    OfferParentFragment offerFragment;
    RoleSwitchPresenter roleSwitchPresenter;
    RequestActionHandler requestActionHandler;
    Snackbar snackbar;
    com.facebook.b_2 accessToken;
    List<FbAlbum> fbAlbums;
    List<RoleObj> roleList = new ArrayList<>();
    AlertDialog roleDialog;

    boolean resumed;
    boolean exitPressed;
    boolean fabMenuLocked;
    boolean isChatTabSelected;
    boolean searchClosed;
    boolean searchCollapsed;
    boolean searchReset;
    String searchQuery = "";
    String pendingTabName = "";
    int chatCount;
    int alertCount;
    int alertTotal;
    int menuPosition;

    private CallbackManager callbackManager;
    private com.facebook.j accessTokenTracker;
    private MatchCountReceiver matchCountReceiver;
    private TokenReceiver tokenReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        statusTextTV = (TextView) findViewById(R.id.statusTextTV);
        viewPager = homeViewPager;

        callbackManager = CallbackManager.Factory.create();
        accessTokenTracker = new ActiveProfileTracker(this);
        LoginManager.getInstance().registerCallback(callbackManager, new FbLoginCallback(this));

        roleSwitchPresenter = new RoleSwitchPresenter(this);
        requestActionHandler = new AlertRefreshHandler();

        setupPager();
        loadProfilePic(0);

        homeFabMenu.setOnFloatingActionsMenuUpdateListener(new FabMenuListener(this));
        closeSearchIV.setOnClickListener(new SearchCloseListener(this));
        appBarProfilePicIV.setOnClickListener(v -> showRoles());
        fab2.setOnClickListener(v -> showFeedbackDialog());
        fab1.setOnClickListener(v -> startActivity(new Intent(this, ChatAddAdviserActivity.class).putExtra("single_chat", "single_chat")));
        fab3.setOnClickListener(v -> startActivity(new Intent(this, ChatAddAdviserActivity.class).putExtra("group_chat", "group_chat")));

        matchCountReceiver = new MatchCountReceiver(this);
        tokenReceiver = new TokenReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(matchCountReceiver, new IntentFilter(PreferenceKeys.newMatchCount));
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("gcm_broadcast"));

        if (CommonUtils.isNetworkAvailable(this)) {
            roleSwitchPB.setVisibility(View.VISIBLE);
            roleSwitchPresenter.refreshRoles();
        }
        if (getIntent().getExtras() != null) {
            new Handler().post(new ShowMessageRunnable2(this, getIntent()));
        }
    }

    /**
     * The extras that other screens open this one with choose the first page: "frgToLoad" names it,
     * "notification" opens Alert and "isProfile" opens Profile.
     */
    private void setupPager() {
        exploreFragment = new ExploreFragment();
        offerFragment = new OfferParentFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(exploreFragment);
        fragments.add(new ConversationListFragment());
        fragments.add(new NotificationFragment());
        fragments.add(offerFragment);
        fragments.add(new UserProfile());

        int startIndex = 0;
        Intent intent = getIntent();
        if (intent.hasExtra("frgToLoad")) {
            startIndex = intent.getIntExtra("frgToLoad", 0);
        } else if ("notification".equals(intent.getStringExtra("fragment"))
                || "true".equals(intent.getStringExtra("isNotification"))) {
            startIndex = 2;
            // A request's push opens Alert on REQUESTS (the request_alert flag NotificationFragment reads).
            if ("request_type".equals(intent.getStringExtra("alert_type"))) {
                SessionPrefs.setAvatarFlag(true);
            }
        } else if (intent.hasExtra("isProfile")) {
            startIndex = 4;
        }

        homePagerAdapter = new HomeTabsAdapter(this, getSupportFragmentManager(), fragments, startIndex, 0, 0);
        homeViewPager.setOffscreenPageLimit(fragments.size());
        homeViewPager.setAdapter(homePagerAdapter);
        homeBottomTabLayout.setupWithViewPager(homeViewPager);
        for (int i = 0; i < homeBottomTabLayout.getTabCount(); i++) {
            homeBottomTabLayout.getTabAt(i).setCustomView(homePagerAdapter.createTabView(i));
        }
        homeBottomTabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        homeViewPager.addOnPageChangeListener(new HomePagerListener(this));
        homeViewPager.setCurrentItem(startIndex);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (!CommonUtils.isNetworkAvailable(this)) {
            snackbar = Snackbar.make(anchorView, CommonUtils.getLocalizedString(this, R.string.network_error), Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("OK", new ViewClickListener(this));
            snackbar.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(matchCountReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
        super.onDestroy();
    }

    /**
     * A first back press only arms the exit for two seconds; a second one within that time leaves.
     */
    @Override
    public void onBackPressed() {
        if (exitPressed) {
            super.onBackPressed();
            return;
        }
        exitPressed = true;
        CommonUtils.showMessageOnUi(this, "Press back again to exit");
        new Handler().postDelayed(new ResetLoadingFlagRunnable(this), 2000);
    }

    /**
     * The search screen returns its text under "search_text" with result code 1005, the filter
     * screen its choices under "filter_data" with 1002.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1005 && data != null && data.hasExtra("search_text")) {
            searchQuery = data.getStringExtra("search_text");
            searchClosed = false;
            searchTV.setText(searchQuery);
            searchShowRL.setVisibility(View.VISIBLE);
            exploreFragment.setSearchQuery(searchQuery);
            exploreFragment.searchKeyword(searchQuery);
        }
        if (resultCode == 1002 && data != null && data.hasExtra("filter_data")) {
            exploreFragment.applyMatchFilter((MatchFilterWebViewObject) data.getSerializableExtra("filter_data"), "");
        }
    }

    /**
     * Only the Explore page offers search and filter; their screens return with codes 1005 and
     * 1002.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (menuPosition == 0) {
            menu.add("Search").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menu.add("Filter").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if ("Search".contentEquals(item.getTitle())) {
            startActivityForResult(new Intent(this, MatchSearchAcivity.class), 1005);
            return true;
        }
        if ("Filter".contentEquals(item.getTitle())) {
            startActivityForResult(new Intent(this, MatchFilterActivityWeb.class), 1002);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResult(Boolean isLoaded) {
        roleSwitchPB.setVisibility(View.GONE);
    }

    /**
     * The alert pages report their count of unseen updates here; it shows on the tab-4 badge.
     */
    @Override
    public void selectTab(int count) {
        alertCount = count;
        alertTotal = count;
        TextView unreadCountTV = (TextView) homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV);
        if (alertCount > 0) {
            unreadCountTV.setVisibility(View.VISIBLE);
            unreadCountTV.setText(alertCount > 99 ? "99+" : String.valueOf(alertCount));
        } else {
            unreadCountTV.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void refreshAlerts() {
        Fragment alerts = homePagerAdapter.getItem(2);
        if (alerts.isAdded()) {
            for (Fragment page : alerts.getChildFragmentManager().getFragments()) {
                if (page instanceof NotificationWebFragment) {
                    ((NotificationWebFragment) page).refreshData(this);
                } else if (page instanceof RequestsFragment) {
                    ((RequestsFragment) page).loadRequests();
                }
            }
        } else {
            // Alert was selected in onCreate, before the pager added its pages: refresh once it has.
            homeViewPager.post(this::refreshAlerts);
        }
    }

    /**
     * The Alert tab's requests page reports here (its pull calls refreshAlerts); its REQUESTS title
     * carries no count, so the count and retry change nothing.
     */
    @Override
    public void showCount(String count) {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCountUpdated(int count) {
    }

    @Override
    public void clearAlerts() {
        alertCount = 0;
        alertTotal = 0;
        ((TextView) homeBottomTabLayout.getTabAt(4).getCustomView().findViewById(R.id.chatUnreadCountTV)).setVisibility(View.INVISIBLE);
    }

    final void updateChatUnreadBadge() {
        TextView unreadCountTV = (TextView) homeBottomTabLayout.getTabAt(1).getCustomView().findViewById(R.id.chatUnreadCountTV);
        unreadCountTV.setVisibility(chatCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The found-match bar replaces the home bar only when the user has marked a match found.
     */
    final void updateToolbarForTab(String tabName) {
        toolbar.setTitle(tabName);
        User user = DBHelper.getUserObject();
        if (user != null && "1".equals(user.getCandidateFoundMyMatchStatus())) {
            foundMatchToolbar.setVisibility(View.VISIBLE);
            homeToolbar.setVisibility(View.GONE);
        } else {
            foundMatchToolbar.setVisibility(View.GONE);
            homeToolbar.setVisibility(View.VISIBLE);
        }
        if (tabName.equals("Explore") && !searchQuery.isEmpty()) {
            searchShowRL.setVisibility(View.VISIBLE);
        }
    }

    final void updateMenuVisibility(int position) {
        menuPosition = position;
    }

    /**
     * Position 3 is the Profile tab, which shows its own picture.
     */
    final void loadProfilePic(int position) {
        profileBaseRL.setVisibility(position == 3 ? View.GONE : View.VISIBLE);
        User user = DBHelper.getUserObject();
        if (user != null && user.getTiny_photo_rounded() != null && !user.getTiny_photo_rounded().isEmpty()
                && !user.getTiny_photo_rounded().equalsIgnoreCase("null")) {
            RequestCreator requestCreator = Picasso.with(this).load(user.getTiny_photo_rounded());
            requestCreator.noFade();
            requestCreator.into(appBarProfilePicIV);
        } else {
            appBarProfilePicIV.setImageResource(R.drawable.addprofile);
        }
    }

    final Fragment findVisibleFragment() {
        return homePagerAdapter.getItem(homeViewPager.getCurrentItem());
    }

    /**
     * Stores the roles that came with the user, hands the merge chat group to
     * FoundMyMatchCheckService and shows the picture of the selected one.
     */
    final void applyRoleData(User user, List roles, MergeChatGroupObject group, String label) {
        startService(new Intent(this, FoundMyMatchCheckService.class).putExtra("found_match_object", group));
        if (roles != null && !roles.isEmpty()) {
            DBHelper.saveRoleSwitchList(roleList);
        }
        if (label != null && !label.isEmpty()) {
            new Handler().post(new ShowStatusTextRunnable(this, label));
        }
        loadProfilePic(homeViewPager.getCurrentItem());
    }

    /**
     * Opens this screen again on the given tab, with the switched role's data.
     */
    final void restartWithRole(String tabName) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if ("Alert".equalsIgnoreCase(tabName)) {
            intent.putExtra("frgToLoad", 2);
        }
        finish();
        startActivity(intent);
    }

    /**
     * The roles the server gave; picking one switches to it.
     */
    final void showRoles() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RoleAdapter(this, roleList, ""));
        roleDialog = new AlertDialog.Builder(this).setView(list).show();
    }

    @Override
    public void onRoleSelected(int position, String candidate_id) {
        roleDialog.dismiss();
        roleSwitchPB.setVisibility(View.VISIBLE);
        roleSwitchPresenter.switchRole(roleList.get(position), position, pendingTabName);
    }

    /**
     * The text typed goes to the support chat (FeedbackDialogListener).
     */
    final void showFeedbackDialog() {
        EditText feedbackET = new EditText(this);
        feedbackET.setId(R.id.feedbackET);
        feedbackET.setHint(CommonUtils.getLocalizedString(this, R.string.enter_feedback));
        new AlertDialog.Builder(this).setView(feedbackET)
                .setPositiveButton("Send", (dialog, which) -> new FeedbackDialogListener(this, feedbackET.getText().toString()).onClick(dialog, which))
                .setNegativeButton("Cancel", new HomeCancelDialogListener(this)).show();
    }

    final void syncFcmToken() {
        new PushSenderImpl().sendToken();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in.
     */
    final void callAdviser(String mobileNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobileNumber));
        startActivity(intent);
    }

    final void resendInvite(String userName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, userName + " " + CommonUtils.getLocalizedString(this, R.string.candidate_request_resend) + " http://link.example/invite");
        intent.setType("text/plain");
        startActivity(intent);
    }

    /**
     * Tries the market: scheme first and falls back to the https page when no app handles it.
     */
    final void openPlayStore() {
        String marketPackage = "";
        try {
            PackageInfo info = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            marketPackage = info.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketPackage)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + marketPackage)));
        }
    }

    /**
     * Flattens the album groups into one list for the gallery, which returns with code 103.
     */
    final void showFacebookAlbums(List<FbAlbumGroup> albumGroups) {
        List<FbAlbumObject> objects = new ArrayList<>();
        for (int i = 0; i < albumGroups.size(); i++) {
            FbAlbumGroup group = albumGroups.get(i);
            for (int j = 0; j < group.getAlbums().size(); j++) {
                FbAlbum album = group.getAlbums().get(j);
                FbAlbumObject object = new FbAlbumObject();
                object.setPictureLink(album.getPicture());
                if (album.getImages().size() > 0) {
                    object.setHighResolutionLink(album.getImages().get(0).getSource());
                }
                objects.add(object);
            }
        }
        FbExtraObject fbExtraObject = new FbExtraObject();
        fbExtraObject.setTempObjects(objects);
        Intent intent = new Intent(this, FacebookGalleryActivity.class);
        intent.putExtra("albums", fbExtraObject);
        startActivityForResult(intent, 103);
    }

    /**
     * Selecting the Alert page refreshes the alerts it shows.
     */
    static class AlertRefreshHandler implements RequestActionHandler {
        @Override
        public void handle(HomeActivity activity) {
            activity.refreshAlerts();
        }
    }
}
