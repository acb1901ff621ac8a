/*
 * Loads the offer list page for the selected tab into that tab's own fragment of
 * AddCredentialsWebviewActivity, sending the activity's postData with the url. Each tab has a
 * fixed url and fragment: tab 0 uses identityFragment, tab 1 educationFragment and tab 2
 * employmentFragment.
 */
package com.valmelor.matrimony.core.explore.webview;

import com.google.android.material.tabs.TabLayout;

// tab listener for AddCredentialsWebviewActivity; loads the offer list of the selected tab
class AddCredentialsTabListener implements TabLayout.OnTabSelectedListener {

    final AddCredentialsWebviewActivity activity;

    AddCredentialsTabListener(AddCredentialsWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        String currentUrl;

        // There is no loaded flag, so each selection fetches the list again, even when switching
        // back to a tab already shown. Reselecting a tab does nothing, and positions other than 0
        // to 2 load nothing.
        switch (tab.getPosition()) {
            case 0:
                currentUrl = "https://www.valmelor.com/offers/get_list/";
                activity.identityFragment.loadUrlWithParams(currentUrl, activity.postData);
                break;

            case 1:
                currentUrl = "https://www.valmelor.com/offers/get_list/2";
                activity.educationFragment.loadUrlWithParams(currentUrl, activity.postData);
                break;

            case 2:
                currentUrl = "https://www.valmelor.com/offers/get_list/3";
                activity.employmentFragment.loadUrlWithParams(currentUrl, activity.postData);
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
