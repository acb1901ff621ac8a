/*
 * Shows contacts from the local database in pages of 50 in a suggestion list. onCreateView binds
 * the RecyclerView, and onActivityCreated creates the contact sync manager. loadContacts then
 * shows a permission prompt or reads the first page, picks the request source from the stored
 * user, and wires up the adapter and an endless scroll listener. loadMoreContacts appends later
 * pages. Permission results update SessionPrefs flags and may ask the manager for contacts.
 * Contacts delivered by the manager are saved in the background and handed back to it.
 */
package com.valmelor.matrimony.core.beltabex_share;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.contact.ContactSyncCallback;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.EndlessScrollListener;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.PermissionUtils;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

public class AdviserContactFragment extends Fragment implements ContactSyncCallback {
    /**
     * Created in onActivityCreated, so any method that calls it needs that step to have run first.
     */
    com.valmelor.matrimony.core.contact.ContactCallback contactManager;

    @Bind(R.id.mainRV)
    RecyclerView mainRV;


    /**
     * Backing list for the suggestion adapter; each page from the database is appended here, and
     * its size sets the next offset.
     */
    List<com.valmelor.matrimony.core.contact.contact_object.ContactDBObject> contacts = new ArrayList<>();

    AdviserContactSuggestionAdapter suggestionAdapter;

    private EndlessScrollListener scrollListener;

    /**
     * Example: the first page is read at offset 0 with size 50, and once 50 contacts are loaded
     * loadMoreContacts moves the offset to 50.
     */
    int pageSize = 50;
    int offset = 0;

    Handler handler = new Handler();

    Runnable refreshTask;

    /**
     * Stays empty unless the stored user object has both ids; loadContacts sets it before handing
     * it to the adapter.
     */
    String source = "";

    /**
     * Starts true and is reset to true at the start of each permission result. Any denied or
     * unexpected permission result sets it false.
     */
    private boolean contactPermissionGranted = true;

    /**
     * Not cancelable, so the prompt closes only through CONTINUE or LATER, whose listeners both
     * get this fragment.
     */
    private void showContactPermissionDialog(String msg) {

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);

        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(msg);
        dialogBuilder.setTitle("Allow Access");

        dialogBuilder.setPositiveButton("CONTINUE", new ConfirmDialogListener(this));
        dialogBuilder.setNegativeButton("LATER", new FinishOnClickListener(this));

        Dialog alertDialog = dialogBuilder.create();


        if (Build.VERSION.SDK_INT < 21) {
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();

    }

    /**
     * On Marshmallow or later it goes on only when checkContactsPermission returns true. It then
     * sets max pages to 2 and asks the manager for contacts and calls. Earlier versions get the
     * custom access dialog instead.
     */
    final void requestContactAccess() {
        if (PermissionUtils.isMarshmallowOrLater()) {

            if (PermissionUtils.checkContactsPermission(getActivity())) {
                SessionPrefs.setMaxPages(2);
                contactManager.onResponse("contact_and_calls");
            }

        } else {
            showAccessDialog();
        }

    }

    /**
     * The deny button gets ShowContactOnlyListener and the allow button SkipContactOnlyListener,
     * and each is given both this fragment and the dialog.
     */
    private void showAccessDialog()
    {
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contact_access);

        Button denyButton = dialog.findViewById(R.id.denyBtn);
        Button allowButton = dialog.findViewById(R.id.allowBtn);

        denyButton.setOnClickListener(new ShowContactOnlyListener(this, dialog));
        allowButton.setOnClickListener(new SkipContactOnlyListener(this, dialog));

        dialog.show();
    }

    /**
     * This is the same request the manager gets after a granted permission result.
     */
    public void loadContactsOnly() {
        contactManager.onResponse("contact_only");
    }

    /**
     * Database rows are read only when an advisor is assigned, the contact-permission flag is
     * false, and the database already holds contacts. If the first two conditions are not both
     * met, the permission dialog is shown instead. The adapter and scroll listener are wired in
     * every case, possibly over an empty list.
     */
    public void loadContacts() {

        if (SessionPrefs.isAdvisorAssigned() && !SessionPrefs.isContactPermission()) {

            if (SessionPrefs.isContactPermission()) {
                requestContactAccess();

            } else if (SessionPrefs.isContactPermission()) {

                requestContactAccess();

            } else if (DBHelper.getContactList() != null && DBHelper.getContactList().size() > 0) {


                contacts.addAll(DBHelper.getContactListWithoutAdviser(offset, pageSize, ""));

            }

        } else {
            showContactPermissionDialog(getString(R.string.inite_family_members_or_friends_for_share));
        }

        if (DBHelper.getUserObject() != null && DBHelper.getUserObject().getUser_id()!=null && DBHelper.getUserObject().getCandidate_id()!=null) {

            // Example: a user_id of "12" with a candidate_id of "12" gives yc_adviser_request, and
            // differing ids give yc_refer_request.
            if (DBHelper.getUserObject().getUser_id().equals(DBHelper.getUserObject().getCandidate_id())) {

                source = "yc_adviser_request";

            } else {

                source = "yc_refer_request";
            }


        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getInstance());

        // Each call builds a fresh adapter and scroll listener over the same contacts list.
        suggestionAdapter = new AdviserContactSuggestionAdapter(getActivity(), contacts, source);

        mainRV.setLayoutManager(layoutManager);
        mainRV.setAdapter(suggestionAdapter);
        
        suggestionAdapter.notifyDataSetChanged();

        suggestionAdapter.setListener(new ContactItemClickListener(this));

        scrollListener = new ContactScrollListener(this, layoutManager);

        scrollListener.setVisibleThreshold(30);
        mainRV.addOnScrollListener(scrollListener);


    }

    /**
     * Needs loadContacts to have run, because it notifies suggestionAdapter. With 100 contacts
     * loaded, the offset becomes 100 and the next page is appended.
     */
    public void loadMoreContacts() {

        if (suggestionAdapter != null) {
            offset = contacts.size();
        }

        contacts.addAll(DBHelper.getContactListWithoutAdviser(offset, pageSize, ""));

        suggestionAdapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        contactManager = new com.valmelor.matrimony.core.contact.ContactSyncManager(this);
        // The search field is a static on BeltabexShareActivity and must already exist when this
        // runs; the watcher is given this fragment.
        BeltabexShareActivity.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adviser_contact_fragment, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Only a one-entry result is inspected. It counts as denied when it names READ_CONTACTS and
     * its first grant result is not PERMISSION_GRANTED, and zero or several entries also count as
     * denied. Example: READ_CONTACTS with PERMISSION_DENIED sets the contact-permission and
     * show-favorites preferences to true. A grant sets contact-permission to false and asks the
     * manager for contacts only.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {


        contactPermissionGranted = true;

        if (permissions.length == 1) {

            for (int i = 0; i < permissions.length; i++) {

                String permission = permissions[i];

                if (permission.contains(Manifest.permission.READ_CONTACTS)) {
                    for (int j = 0; j < grantResults.length; j++) {
                        if (j == 0) {
                            if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                                contactPermissionGranted = false;
                            }
                        }
                    }
                }


            }
        } else {
            contactPermissionGranted = false;

            SessionPrefs.setContactPermission(true);


        }

        if (contactPermissionGranted) {

            SessionPrefs.setContactPermission(false);

            contactManager.onResponse("contact_only");

        } else if (!contactPermissionGranted) {
            SessionPrefs.setContactPermission(true);

            SessionPrefs.setShowFavorites(true);
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Only the contact list is used and the two strings are ignored; a copy is saved before the
     * same list goes to the manager.
     */
    @Override
    public void onContactsReady(String listOne, String listTwo, List<com.valmelor.matrimony.core.contact.contact_object.ContactDBObject> listThree) {

        saveContactsAsync(listThree);
        contactManager.onContactsLoaded(listThree);

    }

    private void saveContactsAsync(List<com.valmelor.matrimony.core.contact.contact_object.ContactDBObject> listThree) {

        // Copying gives the save task its own list, so later changes to listThree do not reach the
        // task.
        List<com.valmelor.matrimony.core.contact.contact_object.ContactDBObject> contactList = new ArrayList<>();
        contactList.addAll(listThree);
        new SaveContactsTask(this, contactList).execute();

    }


}
