/*
 * Handles a tap on one option in the popup list shown for a notification. It first closes the
 * adapter's static popup, then routes by the option's sub-type and the selected notification's
 * type. All decisions read state on the NotificationWebadapter (selectedNotification, options,
 * activity, callback), the stored user object from DBHelper and flags in SessionPrefs. Depending
 * on these, it starts an activity from the application context, asks the adapter to open a profile
 * or web page or show a restriction, or passes a message or phone number to the adapter's
 * callback. The adapter must fill selectedNotification and options before the list is tapped; with
 * no selected notification a tap only closes the popup.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.AdviserDetailsPopupActivity;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NetworkMapConnectionObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.explore.webview.UserProfileDetailsWebViewActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.AppConstants;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;

/**
 * Click listener for the options list; it reads the adapter's fields again on each click rather
 * than copying them, so it always sees the adapter's current selection.
 */
class NotificationItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Supplies the selected notification, the option list indexed by the click position, the host
     * activity for strings, and the callback that receives messages and phone numbers.
     */
    final NotificationWebadapter adapter;

    /**
     * The adapter is fixed for this listener's lifetime; one listener can serve every click on the
     * list.
     */
    NotificationItemClickListener(NotificationWebadapter adapter) {
        this.adapter = adapter;
    }

    /**
     * position indexes adapter.options, so that list must match the rows shown; parent, view and
     * id are not read. Sub-types are compared with equalsIgnoreCase on the option's value, so a
     * null sub-type would throw before any branch is chosen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The popup closes before any routing, so it goes away even when the chosen option leads
        // to no action at all.
        NotificationWebadapter.popupWindow.dismiss();
        // Stays empty when the user has no default candidate name, so the unverified message would
        // then begin with "'s profile has not been verified".
        String candidateName = "";
        String candidateStatus = "";

        // A null stored status leaves candidateStatus as the empty string, not null, so the later
        // equals calls on it cannot throw.
        if (DBHelper.getUserObject().getCandidate_profile_status() != null) {
            candidateStatus = DBHelper.getUserObject().getCandidate_profile_status();
        }
        // Every branch below sits under this check; without a selected notification the click only
        // dismisses the popup.
        if (adapter.selectedNotification != null) {
            // candidate_profile: the target profile is chosen by the notification type; a type not
            // named in this chain does nothing.
            if (adapter.options.get(position).getSubType().equalsIgnoreCase("candidate_profile")) {
                // Types 12 and 10 open the adviser popup for the notification's sender, using its
                // from id and rid.
                if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("12") || adapter.selectedNotification.getNotifyType().equalsIgnoreCase("10")) {
                    // The intent is started from the application context, which Android only
                    // allows with FLAG_ACTIVITY_NEW_TASK, hence the flag set below.
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", adapter.selectedNotification.getFromId());
                    intent.putExtra("adviser_rid", adapter.selectedNotification.getFromRid());
                    // This path passes relation "1"; the adviser_profile branch sends a "type"
                    // extra instead of relation.
                    intent.putExtra("relation", "1");
                    intent.putExtra("pageType", "notification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("25")) {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", adapter.selectedNotification.getFromCandidateId());
                    intent.putExtra("adviser_rid", adapter.selectedNotification.getFromCandidateRid());
                    intent.putExtra("relation", "1");
                    intent.putExtra("pageType", "notification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("4") || adapter.selectedNotification.getNotifyType().equalsIgnoreCase("8") || adapter.selectedNotification.getNotifyType().equalsIgnoreCase("13") || adapter.selectedNotification.getNotifyType().equalsIgnoreCase("5")) {
                    // A null is_candidate makes these types do nothing. The first branch is a user
                    // who is their own candidate (is_candidate "1" and user_id equal to
                    // candidate_id, ignoring case); all other users take the else branch.
                    if (DBHelper.getUserObject().getIs_candidate() != null) {
                        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                            // If the status equals PreferenceKeys.fiveString, nothing opens; the
                            // unverified-profile message built below goes to the callback.
                            if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                                // With a cover photo the sender's profile opens directly; without
                                // one it opens only when SessionPrefs.isPhotoMandatory() is false,
                                // and otherwise the invalid_photo string is shown.
                                if (DBHelper.getUserObject().getCover_photo() != null) {
                                    adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                } else {
                                    if (SessionPrefs.isPhotoMandatory())
                                        adapter.showContactMessage(adapter.activity.getString(R.string.invalid_photo));
                                    else
                                        adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                }
                            } else {
                                // Example: with the default candidate name stored as N, the
                                // callback receives "N's profile has not been verified yet..."
                                // with N repeated in the second sentence.
                                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                    candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                                }
                                String message = candidateName + "'s profile has not been verified yet and hence not visible to other users. To activate " + candidateName + "'s profile and view matches, please request for profile verification.";

                                // The callback decides how the text is presented; this listener
                                // shows nothing itself on this path.
                                adapter.callback.onProfileOpened(message);
                            }
                        } else {

                            // The registration-completed flag is rewritten on every such click
                            // from is_temp_reg: 0 sets it true, any other value sets it false. It
                            // is written before the status and view checks run.
                            if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                SessionPrefs.setRegistrationCompleted(true);
                            } else {
                                SessionPrefs.setRegistrationCompleted(false);
                            }
                            // For users who are not their own candidate, the same status test
                            // blocks viewing with the name-based message further down.
                            if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                                // When SessionPrefs does not allow profile views, the adapter
                                // shows its restriction and no profile opens.
                                if (!SessionPrefs.isProfileViewAllowed()) {
                                    adapter.showProfileViewRestriction();
                                } else {
                                    // With a tiny rounded photo or photo checking enabled, the
                                    // sender id is first compared with the user's own candidate
                                    // id; without either, the sender's profile opens with no
                                    // comparison.
                                    if (DBHelper.getUserObject().getTiny_photo_rounded() != null || SessionPrefs.isPhotoCheckEnabled()) {
                                        // equals is called on the notification's from-candidate
                                        // id, so that id must be non-null here; the comparison is
                                        // case-sensitive, unlike the candidate checks elsewhere.
                                        if (adapter.selectedNotification.getFromCandidateId().equals(DBHelper.getUserObject().getCandidate_id())) {
                                            // The notification is about the user's own candidate, so go back home
                                            Intent intent = new Intent(MyApplication.getInstance(), HomeActivity.class);
                                            // CLEAR_TASK together with NEW_TASK finishes the
                                            // activities already in the task before HomeActivity
                                            // starts, so Back does not return to the notification
                                            // screen.
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            MyApplication.getInstance().startActivity(intent);
                                        } else {
                                            // A different sender opens that sender's candidate
                                            // profile with the notification's relation.
                                            adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                        }
                                    } else {
                                        // No tiny photo and photo checking off: the sender's
                                        // profile opens, even when it is the user's own candidate.
                                        adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                    }
                                }
                            } else {
                                if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                    candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                                }
                                // Same text as the own-candidate path, built from the default
                                // candidate name read just above.
                                String message = candidateName + "'s profile has not been verified yet and hence not visible to other users. To activate " + candidateName + "'s profile and view matches, please request for profile verification.";

                                adapter.callback.onProfileOpened(message);
                            }
                        }
                    }
                } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("44")) {
                    if (DBHelper.getUserObject() != null) {
                        if (DBHelper.getUserObject().getCandidate_id() != null && DBHelper.getUserObject().getIs_candidate() != null) {
                            // Own-candidate test as for the earlier types: is_candidate "1" and
                            // user_id equal to candidate_id, ignoring case.
                            if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                                // Here an unverified own status leads to the localized
                                // admin-hidden message, not the name-based text used for other
                                // viewers.
                                if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                                    if (DBHelper.getUserObject().getCover_photo() != null) {
                                        // With a cover photo but no from-candidate id, nothing
                                        // opens for this type.
                                        if (adapter.selectedNotification.getFromCandidateId() != null) {
                                            // Whether or not the sender is the user's own
                                            // candidate, this type opens the for-candidate
                                            // profile; the first branch also requires a non-null
                                            // for-candidate id.
                                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(adapter.selectedNotification.getFromCandidateId())) {
                                                if (adapter.selectedNotification.getForCandidateId() != null) {
                                                    adapter.viewUserProfile(adapter.selectedNotification.getForCandidateId(), adapter.selectedNotification.getForCandidateRid(), adapter.selectedNotification.getFromRelation());
                                                }
                                            } else {
                                                // Opens the for-candidate ids with the from
                                                // relation; type 45 opens the from-candidate profile
                                                // at the matching point.
                                                adapter.viewUserProfile(adapter.selectedNotification.getForCandidateId(), adapter.selectedNotification.getForCandidateRid(), adapter.selectedNotification.getFromRelation());
                                            }
                                        }
                                    } else {
                                        // Without a cover photo, the for-candidate profile opens
                                        // unless photos are mandatory, in which case invalid_photo
                                        // is shown.
                                        if (SessionPrefs.isPhotoMandatory())
                                            adapter.showContactMessage(adapter.activity.getString(R.string.invalid_photo));
                                        else
                                            adapter.viewUserProfile(adapter.selectedNotification.getForCandidateId(), adapter.selectedNotification.getForCandidateRid(), adapter.selectedNotification.getFromRelation());
                                    }

                                } else {
                                    // The message text comes from string resources through
                                    // CommonUtils, so it follows the app's localization rather
                                    // than the hard-coded English used elsewhere.
                                    adapter.callback.onProfileOpened(CommonUtils.getLocalizedString(adapter.activity, R.string.profile_hidden_by_admin_message));
                                }
                            } else {

                                // Registration flag is set from is_temp_reg exactly as for the
                                // earlier types, before the view checks.
                                if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                    SessionPrefs.setRegistrationCompleted(true);
                                } else {
                                    SessionPrefs.setRegistrationCompleted(false);
                                }
                                if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                                    if (!SessionPrefs.isProfileViewAllowed()) {
                                        // A blocked profile view ends the click with the adapter's
                                        // restriction display.
                                        adapter.showProfileViewRestriction();
                                    } else {
                                        if (DBHelper.getUserObject().getTiny_photo_rounded() != null || SessionPrefs.isPhotoCheckEnabled()) {
                                            // The user's candidate id is the receiver here, so a
                                            // null from-candidate id on the notification just
                                            // compares false (equalsIgnoreCase returns false for
                                            // null) and falls to the else branch.
                                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(adapter.selectedNotification.getFromCandidateId())) {
                                                // When the sender is the user's own candidate, the
                                                // other party's for-candidate profile opens, but
                                                // only if its id is present.
                                                if (adapter.selectedNotification.getForCandidateId() != null) {
                                                    adapter.viewUserProfile(adapter.selectedNotification.getForCandidateId(), adapter.selectedNotification.getForCandidateRid(), adapter.selectedNotification.getFromRelation());
                                                }
                                            } else {
                                                // Any other sender opens that sender's candidate
                                                // profile.
                                                adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                            }
                                        } else {

                                            // No tiny photo and photo checking off: the sender's
                                            // profile opens without the own-candidate comparison.
                                            adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                        }
                                    }
                                } else {
                                    if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                        candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                                    }
                                    // Example: a null default candidate name leaves candidateName
                                    // empty, so the text starts with "'s profile".
                                    String message = candidateName + "'s profile has not been verified yet and hence not visible to other users. To activate " + candidateName + "'s profile and view matches, please request for profile verification.";

                                    adapter.callback.onProfileOpened(message);
                                }
                            }
                        }
                    }
                } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("45")) {
                    if (DBHelper.getUserObject() != null) {
                        if (DBHelper.getUserObject().getCandidate_id() != null && DBHelper.getUserObject().getIs_candidate() != null) {
                            if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                                if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                                    if (DBHelper.getUserObject().getCover_photo() != null) {
                                        if (adapter.selectedNotification.getFromCandidateId() != null) {
                                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(adapter.selectedNotification.getFromCandidateId())) {
                                                if (adapter.selectedNotification.getForCandidateId() != null) {
                                                    // When the sender is the user's own candidate, the
                                                    // for-candidate profile opens, provided its id is
                                                    // present.
                                                    adapter.viewUserProfile(adapter.selectedNotification.getForCandidateId(), adapter.selectedNotification.getForCandidateRid(), adapter.selectedNotification.getFromRelation());
                                                }
                                            } else {
                                                // Any other sender opens the from-candidate profile,
                                                // where type 44 opens the for-candidate one.
                                                adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                            }
                                        }
                                    } else {
                                        // Missing cover photo: the from-candidate profile opens
                                        // unless photos are mandatory.
                                        if (SessionPrefs.isPhotoMandatory())
                                            adapter.showContactMessage(adapter.activity.getString(R.string.invalid_photo));
                                        else
                                            adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                    }

                                } else {
                                    // Own unverified status gives the localized admin-hidden
                                    // message, as for type 44.
                                    adapter.callback.onProfileOpened(CommonUtils.getLocalizedString(adapter.activity, R.string.profile_hidden_by_admin_message));
                                }
                            } else {

                                if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                                    SessionPrefs.setRegistrationCompleted(true);
                                } else {
                                    SessionPrefs.setRegistrationCompleted(false);
                                }
                                if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                                    if (!SessionPrefs.isProfileViewAllowed()) {
                                        adapter.showProfileViewRestriction();
                                    } else {
                                        if (DBHelper.getUserObject().getTiny_photo_rounded() != null || SessionPrefs.isPhotoCheckEnabled()) {
                                            // Same receiver-side comparison as type 44, so a null
                                            // from id on the notification takes the else branch
                                            // instead of throwing.
                                            if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(adapter.selectedNotification.getFromCandidateId())) {
                                                if (adapter.selectedNotification.getForCandidateId() != null) {
                                                    adapter.viewUserProfile(adapter.selectedNotification.getForCandidateId(), adapter.selectedNotification.getForCandidateRid(), adapter.selectedNotification.getFromRelation());
                                                }
                                            } else {
                                                adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                            }
                                        } else {

                                            adapter.viewUserProfile(adapter.selectedNotification.getFromCandidateId(), adapter.selectedNotification.getFromCandidateRid(), adapter.selectedNotification.getFromRelation());
                                        }
                                    }
                                } else {
                                    if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                        candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                                    }
                                    // The name-based message is built only on the non-self path;
                                    // the self path above used the resource string.
                                    String message = candidateName + "'s profile has not been verified yet and hence not visible to other users. To activate " + candidateName + "'s profile and view matches, please request for profile verification.";

                                    adapter.callback.onProfileOpened(message);
                                }
                            }
                        }
                    }
                }
            } else if (adapter.options.get(position).getSubType().equalsIgnoreCase("adviser_profile")) {
                // Type 12 sends the sender's ids with type "suggestion".
                if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("12")) {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", adapter.selectedNotification.getFromId());
                    intent.putExtra("adviser_rid", adapter.selectedNotification.getFromRid());
                    intent.putExtra("type", "suggestion");
                    intent.putExtra("pageType", "notification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("25")) {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", adapter.selectedNotification.getFromCandidateId());
                    intent.putExtra("adviser_rid", adapter.selectedNotification.getFromCandidateRid());
                    intent.putExtra("type", "connection");
                    intent.putExtra("pageType", "notification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("30")) {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", adapter.selectedNotification.getFromId());
                    intent.putExtra("adviser_rid", adapter.selectedNotification.getFromRid());
                    intent.putExtra("mobile_number", adapter.selectedNotification.getMobileNumber());
                    intent.putExtra("type", "call");
                    intent.putExtra("pageType", "notification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                } else {
                    Intent intent = new Intent(MyApplication.getInstance(), AdviserDetailsPopupActivity.class);
                    intent.putExtra("adviser_id", adapter.options.get(position).getUserId());
                    intent.putExtra("adviser_rid", adapter.options.get(position).getUserRid());
                    intent.putExtra("pageType", "notification");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getInstance().startActivity(intent);
                }
            } else if (adapter.options.get(position).getSubType().equalsIgnoreCase("adviser_candidate__profile")) {
                // A null is_candidate makes this option do nothing.
                if (DBHelper.getUserObject().getIs_candidate() != null) {
                    if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1") && DBHelper.getUserObject().getUser_id().equalsIgnoreCase(DBHelper.getUserObject().getCandidate_id())) {
                        // Own candidate with an unverified status gets the admin-hidden resource
                        // message instead of a profile.
                        if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                            if (DBHelper.getUserObject().getCover_photo() != null) {
                                adapter.viewUserProfile(adapter.options.get(position).getCandidateId(), adapter.options.get(position).getCandidateRid(), adapter.options.get(position).getRelation());
                            } else {
                                // Missing cover photo: the option's profile opens unless photos
                                // are mandatory.
                                if (SessionPrefs.isPhotoMandatory())
                                    adapter.showContactMessage(adapter.activity.getString(R.string.invalid_photo));
                                else
                                    adapter.viewUserProfile(adapter.options.get(position).getCandidateId(), adapter.options.get(position).getCandidateRid(), adapter.options.get(position).getRelation());
                            }

                        } else {
                            adapter.callback.onProfileOpened(CommonUtils.getLocalizedString(adapter.activity, R.string.profile_hidden_by_admin_message));
                        }
                    } else {

                        // The registration flag is written from is_temp_reg on each click, as in
                        // the candidate_profile branch.
                        if (DBHelper.getUserObject().getIs_temp_reg() == 0) {
                            SessionPrefs.setRegistrationCompleted(true);
                        } else {
                            SessionPrefs.setRegistrationCompleted(false);
                        }
                        if (!candidateStatus.equals(PreferenceKeys.fiveString)) {
                            // A disallowed profile view shows the adapter's restriction and stops
                            // here.
                            if (!SessionPrefs.isProfileViewAllowed()) {
                                adapter.showProfileViewRestriction();
                            } else {

                                if (DBHelper.getUserObject().getTiny_photo_rounded() != null || SessionPrefs.isPhotoCheckEnabled()) {
                                    adapter.viewUserProfile(adapter.options.get(position).getCandidateId(), adapter.options.get(position).getCandidateRid(), adapter.options.get(position).getRelation());
                                } else {
                                    adapter.viewUserProfile(adapter.options.get(position).getCandidateId(), adapter.options.get(position).getCandidateRid(), adapter.options.get(position).getRelation());
                                }
                            }
                        } else {
                            if (DBHelper.getUserObject().getDefaultCandidateName() != null) {
                                candidateName = DBHelper.getUserObject().getDefaultCandidateName();
                            }
                            // Name-based unverified text for users who are not their own
                            // candidate.
                            String message = candidateName + "'s profile has not been verified yet and hence not visible to other users. To activate " + candidateName + "'s profile and view matches, please request for profile verification.";

                            adapter.callback.onProfileOpened(message);
                        }
                    }
                }
            } else if (adapter.options.get(position).getSubType().equalsIgnoreCase("Add adviser")) {
                // No action for this option
            } else if (adapter.options.get(position).getSubType().equalsIgnoreCase("Data Request")) {
                // Data Request: the target page is chosen by the tapped option's display name, not
                // by the notification.
                String loginQueryString = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
                String url;
                String headerTitleText;
                String optionName = adapter.options.get(position).getOptionName();
                // A String switch matches with case-sensitive equals, so names such as "caste" and
                // "residentStatus" must arrive exactly as listed; a null option name would throw.
                // Unlisted names go to the default basic-details page.
                switch (optionName) {
                    case "Update profile":
                        // Opens the basic-details edit page under the header "Basic details".
                        adapter.viewWebUrl("https://www.portal.example/account/edit_personal_details/basic", "Basic details");
                        break;
                    case "Photos":
                        // Photos is the only case here that uses openProfileDetails; it targets
                        // the full-profile view page for the current user's own id.
                        String viewPhotoUrl = "https://www.portal.example/account/view_user_full_profile/" + DBHelper.getUserObject().getUser_id();
                        adapter.openProfileDetails(viewPhotoUrl);
                        break;
                    // Height, Weight, Mother Tongue and the default case all open the same
                    // basic-details edit page.
                    case "Height":
                        url = "https://www.portal.example/account/edit_personal_details/basic";
                        headerTitleText = "Basic details";
                        adapter.viewWebUrl(url, headerTitleText);
                        break;
                    case "Weight":
                        url = "https://www.portal.example/account/edit_personal_details/basic";
                        headerTitleText = "Basic details";
                        adapter.viewWebUrl(url, headerTitleText);

                        break;
                    case "caste":
                        // caste opens AppConstants.religionUrl under the "Religion" header.
                        headerTitleText = "Religion";
                        adapter.viewWebUrl(AppConstants.religionUrl, headerTitleText);

                        break;
                    // Every residence name, residentStatus and Citizenship share
                    // AppConstants.locationUrl under "Location".
                    case "Residing City":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);
                        break;
                    case "Residing Place":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);

                        break;
                    case "Residing District":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);
                        break;
                    case "Residing State":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);
                        break;
                    case "Residing Country":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);
                        break;
                    case "residentStatus":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);

                        break;
                    case "Citizenship":
                        headerTitleText = "Location";
                        adapter.viewWebUrl(AppConstants.locationUrl, headerTitleText);

                        break;
                    // About me opens AppConstants.aboutUrl with a header of the same text.
                    case "About me":
                        headerTitleText = "About me";
                        adapter.viewWebUrl(AppConstants.aboutUrl, headerTitleText);
                        break;
                    // Parents Details uses the family URL, but the header reads "Parents".
                    case "Parents Details":
                        headerTitleText = "Parents";
                        adapter.viewWebUrl(AppConstants.familyUrl, headerTitleText);
                        break;
                    // Siblings Details and Siblings both open AppConstants.siblingsUrl under
                    // "Siblings".
                    case "Siblings Details":
                        headerTitleText = "Siblings";
                        adapter.viewWebUrl(AppConstants.siblingsUrl, headerTitleText);
                        break;
                    case "Siblings":
                        headerTitleText = "Siblings";
                        adapter.viewWebUrl(AppConstants.siblingsUrl, headerTitleText);
                        break;
                    // Education Details is matched with an empty case, so it opens no page and
                    // does not reach the default.
                    case "Education Details":
                        break;
                    case "Mother Tongue":
                        headerTitleText = "Basic details";
                        adapter.viewWebUrl("https://www.portal.example/account/edit_personal_details/basic", headerTitleText);

                        break;
                    // Annual Income opens AppConstants.educationUrl with the lowercase header
                    // "education".
                    case "Annual Income":
                        headerTitleText = "education";
                        adapter.viewWebUrl(AppConstants.educationUrl, headerTitleText);

                        break;
                    // Any name not listed, such as "Update Profile" with a capital P, ends on the
                    // basic-details page.
                    default:
                        url = "https://www.portal.example/account/edit_personal_details/basic";
                        headerTitleText = "Basic details";
                        adapter.viewWebUrl(url, headerTitleText);
                        break;
                }
            } else if (adapter.options.get(position).getSubType().equalsIgnoreCase("call_contact")) {

                // call_contact: the number comes from the notification's request details; without
                // details or a mobile number, nothing is dialled.
                NetworkMapConnectionObj connectionObj = null;
                if (adapter.selectedNotification.getRequestDetails() != null) {
                    connectionObj = adapter.selectedNotification.getRequestDetails();
                }
                // The country code is used only when both it and the number are non-null.
                if (connectionObj != null && connectionObj.getToContactMobileCcode() != null && connectionObj.getToContactMobileNumber() != null) {
                    // contains checks for "+" anywhere in the code. Example: code "44" and number
                    // "1234567" become "+441234567", while code "+44" is joined unchanged to give
                    // the same result.
                    if (connectionObj.getToContactMobileCcode().contains("+")) {
                        adapter.callback.onCallRequested(connectionObj.getToContactMobileCcode() + connectionObj.getToContactMobileNumber());
                    } else {
                        adapter.callback.onCallRequested("+" + connectionObj.getToContactMobileCcode() + connectionObj.getToContactMobileNumber());
                    }
                } else if (connectionObj != null && connectionObj.getToContactMobileNumber() != null) {
                    adapter.callback.onCallRequested(connectionObj.getToContactMobileNumber());
                }
            } else if (adapter.selectedNotification.getNotifyType().equalsIgnoreCase("42")) {

                // Type 42 is tested only when the option's sub-type matched none of the branches
                // above. It packs the for-candidate id, rid and the from relation into a RoleObj
                // for the web profile screen.
                RoleObj roleObj = new RoleObj();
                roleObj.setCandidate_id(adapter.selectedNotification.getForCandidateId());
                roleObj.setCandidate_rid(adapter.selectedNotification.getForCandidateRid());
                roleObj.setCandidateRelation(adapter.selectedNotification.getFromRelation());

                // Points at the for-candidate's full-profile page with a "?#preference" suffix; a
                // null id would be concatenated as the text "null".
                String url = "https://www.portal.example/account/view_user_full_profile/" + adapter.selectedNotification.getForCandidateId() + "?#preference";
                Intent intent = new Intent(MyApplication.getInstance(), UserProfileDetailsWebViewActivity.class);
                // Because putExtra accepts this RoleObj, it must be Serializable or Parcelable;
                // the screen receives the object, not the activity's instance.
                intent.putExtra("roleObject", roleObj);
                intent.putExtra("pageUrl", url);
                // NEW_TASK again, as the start comes from the application context rather than an
                // activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        }
    }
}
