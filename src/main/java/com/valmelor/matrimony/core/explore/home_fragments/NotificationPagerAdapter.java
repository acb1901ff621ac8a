package com.valmelor.matrimony.core.explore.home_fragments;

import androidx.fragment.app.Fragment;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;

import java.util.ArrayList;

/**
 * Two fixed pages created once and reused: 0 is NotificationWebFragment with "UPDATES", 1 is
 * RequestsFragment with "REQUESTS". A new page needs a matching title, or getPageTitle(int) throws.
 */
public class NotificationPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<>();
    private String titles[] = {"UPDATES", "REQUESTS"};
    Boolean hasLoaded = false;
    private int selectedIndex = 0;

    public NotificationPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super(fragmentManager);
        fragments.add(new NotificationWebFragment());
        fragments.add(new RequestsFragment());
    }

    @Override
    public Fragment getItem(int pos) {
        return fragments.get(pos);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
