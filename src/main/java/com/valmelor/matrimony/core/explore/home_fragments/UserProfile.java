/*
 * Fragment hosting a tabbed ViewPager whose pages come from ProfileTabsAdapter: two
 * WebViewFragment2 pages at positions 0 and 2 and a RequestsFragment at position 1. Butter Knife
 * injects the views in onCreateView and releases them in onDestroyView. onActivityCreated runs
 * setupTabs, which picks the start page from session flags and then attaches ProfileTabListener so
 * later tab changes reload the matching page. As a RequestsListener it puts a count in the
 * requests tab title in showCount and resets that title in onRetry.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.os.Bundle;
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
import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;
import com.valmelor.matrimony.core.explore.profile_tabs.ProfileTabsAdapter;
import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.core.explore.webview.WebViewModel;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class UserProfile extends Fragment implements View.OnClickListener, RequestsFragment.RequestsListener {

    /**
     * The three bound fields are filled by UserProfile$$ViewBinder and are null between
     * onDestroyView and the next onCreateView.
     */
    @Bind(R.id.profileTabLayout)
    TabLayout notificationTabLayout;
    @Bind(R.id.profile_pager)
    ViewPager notificationViewPager;
    @Bind(R.id.profileTabRL)
    RelativeLayout profileTabRL;

    /**
     * Obtained with the activity as owner, so the same WebViewModel instance is shared with other
     * fragments of that activity.
     */
    private WebViewModel profileViewModel;

    private ProfileTabsAdapter pagerAdapter;

    int notificationCount = 0;
    int pendingCount = 0;

    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reassigned in setupTabs to the adapter's page 0; ProfileTabListener calls onRefresh on it.
     */
    WebViewFragment2 updatesFragment;
    private WebViewFragment2 alertFragment;
    /**
     * Reassigned in setupTabs to the adapter's page 1; loadRequests runs on it at start and when
     * tab 1 is selected.
     */
    RequestsFragment requestsFragment;
    /**
     * Set false only when the stored user is an adviser ("1") and not a candidate ("0"). Any other
     * pair of values sets it true, and a null user or flag leaves the current value.
     */
    boolean isCandidate = false;

    private String lastTitle = "";
    private String lastSubtitle = "";
    private String lastMessage = "";
    private String lastImageUrl = "";
    private String lastLink = "";
    private String lastType = "";
    private String lastUserId = "";
    private String lastUserName = "";
    private String lastDate = "";
    private String lastStatus = "";
    private String lastPhoto = "";
    private String lastCandidateId = "";
    String tabTitle = "";
    String tabSubtitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.notification_fragment, container, false);
        // Binding must come before any use of the view fields, which setupTabs relies on later.
        ButterKnife.bind(this, rootView);
        // getActivity() must be non-null here. The shared model is cleared every time this view is
        // created.
        profileViewModel = androidx.lifecycle.ViewModelProviders.of(getActivity()).get(WebViewModel.class);
        profileViewModel.clear();
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, because setupTabs dereferences the tab
        // layout and pager.
        setupTabs();
        // Only when a user is stored: if the network is down, CommonUtils.runOnUiThreadSafely is
        // called for the activity.
        if (DBHelper.getUserObject() != null) {
            if (CommonUtils.isNetworkAvailable(getActivity())) {
                SessionPrefs.isWalkthroughShown();
            } else {
                CommonUtils.runOnUiThreadSafely(getActivity());
            }
        }

        CommonUtils.isNetworkAvailable(getActivity());
    }

    private void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        // All three null checks come before equals, because the flags are compared with equals on
        // the getter results.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getIs_candidate() != null
                && DBHelper.getUserObject().getIs_adviser() != null) {
            // For example, is_adviser "1" with is_candidate "0" gives false, while is_adviser "1"
            // with is_candidate "1" gives true.
            if (DBHelper.getUserObject().getIs_adviser().equals("1") && DBHelper.getUserObject().getIs_candidate().equals("0")) {
                isCandidate = false;
            } else {
                isCandidate = true;
            }
        }


        alertFragment = new WebViewFragment2();
        requestsFragment = new RequestsFragment();
        updatesFragment = new WebViewFragment2();

        fragments.add(updatesFragment);
        fragments.add(requestsFragment);
        fragments.add(alertFragment);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pagerAdapter = new ProfileTabsAdapter(getChildFragmentManager());

        notificationViewPager.setAdapter(pagerAdapter);

        // The tab count and titles come from the adapter through the pager.
        notificationTabLayout.setupWithViewPager(notificationViewPager);

        // The fields point at the adapter's own pages, so the tab listener and loadRequests act on
        // the fragments the pager shows. These casts throw ClassCastException if
        // ProfileTabsAdapter changes its page types or order.
        updatesFragment = (WebViewFragment2) pagerAdapter.getItem(0);
        alertFragment = (WebViewFragment2) pagerAdapter.getItem(2);
        requestsFragment = (RequestsFragment) pagerAdapter.getItem(1);

        // Set offscreen limit to avoid destroying fragments
        notificationViewPager.setOffscreenPageLimit(2);

        // Start page priority: any of the three flags opens page 1; otherwise registered or
        // referral opens page 2; otherwise page 0. The flags are cleared here so later opens fall
        // through to the default. The invited flag is only cleared when getActivity() is non-null.
        if (SessionPrefs.isFavoriteShown() || SessionPrefs.isNotificationsEnabled() || SessionPrefs.isInvited()) {
            if (SessionPrefs.isInvited() && getActivity() != null) SessionPrefs.setInvited(false);
            // loadRequests is called directly because ProfileTabListener is attached only at the
            // end of this method, so this setCurrentItem triggers no reload through it.
            requestsFragment.loadRequests();
            notificationViewPager.setCurrentItem(1);
            SessionPrefs.setAvatarFlag(false);
            SessionPrefs.setNotificationsEnabled(false);
        } else if (SessionPrefs.isRegistered() || SessionPrefs.isReferralUsed()) {
            if (SessionPrefs.isReferralUsed() && getActivity() != null) {
                SessionPrefs.setCoachShown(false);
            }
            // Page 2 opens without any reload call, for the same reason.
            notificationViewPager.setCurrentItem(2);
        } else {
            notificationViewPager.setCurrentItem(0);
        }

        // Attached after the start page is chosen, so only later user tab changes trigger reloads.
        notificationTabLayout.setOnTabSelectedListener(new ProfileTabListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so code reaching them after this point must check for null.
        ButterKnife.unbind(this);
    }

    @Override
    public void showCount(String count) {
        // For example, "3" gives "REQUESTS ( 3 )". "0" leaves the title unchanged, and text that
        // is not an integer throws NumberFormatException.
        if (count != null && !count.isEmpty()) {
            if (Integer.parseInt(count) > 0) {
                if (notificationTabLayout != null && notificationTabLayout.getTabAt(1) != null)
                    notificationTabLayout.getTabAt(1).setText("REQUESTS ( " + count + " )");
            }
        }
    }

    @Override
    public void onRetry() {
        // Restores the plain title set by showCount, provided the view and tab still exist.
        if (notificationTabLayout != null && notificationTabLayout.getTabAt(1) != null)
            notificationTabLayout.getTabAt(1).setText("REQUESTS");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCountUpdated(int count) {

    }

    @Override
    public void refreshAlerts() {

    }
}
