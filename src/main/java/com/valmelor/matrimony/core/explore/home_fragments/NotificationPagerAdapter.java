package com.valmelor.matrimony.core.explore.home_fragments;

import androidx.fragment.app.Fragment;

import com.valmelor.matrimony.core.explore.profile.requests.RequestsFragment;

import java.util.ArrayList;

/**
 * Two fixed pages created once and reused: 0 is NotificationWebFragment with "UPDATES", 1 is
 * RequestsFragment with "REQUESTS". A new page needs a matching title, or a(int) throws.
 */
public class NotificationPagerAdapter extends androidx.fragment.app.y {
    ArrayList<Fragment> fragments = new ArrayList<>();
    private String titles[] = {"UPDATES", "REQUESTS"};
    Boolean hasLoaded = false;
    private int selectedIndex = 0;

    public NotificationPagerAdapter(androidx.fragment.app.n fragmentManager) {
        super(fragmentManager);
        fragments.add(new NotificationWebFragment());
        fragments.add(new RequestsFragment());
    }

    @Override
    public Fragment c(int pos) {
        return fragments.get(pos);
    }

    @Override
    public CharSequence a(int position) {
        return titles[position];
    }

    @Override
    public int a() {
        return fragments.size();
    }
}
