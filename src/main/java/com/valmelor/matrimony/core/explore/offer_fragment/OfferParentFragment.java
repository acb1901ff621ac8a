/*
 * Hosts the offer tabs. onCreateView inflates and binds the layout, and when a user is stored it
 * builds the same form-encoded body that the adapter builds for its first page, keeping it in
 * postData. onActivityCreated then runs setupTabs. That method attaches OfferPagerAdapter and
 * links the tab strip to the pager. It then stores the adapter's three live pages in the
 * fragment's page fields and registers OfferTabSelectedListener, which reads those fields and
 * postData each time a tab is chosen. postData stays empty when no user was stored at view
 * creation.
 */
package com.valmelor.matrimony.core.explore.offer_fragment;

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
import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

public class OfferParentFragment extends Fragment implements View.OnClickListener {

    @Bind(R.id.profileTabLayout)
    TabLayout notificationTabLayout;

    @Bind(R.id.profile_pager)
    ViewPager notificationViewPager;


    @Bind(R.id.profileTabRL)
    RelativeLayout profileTabRL;

    private OfferPagerAdapter pagerAdapter;

    int pageIndex = 0;
    int tabCount = 0;
    boolean isLoading = false;

    /**
     * Package-private so OfferTabSelectedListener can reach them; they are null until setupTabs
     * runs and then hold the adapter's own page objects.
     */
    WebViewFragment2 promotionsFragment, shortlistedFragment, ignoredFragment;

    private String
            candidateIdText = "",
            candidateRidText = "",
            inviteeText = "",
            statusText = "",
            nameText = "",
            genderText = "",
            relationText = "",
            mobileText = "",
            photoText = "",
            coverText = "",
            adviserText = "",
            favouriteText = "";

    String lastRequestUrl = "";
    /**
     * Read by OfferTabSelectedListener on every tab selection, so its value is whatever
     * onCreateView last built.
     */
    String postData = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.notification_fragment, container, false);
        // Fills the three @Bind fields through the generated ViewBinder; setupTabs dereferences
        // them, so this must run before it.
        ButterKnife.bind(this, v);

        if (DBHelper.getUserObject() != null) {

            // Same photo rule as the adapter: a null value or the text "null" in any case becomes
            // an empty string.
            String profile_photo = DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null") ? DBHelper.getUserObject().getTiny_photo_rounded() : "";

            postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name="
                    + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_name()) + "&user_gender=" + DBHelper.getUserObject().getGender() + "&candidate_id="
                    + DBHelper.getUserObject().getCandidate_id() + "&is_temp_reg=" + DBHelper.getUserObject().getIs_temp_reg()
                    + "&candidate_rid="
                    + DBHelper.getUserObject().getCandidate_rid() + "&candidate_name="
                    + CommonUtils.encodeFormValue(DBHelper.getUserObject().getDefaultCandidateName()) + "&user_relation=" + DBHelper.getUserObject().getCandidateRelation() + "&profile_status=" + DBHelper.getUserObject().getCandidate_profile_status()
                    + "&candidate_cover_photo_rounded=" + profile_photo + "&mobile_number=" + DBHelper.getUserObject().getMobile_number() + "&mobile_code=" + DBHelper.getUserObject().getMobile_ccode();

        }

        return v;
    }

    /**
     * Order matters here: the adapter goes on the pager first, then the tab strip is linked, then
     * the pages are looked up, and only then is the listener registered, because the listener uses
     * the page fields.
     */
    private void setupTabs() {

        List<Fragment> fragments = new ArrayList<>();
        promotionsFragment = new WebViewFragment2();
        shortlistedFragment = new WebViewFragment2();
        ignoredFragment = new WebViewFragment2();

        fragments.add(promotionsFragment);
        fragments.add(shortlistedFragment);
        fragments.add(ignoredFragment);

        pagerAdapter = new OfferPagerAdapter(getChildFragmentManager());
        // Setting the adapter before setupWithViewPager lets the tab strip build one tab per page,
        // titled by getPageTitle.
        notificationViewPager.setAdapter(pagerAdapter);
        notificationTabLayout.setupWithViewPager(notificationViewPager);

        // Replaces the instances created above with the adapter's pages, reusing restored pages
        // when present; a new first page from getItem(0) also recomputes its post body.
        pagerAdapter.startUpdate(notificationViewPager);
        promotionsFragment = (WebViewFragment2) pagerAdapter.instantiateItem(notificationViewPager, 0);
        shortlistedFragment = (WebViewFragment2) pagerAdapter.instantiateItem(notificationViewPager, 1);
        ignoredFragment = (WebViewFragment2) pagerAdapter.instantiateItem(notificationViewPager, 2);
        pagerAdapter.finishUpdate(notificationViewPager);

        // With three pages, a limit of 3 keeps every page in memory, so the references taken from
        // instantiateItem stay the pages on screen.
        notificationViewPager.setOffscreenPageLimit(3);
        notificationTabLayout.setOnTabSelectedListener(new OfferTabSelectedListener(this));

    }

    /**
     * Loads the first tab with an empty post body rather than postData, and does nothing while
     * promotionsFragment is null, that is before setupTabs.
     */
    public void loadOffers() {
        if (promotionsFragment != null) {
            promotionsFragment.loadUrl("https://www.matrimony.example/offers/get_list/", "");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs here because onCreateView has already bound the pager and tab strip.
        setupTabs();

        if (DBHelper.getUserObject() != null) {
            if (CommonUtils.isNetworkAvailable(getActivity())) {
                if (SessionPrefs.getLoginStatus()) {

                }
            } else {
                // The only call made in these checks, reached when a user is stored and no network
                // is available.
                CommonUtils.runOnUiThreadSafely(getActivity());
            }
        }

        if (CommonUtils.isNetworkAvailable(getActivity())) {

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {

    }

}
