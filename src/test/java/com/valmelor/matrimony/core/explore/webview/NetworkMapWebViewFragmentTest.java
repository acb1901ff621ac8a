package com.valmelor.matrimony.core.explore.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.contact.PartialContactService;
import com.valmelor.matrimony.core.contact.PartialContactServiceTest;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.core.explore.explore_photo_gallery.FullScreenImageActivity;

import com.valmelor.matrimony.core.splash.SplashActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.server.ContactEndpoints;
import com.valmelor.matrimony.server.ExploreEndpoints;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NetworkMapWebViewFragmentTest {

    /** The database and the phone book outlive the test: leave no user and the usual two contacts for the next one. */
    @After
    public void forgetTheUser() {
        DBHelper.deleteUserObject();
        PartialContactServiceTest.PhoneBook.contacts = PartialContactServiceTest.PhoneBook.TWO;
    }

    /** The filter screen that the home screen's Filter opens for a saved candidate; it holds the network-map page. */
    private static MatchFilterActivityWeb filterScreen(String id) throws Exception {
        HomeActivity home = SavedCandidate.opensHome(id);
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().getItem(1));
        return Robolectric.buildActivity(MatchFilterActivityWeb.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
    }

    /** The page's JavaScript bridge on that screen (the filter screen or a match's network map). */
    private static NetworkMapWebViewFragment.JsBridge bridge(FragmentActivity screen) {
        NetworkMapWebViewFragment map = (NetworkMapWebViewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        return map.new JsBridge(screen);
    }

    @Test
    public void aMatchShownByThePageOpensItsFullProfilePostedForItsId() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-1");
        NetworkMapWebViewFragment.JsBridge page = bridge(filter);
        page.jsHandler("{\"function\":{\"name\":\"match_results\"},\"data\":{\"basic_info\":["
                + "{\"user_id\":\"m-51\",\"rid\":\"m-51-r\",\"user_name\":\"Maria\"},{\"user_id\":\"m-52\",\"rid\":\"m-52-r\",\"user_name\":\"Lena\"}]}}");
        page.jsHandler("{\"page\":{\"url\":\"https://www.matrimony.example/explore/view_match_profile/m-52\"},"
                + "\"function\":{\"name\":\"show_profile_details\"},\"data\":{\"match_id\":\"m-52\"}}");

        Intent opened = shadowOf(filter).getNextStartedActivity();
        assertEquals(FullProfileWebViewActivity.class.getName(), opened.getComponent().getClassName());
        FullProfileWebViewActivity profile = Robolectric.buildActivity(FullProfileWebViewActivity.class, opened).setup().get();
        Fragment shown = profile.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.matrimony.example/explore/view_match_profile/m-52", shown.getArguments().getString("url"));
        String postData = shown.getArguments().getString("postData");
        assertTrue(postData, postData.startsWith("user_id=fp-1&user_rid=fp-1-r&"));
        assertTrue(postData, postData.contains("&candidate_id=fp-1&candidate_rid=fp-1-r&") && postData.contains("&match_id=m-52&match_rid=m-52-r&"));
    }

    @Test
    public void theNetworkMapOfAMatchShownOpensItsRoutesPostedForTheMatch() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-6");
        NetworkMapWebViewFragment.JsBridge page = bridge(filter);
        page.jsHandler("{\"function\":{\"name\":\"match_results\"},\"data\":{\"basic_info\":[{\"user_id\":\"m-71\",\"rid\":\"m-71-r\",\"user_name\":\"Maria\"}]}}");
        page.jsHandler("{\"page\":{\"url\":\"https://www.matrimony.example/explore/network_map/m-71\"},"
                + "\"function\":{\"name\":\"show_network_map\"},\"data\":{\"match_id\":\"m-71\"}}");

        Intent opened = shadowOf(filter).getNextStartedActivity();
        assertEquals(NetworkMapInWebViewActivity.class.getName(), opened.getComponent().getClassName());
        NetworkMapInWebViewActivity map = Robolectric.buildActivity(NetworkMapInWebViewActivity.class, opened).setup().get();
        assertEquals("Routes", map.<android.widget.TextView>findViewById(R.id.tool_bar_centre_text).getText().toString());
        Fragment shown = map.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.matrimony.example/explore/network_map/m-71", shown.getArguments().getString("url"));
        String postData = shown.getArguments().getString("postData");
        assertTrue(postData, postData.startsWith("user_id=fp-6&user_rid=fp-6-r&") && postData.contains("&match_id=m-71&match_rid=m-71-r&"));

        bridge(map).jsHandler("{\"function\":{\"name\":\"access_user_contacts\"},\"data\":{\"show_prompt\":0}}");
        String[] asked = shadowOf(map).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, asked);
        shadowOf(map.getApplication()).grantPermissions(asked);
        map.onRequestPermissionsResult(PermissionUtils.PERMISSION_REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(startedSync());
        assertEquals("granted", SessionPrefs.getContactsPermissionStatus());
    }

    /** The page calls the bridge on the web view's own thread; a link it follows to another site opens outside the app. */
    @Test
    public void thePhotoSourcesAskedOnThePagesThreadShowAndALinkToAnotherSiteOpensOutsideTheApp() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-7");
        NetworkMapWebViewFragment.JsBridge page = bridge(filter);
        assertNull(Waits.onOwnThread(() -> page.jsHandler("{\"function\":{\"name\":\"share_match_profile\"},\"data\":{\"match_id\":\"m-99\"}}")));
        assertNull(Waits.onOwnThread(() -> page.jsHandler("{\"function\":{\"name\":\"show_options_upload_photo\"},"
                + "\"data\":{\"candidate_id\":\"fp-7\",\"candidate_rid\":\"fp-7-r\"}}")));
        assertTrue(Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.cameraRL) != null));

        WebView view = ((NetworkMapWebViewFragment) filter.getSupportFragmentManager().findFragmentById(R.id.container)).mWebView;
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.elsewhere.example/deal");
        Intent opened = shadowOf(filter).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.elsewhere.example/deal", opened.getDataString());
    }

    /** Connecting to the match shown, then to another listed one that was never opened. */
    @Test
    public void connectingToAMatchShownOrListedSendsTheChatRequestToTheServer() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-3");
        NetworkMapWebViewFragment.JsBridge page = bridge(filter);
        page.jsHandler("{\"function\":{\"name\":\"match_results\"},\"data\":{\"basic_info\":[{\"user_id\":\"m-61\",\"rid\":\"m-61-r\",\"user_name\":\"Maria\"},"
                + "{\"user_id\":\"m-62\",\"rid\":\"m-62-r\",\"user_name\":\"Lena\"}]}}");
        page.jsHandler("{\"page\":{\"url\":\"https://www.matrimony.example/explore/view_match_profile/m-61\"},"
                + "\"function\":{\"name\":\"show_profile_details\"},\"data\":{\"match_id\":\"m-61\"}}");
        page.jsHandler("{\"function\":{\"name\":\"connect_match_profile\"},\"data\":{\"match_id\":\"m-61\"}}");

        assertTrue(Waits.until(() -> DBHelper.containsInChatList("m-61") != null));
        Map<String, String> sent = ExploreEndpoints.requestsTo("m-61").get(0);
        assertEquals("fp-3", sent.get("candidate_id"));
        assertEquals("m-61-r", sent.get("to_user_rid"));
        assertEquals("1", sent.get("request_sent_times"));
        assertEquals("1", DBHelper.containsInChatList("m-61").getRequest_sent_times());

        page.jsHandler("{\"function\":{\"name\":\"connect_match_profile\"},\"data\":{\"match_id\":\"m-62\"}}");
        assertTrue(Waits.until(() -> DBHelper.containsInChatList("m-62") != null));
        assertEquals("m-62-r", ExploreEndpoints.requestsTo("m-62").get(0).get("to_user_rid"));
    }

    /** The page reports a new name for one of the user's candidates: it is saved on that candidate's role, not on the user. */
    @Test
    public void aCandidatesNewNameFromThePageIsSavedOnItsRole() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-8");
        RoleObj role = new RoleObj();
        role.setCandidate_id("c-81");
        role.setCandidate_name("Anu");
        role.save();
        bridge(filter).jsHandler("{\"function\":{\"name\":\"refresh_user_details\"},\"data\":{\"callback_fn\":\"reload\","
                + "\"candidate_id\":\"c-81\",\"main_tab\":\"profile\",\"section\":\"basic\",\"edit_data\":{\"user_name\":\"Anna\"}}}");

        assertEquals("Anna", DBHelper.getRoleSwitchObjectWithId("c-81").getCandidate_name());
        assertEquals("Name fp-8", DBHelper.getUserObject().getUser_name());
    }

    @Test
    public void aVendorAdOpensItsPagePostedForTheUser() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-4");
        bridge(filter).jsHandler("{\"page\":{\"url\":\"https://www.matrimony.example/offers/vendor/v-3\",\"name\":\"Rose Florists\"},"
                + "\"function\":{\"name\":\"show_vendor_details\"},\"data\":{\"vendor_id\":\"v-3\",\"vendor_rid\":\"v-3-r\"}}");

        Intent opened = shadowOf(filter).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), opened.getComponent().getClassName());
        AdWebViewActivity ad = Robolectric.buildActivity(AdWebViewActivity.class, opened).setup().get();
        Fragment shown = ad.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.matrimony.example/offers/vendor/v-3", shown.getArguments().getString("url"));
        assertTrue(shown.getArguments().getString("postData").startsWith("user_id=fp-4&user_rid=fp-4-r&"));
    }

    @Test
    public void theEditDetailsPageOpensTheEditScreenPostedForTheCandidate() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-5");
        bridge(filter).jsHandler("{\"page\":{\"url\":\"https://www.portal.example/account/edit_personal_details/basic\",\"name\":\"show_edit_details\"},"
                + "\"function\":{\"name\":\"open_edit_details\"},\"data\":{\"candidate_id\":\"fp-5\",\"candidate_rid\":\"fp-5-r\","
                + "\"user_relation\":\"self\",\"candidate_name\":\"Name fp-5\",\"title\":\"Basic details\"}}");

        Intent opened = shadowOf(filter).getNextStartedActivity();
        assertEquals(UserEditProfileActivity.class.getName(), opened.getComponent().getClassName());
        UserEditProfileActivity edit = Robolectric.buildActivity(UserEditProfileActivity.class, opened).setup().get();
        Fragment shown = edit.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("https://www.portal.example/account/edit_personal_details/basic", shown.getArguments().getString("url"));
        assertEquals("user_id=fp-5&user_rid=fp-5-r&candidate_id=fp-5&candidate_rid=fp-5-r&user_relation=self&candidate_gender=&candidate_name=Name fp-5",
                shown.getArguments().getString("postData"));
    }

    @Test
    public void thePhotosThePageShowsPageThroughFromTheOneTapped() throws Exception {
        MatchFilterActivityWeb filter = filterScreen("fp-2");
        bridge(filter).jsHandler("{\"function\":{\"name\":\"show_user_photo\"},\"data\":{\"photo_index\":2,\"title\":\"Maria\","
                + "\"subtitle\":\"3 photos\",\"photos\":[\"https://img.example/a.jpg\",\"https://img.example/b.jpg\",\"https://img.example/c.jpg\"]}}");

        Intent opened = shadowOf(filter).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), opened.getComponent().getClassName());
        FullScreenImageActivity photos = Robolectric.buildActivity(FullScreenImageActivity.class, opened).setup().get();
        ViewPager pager = photos.findViewById(R.id.imagePager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Maria", photos.<android.widget.TextView>findViewById(R.id.tool_bar_centre_text).getText().toString());
    }
    @Test
    public void contactsAccessGrantedForThePageStartsTheSyncThenAndOnLaterLaunchesWhichSendTheContactsAddedAndRemoved() throws Exception {
        Robolectric.setupContentProvider(PartialContactServiceTest.PhoneBook.class, "com.android.contacts");
        MatchFilterActivityWeb filter = filterScreen("pc-1");
        bridge(filter).jsHandler("{\"function\":{\"name\":\"access_user_contacts\"},\"data\":{\"show_prompt\":0}}");
        String[] asked = shadowOf(filter).getLastRequestedPermission().requestedPermissions;
        shadowOf(filter.getApplication()).grantPermissions(asked);
        filter.onRequestPermissionsResult(PermissionUtils.PERMISSION_REQUEST_CODE, asked, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent sync = startedSync();
        assertNotNull(sync);
        Robolectric.buildIntentService(PartialContactService.class, sync).handleIntent();
        assertEquals("Ann", DBHelper.getContactWithNumber("9876543210").getContactName());
        assertEquals(new HashSet<>(Arrays.asList("9876543210", "9123456780")), ContactEndpoints.partialContacts("pc-1").keySet());

        PartialContactServiceTest.PhoneBook.contacts = new Object[][]{{2L, "Ben", "91234 56780"}, {3L, "Cal", "99887 76655"}};
        // The start's match count lands while the user is still saved, not in the next test.
        assertTrue(Waits.forLocalBroadcast(PreferenceKeys.newMatchCount, () -> Robolectric.buildActivity(SplashActivity.class).setup()));
        Robolectric.buildIntentService(PartialContactService.class, startedSync()).handleIntent();
        assertEquals(new HashSet<>(Arrays.asList("9123456780", "9988776655")), ContactEndpoints.partialContacts("pc-1").keySet());
        assertNull(DBHelper.getContactWithNumber("9876543210"));
    }

    /** The next contact sync the app starts, passing over the other services it starts; null if none. */
    private static Intent startedSync() throws InterruptedException {
        Intent[] sync = new Intent[1];
        Waits.until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && PartialContactService.class.getName().equals(next.getComponent().getClassName())) {
                sync[0] = next;
            }
            return sync[0] != null;
        });
        return sync[0];
    }
}
