/*
 * Feeds a RecyclerView with notification rows and load-more rows, choosing the row kind from each
 * item's type string. Binding a notification row highlights it as new when its received time is
 * later than the stored last-viewed time, then clears the highlight five seconds later through a
 * main-thread handler. Binding the last row asks the LoadMoreListener for more until finishLoading
 * is called or setLoadMoreEnabled(false) stops it. showOptionsPopup records selectedNotification,
 * which openProfileDetails and viewWebUrl read afterwards, so those two must follow a popup.
 * Dialogs and intent launchers use the owning activity or the application context.
 */
package com.valmelor.matrimony.core.explore.home_fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.picasso.Picasso;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.CommonNotificationObject;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionAdapter;
import com.valmelor.matrimony.core.explore.home_fragments.notification_fragment.NotificationOptionObj;
import com.valmelor.matrimony.core.explore.webview.FullProfileWebViewActivity;
import com.valmelor.matrimony.core.explore.webview.UserEditProfileActivity;
import com.valmelor.matrimony.core.explore.webview.UserProfileDetailsWebViewActivity;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The list passed in is kept rather than copied, so the caller's list and this adapter share the
 * same rows; load-more rows are items in that list too.
 */
public class NotificationWebadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Fragment fragment;
    private List<CommonNotificationObject> notifications;
    List<NotificationOptionObj> options;
    Activity activity;
    NotificationActionListener callback;

    LoadMoreListener loadMoreListener;
    /**
     * Set when a load-more request fires in onBindViewHolder and cleared by finishLoading, so
     * binding the last row again meanwhile does not fire a second request.
     */
    boolean loading;
    /**
     * Starts true; setLoadMoreEnabled(false) stops any further load-more requests.
     */
    boolean hasMore;
    /**
     * The view type returned for items whose type is "notification"; every other item gets
     * viewTypeLoad.
     */
    final public int viewTypeNotification = 0;
    final public int viewTypeLoad = 1;
    int initialMode;
    /**
     * Empty until the first bind fills it with the stored last-viewed time; it then stays fixed,
     * so every row is judged against the same moment.
     */
    String currentTime;
    /**
     * Writes the new last-viewed time in the same pattern that onBindViewHolder parses, so the
     * stored value can be read back on the next viewing.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The notification whose options popup was opened last; read by openProfileDetails and
     * viewWebUrl.
     */
    CommonNotificationObject selectedNotification;

    /**
     * Static, so only the most recently opened options popup is held here; each showOptionsPopup
     * call replaces it.
     */
    public static PopupWindow popupWindow;
    // Runs the rows' delayed resets, so a rebind cancels one even while its row is detached.
    private final Handler resetHandler = new Handler(android.os.Looper.getMainLooper());

    /**
     * The fragment is cast to NotificationActionListener, so a fragment that doesn't implement it
     * fails here with a ClassCastException.
     */
    public NotificationWebadapter(Fragment fragment, List<CommonNotificationObject> movies, Activity activity, int initialMode, String moreOptionDisplay) {
        this.loading = false;
        this.hasMore = true;
        options = new ArrayList<>();
        this.initialMode = 0;
        currentTime = "";
        this.notifications = movies;
        this.fragment = fragment;
        callback = (NotificationActionListener) fragment;
        this.activity = activity;
        this.initialMode = initialMode;
    }

    /**
     * Shows nothing unless the candidate's filled data exists and has a contact name or a user
     * name. When both are set, the message uses the contact name. Both button listeners receive
     * this adapter.
     */
    final void showProfileViewRestriction() {

        if (DBHelper.getCandidateFilledData() != null && (DBHelper.getCandidateFilledData().getUser_name() != null || DBHelper.getCandidateFilledData().getContact_name() != null)) {

            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);
            builder.setCancelable(true);
            if (DBHelper.getCandidateFilledData().getContact_name() != null)
                builder.setMessage("Waiting for " + DBHelper.getCandidateFilledData().getContact_name() + " to accept your request");
            else if (DBHelper.getCandidateFilledData().getUser_name() != null)
                builder.setMessage("Waiting for " + DBHelper.getCandidateFilledData().getUser_name() + " to accept your request");

            builder.setPositiveButton("Resend invite", new UserNameClickListener(this));
            builder.setNegativeButton("Call and remind ", new OwnerIdClickListener(this));

            Dialog personDialog = builder.create();

            // Below API 21 the dialog window gets an explicit ColorDrawable background before it
            // is shown.
            if (android.os.Build.VERSION.SDK_INT < 21)
                personDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            personDialog.show();
        }


    }

    /**
     * The positive button depends on the user object. For a candidate whose user id equals the
     * candidate id it is "ADD PHOTO". For any other candidate it is the send-request label with
     * CancelWebRefreshListener. For a non-candidate it is the same label with
     * CancelWebRetryListener.
     */
    void showContactMessage(String msg) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.MyDialogTheme);

        builder.setCancelable(true);

        builder.setMessage(msg);

        if (DBHelper.getUserObject().getIs_candidate().equalsIgnoreCase("1")) {

            if (DBHelper.getUserObject().getUser_id().equals(DBHelper.getUserObject().getCandidate_id())) {

                builder.setPositiveButton("ADD PHOTO ", new DialogCancelListener(this));
            } else
                builder.setPositiveButton(R.string.send_request_btn, new CancelWebRefreshListener(this));
        } else
            builder.setPositiveButton(R.string.send_request_btn, new CancelWebRetryListener(this));


        Dialog personDialog = builder.create();

        if (android.os.Build.VERSION.SDK_INT < 21)
            personDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        personDialog.show();
    }

    /**
     * Builds the RoleObj from selectedNotification, which only showOptionsPopup sets, so calling
     * this before any popup has opened throws a NullPointerException. It starts the activity from
     * the application context, which is why FLAG_ACTIVITY_NEW_TASK is needed.
     */
    void openProfileDetails(String url) {

        final RoleObj roleObject = new RoleObj();
        roleObject.setCandidate_id(selectedNotification.getForCandidateId());
        roleObject.setCandidate_rid(selectedNotification.getForCandidateRid());
        roleObject.setCandidateRelation(selectedNotification.getFromRelation());


        Intent intent = new Intent(MyApplication.getInstance(), UserProfileDetailsWebViewActivity.class);
        intent.putExtra("roleObject", roleObject);
        intent.putExtra("pageUrl", url);
        intent.putExtra("pageTitle", "title");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);

    }

    /**
     * viewTypeNotification inflates a notification row and any other type inflates the load-more
     * row. Both layouts are inflated without a parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder vh;

        if (viewType == viewTypeNotification) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_web_row, null);
            vh = new NotificationVH(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_layout, null);
            vh = new LoadHolder(view);
        }


        return vh;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Fires on the last position only. With 20 items, binding position 19 calls onLoadMore
        // once and sets loading. Later binds of position 19 do nothing until finishLoading clears
        // the flag.
        if (position >= getItemCount() - 1 && hasMore && !loading && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore();
        }

        // On the first bind, read the previously stored time, then store the current one, so
        // every row is compared with the time the alerts were last viewed.
        if (currentTime.isEmpty()) {
            currentTime = SessionPrefs.getPrimaryEmail();
            SessionPrefs.setPrimaryEmail(dateFormat.format(Calendar.getInstance().getTime()));
        }
        if (getItemViewType(position) == viewTypeNotification) {


            final CommonNotificationObject notificationObject = notifications.get(position);
            final NotificationVH viewHolder = (NotificationVH) holder;
            // Cancels any reset still pending from this holder's previous row, so an old timer
            // cannot un-highlight the row now being bound.
            resetHandler.removeCallbacks(viewHolder.resetRunnable);

            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            Date date2 = null;

            try {
                date1 = myFormat.parse(currentTime);
                date2 = myFormat.parse(notificationObject.getReceivedTime());
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // If either time fails to parse, neither branch runs, and the row keeps whatever
            // colours and NEW label the recycled holder last had.
            if (date1 != null && date2 != null) {
                // Only a strictly later time counts as new; a notification received exactly at the
                // stored time is treated as seen.
                if (date2.after(date1)) {
                    viewHolder.timeTV.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPink));
                    viewHolder.notificationTV.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPink));
                    viewHolder.newTV.setVisibility(View.VISIBLE);

                    // The reset acts on the holder; a pending reset is cancelled when the holder
                    // is bound again.
                    viewHolder.resetRunnable = new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.timeTV.setTextColor(Color.parseColor("#6d6e71"));
                            viewHolder.notificationTV.setTextColor(Color.parseColor("#000000"));
                            viewHolder.newTV.setVisibility(View.GONE);
                        }
                    };
                    // 5 * 1000 ms: the pink text and NEW label go back to normal five seconds
                    // after binding, unless the holder is rebound first.
                    resetHandler.postDelayed(viewHolder.resetRunnable, 5 * 1000);
                } else {
                    // Already-seen rows get the normal grey time and black message, which also
                    // undoes a highlight left on a recycled holder.
                    viewHolder.timeTV.setTextColor(Color.parseColor("#6d6e71"));
                    viewHolder.notificationTV.setTextColor(Color.parseColor("#000000"));
                    viewHolder.newTV.setVisibility(View.GONE);

                }
            }


            viewHolder.notificationTV.setText(notificationObject.getMessage());

            if (notificationObject.getFromPhoto() != null && !notificationObject.getFromPhoto().isEmpty()) {
                String url = notificationObject.getFromPhoto();
                String secureUrl = url.replace("http://", "https://");
                com.squareup.picasso.RequestCreator request = Picasso.with(MyApplication.getInstance()).load(secureUrl);
                request.noFade();
                request.placeholder(MyApplication.getInstance().getResources().getDrawable(R.drawable.addprofile));
                request.into(viewHolder.notificationIV);
            } else if (notificationObject.getFromCandidatePhoto() != null && !notificationObject.getFromCandidatePhoto().isEmpty()) {
                String url = notificationObject.getFromCandidatePhoto();
                String secureUrl = url.replace("http://", "https://");
                com.squareup.picasso.RequestCreator request = Picasso.with(MyApplication.getInstance()).load(secureUrl);
                request.noFade();
                request.placeholder(MyApplication.getInstance().getResources().getDrawable(R.drawable.addprofile));
                request.into(viewHolder.notificationIV);
            } else {
                com.squareup.picasso.RequestCreator request = Picasso.with(MyApplication.getInstance()).load(MyApplication.getInstance().getResources().getDrawable(R.drawable.addprofile).toString());
                request.noFade();
                request.placeholder(MyApplication.getInstance().getResources().getDrawable(R.drawable.addprofile));
                request.into(viewHolder.notificationIV);
            }

            String strTime = notificationObject.getReceivedTime();


            //Time formatting

            java.text.SimpleDateFormat o = new java.text.SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
            java.util.Date d = null;
            try {
                // kk is the hour of day from 1 to 24. If parsing fails, timeTV keeps the text of
                // the holder's previous row.
                d = o.parse(strTime);

                // The text is relative at minute resolution, such as minutes or days ago. Times
                // older than WEEK_IN_MILLIS are shown as an absolute date and time.
                long millisecond = d.getTime();

                ((NotificationVH) holder).timeTV.setText(DateUtils.getRelativeDateTimeString(MyApplication.getInstance(), millisecond, DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 524352));

            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // New listeners are set on every bind, so clicks always carry the notification
            // currently shown in the row, never one from before recycling.
            viewHolder.baseRL.setOnClickListener(new NotificationClickListener(this, notificationObject));
            ((NotificationVH) holder).moreOptionIV.setOnClickListener(new NotificationHolderClickListener(this, holder, notificationObject));
        } else
            CommonUtils.tintProgressTextColor(MyApplication.getInstance(), ((LoadHolder) holder).progressBar, MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));


    }


    @Override
    public int getItemCount() {
        // Counts both notification and load-more items, since both live in the same list.
        return notifications.size();
    }

    /**
     * Replaces options and selectedNotification with the tapped notification's, so later actions
     * apply to that row. The popup is 500 px wide and as tall as its content.
     */
    void showOptionsPopup(final NotificationVH viewHolder, final CommonNotificationObject obj) {

        options = obj.getOptionObjList();

        selectedNotification = obj;


        popupWindow = new PopupWindow(MyApplication.getInstance());

        popupWindow.setWidth(500);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(3.0f);
        }

        LayoutInflater inflater = LayoutInflater.from(MyApplication.getInstance());
        View layout = inflater.inflate(R.layout.option_list_dialog, null, false);

        popupWindow.setContentView(layout);

        // A background drawable is set together with setOutsideTouchable, so taps outside the
        // popup can dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ListView listView = layout.findViewById(R.id.roleRV);

        NotificationOptionAdapter adapter = new NotificationOptionAdapter(activity, options);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new NotificationItemClickListener(this));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // Anchors the popup just below the row's more-options icon.
        popupWindow.showAsDropDown(viewHolder.moreOptionIV);
    }

    /**
     * Static holder for the load-more row; its only view is the progress bar.
     */
    static class LoadHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.progressBar)
        ProgressBar progressBar;

        public LoadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    class NotificationVH extends RecyclerView.ViewHolder {
        @Bind(R.id.notificationTV)
        TextView notificationTV;
        @Bind(R.id.notificationIV)
        ImageView notificationIV;
        @Bind(R.id.timeTV)
        TextView timeTV;
        @Bind(R.id.baseRL)
        RelativeLayout baseRL;
        @Bind(R.id.moreOptionIV)
        ImageView moreOptionIV;
        @Bind(R.id.newTV)
        TextView newTV;
        /**
         * Holds the pending highlight reset for this holder, so onBindViewHolder can remove it
         * from resetHandler when the holder is reused.
         */
        Runnable resetRunnable;

        public NotificationVH(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

    }

    /**
     * Refreshes every row before clearing loading, so the next time the last row is bound it can
     * request another page.
     */
    public void finishLoading() {

        notifyDataSetChanged();
        loading = false;
    }

    /**
     * Empties the list shared with the caller, not a copy, then redraws.
     */
    public void clear() {
        notifications.clear();
        notifyDataSetChanged();
    }

    /**
     * Posts form data built from the user and selectedNotification, for example
     * user_id=U&user_rid=R&candidate_id=C&candidate_rid=CR&user_relation=REL. The second pageTitle
     * extra replaces the empty one, so the caller's title is the one delivered.
     */
    void viewWebUrl(String url, String pageTitle) {
        String adminString = "user_id=" + DBHelper.getUserObject().getUser_id() + "&user_rid=" + DBHelper.getUserObject().getUser_rid();
        String userString = adminString + "&candidate_id=" + selectedNotification.getForCandidateId() + "&candidate_rid=" + selectedNotification.getForCandidateRid() + "&user_relation=" + selectedNotification.getFromRelation();
        Intent intent = new Intent(MyApplication.getInstance(), UserEditProfileActivity.class);
        intent.putExtra("postData", userString);
        intent.putExtra("pageTitle", "");
        intent.putExtra("pageUrl", url);
        intent.putExtra("pageTitle", pageTitle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    private void dialNumber(String requestedMobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + requestedMobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }


    /**
     * The listener is called from onBindViewHolder; while it is null, no load-more request is ever
     * made.
     */
    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    interface LoadMoreListener {
        public void onLoadMore();
    }

    public void setLoadMoreEnabled(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Appends the user id to the profile page URL and passes an ExploreObject holding the id and
     * rid as "matchObject". It starts from the activity, so no new-task flag is needed.
     */
    void viewUserProfile(String userId, String userRid, String relation) {

        ExploreObject obj = new ExploreObject();
        obj.setUser_id(userId);
        obj.setRid(userRid);

        Intent intent = new Intent(activity, FullProfileWebViewActivity.class);
        intent.putExtra("pageUrl", "https://www.matrimony.example/explore/view_match_profile/" + userId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("matchObject", obj);
        intent.putExtras(bundle);
        intent.putExtra("user_relation", relation);

        activity.startActivity(intent);
    }

    /**
     * Shares plain text made of the user name, a localized resend message and an invite link
     * through the system chooser of ACTION_SEND handlers.
     */
    void shareInvite(String userName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, userName + " " + CommonUtils.getLocalizedString(activity, R.string.candidate_request_resend) + " http://link.example/invite");
        intent.setType("text/plain");
        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * A null type throws a NullPointerException here, since equals is called on it.
     */
    @Override
    public int getItemViewType(int position) {


        if (notifications.get(position).getType().equals("notification")) {
            return viewTypeNotification;
        } else return viewTypeLoad;
    }

    /**
     * The fragment passed to the constructor must implement this interface.
     */
    public interface NotificationActionListener {
        void onProfileOpened(String url);

        void onItemSelected(CommonNotificationObject item);

        void onInviteResend();

        void onCallRequested(String mobile);

    }

}
