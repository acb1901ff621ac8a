/*
 * Supplies the three pages of the offers pager, all WebViewFragment2 instances created with the
 * adapter and kept in a list whose order fixes each page's index. getItem hands back the stored
 * instance. The one exception is position 0 while DBHelper holds a user: it first builds a
 * form-encoded body from that user's fields and sets it, with the list address, as the first
 * page's arguments. Tab titles come from a separate array read by the same position.
 */
package com.valmelor.matrimony.core.explore.offer_fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valmelor.matrimony.core.explore.webview.WebViewFragment2;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.ArrayList;

public class OfferPagerAdapter extends FragmentPagerAdapter {

    /**
     * Page order is list order, so getCount returns 3 and index 0 is always promotionsPage.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    private int selectedPosition = 0;

    Boolean loaded = false;

    /**
     * Indexed by position in parallel with fragments, so a position outside 0..2 throws
     * ArrayIndexOutOfBoundsException in getPageTitle.
     */
    private String[] tabTitles = new String[]{"PROMOTIONS", "SHORTLISTED", "IGNORED"};

    WebViewFragment2 promotionsPage = new WebViewFragment2();
    WebViewFragment2 shortlistedPage = new WebViewFragment2();
    WebViewFragment2 ignoredPage = new WebViewFragment2();

    public OfferPagerAdapter(FragmentManager fm) {
        super(fm);

        // Explicit indexes 0, 1, 2 on an empty list give the same result as appending in order.
        fragments.add(0, promotionsPage);
        fragments.add(1, shortlistedPage);
        fragments.add(2, ignoredPage);

    }

    @Override
    public int getCount()
    {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position)
    {

        // Every position other than 0, and position 0 when no user is stored, returns the prebuilt
        // instance; a position above 2 throws IndexOutOfBoundsException from ArrayList.get.
        if (position != 0 || DBHelper.getUserObject() == null) {
            return fragments.get(position);
        } else {

            // Yields an empty string when the rounded tiny photo is null or is the text "null" in
            // any letter case (for example "NULL"); otherwise it yields the stored value
            // unchanged.
            String profile_photo = DBHelper.getUserObject() != null && DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null") ? DBHelper.getUserObject().getTiny_photo_rounded() : "";

            // Pairs are joined as key=value with '&'; only the user name and candidate name pass
            // through CommonUtils.encodeFormValue, and every other value is appended exactly as
            // the getter returns it.
            String postData = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid() + "&user_name="
                    + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_name()) + "&user_gender=" + DBHelper.getUserObject().getGender() + "&candidate_id="
                    + DBHelper.getUserObject().getCandidate_id() + "&is_temp_reg=" + DBHelper.getUserObject().getIs_temp_reg()
                    + "&candidate_rid="
                    + DBHelper.getUserObject().getCandidate_rid() + "&candidate_name="
                    + CommonUtils.encodeFormValue(DBHelper.getUserObject().getDefaultCandidateName()) + "&user_relation=" + DBHelper.getUserObject().getCandidateRelation() + "&profile_status=" + DBHelper.getUserObject().getCandidate_profile_status()
                    + "&candidate_cover_photo_rounded=" + profile_photo + "&mobile_number=" + DBHelper.getUserObject().getMobile_number() + "&mobile_code=" + DBHelper.getUserObject().getMobile_ccode();

            // Rebuilt from the stored user on every call, so while a user is stored the first page
            // gets the current body under "url" and "postData".
            Bundle b = new Bundle();
            b.putString("url", "https://www.matrimony.example/offers/get_list/");
            b.putString("postData", postData);

            // The same promotionsPage object is returned on each call, so its arguments are
            // replaced rather than a new page being made.
            promotionsPage.setArguments(b);

            return promotionsPage;
        }
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return tabTitles[position];
    }

}
