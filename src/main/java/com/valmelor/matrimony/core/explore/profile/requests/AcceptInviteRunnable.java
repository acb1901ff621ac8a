/*
 * Applies an accepted invitation. It first updates the request item at the given position with a
 * message, a response time and status "3", then refreshes the list and shows progress. Next, based
 * on the stored user's adviser and candidate flags and the invite details, it may call
 * RequestsFragment.ignoreResult and start MatchGroupCreationService with a one-entry adviser list
 * under "adviser_chat". Last, for a user who is an adviser but not a candidate, it opens the
 * add-details dialog when invite_to_become is "1". The stored user is read from DBHelper many
 * times and is dereferenced without a null check.
 */
package com.valmelor.matrimony.core.explore.profile.requests;

import android.content.Intent;

import com.valmelor.matrimony.core.explore.home_fragments.NotificationUserDetailsObject;
import com.valmelor.matrimony.core.explore.profile.settings.found_my_match.MatchGroupCreationService;
import com.valmelor.matrimony.core.welcome.AdviserObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.MyApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class AcceptInviteRunnable implements Runnable {

    private final RequestsFragment f;
    private final int position;
    private final RequestsObjectObject requestObject;
    private final RequestsExtraDetailsObject extraDetails;

    /**
     * position must be a valid index into f.requests; extraDetails and the stored user's flags are
     * dereferenced below, so they must be non-null.
     */
    AcceptInviteRunnable(RequestsFragment fragment, int position, RequestsObjectObject requestObject, RequestsExtraDetailsObject extraDetails) {
        f = fragment;
        this.position = position;
        this.requestObject = requestObject;
        this.extraDetails = extraDetails;
    }

    @Override
    public void run() {

        // The message is set only when a sender name exists; the name is placed before "'s
        // invitation".
        if (f.requests.get(position).getFromName() != null) {
            f.requests.get(position).setMessage("You have accepted " + f.requests.get(position).getFromName() + "'s invitation");
        }
        Date currentTime = Calendar.getInstance().getTime();
        // The response time is text in whatever pattern the fragment's dateFormat uses.
        String respond_time = f.dateFormat.format(currentTime);
        f.requests.get(position).setRespondTime(respond_time);
        // All three field changes are made before the single notifyDataSetChanged below, so the
        // row redraws once with all of them.
        f.requests.get(position).setRequestStatus("3");

        // The list refreshes before any network call or service start.
        f.adapter.notifyDataSetChanged();

        RequestsObjectObject mrequestObject = requestObject;

        List<NotificationUserDetailsObject> notificationUserDetailsObjects = new ArrayList<>();
        notificationUserDetailsObjects = mrequestObject.getUserDetails();

        for (int x = 0; x < notificationUserDetailsObjects.size(); x++)
        {
            if (notificationUserDetailsObjects.get(x).getUserId().equalsIgnoreCase(mrequestObject.getForCandidateId()))
            {
                String candidatePic_tiny = notificationUserDetailsObjects.get(x).getPhotoRounded();
            }
        }

        // Progress is shown before the ignoreResult calls in the branches below.
        f.showProgress();

        // Adviser-only user: is_adviser "1" and is_candidate "0", both compared ignoring case; a
        // null flag throws NullPointerException.
        if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0"))
        {

            // Nothing happens when the invite's candidate is the current user. Otherwise
            // ignoreResult gets the candidate's ids plus the current user's ids, and the chat
            // target is the candidate, typed "adviser".
            if (!extraDetails.getCandidateId().equals(DBHelper.getUserObject().getUser_id()))
            {

                f.ignoreResult(extraDetails.getCandidateId(), extraDetails.getCandidateRid(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());

                List<AdviserObject> adviserObjectList = new ArrayList<>();
                AdviserObject _adviserObject = new AdviserObject();
                _adviserObject.setAdviser_id(extraDetails.getCandidateId());
                _adviserObject.setAdviser_rid(extraDetails.getCandidateRid());
                _adviserObject.setType("adviser");

                adviserObjectList.add(_adviserObject);
                AdviserObject obj = new AdviserObject();
                // The single entry is carried inside a wrapper object; putExtra compiles only
                // because AdviserObject is Parcelable or Serializable.
                obj.setAdviserList(adviserObjectList);

                Intent intent = new Intent(MyApplication.getInstance(), MatchGroupCreationService.class);
                intent.putExtra("adviser_chat", obj);

                MyApplication.getInstance().startService(intent);

            }

        } else {

            // Branch taken when invite_to_become is "1" ignoring case; a null value throws
            // NullPointerException.
            if (extraDetails.getInviteToBecome().equalsIgnoreCase("1"))
            {
                // The current user is their own candidate when candidate_id equals user_id,
                // ignoring case.
                if (DBHelper.getUserObject().getCandidate_id().equalsIgnoreCase(DBHelper.getUserObject().getUser_id())) {

                    // Only invite_type "2" acts here, and any other type leaves this branch
                    // without a call. Unlike the other paths, ignoreResult uses the invite's user
                    // ids, and the chat target uses the inviter id with the invite's user rid,
                    // typed "candidate".
                    if (extraDetails.getInviteType().equalsIgnoreCase("2"))
                    {
                        f.ignoreResult(extraDetails.getCandidateId(), extraDetails.getCandidateRid(), extraDetails.getUserId(), extraDetails.getUserRid());

                        List<AdviserObject> adviserObjectList = new ArrayList<>();
                        AdviserObject _adviserObject = new AdviserObject();
                        _adviserObject.setAdviser_id(extraDetails.getInviterId());
                        _adviserObject.setAdviser_rid(extraDetails.getUserRid());
                        _adviserObject.setType("candidate");

                        adviserObjectList.add(_adviserObject);
                        AdviserObject obj = new AdviserObject();
                        obj.setAdviserList(adviserObjectList);

                        Intent intent = new Intent(MyApplication.getInstance(), MatchGroupCreationService.class);
                        intent.putExtra("adviser_chat", obj);

                        MyApplication.getInstance().startService(intent);

                    }

                } else {

                    // The user acts for another candidate, and this takes the same steps as the
                    // adviser-only path above.
                    if (!extraDetails.getCandidateId().equals(DBHelper.getUserObject().getUser_id()))
                    {

                        f.ignoreResult(extraDetails.getCandidateId(), extraDetails.getCandidateRid(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());
                        List<AdviserObject> adviserObjectList = new ArrayList<>();
                        AdviserObject _adviserObject = new AdviserObject();
                        _adviserObject.setAdviser_id(extraDetails.getCandidateId());
                        _adviserObject.setAdviser_rid(extraDetails.getCandidateRid());
                        _adviserObject.setType("adviser");

                        adviserObjectList.add(_adviserObject);
                        AdviserObject obj = new AdviserObject();
                        obj.setAdviserList(adviserObjectList);

                        Intent intent = new Intent(MyApplication.getInstance(), MatchGroupCreationService.class);
                        intent.putExtra("adviser_chat", obj);

                        MyApplication.getInstance().startService(intent);

                    }

                }

            } else {

                // invite_to_become is not "1", and the same steps as the adviser-only path apply.
                if (!extraDetails.getCandidateId().equals(DBHelper.getUserObject().getUser_id()))
                {

                    f.ignoreResult(extraDetails.getCandidateId(), extraDetails.getCandidateRid(), DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid());

                    List<AdviserObject> adviserObjectList = new ArrayList<>();
                    AdviserObject _adviserObject = new AdviserObject();
                    _adviserObject.setAdviser_id(extraDetails.getCandidateId());
                    _adviserObject.setAdviser_rid(extraDetails.getCandidateRid());
                    _adviserObject.setType("adviser");

                    adviserObjectList.add(_adviserObject);
                    AdviserObject obj = new AdviserObject();
                    obj.setAdviserList(adviserObjectList);

                    Intent intent = new Intent(MyApplication.getInstance(), MatchGroupCreationService.class);
                    intent.putExtra("adviser_chat", obj);

                    MyApplication.getInstance().startService(intent);

                }

            }

        }

        // This is checked again after the service may have started. For example, is_adviser "1",
        // is_candidate "0" and invite_to_become "1" runs ignoreResult, starts the service when the
        // candidate is not the user, and then opens the dialog.
        if (DBHelper.getUserObject().getIs_adviser().equalsIgnoreCase("1") && DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("0")) {

            if (extraDetails.getInviteToBecome().equalsIgnoreCase("1"))
            {
                f.showAddDetailsDialog();
            }

        }

    }

}
