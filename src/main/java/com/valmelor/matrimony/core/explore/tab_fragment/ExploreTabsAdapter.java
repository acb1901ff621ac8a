/*
 * Pager adapter for three tabs, MATCHES, SHORTLISTED and IGNORED, each backed by a
 * WebViewFragment2 that the constructor makes once and reuses. On every call, getItem rebuilds a
 * form-encoded post body from the stored user object and SessionPrefs. For position 0 it gives the
 * matches fragment a matches URL and that body as arguments, and records the matches tab as active
 * in SessionPrefs. Positions 1 and 2 return their fragments unchanged.
 */
package com.valmelor.matrimony.core.explore.tab_fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

public class ExploreTabsAdapter extends FragmentPagerAdapter {

    /**
     * Titles are read by position, so their order must match the fragments list: 0 is matches, 1
     * is shortlisted and 2 is ignored.
     */
    String []tabTitles ={"MATCHES","SHORTLISTED", "IGNORED"};
    WebViewFragment2 matchesFragment,shortlistedFragment,ignoredFragment;
    ArrayList<Fragment> fragments = new ArrayList<>();
    final List<ExploreObject> matchObjects = new ArrayList<>();
    final List<String> matchLabels = new ArrayList<>();
    final List<String> matchIds = new ArrayList<>();
    final List<ExploreObject> shortlistedObjects = new ArrayList<>();
    final List<String> shortlistedIds = new ArrayList<>();
    final List<ExploreObject> ignoredObjects = new ArrayList<>();

    public ExploreTabsAdapter(FragmentManager fm) {
        super(fm);

        matchesFragment = new WebViewFragment2();
        shortlistedFragment = new WebViewFragment2();
        ignoredFragment = new WebViewFragment2();

        // The explicit indexes fix the order that getItem and getPageTitle rely on; getCount
        // returns the size of this list, which is three.
        this.fragments.add(0,matchesFragment);
        this.fragments.add(1, shortlistedFragment);
        this.fragments.add(2, ignoredFragment);


    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position above 2 throws ArrayIndexOutOfBoundsException; the pager only asks for
        // positions below getCount.
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment = null;

        if(DBHelper.getUserObject() != null){
            if(DBHelper.getUserObject().getTiny_photo_rounded() != null){
                if(!DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")){

                }
            }
        }

        String coverImg = DBHelper.getUserObject().getTiny_photo_rounded();
        Log.e("tiny photo","tiny"+DBHelper.getUserObject().getTiny_photo_rounded());
        Log.e("is temp is",""+DBHelper.getUserObject().getIs_temp_reg());

        // Each value goes through CommonUtils.encodeFormValue and is joined as key=value pairs
        // separated by &. The cover image comes last, as candidate_cover_photo_rounded.
        String postData =  "user_id=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_id()) + "&user_rid=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_rid()) + "&user_name=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_name())
                  + "&user_gender=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getGender());

        postData =  postData +       "&candidate_id=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getCandidate_id()) + "&is_temp_reg=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getIs_temp_reg())
                + "&candidate_rid=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getCandidate_rid()) + "&candidate_name=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getDefaultCandidateName())
                + "&user_relation=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getCandidateRelation()) + "&profile_status=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getCandidate_profile_status())
                + "&candidate_cover_photo_rounded=" + CommonUtils.encodeFormValue(coverImg);

        // access_contact is appended straight from SessionPrefs, without passing through
        // encodeFormValue.
        postData = postData + "&access_contact=" + SessionPrefs.getAccessContact();

        Log.i("post data accesscontact",postData);

        String url = "https://www.matchsite.example/explore/";



        // Any position other than 0, 1 or 2 leaves fragment null.
        switch (position){


            case 0:
                // Only the matches tab is handed its url and post data
                url = url + "matches";
                // The arguments are set on the shared matchesFragment object, so each call for
                // position 0 replaces its url and postData.
                Bundle bundle = new Bundle();

                bundle.putString("url",url);
                bundle.putString("postData",postData);
                matchesFragment.setArguments(bundle);

                // Only this branch updates SessionPrefs, marking the matches tab active and
                // storing 0 as the explore tab position.
                SessionPrefs.setMatchesTabActive(true);
                SessionPrefs.setExploreTabPosition(0);


                fragment = fragments.get(position);
            break;

            case 1:
                fragment=fragments.get(position);
                break;

            case 2:
                fragment=fragments.get(position);
                break;
        }

        return fragment;
    }



}
