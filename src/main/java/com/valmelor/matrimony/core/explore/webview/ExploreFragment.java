/*
 * Hosts a tab pager of web-view fragments that show explore pages, and also serves as the
 * ExploreView that an ExploreController reports to. The lifecycle fixes the order: onAttach casts
 * the host to ExploreCallback, onCreateView inflates and binds the views and clears the shared
 * WebViewModel, and onActivityCreated builds the pager, the loading dialog, the controller and the
 * baseParams query prefix from the stored user. Tab selection, searchKeyword and applyMatchFilter
 * each append extra fields to baseParams and hand a URL plus that form string to one of the tab
 * fragments. loadMatches sends the stored partner filters through the controller, and
 * showExploreResults keeps the returned lists and marks favourites.
 */
package com.valmelor.matrimony.core.explore.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.android.material.tabs.TabLayout;
import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.core.explore.ExploreController;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.ExploreView;
import com.valmelor.matrimony.core.explore.MergeChatGroupObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.tab_fragment.ExploreTabsAdapter;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ExploreFragment extends Fragment implements View.OnClickListener, ExploreView {

    /**
     * Filled in setupViewPager from adapter items 0, 1 and 2; they stay null until then, which is
     * why most callers check for null before loadUrl.
     */
    WebViewFragment2 firstTabFragment;
    WebViewFragment2 secondTabFragment;
    WebViewFragment2 thirdTabFragment;
    /**
     * The host context, cast in onAttach.
     */
    ExploreCallback listener;
    /**
     * Created in onActivityCreated with this fragment as its view, so loadMatches needs that step
     * to have run.
     */
    com.valmelor.matrimony.core.explore.ExploreCallback exploreLoader;
    /**
     * showExploreResults replaces this list with each new result set.
     */
    List<ExploreObject> exploreObjects = new ArrayList<>();
    List<ExploreObject> matchedObjects = new ArrayList<>();
    List<ExploreObject> otherObjects = new ArrayList<>();
    List<ExploreObject> filteredObjects = new ArrayList<>();
    List<String> favouriteUserIds = new ArrayList<>();
    List<String> shortlistedUserIds = new ArrayList<>();
    /**
     * Set by setSearchQuery and loadMatches, and each copies it into AppConstants.currentToken.
     */
    String searchQuery = "";
    /**
     * Sent as the sixth argument of loadExplore. loadMatches has a parameter with the same name,
     * so only this.filterType reaches that position.
     */
    String filterType = "0";
    /**
     * These partner filter fields start empty and are set by setFilterParams. setFilterParams does
     * not touch partnerLocation.
     */
    String partnerAgeFrom = "";
    String partnerAgeTo = "";
    String partnerHeightFrom = "";
    String partnerHeightTo = "";
    String partnerEducation = "";
    String partnerEducationString = "";
    String partnerCaste = "";
    String partnerReligion = "";
    String partnerLocation = "";
    /**
     * Stays empty until onActivityCreated() builds it. onActivityCreated() calls setupViewPager first, so the tab fragments exist
     * before this prefix does.
     */
    String baseParams = "";
    String extraParams = "";
    /**
     * Copied from the stored user only when the photo value is neither null nor the text "null".
     */
    String tinyPhotoRounded = "";

    @Bind(R.id.profileTabLayout)
    TabLayout profileTabLayout;
    @Bind(R.id.profileTabRL)
    RelativeLayout profileTabRL;
    @Bind(R.id.profile_pager)
    ViewPager profile_pager;

    private ExploreTabsAdapter tabAdapter;
    private LoadingDialog loadingDialog;
    private WebViewModel viewModel;


    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
        // Copies the query into a global, so other code that reads AppConstants.currentToken sees
        // the latest value.
        AppConstants.currentToken = this.searchQuery;
    }

    @Override
    public void showProgress() {
        // Only changes the text of the dialog created in onActivityCreated(). loadingDialog is
        // null before then.
        loadingDialog.setMessage("Loading");
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showSuccess(String message) {
        // getActivity() is null once the fragment is detached, so the guard skips posting in that
        // case.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void showWarning(String message) {
    }

    @Override
    public void showFailure(String message) {
    }

    @Override
    public void showInfo(String message) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void updateCounter(int first, int second) {
    }

    @Override
    public void openChatGroup(User user, List<RoleObj> roles, MergeChatGroupObject group, String message) {
    }

    @Override
    public void showRoleAction(String message, RoleObj role, int position, String value) {
    }

    @Override
    public void showDialog(String first, String second, String third) {
    }

    @Override
    public void showJsonResponse(JSONArray array) {
    }

    @Override
    public void showConnections(List<ConnectionInfo> connections) {
    }

    @Override
    public void onResume() {

        super.onResume();
    }


    @Override
    public void hideProgress() {
        // loadingDialog is only created in onActivityCreated(). Calling this before then throws
        // NullPointerException.
        loadingDialog.dismiss();
    }

    /**
     * The filterType parameter hides the field of the same name. The parameter goes to
     * searchQuery, currentToken and the third argument of loadExplore, while this.filterType and
     * the partner fields fill the later arguments. Every DBHelper.getUserObject() call here needs
     * a stored user.
     */
    public void loadMatches(String filterType) {
        this.searchQuery = filterType;
        showProgress();
        AppConstants.currentToken = filterType;
        exploreLoader.loadExplore(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), filterType, DBHelper.getUserObject().getCandidate_id(),
                DBHelper.getUserObject().getCandidate_rid(), this.filterType, "0", partnerAgeFrom, partnerAgeTo, partnerHeightFrom,
                partnerHeightTo, partnerEducation, partnerEducationString, partnerCaste, partnerReligion, this.partnerLocation, false);
    }

    /**
     * Switches the pager to its first page, then reloads the matches page in the first tab. For
     * keyword "abc" the form string is baseParams followed by "&keyword_text=" and the encoded
     * "abc". If no tab fragment exists yet, nothing loads.
     */
    public void searchKeyword(String keywordText) {
        if (profile_pager != null) {
            profile_pager.setCurrentItem(0);
        }

        if (firstTabFragment != null) {
            String myUrl = "https://www.app.example/explore/matches";
            String params = baseParams + "&keyword_text=" + CommonUtils.encodeFormValue(keywordText);
            firstTabFragment.loadUrl(myUrl, params);
        }
    }



    @Override
    public void showExploreResults(List<ExploreObject> resultList, ArrayList<String> favouriteUsers, ArrayList<String> shortlistedUsersList) {
        // Runs first and so needs loadingDialog, which only exists after onActivityCreated().
        hideProgress();
        // Clearing before addAll means each list holds only the latest response and never an old
        // one.
        this.exploreObjects.clear();
        this.exploreObjects.addAll(resultList);
        this.favouriteUserIds.clear();
        this.favouriteUserIds.addAll(favouriteUsers);
        this.shortlistedUserIds.clear();
        this.shortlistedUserIds.addAll(shortlistedUsersList);
        // Flag every result whose user id is among the favourites
        for (int k = 0; k < exploreObjects.size(); k++) {
            for (int l = 0; l < favouriteUserIds.size(); l++) {
                if (favouriteUserIds.get(l).equals(exploreObjects.get(k).getUser_id())) {
                    exploreObjects.get(k).setIs_favourite(true);
                }
            }
        }
    }

    /**
     * Only stores the values; nothing is sent until loadMatches is called.
     */
    public void setFilterParams(String partnerAgeFrom, String partnerAgeTo, String partnerHeightFrom, String partnerHeightTo, String partnerEducation,
                                String partnerEducationString, String partnerCaste, String partnerReligion) {
        this.partnerAgeFrom = partnerAgeFrom;
        this.partnerAgeTo = partnerAgeTo;
        this.partnerHeightFrom = partnerHeightFrom;
        this.partnerHeightTo = partnerHeightTo;
        this.partnerEducation = partnerEducation;
        this.partnerEducationString = partnerEducationString;
        this.partnerCaste = partnerCaste;
        this.partnerReligion = partnerReligion;
    }

    /**
     * Callback implemented by the context this fragment is attached to.
     */
    public interface ExploreCallback {

        /**
         * The parameter is a boxed Boolean, so a caller may pass null.
         */
        void onResult(Boolean isLoaded);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host context does not implement ExploreCallback.
        this.listener = (ExploreCallback) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs profile_pager and profileTabLayout, which ButterKnife bound in onCreateView.
        setupViewPager();

        // Skips a missing user, a null photo, and the literal text "null" in any case, such as
        // "NULL".
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) {
            tinyPhotoRounded = DBHelper.getUserObject().getTiny_photo_rounded();
        }

        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        exploreLoader = new ExploreController(this);

        // Only the user and candidate names are form-encoded; the other values are joined raw.
        // Unlike the check above, this reads getUserObject() with no null check, so a stored user
        // is required here.
        baseParams = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid()
                + "&user_name=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getUser_name()) + "&user_gender=" + DBHelper.getUserObject().getGender()
                + "&candidate_id=" + DBHelper.getUserObject().getCandidate_id() + "&is_temp_reg= " + DBHelper.getUserObject().getIs_temp_reg() + "&candidate_rid=" + DBHelper.getUserObject().getCandidate_rid()
                + "&candidate_name=" + CommonUtils.encodeFormValue(DBHelper.getUserObject().getDefaultCandidateName()) + "&user_relation=" + DBHelper.getUserObject().getCandidateRelation()
                + "&profile_status=" + DBHelper.getUserObject().getCandidate_profile_status() + "&access_contact=" + SessionPrefs.getPageLimit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.explore_fragment_layout, container, false);
        // Fills the three @Bind fields through the generated ExploreFragment$$ViewBinder.
        ButterKnife.bind(this, view);
        // The ViewModel comes from the provider keyed on getActivity(), and clear() runs on every view
        // creation.
        viewModel = ViewModelProviders.of(getActivity()).get(WebViewModel.class);
        viewModel.clear();
        // Same rule as in onActivityCreated(): null or "null" leaves the current value untouched.
        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getTiny_photo_rounded() != null && !DBHelper.getUserObject().getTiny_photo_rounded().equalsIgnoreCase("null")) {
            tinyPhotoRounded = DBHelper.getUserObject().getTiny_photo_rounded();
        }
        return view;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the matches query from baseParams plus the filter object's age, height and education
     * values, joined unencoded, and marks it with filter_status=1. For ages 25 and 30 the string
     * gains "&from_age=25&to_age=30". Nothing loads until the first tab fragment exists.
     */
    public void applyMatchFilter(MatchFilterWebViewObject mObject, String sortType) {

        if (firstTabFragment != null) {
            String params = baseParams + "&from_age=" + mObject.getPartnerAgeFrom() + "&to_age=" + mObject.getPartnerAgeTo()
                    + "&from_height=" + mObject.getPartnerHeightFrom() + "&to_height=" + mObject.getPartnerHeightTo()
                    + "&partner_education=" + mObject.getPartnerEducationLevelString() + "&filter_status=1";

            String webUrl = "https://www.app.example/explore/matches";
            firstTabFragment.loadUrl(webUrl, params);
        }
    }

    private void setupViewPager() {
        // The child fragment manager nests the tab fragments under this fragment's lifecycle.
        tabAdapter = new ExploreTabsAdapter(getChildFragmentManager());
        profile_pager.setAdapter(tabAdapter);
        profileTabLayout.setupWithViewPager(profile_pager);
        firstTabFragment = (WebViewFragment2) tabAdapter.getItem(0);
        secondTabFragment = (WebViewFragment2) tabAdapter.getItem(1);
        thirdTabFragment = (WebViewFragment2) tabAdapter.getItem(2);

        // This keeps up to three pages on each side of the current one alive, so the three tab
        // fragments stay alive and keep their loaded pages.
        profile_pager.setOffscreenPageLimit(3);

        profile_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        profileTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each position reloads its page on selection. Positions 0 and 2 use the matches
                // URL, with nothing extra or with is_favourite=true. Position 1 uses the
                // invited-users URL with is_invited=true and access_contact added. onTabReselected
                // is empty, so tapping the current tab does not reload it.
                switch (tab.getPosition()) {
                    case 0:
                        String params = baseParams;
                        String myUrl = "https://www.app.example/explore/matches";
                        if (firstTabFragment != null) {
                            firstTabFragment.loadUrl(myUrl, params);
                        }
                        break;
                    case 1:
                        String myUrl2 = "https://www.app.example/explore/invited-users";
                        String params2 = baseParams + "&is_invited=true&access_contact=" + SessionPrefs.getPageLimit();
                        if (secondTabFragment != null) {
                            secondTabFragment.loadUrl(myUrl2, params2);
                        }
                        break;
                    case 2:
                        String myUrl3 = "https://www.app.example/explore/matches";
                        String params3 = baseParams + "&is_favourite=true";
                        if (thirdTabFragment != null) {
                            thirdTabFragment.loadUrl(myUrl3, params3);
                        }
                        break;
                    case 3:
                        String myUrl4 = "https://www.app.example/explore/matches";
                        String params4 = baseParams + "&shortlist_status=true";
                        // Position 3 sends the shortlist query to the second tab's fragment
                        // without a null check.
                        secondTabFragment.loadUrl(myUrl4, params4);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
