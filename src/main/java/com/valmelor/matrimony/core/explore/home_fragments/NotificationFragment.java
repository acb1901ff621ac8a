/*
 * Fragment that shows two notification tabs, a web notifications page and a requests page, in a
 * ViewPager linked to a TabLayout. onCreate() builds the presenter, and onCreateView() inflates
 * the layout and binds the views. onActivityCreated() then sets up the tabs, takes the host
 * activity as a NotificationTabCallback, and asks the presenter to send the notification request
 * when a stored user exists and the network is up. Presenter results arrive through the
 * NotificationView callbacks and are posted to the UI thread.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationPresenter;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationRepository2;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationView;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;
import com.valmelor.matrimony.core.explore.profile_details.your_connections.UserDetailsObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends Fragment implements View.OnClickListener, NotificationView {
    int selectedTab = 0;
    int lastSelectedTab = 0;
    /**
     * Pattern gives year-month-day with a 24-hour time to the second.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    String userId = "";
    String userRid = "";
    String candidateId = "";
    private String candidateRid = "";
    String candidateRelation = "";
    String ownerId = "";
    private String userName = "";
    private String userGender = "";
    private String userPhoto = "";
    private String candidatePhoto = "";
    private String candidateName = "";
    private String candidateGender = "";
    String lastError = "";
    @Bind(R.id.profile_pager)
    ViewPager notificationViewPager;

    @Bind(R.id.profileTabLayout)
    TabLayout notificationTabLayout;

    @Bind(R.id.profileTabRL)
    RelativeLayout profileTabRL;
    NotificationWebFragment webFragment;


    NotificationTabCallback tabCallback;
    private RequestsFragment requestsFragment;
    private NotificationPagerAdapter pagerAdapter;
    private NotificationRepository2 presenter;

    /**
     * The adapter must be set on the pager before setupWithViewPager, because the tabs are built
     * from the adapter's pages. Calling it in the other order would give no tabs.
     */
    private void setupTabs() {
        List<Fragment> fragmentList = new ArrayList<>();
        this.requestsFragment = new RequestsFragment();
        this.webFragment = new NotificationWebFragment();
        fragmentList.add(this.webFragment);
        fragmentList.add(this.requestsFragment);
        this.pagerAdapter = new NotificationPagerAdapter(getChildFragmentManager());
        this.notificationViewPager.setAdapter(this.pagerAdapter);
        this.notificationTabLayout.setupWithViewPager(this.notificationViewPager);
        // Both fields are replaced by whatever the adapter's getItem returns. The casts need
        // position 0 to be a NotificationWebFragment and position 1 to be a RequestsFragment.
        this.webFragment = (NotificationWebFragment) this.pagerAdapter.getItem(0);
        this.requestsFragment = (RequestsFragment) this.pagerAdapter.getItem(1);
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        this.notificationViewPager.setOffscreenPageLimit(2);
        // Opens on the requests tab (index 1) when either flag is set, then resets the avatar and
        // notifications flags. Otherwise it opens on the web tab (index 0).
        if (SessionPrefs.isFavoriteShown() || SessionPrefs.isNotificationsEnabled()) {
            this.notificationViewPager.setCurrentItem(1);
            SessionPrefs.setAvatarFlag(false);
            SessionPrefs.setNotificationsEnabled(false);
        } else {
            this.notificationViewPager.setCurrentItem(0);
        }
        // Registered after the starting page is chosen, so that first selection is not reported to
        // NotificationTabListener.
        this.notificationTabLayout.setOnTabSelectedListener(new NotificationTabListener(this));
    }

    /**
     * Logs only while the views are bound, that is, between ButterKnife bind and unbind.
     */
    public void logAlertCheck() {
        if (notificationTabLayout != null) {
            Log.e("welcome to alert", "ok");
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setupTabs();
        // The object from getActivity() must implement NotificationTabCallback, or this cast throws
        // ClassCastException.
        this.tabCallback = (NotificationTabCallback) getActivity();
        // No request is made without a stored user object.
        if (DBHelper.getUserObject() != null) {
            if (CommonUtils.isNetworkAvailable(getActivity())) {
                if (SessionPrefs.isWalkthroughShown()) {
                    // presenter is created in onCreate(); this call needs onCreate() to have run before onActivityCreated(),
                    // otherwise presenter is null. Both walkthrough branches send the same
                    // arguments.
                    this.presenter.sendNotificationResponse(DBHelper.getUserObject().getUser_id(),
                            DBHelper.getUserObject().getUser_rid(),
                            DBHelper.getUserObject().getCandidateRelation(),
                            DBHelper.getUserObject().getCandidate_id(),
                            DBHelper.getUserObject().getCandidate_rid(), "",
                            "", "", "", "", SessionPrefs.getPrimaryEmail());
                    return;
                }
                // The five empty strings fill the middle parameters, and the primary email comes
                // last.
                this.presenter.sendNotificationResponse(DBHelper.getUserObject().getUser_id(),
                        DBHelper.getUserObject().getUser_rid(),
                        DBHelper.getUserObject().getCandidateRelation(),
                        DBHelper.getUserObject().getCandidate_id(),
                        DBHelper.getUserObject().getCandidate_rid(), "",
                        "", "", "", "", SessionPrefs.getPrimaryEmail());
                return;
            }
            // Reached only when a user exists but the network is unavailable.
            CommonUtils.runOnUiThreadSafely(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment passes itself as the NotificationView, so presenter results come back
        // through the callbacks below.
        this.presenter = new NotificationPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.notification_fragment, viewGroup, false);
        // Uses NotificationFragment$$ViewBinder, so the three view fields are non-null from here
        // until unbind.
        ButterKnife.bind(this, view );
        return view;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onNotificationsLoaded(List<CommonNotificationObject> list, List<NotificationOptionObj> list2, String str, String str2) {
        // Skipped when getActivity() is null; results are applied on the UI thread.
        if (getActivity() != null) {
            // list2 is not forwarded. Only list and the two strings reach
            // UpdateNotificationsRunnable.
            getActivity().runOnUiThread(new UpdateNotificationsRunnable(this, list, str, str2));
        }
    }

    @Override
    public void showMessage(String str) {
        if (getActivity() != null) {
            // The message text is ignored, and only EmptyRunnable is posted.
            getActivity().runOnUiThread(new EmptyRunnable(this));
        }
    }

    /**
     * This callback and the next five do nothing in this fragment.
     */
    @Override
    public void showError(String str) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showFailure(String str) {
    }

    @Override
    public void showRequestSent(String str, String str2) {
    }

    @Override
    public void onUserDetailsLoaded(UserDetailsObject userDetailsObject) {
    }

    /**
     * getActivity() must implement this for the cast in onActivityCreated() to succeed.
     */
    public interface NotificationTabCallback {
        void selectTab(int i);

        void refreshAlerts();

        void clearAlerts();
    }
}
