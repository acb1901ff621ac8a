/*
 * Shows a server-described popup in a title-less activity over a transparent window and turns its
 * button clicks into navigation, app-store links or invitation answers. onCreate binds the views,
 * reads a DynamicPopupObject from the intent and hands it to populateViews. populateViews fills
 * the texts, decides whether touching outside and the close icon are enabled, and styles up to
 * three button slots by button count, position or alignment, and type string. The notify name kept
 * in actionType is the shared state that onClick and answerInvitation later consult, together with
 * each button's current label. Invitation answers go through a RequestPopupPresenter created with
 * this activity as its PopupView, and the PopupView callbacks post runnables to the UI thread.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmelor.matrimony.core.explore.HomeActivity;
import com.valmelor.matrimony.core.explore.profile.requests.RequestsExtraDetailsObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.MyApplication;
import com.valmelor.matrimony.utils.SessionPrefs;

import java.util.List;

/**
 * Popup activity built from a DynamicPopupObject passed in the "dynamicPopupObject" serializable
 * extra. Each button's behaviour depends on its visible label and on the popup's notify name.
 * PopupView results are handed to the UI thread.
 */
public class DynamicPopupActivity extends Activity implements View.OnClickListener, PopupView {
    /**
     * The fields below are filled by the generated ViewBinder during ButterKnife.bind(this) in
     * onCreate, so they are still null before that call.
     */
    @Bind(R.id.titleTV)
    TextView titleTV;
    @Bind(R.id.bodyTextTV)
    TextView bodyTextTV;
    @Bind(R.id.bodyTitleTV)
    TextView bodyTitleTV;
    @Bind(R.id.cancelBtn)
    Button cancelBtn;
    @Bind(R.id.okBT)
    Button okBT;
    @Bind(R.id.buttonLL)
    LinearLayout buttonLL;
    @Bind(R.id.okBT1)
    Button okBT1;
    @Bind(R.id.closeBT)
    ImageView closeBT;
    @Bind(R.id.okBT2)
    Button okBT2;
    /**
     * Created in onCreate with the Holo no-action-bar dialog theme and made non-cancelable.
     */
    Dialog dialog = null;
    /**
     * Notify name of the popup, copied in populateViews. It starts as an empty string rather than
     * null, so the equalsIgnoreCase calls and string switches in onClick and answerInvitation can
     * run even when no popup object or notify name was supplied; in that case no notify-specific
     * branch matches.
     */
    String actionType = "";
    /**
     * Presenter created in onCreate with this activity as its view; answerInvitation sends
     * invitation answers through it.
     */
    RequestActionListener requestHandler;

    /**
     * Stays null when the intent has no extras or no dynamicPopupObject key; populateViews then
     * changes nothing, and actionType keeps its empty default.
     */
    DynamicPopupObject popupObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView. Together with
        // the transparent background, this makes the layout draw with no title bar over a
        // see-through window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // By default, touching outside does not close the popup; populateViews turns this on only
        // when isDismissable is 1.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dynamic_popup1);
        // Binding must follow setContentView because the ViewBinder looks the views up in the
        // inflated layout, and the listener calls below need the fields it sets.
        ButterKnife.bind(this);
        requestHandler = new RequestPopupPresenter(this);
        // All five clickable views share this activity as listener, and onClick tells them apart
        // by view id.
        cancelBtn.setOnClickListener(this);
        okBT.setOnClickListener(this);
        okBT1.setOnClickListener(this);
        okBT2.setOnClickListener(this);
        closeBT.setOnClickListener(this);
        // The close icon starts hidden and is shown only when the popup object sets haveClose to
        // 1.
        closeBT.setVisibility(View.INVISIBLE);
        // Configured here with a dialog theme and made non-cancelable.
        dialog = new Dialog(this,
                android.R.style.Theme_Holo_Dialog_NoActionBar);
        dialog.setCancelable(false);
        // Both checks run before the cast. Without extras, getExtras() returns null; without the
        // key, popupObject keeps its null default.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("dynamicPopupObject")) {
                popupObject = (DynamicPopupObject) getIntent().getSerializableExtra("dynamicPopupObject");
            }
        }
        // Called even when popupObject is null; populateViews handles that by leaving every view
        // as it was inflated.
        populateViews(popupObject);
    }

    /**
     * Copies the popup's texts onto the three text views and hides any text view whose value is
     * null. It records the notify name, applies the dismiss and close flags, and styles the button
     * slots. A null result leaves the whole layout untouched.
     */
    private void populateViews(DynamicPopupObject result) {
        if (result!=null) {
            if (result.getTitle()!=null) {
                titleTV.setText(result.getTitle());
            } else
                titleTV.setVisibility(View.GONE);
            if (result.getBodyTitle()!=null)
            bodyTitleTV.setText(result.getBodyTitle());
            else
                bodyTitleTV.setVisibility(View.GONE);
            if (result.getBodyTxt()!=null)
            bodyTextTV.setText(result.getBodyTxt());
            else
                bodyTextTV.setVisibility(View.GONE);
            // A null notify name keeps the empty default, so later label checks in onClick skip
            // every notify-specific case.
            if (result.getNotifyName()!=null)
                actionType = result.getNotifyName();
            // Only the exact value 1 changes these two flags; any other value keeps the defaults
            // set in onCreate.
            if (result.getIsDismissable()==1)
                setFinishOnTouchOutside(true);
            if (result.getHaveClose()==1)
                closeBT.setVisibility(View.VISIBLE);
            // Styling depends on the list size. Three buttons fill cancelBtn, okBT and okBT1 in
            // list order, two fill cancelBtn and okBT, and one goes to the slot named by
            // buttonAlign. An empty list runs no iteration, and a longer list matches no size
            // case, so both leave the slots with their layout texts and styles.
            if (result.getButton()!=null) {
                List<DynamicPopupButtonObject> buttons = result.getButton();
                buttonLL.setOrientation(LinearLayout.HORIZONTAL);
                // The size switch is checked again for every index, so the weight sum is set once
                // per button; only the index picks the slot. Example: with two buttons, i = 0
                // gives i+1 = 1 and styles cancelBtn, then i = 1 gives 2 and styles okBT.
                for (int i=0;i<buttons.size();i++) {

                    switch (buttons.size()) {
                        case 3:
                            buttonLL.setWeightSum(3);
                            switch (i+1) {
                                case 1:
                                    // Type strings map to styles in the same way in each slot.
                                    // button1 gets the next_ripple background, button2 a bordered
                                    // ripple with primary text, and button3 a pink background with
                                    // accent text. link1 and link2 get a transparent background
                                    // with primary or black text. An unknown type leaves the style
                                    // untouched, but the text is still set below; the type must
                                    // not be null, because a switch on a null String throws
                                    // NullPointerException.
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            cancelBtn.setBackgroundResource(R.drawable.next_ripple);
                                            break;
                                        case "button2":
                                            cancelBtn.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            cancelBtn.setBackgroundResource(R.color.textColorPink);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            cancelBtn.setBackgroundColor(Color.TRANSPARENT);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            cancelBtn.setBackgroundColor(Color.TRANSPARENT);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    // The text comes straight from the button object and is set
                                    // after the style. onClick later matches this exact text, so
                                    // the label decides what a click does.
                                    cancelBtn.setText(buttons.get(i).getText());
                                    break;
                                case 2:
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            okBT.setBackgroundResource(R.drawable.next_ripple);
                                            break;
                                        case "button2":
                                            okBT.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            okBT.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            okBT.setBackgroundResource(R.color.textColorPink);
                                            okBT.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            okBT.setBackgroundColor(Color.TRANSPARENT);
                                            okBT.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            okBT.setBackgroundColor(Color.TRANSPARENT);
                                            okBT.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    okBT.setText(buttons.get(i).getText());
                                    break;
                                // The third list entry is always placed in okBT1.
                                case 3:
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            okBT1.setBackgroundResource(R.drawable.next_ripple);
                                            break;
                                        case "button2":
                                            okBT1.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            okBT1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            okBT1.setBackgroundResource(R.color.textColorPink);
                                            okBT1.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            okBT1.setBackgroundColor(Color.TRANSPARENT);
                                            okBT1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            okBT1.setBackgroundColor(Color.TRANSPARENT);
                                            okBT1.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    okBT1.setText(buttons.get(i).getText());
                                    break;
                            }
                            break;
                        // Weight sum 2; only the first two slots receive a style and text in this
                        // case.
                        case 2:
                            buttonLL.setWeightSum(2);
                            switch (i+1) {
                                case 1:
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            cancelBtn.setBackgroundResource(R.drawable.next_ripple);
                                            // Here button1 on cancelBtn also sets accent text
                                            // colour, unlike in the three-button case, where
                                            // button1 changes only the background.
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "button2":
                                            cancelBtn.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            cancelBtn.setBackgroundResource(R.color.textColorPink);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            cancelBtn.setBackgroundColor(Color.TRANSPARENT);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            cancelBtn.setBackgroundColor(Color.TRANSPARENT);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    cancelBtn.setText(buttons.get(i).getText());
                                    break;
                                case 2:
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            okBT.setBackgroundResource(R.drawable.next_ripple);
                                            break;
                                        case "button2":
                                            okBT.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            okBT.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            okBT.setBackgroundResource(R.color.textColorPink);
                                            okBT.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            okBT.setBackgroundColor(Color.TRANSPARENT);
                                            okBT.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            okBT.setBackgroundColor(Color.TRANSPARENT);
                                            okBT.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    okBT.setText(buttons.get(i).getText());
                                    break;
                            }
                            break;
                        case 1:
                            // A single button takes the slot named by its alignment; the other slots are hidden
                            buttonLL.setWeightSum(3);
                            // The alignment must be left, center or right, matched exactly; any
                            // other value styles and hides nothing, and a null alignment would
                            // throw from the string switch. Example: one link1 button aligned
                            // right gives okBT1 a transparent background with primary text and
                            // hides okBT and cancelBtn.
                            switch (result.getButtonAlign()) {
                                case "left":
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            cancelBtn.setBackgroundResource(R.drawable.next_ripple);
                                            break;
                                        case "button2":
                                            cancelBtn.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            cancelBtn.setBackgroundResource(R.color.textColorPink);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            cancelBtn.setBackgroundColor(Color.TRANSPARENT);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            cancelBtn.setBackgroundColor(Color.TRANSPARENT);
                                            cancelBtn.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    cancelBtn.setText(buttons.get(i).getText());
                                    // INVISIBLE rather than GONE keeps the hidden slots' space in
                                    // the row, so the remaining button keeps its position.
                                    okBT.setVisibility(View.INVISIBLE);
                                    okBT1.setVisibility(View.INVISIBLE);
                                    break;
                                case "center":
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            okBT.setBackgroundResource(R.drawable.next_ripple);
                                            okBT.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "button2":
                                            okBT.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            okBT.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            okBT.setBackgroundResource(R.color.textColorPink);
                                            okBT.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            okBT.setBackgroundColor(Color.TRANSPARENT);
                                            okBT.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            okBT.setBackgroundColor(Color.TRANSPARENT);
                                            okBT.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    okBT.setText(buttons.get(i).getText());
                                    okBT1.setVisibility(View.INVISIBLE);
                                    cancelBtn.setVisibility(View.INVISIBLE);
                                    break;
                                case "right":
                                    switch (buttons.get(i).getType()) {
                                        case "button1":
                                            okBT1.setBackgroundResource(R.drawable.next_ripple);
                                            break;
                                        case "button2":
                                            okBT1.setBackgroundResource(R.drawable.primary_color_border_ripple);
                                            okBT1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "button3":
                                            okBT1.setBackgroundResource(R.color.textColorPink);
                                            okBT1.setTextColor(getResources().getColor(R.color.colorAccent));
                                            break;
                                        case "link1":
                                            okBT1.setBackgroundColor(Color.TRANSPARENT);
                                            okBT1.setTextColor(getResources().getColor(R.color.colorPrimary));
                                            break;
                                        case "link2":
                                            okBT1.setBackgroundColor(Color.TRANSPARENT);
                                            okBT1.setTextColor(getResources().getColor(R.color.black));
                                            break;
                                    }
                                    okBT1.setText(buttons.get(i).getText());
                                    okBT.setVisibility(View.INVISIBLE);
                                    cancelBtn.setVisibility(View.INVISIBLE);
                                    break;
                            }
                            break;
                    }

                }
            }
        }
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
     * there. The response JSON is not passed on to the completion runnable.
     */
    @Override
    public void onActionCompleted(String responseJSON) {
        this.runOnUiThread(new ActionCompletedRunnable(DynamicPopupActivity.this));
    }

    @Override
    public void showActionSuccess(String responseJSON) {
        // The success JSON goes to ShowBodyTextRunnable together with this activity.
        this.runOnUiThread(new ShowBodyTextRunnable(DynamicPopupActivity.this, responseJSON));
    }

    @Override
    public void showFeedbackThanks(String responseJSON) {

    }

    @Override
    public void showActionError(String responseJSON) {
        // Errors use a separate runnable, which is also given the raw response JSON.
        this.runOnUiThread(new ShowBodyTextAltRunnable(DynamicPopupActivity.this, responseJSON));
    }

    /**
     * Dispatches on the clicked view's id. For the three text buttons, the action is then chosen
     * by the button's current label, matched case-sensitively, and often by actionType as well. A
     * label that matches no case, such as one sent in lower case, makes the click do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon and okBT2 just finish the activity, whatever the notify name.
            case R.id.closeBT:
                finish();
                break;
            case R.id.okBT2:
                finish();
                break;
            case R.id.cancelBtn:
                switch (cancelBtn.getText().toString()) {
                    case "Cancel":
                        finish();
                        break;
                    case "Update":
                        // Update opens the store only for the APP_UPDATE notify name, compared
                        // ignoring case, and leaves the popup open; with any other notify name the
                        // click has no effect.
                        if (actionType.equalsIgnoreCase("APP_UPDATE"))
                            openAppStore();
                        break;
                    // On cancelBtn, okBT and okBT1, "Decline" first answers an INVITE_RECV
                    // invitation with "ignore", then finishes.
                    case "Decline":
                        answerInvitation("ignore");
                        finish();
                        break;
                    case "Accept":
                        // Unlike the equalsIgnoreCase checks, this switch compares the notify name
                        // exactly, so REQUEST_PENDING and INVITE_RECV must arrive in upper case.
                        // Other notify names make Accept do nothing.
                        switch (actionType) {
                            case "REQUEST_PENDING":
                                // Accepting a pending request turns notifications on in the
                                // session preferences, opens HomeActivity with isNotification set
                                // to the string "true", and then closes the popup.
                                SessionPrefs.setNotificationsEnabled(true);
                                Intent iNotif = new Intent(this, HomeActivity.class);
                                iNotif.putExtra("isNotification", "true");
                                startActivity(iNotif);
                                finish();
                                break;
                            case "INVITE_RECV":
                                // The popup stays open after the accept request is started.
                                answerInvitation("accept");
                                break;
                        }
                        break;
                }
                break;
            case R.id.okBT:
                // Of the three text buttons, only okBT handles an Add label, whose effect depends
                // on the notify name.
                switch (okBT.getText().toString()) {
                    case "Add":
                        if (actionType
                                .equalsIgnoreCase("ADD_FAMILY")) {

                        }
                        if (actionType
                                .equalsIgnoreCase("ADD_PHOTO")) {
                            // Of the Add branches, only ADD_PHOTO does anything: it opens
                            // HomeActivity with isProfile set to the string "true" and closes the
                            // popup. For every other notify name, Add leaves the popup open.
                            Intent intent = new Intent(DynamicPopupActivity.this, HomeActivity.class);
                            intent.putExtra("isProfile", "true");
                            startActivity(intent);
                            finish();
                        }
                        if (actionType
                                .equalsIgnoreCase("ADD_VALMELOR")) {
                        }
                        break;
                    case "Cancel":
                        finish();
                        break;
                    case "Update":
                        if (actionType.equalsIgnoreCase("APP_UPDATE"))
                            openAppStore();
                        break;
                    case "Decline":
                        // Whatever the notify name, finish() below always runs after
                        // answerInvitation. For INVITE_RECV that is right after the "ignore"
                        // response is started.
                        answerInvitation("ignore");
                        finish();
                        break;
                    case "Accept":
                        switch (actionType) {
                            case "REQUEST_PENDING":
                                SessionPrefs.setNotificationsEnabled(true);
                                Intent iNotif = new Intent(this, HomeActivity.class);
                                iNotif.putExtra("isNotification", "true");
                                startActivity(iNotif);
                                finish();
                                break;
                            case "INVITE_RECV":
                                // The popup stays open after the accept request is started.
                                answerInvitation("accept");
                                break;
                        }
                        break;
                }
                break;
            case R.id.okBT1:
                // okBT1 handles the same four labels as cancelBtn, with the same effects.
                switch (okBT1.getText().toString()) {
                    case "Cancel":
                        finish();
                        break;
                    case "Update":
                        if (actionType.equalsIgnoreCase("APP_UPDATE"))
                            openAppStore();
                        break;
                    case "Decline":
                        answerInvitation("ignore");
                        finish();
                        break;
                    case "Accept":
                        switch (actionType) {
                            case "REQUEST_PENDING":
                                SessionPrefs.setNotificationsEnabled(true);
                                Intent iNotif = new Intent(this, HomeActivity.class);
                                iNotif.putExtra("isNotification", "true");
                                startActivity(iNotif);
                                finish();
                                break;
                            case "INVITE_RECV":
                                // The popup stays open after the accept request is started.
                                answerInvitation("accept");
                                break;
                        }
                        break;
                }
                break;
        }

    }

    /**
     * The "Accept" and "Decline" answers of each button: an INVITE_RECV invitation is answered with
     * answer ("accept" or "ignore") while a user is stored and the network is up; the popup extra
     * must have been supplied. Other notify names send nothing.
     */
    private void answerInvitation(String answer) {
        // Only INVITE_RECV sends anything. actionType can hold that value only after populateViews
        // read it from a non-null popupObject, so popupObject is available below.
        switch (actionType) {
            case "INVITE_RECV":
                RequestsExtraDetailsObject params = popupObject
                        .getExtraParams();
                // Without a stored user object, nothing is sent. With a user but no network,
                // CommonUtils.runOnUiThreadSafely is called with this activity instead of sending
                // the request.
                if (DBHelper.getUserObject() != null) {
                    if (CommonUtils
                            .isNetworkAvailable(this)) {
                        // The popup's extra params are passed as they are, with an empty string as
                        // the second argument and the caller's answer string last.
                        requestHandler.respondToInvitation(params, "", answer);
                    } else
                        CommonUtils
                                .runOnUiThreadSafely(this);
                }
                break;
        }
    }

    /**
     * Opens the store page for this app. The package name is read back from the PackageManager for
     * the application's own package, then a market: URI is tried first and the https store page
     * second.
     */
    private void openAppStore() {
        String packageName = "";
        try {
            PackageInfo packageInfo = MyApplication.getInstance()
                    .getPackageManager()
                    .getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the exception is recorded in Crashlytics and the URL is built
            // from the empty default.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        final String appPackageName = packageName;
        try {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Reached when no installed app handles the market: URI; the https store page carries
            // the same package id.
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }
}
