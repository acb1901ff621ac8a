/*
 * Shows three web-view tabs, Identity, Education and Employment, in a view pager under a tab
 * layout. onCreate inflates the layout, binds the views, builds a form-encoded string of user and
 * candidate fields from the stored user object, and sets up the tabs. The pager adapter owns the
 * page fragments, and only the first one is given a URL and form data, when getItem creates it.
 * The activity is the pages' FragmentListener.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.db.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class AddCredentialsWebviewActivity  extends AppCompatActivity implements WebViewFragment.FragmentListener{


    WebViewFragment identityFragment, educationFragment, employmentFragment;

    @Bind(R.id.profileTabLayout)
    TabLayout notificationTabLayout;

    @Bind(R.id.profile_pager)
    ViewPager notificationViewPager;

    @Bind(R.id.profileTabRL)
    RelativeLayout profileTabRL;



    int pendingPage =0,  pageCount = 0;

     String postData="";

    /**
     * FragmentPagerAdapter stores each page in the fragment manager under a tag derived from its
     * position and calls getItem only when no fragment with that tag exists, so after recreation
     * the restored pages are used instead of these.
     */
    public class TabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * The list size is the page count, and getPageTitle indexes tabTitles by the same
         * position, so both must keep the same length.
         */
        ArrayList<Fragment> fragments = new ArrayList<>();

        private String tabTitles[] = new String[]{"Identity", "Education", "Employment"};
        /**
         * Separate from the activity's fields of the same names; these are the instances getItem
         * gives to the pager.
         */
        WebViewFragment identityFragment = new WebViewFragment(), educationFragment = new WebViewFragment(), employmentFragment = new WebViewFragment();

        Boolean initialized = false;

        private int currentPosition = 0;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);

            fragments.add(0, identityFragment);
            fragments.add(1, educationFragment);
            fragments.add(2, employmentFragment);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {

            // Only position 0 gets arguments, set again on each getItem call for it; positions 1
            // and 2 come back from the list with none.
            switch (position) {
                case 0:
                    // The photo parameter is empty when the stored value is null or the text
                    // "null" in any letter case, so a stored "NULL" is sent as
                    // "candidate_cover_photo_rounded=" with nothing after it; only the two names
                    // are URL-encoded.
                    String offersPostData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name())) + "&user_gender=" + DBHelper.getUserObject().getGender() +
                            "&candidate_id=" + DBHelper.getUserObject().getCandidate_id() + "&is_temp_reg=" + DBHelper.getUserObject().getIs_temp_reg() + "&candidate_rid=" + DBHelper.getUserObject().getCandidate_rid() + "&candidate_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getDefaultCandidateName()))
                            + "&user_relation=" + DBHelper.getUserObject().getCandidateRelation() + "&profile_status=" + DBHelper.getUserObject().getCandidate_profile_status()
                            + "&candidate_cover_photo_rounded=" + ((DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) ? DBHelper.getUserObject().getTiny_photo_rounded() : "") + "&mobile_number=" + DBHelper.getUserObject().getMobile_number() + "&mobile_code=" + DBHelper.getUserObject().getMobile_ccode();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://www.app.example/offers/get_list/");
                    bundle.putString("postData", offersPostData);
                    identityFragment.setArguments(bundle);
                    return identityFragment;

                default:
                    return fragments.get(position);

            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException, since tabTitles is
            // indexed directly.
            return tabTitles[position];
        }

    }

    private TabPagerAdapter pagerAdapter;

    /**
     * The three callbacks are empty, so title, loading and contact-access events from the pages
     * change nothing here.
     */
    @Override
    public void updateNavigationBar(String title, String description) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onContactAccessDenied() {

    }

    /**
     * setContentView must come before ButterKnife.bind, which looks up the tab layout, pager and
     * container in that layout, and setupTabs needs those fields bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_credentials_webview);
        ButterKnife.bind(this);

        // The same fields as the first tab's offersPostData, joined as key=value pairs with '&';
        // String.valueOf turns a missing name into the text "null" before it is encoded.
        postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getUser_name())) + "&user_gender=" + DBHelper.getUserObject().getGender()+
                "&candidate_id=" + DBHelper.getUserObject().getCandidate_id() + "&is_temp_reg=" + DBHelper.getUserObject().getIs_temp_reg() + "&candidate_rid=" + DBHelper.getUserObject().getCandidate_rid() + "&candidate_name=" + Uri.encode(String.valueOf(DBHelper.getUserObject().getDefaultCandidateName()))
                + "&user_relation=" + DBHelper.getUserObject().getCandidateRelation() + "&profile_status=" + DBHelper.getUserObject().getCandidate_profile_status()
                + "&candidate_cover_photo_rounded=" + ((DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) ? DBHelper.getUserObject().getTiny_photo_rounded() : "")+"&mobile_number="+DBHelper.getUserObject().getMobile_number()+"&mobile_code="+DBHelper.getUserObject().getMobile_ccode();

        setupTabs();
    }

    /**
     * The three fragments created here are replaced below by the pager's pages, so the activity
     * fields end up pointing at the fragments that are shown.
     */
    private void setupTabs() {

        List<WebViewFragment> fragmentList = new ArrayList<>();


        identityFragment = new WebViewFragment();
        educationFragment = new WebViewFragment();
        employmentFragment = new WebViewFragment();

        fragmentList.add(identityFragment);
        fragmentList.add(educationFragment);
        fragmentList.add(employmentFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());


        // With the adapter already set, setupWithViewPager creates the three tabs from getCount
        // and getPageTitle.
        notificationViewPager.setAdapter(pagerAdapter);

        notificationTabLayout.setupWithViewPager(notificationViewPager);

        // instantiateItem hands back the pages the fragment manager restored after a recreation,
        // and otherwise adds the adapter's own, calling getItem(0), which builds and attaches the
        // first tab's post data.
        pagerAdapter.startUpdate(notificationViewPager);
        identityFragment = (WebViewFragment) pagerAdapter.instantiateItem(notificationViewPager, 0);
        educationFragment = (WebViewFragment) pagerAdapter.instantiateItem(notificationViewPager, 1);
        employmentFragment = (WebViewFragment) pagerAdapter.instantiateItem(notificationViewPager, 2);
        // finishUpdate commits the fragment transaction that instantiateItem opened for any pages
        // it had to add.
        pagerAdapter.finishUpdate(notificationViewPager);

        // A limit of 3 is more than the two pages that can be off screen with three tabs, so every
        // page stays attached and keeps its web view while the user switches tabs.
        notificationViewPager.setOffscreenPageLimit(3);
        notificationTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.Tab nTab = notificationTabLayout.getTabAt(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selections also reach an AddCredentialsTabListener that holds this activity; it and the
        // listener set above both receive each event.
        notificationTabLayout.addOnTabSelectedListener(new AddCredentialsTabListener(this));
    }


}
