package com.valmelor.matrimony.core.explore.profile_tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;
import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;

/**
 * Three tabs. Pages 0 and 2 are the web views created in the constructor, given their page on
 * every getItem() call. Page 1 reuses the RequestsFragment created in the constructor.
 */
public class ProfileTabsAdapter extends FragmentPagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    Boolean adviserMode = false;
    private int tabIndex = 0;
    private String[] tabTitles = new String[]{
            "PROFILES",
            "REQUESTS",
            "SETTINGS"};
    public ProfileTabsAdapter(FragmentManager fm) {
        super(fm);
        Boolean adviser = false;
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getIs_candidate() != null
                && DBHelper.getUserObject().getIs_adviser() != null) {
            if (DBHelper.getUserObject().getIs_adviser().equals("1") && DBHelper.getUserObject().getIs_candidate().equals("0")) {
                adviser =false;
            }else{
                adviser = true;
            }
        }
        // The list fixes the page count at three; getItem() hands out these same instances, so
        // the tab listener reaches the pages the pager shows.
        fragments.add(new WebViewFragment2());
        fragments.add(new RequestsFragment());
        fragments.add(new WebViewFragment2());
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public Fragment getItem(int i) {

        String url;
        // Query string sent to both web pages. It is read from the stored user object on every
        // call, so getUserObject() must be non-null here.
        String argHeader = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" +
                DBHelper.getUserObject().getUser_rid() + "&user_name=" + DBHelper.getUserObject().getUser_name()+ "&user_gender=" +
                DBHelper.getUserObject().getGender() +"&candidate_id=" +
                DBHelper.getUserObject().getCandidate_id() + "&candidate_rid="
                +DBHelper.getUserObject().getCandidate_rid() + "&candidate_name=" +
                DBHelper.getUserObject().getDefaultCandidateName() + "&access_contact="+ SessionPrefs.getPageLimit()
                + "&owner_id="+SessionPrefs.getMobileNumber();
        switch(i) {
            case 0:
                url = "https://www.portal.example/account/view_my_account";
                fragments.get(i).setArguments(WebViewFragment2.newInstance(url, argHeader, "shortlist").getArguments());
                return fragments.get(i);
            case 1:
                return fragments.get(i);
            case 2:
                url = "https://www.portal.example/account/my_settings";
                fragments.get(i).setArguments(WebViewFragment2.newInstance(url, argHeader, "shortlist").getArguments());
                return fragments.get(i);
            default:
                return fragments.get(i);
        }

    }
    @Override
    public CharSequence getPageTitle(int position) {

        // position must be 0 to 2, matching the three pages counted by getCount().
        return tabTitles[position];
    }

}
