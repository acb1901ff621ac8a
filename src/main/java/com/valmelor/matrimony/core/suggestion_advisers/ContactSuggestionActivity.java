/*
 * Runs the screen where a user invites phone contacts as advisers: it pages stored contacts from
 * DBHelper into a RecyclerView, filters them by search text and turns an invite into an
 * AdviserProfile handed to a SuggestionPresenter. Presenter and sync callbacks come back through
 * the SuggestionView and ContactSyncCallback methods and are pushed onto the UI thread before they
 * touch views. A SessionPrefs contact-permission flag, set on denial and cleared on grant, decides
 * which dialogs appear and what Next does. Before the list is built, onCreate uploads contact
 * batch indexes that were sent but never matched by a received entry. For a pure adviser, Next
 * finishes setup and replaces this screen with HomeActivity.
 */
package com.valmelor.matrimony.core.suggestion_advisers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.account.user.b_2;
import com.csiskd.christian.matrimony.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmelor.matrimony.core.buildnetwork.AdviserRelationAdapter;
import com.valmelor.matrimony.core.buildnetwork.RelationItem;
import com.valmelor.matrimony.core.candidate_connection.ContactSyncTask;
import com.valmelor.matrimony.core.candidate_connection.ExitDialogListener;
import com.valmelor.matrimony.core.contact.ContactCallback;
import com.valmelor.matrimony.core.contact.ContactSyncCallback;
import com.valmelor.matrimony.core.contact.ContactSyncManager;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.fcm.PushSender;
import com.valmelor.matrimony.core.fcm.PushSenderImpl;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.EndlessScrollListener;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.PreferenceKeys;
import com.valmelor.matrimony.utils.SessionPrefs;
import com.valmelor.matrimony.utils.widgets.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The activity is its own click, invite, relation-pick, suggestion-view and contact-sync callback;
 * the bound views below are only set once ButterKnife.bind runs in onCreate, so no callback may
 * touch them before that.
 */
public class ContactSuggestionActivity extends AppCompatActivity implements
		ContactSuggestionAdapter.OnInviteListener, SuggestionView,
		AdviserRelationAdapter.ItemClickListener, View.OnClickListener,
		ContactSyncCallback {

	@Bind(R.id.mainRV)
	RecyclerView mainRV;
	@Bind(R.id.backIV)
	ImageView backIV;
	@Bind(R.id.searchET)
	EditText searchET;
	@Bind(R.id.nextBtn)
	Button nextBtn;
	@Bind(R.id.messagesTV)
	TextView messagesTV;
	/**
	 * Created in onCreate and reset in onSuggestionSaved, so paging starts again from the first
	 * page whenever the list is rebuilt.
	 */
	private EndlessScrollListener endlessScrollListener;
	FirebaseAnalytics analytics;

	ContactSuggestionAdapter contactAdapter;
	SuggestionPresenter presenter;
	ContactCallback contactPresenter;
	private AdviserRelationAdapter relationAdapter;
	LoadingDialog loadingDialog;
	/**
	 * Relation code picked in the relation dialog; it is emptied each time the dialog opens and
	 * when the picked item is clicked again.
	 */
	String selectedRelation = "";
	/**
	 * Relation choices for the relation dialog; onItemClick deselects every item whose name
	 * differs from the clicked one.
	 */
	List<RelationItem> advisers = new ArrayList<>();
	List<ContactDBObject> contacts = new ArrayList<>();
	/**
	 * Paging window for DBHelper.getContactList: 50 rows starting at pageOffset, which starts at 0
	 * and goes back to 0 whenever the list is rebuilt.
	 */
	int pageSize = 50;
	int pageOffset = 0;
	ContactDBObject selectedContact;
	Handler handler = new Handler();
	Runnable pendingTask;
	/**
	 * Starts true; onRequestPermissionsResult lowers it when the contacts request is denied or
	 * when the result does not carry exactly one permission.
	 */
	private boolean contactPermissionGranted = true;
	private boolean permissionRequested = true;
	/**
	 * Boxed, so it stays null until the first onResume or onPause; showRelationDialog treats null
	 * like false and does not show its dialog.
	 */
	Boolean isResumed;
	String searchQuery = "";
	private String pendingSearch = "";
	private PushSender pushManager = new PushSenderImpl();
	String sourceScreen = "";

	/**
	 * Does nothing unless chat login is recorded. With no last switched role (null or empty), a
	 * pure adviser (is_candidate "0", is_adviser "1") keeps the stored role id and anyone else
	 * gets their user id; a recorded last switched role is used as is. It then updates the user,
	 * hands the candidate, user and role values to the object from b_2.a, sets the page status,
	 * registers the push token and opens HomeActivity.
	 */
	final void completeAdviserSetup() {
		if (SessionPrefs.isChatLoggedIn()) {
			User user = DBHelper.getUserObject();
			// A null last-switched id and an empty one lead to the same role choice.
			if (DBHelper.getUserObject().getLast_role_switched_id() == null) {
				if (DBHelper.getUserObject().getIs_candidate()
						.equalsIgnoreCase("0")
						&& DBHelper.getUserObject().getIs_adviser()
								.equalsIgnoreCase("1")) {

				} else {
					user.setRoleId(DBHelper.getUserObject().getUser_id());
				}
			} else {
				if (DBHelper.getUserObject().getLast_role_switched_id()
						.equalsIgnoreCase("")) {
					if (DBHelper.getUserObject().getIs_candidate()
							.equalsIgnoreCase("0")
							&& DBHelper.getUserObject().getIs_adviser()
									.equalsIgnoreCase("1")) {

					} else {
						user.setRoleId(DBHelper.getUserObject().getUser_id());
					}
				} else {
					user.setRoleId(DBHelper.getUserObject()
							.getLast_role_switched_id());
				}
			}
			user.update();
			b_2 userSettings = b_2.a(this);
			userSettings.Ga(DBHelper.getUserObject().getCandidate_id());
			userSettings.Wa(DBHelper.getUserObject().getUser_id());
			userSettings.Xa(DBHelper.getUserObject().getUser_rid());
			userSettings.Ya(DBHelper.getUserObject().getRole());
			userSettings.Ua(DBHelper.getUserObject().getCandidate_id());
			userSettings.Va(DBHelper.getUserObject().getCandidate_rid());
			// The same page-status string goes to SessionPrefs and to the settings object.
			SessionPrefs.setPageStatus("explore_status_screen");
			userSettings.M("explore_status_screen");
			registerPushToken();
			// finish() takes this screen off the back stack, so Back from HomeActivity does not
			// return here.
			startActivity(new Intent(this, HomeActivity.class));
			finish();
		}
	}

	/**
	 * Sends the token only when the stored registration id is something other than the literal
	 * "default" and the terms are not yet accepted.
	 */
	private void registerPushToken() {
		if (!SessionPrefs.getGcmRegId().equalsIgnoreCase("default")
				&& !SessionPrefs.isTermsAccepted()) {
			pushManager.sendToken();
		}
	}

	/**
	 * Reached from Next when an adviser is assigned and the contact-permission flag is clear; GO
	 * BACK and PROCEED are handled by their own listener classes.
	 */
	private void showProceedWithoutInvitingDialog() {
		AlertDialog.Builder adb = new AlertDialog.Builder(this,
				R.style.MyDialogTheme);
		adb.setCancelable(true);
		adb.setTitle("Continue without inviting Wedvisers?");
		adb.setMessage("Add Wedvisers to ensure more connected profiles and better matches.");
		adb.setPositiveButton("GO BACK", new GoBackDialogListener(this));
		adb.setNegativeButton("PROCEED", new ProceedDialogListener(this));
		Dialog alert = adb.create();
		// Below API 21 the dialog window gets a transparent background (color 0); on 21 and later
		// the theme's background is kept.
		if (android.os.Build.VERSION.SDK_INT < 21)
			alert.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));
		alert.show();
	}

	/**
	 * In-app consent dialog used before Marshmallow, where runtime permissions do not exist; the
	 * deny and allow buttons each get a listener that holds this activity and the dialog.
	 */
	private void showContactAccessDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_contact_access);
		Button denyButton = (Button) dialog.findViewById(R.id.denyBtn);
		Button allowButton = (Button) dialog.findViewById(R.id.allowBtn);

		denyButton.setOnClickListener(new ContactOnlyDialogClick(this, dialog));

		allowButton.setOnClickListener(new ContactTypeDialogClick(this, dialog));
		dialog.show();
	}

	private void showAllowAccessDialog(String message) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this,
				R.style.MyDialogTheme);
		// Not cancelable, so Back and taps outside do nothing and the user has to answer with
		// CONTINUE or LATER.
		adb.setCancelable(false);
		adb.setMessage(message);
		adb.setTitle("Allow Access");
		adb.setPositiveButton("CONTINUE ", new DismissDialogListener(this));
		adb.setNegativeButton("LATER", new ExitDialogListener(this));
		Dialog alert = adb.create();
		if (android.os.Build.VERSION.SDK_INT < 21)
			alert.getWindow().setBackgroundDrawable(
					new ColorDrawable(0));
		alert.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextBtn:
			// onRequestPermissionsResult sets the contact-permission flag to true on denial and to
			// false on grant, so this confirmation appears when an adviser is assigned and the
			// flag is false, as after a grant.
			if (SessionPrefs.isAdvisorAssigned()
					&& !SessionPrefs.isContactPermission()) {
				showProceedWithoutInvitingDialog();
			} else {
				// The event is logged only when the user record and both its id and name exist; a
				// partial record skips the event but still reaches the branch below.
				if (DBHelper.getUserObject() != null
						&& DBHelper.getUserObject().getUser_id()!=null && DBHelper.getUserObject().getUser_name()!=null) {
					Bundle params = new Bundle();
					params.putString("userId", DBHelper.getUserObject()
							.getUser_id());
					params.putString("userName", DBHelper.getUserObject()
							.getUser_name());
					analytics.logEvent("Skipping_from_adding_wedvisers", params);
				}
				// A pure adviser finishes setup and leaves for HomeActivity; anyone else only has
				// the welcome page status recorded and stays on this screen.
				if (DBHelper.getUserObject().getIs_adviser()
						.equalsIgnoreCase("1")
						&& DBHelper.getUserObject().getIs_candidate()
								.equalsIgnoreCase("0")) {
					completeAdviserSetup();
				} else {
					SessionPrefs
							.setPageStatus("welcome_status_screen");
				}
			}
			break;

		case R.id.backIV:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_suggestion);
		ButterKnife.bind(this);
		analytics = FirebaseAnalytics.getInstance(this);
		backIV.setVisibility(View.GONE);
		loadingDialog = new LoadingDialog(this, "Loading");
		presenter = new SuggestionPresenterImpl(this);
		contactPresenter = new ContactSyncManager(this);
		// When the intent carries the "candidate_add_adviser" extra, Back is shown in place of
		// Next.
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().containsKey("candidate_add_adviser")) {
			nextBtn.setVisibility(View.GONE);
			backIV.setVisibility(View.VISIBLE);
		}
		// Any extras at all switch in the privacy message and record the source page; getString
		// gives null when that key is absent.
		if (getIntent() != null && getIntent().getExtras() != null) {
			sourceScreen = getIntent().getExtras().getString(
					PreferenceKeys.globalPageStatus);
			messagesTV.setText("Your contact's number will not be visible to others. It will only be used to setup a secure chat with you.");
		}
		LinearLayoutManager manager = new LinearLayoutManager(this);
		// Shows the allow-access prompt unless an adviser is assigned and the permission flag is
		// clear; in that case the first page of stored contacts is loaded when any exist.
		if (!SessionPrefs.isAdvisorAssigned()
				|| SessionPrefs.isContactPermission()) {
			showAllowAccessDialog(CommonUtils.getLocalizedString(
					ContactSuggestionActivity.this,
					R.string.contact_permission_text_invite_valmelor_page));
		} else {
			if (SessionPrefs.isContactPermission()) {
				requestContactAccess();
			} else if (DBHelper.getContactList() != null
					&& DBHelper.getContactList() != null
					&& DBHelper.getContactList().size() > 0) {
				// Loads only the first page: offset 0, 50 rows and no search text.
				contacts.addAll(DBHelper.getContactList(pageOffset, pageSize,
						""));
				if (DBHelper.getUserObject().getContactJson() != null
						&& !DBHelper.getUserObject().getContactJson().isEmpty()) {
					List<String> totalSentData = new ArrayList<>();
					List<String> totalReceivedData = new ArrayList<>();
					List<String> finalReceiveData = new ArrayList<>();
					List<String> finalSentData = new ArrayList<>();
					List<String> newContactList = new ArrayList<>();
					String sentBatchIndex = SessionPrefs
							.getContactSentBatchIndex();
					String receivedBatchIndex = SessionPrefs
							.getContactReceiveBatchIndex();
					// Batch-index strings are comma lists whose first character is dropped before
					// splitting, e.g. ",3, 4,4" becomes "3, 4,4", splits into 3, 4 and 4, and the
					// HashSet keeps 3 and 4 in no set order.
					if (!sentBatchIndex.trim().isEmpty()) {
						sentBatchIndex = sentBatchIndex.substring(
								1);
						if (!sentBatchIndex.isEmpty()) {
							List<String> sentData = Arrays
									.asList(sentBatchIndex.split("\\s*,\\s*"));
							HashSet<String> sentUnique = new HashSet<>();
							sentUnique.addAll(sentData);
							totalSentData.addAll(sentUnique);
						}
					}
					if (!receivedBatchIndex.trim().isEmpty()) {
						receivedBatchIndex = receivedBatchIndex.substring(
								1);
						if (!receivedBatchIndex.isEmpty()) {
							List<String> receivedData = Arrays
									.asList(receivedBatchIndex.split("\\s*,\\s*"));
							HashSet<String> receivedUnique = new HashSet<>();
							receivedUnique.addAll(receivedData);
							totalReceivedData.addAll(receivedUnique);
						}
					}
					// Keep sent batches that have no matching received entry
					for (int i = 0; i < totalSentData.size(); i++) {
						boolean found = false;
						for (int j = 0; j < totalReceivedData.size(); j++) {
							String[] receivedDataArray = totalReceivedData
									.get(j).split("-");
							// A received entry matches when its second "-"-separated part equals
							// the sent index: received "x-3" matches sent 3, so from the example
							// above only 4 is uploaded. Entries with no "-" never match.
							if (receivedDataArray.length > 1
									&& totalSentData.get(i).equals(
											receivedDataArray[1]))
								found = true;
						}
						if (!found) {
							finalSentData.add(totalSentData.get(i));
						}
					}
					// Nothing is uploaded when every sent batch has a match or when no sent
					// batches were recorded.
					if (finalSentData.size() > 0) {
						uploadContacts(finalSentData);
					}
				}
				// Call batches are parsed and matched by the same rules as contact batches, from
				// their own pair of SessionPrefs indexes.
				if (DBHelper.getUserObject().getCallJson() != null
						&& !DBHelper.getUserObject().getCallJson().isEmpty()) {
					List<String> totalSentData = new ArrayList<>();
					List<String> totalReceivedData = new ArrayList<>();
					List<String> finalReceiveData = new ArrayList<>();
					List<String> finalSentData = new ArrayList<>();
					List<String> newContactList = new ArrayList<>();
					String sentBatchIndex = SessionPrefs
							.getCallSentBatchIndex();
					String receivedBatchIndex = SessionPrefs
							.getCallReceiveBatchIndex();
					if (!sentBatchIndex.trim().isEmpty()) {
						sentBatchIndex = sentBatchIndex.substring(
								1);
						if (!sentBatchIndex.isEmpty()) {
							List<String> sentData = Arrays
									.asList(sentBatchIndex.split("\\s*,\\s*"));
							HashSet<String> sentUnique = new HashSet<>();
							sentUnique.addAll(sentData);
							totalSentData.addAll(sentUnique);
						}
					}
					if (!receivedBatchIndex.trim().isEmpty()) {
						receivedBatchIndex = receivedBatchIndex.substring(
								1);
						if (!receivedBatchIndex.isEmpty()) {
							List<String> receivedData = Arrays
									.asList(receivedBatchIndex.split("\\s*,\\s*"));
							HashSet<String> receivedUnique = new HashSet<>();
							receivedUnique.addAll(receivedData);
							totalReceivedData.addAll(receivedUnique);
						}
					}
					// Keep sent batches that have no matching received entry
					for (int i = 0; i < totalSentData.size(); i++) {
						boolean found = false;
						for (int j = 0; j < totalReceivedData.size(); j++) {
							String[] receivedDataArray = totalReceivedData
									.get(j).split("-");
							if (receivedDataArray.length > 1
									&& totalSentData.get(i).equals(
											receivedDataArray[1]))
								found = true;
						}
						if (!found) {
							finalSentData.add(totalSentData.get(i));
						}
					}

				}
			}
		}
		// The adapter shares the contacts list itself. onSuggestionSaved clears and refills that same
		// instance, so it must not be replaced.
		contactAdapter = new ContactSuggestionAdapter(this, contacts, "");
		mainRV.setLayoutManager(manager);
		mainRV.setAdapter(contactAdapter);
		contactAdapter.notifyDataSetChanged();
		// The scroll listener gets the same layout manager as the list, so the positions it reads
		// match the list.
		endlessScrollListener = new ContactSuggestionScrollListener(this,
				manager);
		endlessScrollListener.setVisibleThreshold(30);
		mainRV.addOnScrollListener(endlessScrollListener);
		// Search touches and text changes go to helper classes that are given this activity.
		searchET.setOnTouchListener(new SearchTouchListener(this));
		searchET.addTextChangedListener(new SearchTextWatcher2(
				this));
		nextBtn.setOnClickListener(this);
		backIV.setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		isResumed = false;
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			@NonNull String[] permissions, @NonNull int[] grantResults) {
		// Only a result for exactly one permission is checked for READ_CONTACTS; a result with any
		// other count is treated as a denial and sets the flag.
		if (permissions.length == 1) {

			for (int i = 0; i < permissions.length; i++) {
				if (permissions[i]
						.contains(Manifest.permission.READ_CONTACTS)) {
					for (int j = 0; j < grantResults.length; j++) {
						// Only the first grant result matters; any value other than 0
						// (PERMISSION_GRANTED) clears the granted field.
						if (j == 0 && grantResults[j] != 0) {
							contactPermissionGranted = false;
						}
					}
				}
			}
		} else {
			contactPermissionGranted = false;
			SessionPrefs.setContactPermission(true);
		}
		// On a grant the flag is cleared, max pages is set to 2 and "contact_only" is passed to
		// the contact presenter; otherwise the flag and favourites are set and Next is shown so
		// the user can still go on.
		if (contactPermissionGranted) {
			SessionPrefs.setContactPermission(false);
			SessionPrefs.setMaxPages(2);
			contactPresenter.onResponse("contact_only");
		} else if (!contactPermissionGranted) {
			SessionPrefs.setContactPermission(true);
			SessionPrefs.setShowFavorites(true);
			nextBtn.setVisibility(View.VISIBLE);
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isResumed = true;
	}

	@SuppressLint("StaticFieldLeak")
	private void uploadContacts(List<String> data) {
		new ContactSyncTask(data).execute();
	}

	@SuppressLint("StaticFieldLeak")
	final void saveContacts(List<ContactDBObject> contactList) {
		List<ContactDBObject> inputList = new ArrayList<>();
		inputList.addAll(contactList);
		new SaveContactsTask(this, inputList).execute();
	}

	@Override
	public void showError(String message) {
		ContactSuggestionActivity.this
				.runOnUiThread(new ToastRunnable2(this, message));
	}

	@Override
	public void showWarning(String message) {
		runOnUiThread(new ToastRunnable2(this, message));
	}

	/**
	 * CONTINUE on the allow-access dialog: the prompt counts as answered (as LATER clears it),
	 * then contact access is asked for.
	 */
	final void onOkClicked() {
		SessionPrefs.setAdvisorAssigned(true);
		requestContactAccess();
	}

	/**
	 * From Marshmallow on the request goes through PermissionUtils, and only a true check sets max
	 * pages to 2 and the loading text; earlier versions show the in-app consent dialog instead.
	 */
	final void requestContactAccess() {
		if (PermissionUtils.isMarshmallowOrLater()) {
			if (PermissionUtils.checkContactsPermission(this)) {
				SessionPrefs
						.setMaxPages(2);
				loadingDialog.setMessage("Getting things ready ...");
			}
		} else {
			showContactAccessDialog();
		}
	}

	@Override
	public void onInvite(ContactDBObject detailModel, int position) {
		selectedContact = detailModel;
		String candidate_id;
		String candidate_rid;
		String candidateGender;
		// Chooses whose ids the invite is for: the user's candidate ids when they are set, with
		// candidateGender "2" if that candidate is the user and "3" otherwise; with no candidate
		// id, the user's own ids and "2".
		if (DBHelper.getUserObject().getCandidate_id() != null) {
			if (DBHelper.getUserObject().getCandidate_id()
					.equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {
				candidate_id = DBHelper.getUserObject().getCandidate_id();
				candidate_rid = DBHelper.getUserObject().getCandidate_rid();
				candidateGender = "2";
			} else {
				candidate_id = DBHelper.getUserObject().getCandidate_id();
				candidate_rid = DBHelper.getUserObject().getCandidate_rid();
				candidateGender = "3";
			}
		} else {
			candidate_id = DBHelper.getUserObject().getUser_id();
			candidate_rid = DBHelper.getUserObject().getUser_rid();
			candidateGender = "2";
		}
		AdviserProfile model;
		String request_for, relation_is_candidate;
		String action_done_by;
		// When is_candidate is "1" and is_adviser is "0" or "1", action_done_by and request_for
		// are "1"; any other pair of values gives action_done_by "2" and relation_is_candidate
		// "1"; a null flag leaves all three empty.
		if (DBHelper.getUserObject().getIs_adviser() != null
				&& DBHelper.getUserObject().getIs_candidate() != null) {
			if ((DBHelper.getUserObject().getIs_adviser()
					.equalsIgnoreCase("1") && DBHelper.getUserObject()
					.getIs_candidate().equalsIgnoreCase("1"))
					|| (DBHelper.getUserObject().getIs_adviser()
							.equalsIgnoreCase("0") && DBHelper.getUserObject()
							.getIs_candidate().equalsIgnoreCase("1"))) {
				action_done_by = "1";
				request_for = "1";
				relation_is_candidate = "";
			} else {
				action_done_by = "2";
				request_for = "";
				relation_is_candidate = "1";
			}
		} else {
			action_done_by = "";
			request_for = "";
			relation_is_candidate = "";
		}
		// The selected contact's number is what the model carries as the invitee.
		model = new AdviserProfile(DBHelper.getUserObject().getUser_id(),
				DBHelper.getUserObject().getUser_rid(), candidate_id,
				candidate_rid, selectedContact.getContactNumber(), request_for,
				relation_is_candidate, candidateGender,
				DBHelper.getUserObject().getGender(), action_done_by);
		presenter.handleResult(model);
	}

	/**
	 * Builds a new relation adapter over the shared advisers list on every call and clears any
	 * earlier relation choice; the dialog is shown only while the activity is resumed.
	 */
	void showRelationDialog(ContactDBObject detailModel) {
		selectedRelation = "";
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirmation_dialog);
		RecyclerView relationList = (RecyclerView) dialog
				.findViewById(R.id.relationRV);
		Button cancelBtn = (Button) dialog.findViewById(R.id.cancelBtn);
		Button confirmBtn = (Button) dialog.findViewById(R.id.confirmBtn);
		TextView headingText = (TextView) dialog.findViewById(R.id.headingText);
		confirmBtn.setVisibility(View.VISIBLE);
		cancelBtn.setVisibility(View.VISIBLE);
		headingText.setVisibility(View.VISIBLE);
		headingText.setText(detailModel.getName() + " is your");
		relationAdapter = new AdviserRelationAdapter(this, advisers);
		LinearLayoutManager manager = new LinearLayoutManager(ContactSuggestionActivity.this);
		relationList.setLayoutManager(manager);
		relationList.setAdapter(relationAdapter);
		if (isResumed != null && isResumed) {
			dialog.show();
		}
		cancelBtn.setOnClickListener(new ClearTextDialogClick(
				this, dialog));

		confirmBtn.setOnClickListener(new ContactSelectClickListener(
				this, detailModel, dialog));
	}

	@Override
	public void onItemClick(int position) {
		RelationItem item = advisers.get(position);
		for (int i = 0; i < advisers.size(); i++) {
			if (item.getName().equalsIgnoreCase(
					advisers.get(i).getName())) {
				if (advisers.get(i).isSelected()) {
					advisers.get(i)
							.setSelected(false);
					selectedRelation = "";
				} else {
					advisers.get(i).setSelected(
							true);
					selectedRelation = CommonUtils
							.getRelationCode(advisers
									.get(i).getLabel());
				}
			} else {
				advisers.get(i).setSelected(false);
			}
		}
		relationAdapter.notifyDataSetChanged();
	}

	@Override
	public void showLoading() {
		loadingDialog.dismiss();
	}

	/**
	 * Acts only when DBHelper.contactUpdationBasedOnContact returns non-null. Paging restarts at
	 * offset 0, the shared list is emptied and refilled in place with the first page for the
	 * current search text, and CheckAdviserStatusRunnable runs 1500 ms later on a new Handler.
	 */
	@Override
	public void onSuggestionSaved(ContactSuggestionObj response,
			ContactDBObject selectedContact) {
		if (DBHelper.contactUpdationBasedOnContact(selectedContact) != null) {
			pageOffset = 0;
			endlessScrollListener.resetState();
			contacts.clear();
			// Notifying between clear and addAll lets the adapter see the empty list before it is
			// filled again.
			contactAdapter.notifyDataSetChanged();
			contacts.addAll(DBHelper.getContactList(pageOffset, pageSize,
					searchET.getText().toString()));
			contactAdapter.notifyDataSetChanged();
			contactAdapter.setSearchQuery(searchET.getText()
					.toString());
			ContactSuggestionActivity.this.runOnUiThread(new SetContactListRunnable(this));
			Handler handler = new Handler();
			handler.postDelayed(new CheckAdviserStatusRunnable(this), 1500);
		}
	}

	@Override
	public void onUserSuggestion(User user,ContactSuggestionObj response,ContactDBObject contactDBObject) {

	}

	@Override
	public void hideLoading() {
		loadingDialog.setMessage("Loading");
	}

	@Override
	public void showContacts(List<RelationItem> relationItems) {
		// Relation items are applied by RelationListRunnable on the UI thread.
		runOnUiThread(new RelationListRunnable(this, relationItems));
	}

	@Override
	public void showNotice(String message) {
		// The runnable is built without the message, so every notice gives the same network-error
		// display whatever the text.
		runOnUiThread(new ShowNetworkErrorRunnable(this));
	}

	@Override
	public void onContactsReady(String totalSentData, String totalRecevedData,
			List<ContactDBObject> finalReceivedList) {
		// The sent data and the received list are applied by ApplyContactsRunnable on the UI
		// thread.
		ContactSuggestionActivity.this.runOnUiThread(new ApplyContactsRunnable(this, totalSentData, finalReceivedList));
	}

	@Override
	public void showInfo(String message) {

	}
}
