/*
 * Shows a dialog-styled popup with a star rating bar. Its title, body text, dismiss rules and up
 * to three styled buttons come from a DynamicPopupObject passed in the launching Intent. onCreate
 * binds the views, points every button at onClick and then hands the object to bindPopup, which
 * labels and styles the buttons from the object's button list. onClick picks an action from the
 * clicked view's id and, for cancelBtn and okBT1, from the label bindPopup gave it. Ratings go to
 * a RequestPopupPresenter that gets this activity as its PopupView. The two callbacks at the end
 * that act post runnables to the main thread.
 */
package com.valmelor.matrimony.core.dynamic_popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.List;

public class DynamicRatingPopupActivity extends Activity implements View.OnClickListener, PopupView {
    Dialog dialog = null;
    /**
     * Read from the "dynamicPopupObject" extra in onCreate. It stays null when the extra is
     * absent, and then bindPopup changes nothing.
     */
    DynamicPopupObject popupObject;
    /**
     * Notification name taken from the popup object. It starts as an empty string so the
     * equalsIgnoreCase checks in onClick never meet null. An "Update" button acts only when this
     * equals "APP_UPDATE", ignoring letter case.
     */
    String action = "";
    /**
     * Star count read from ratingRl when okBT is clicked, with the fraction dropped.
     */
    int rating = 0;
    /**
     * Set in onCreate to a RequestPopupPresenter built with this activity, which okBT uses to send
     * the rating.
     */
    RequestActionListener ratingSubmitter;

    @Bind(R.id.closeBT)
    ImageView closeBT;

    @Bind(R.id.bodyTextTV)
    TextView bodyTextTV;

    @Bind(R.id.titleTV)
    TextView titleTV;

    @Bind(R.id.cancelBtn)
    Button cancelBtn;

    @Bind(R.id.okBT)
    Button okBT;

    @Bind(R.id.buttonLL)
    LinearLayout buttonLL;

    /**
     * Holds the label of a lone right-aligned button, or of the third button when there are three.
     */
    @Bind(R.id.okBT1)
    Button okBT1;

    /**
     * Read only in onClick for okBT.
     */
    @Bind(R.id.ratingRl)
    RatingBar ratingRl;

    /**
     * Hidden in onCreate. Here its click only finishes the activity.
     */
    @Bind(R.id.okBT2)
    Button okBT2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own drawn area show, so the
        // activity appears as a floating popup.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Starts with taps outside the popup ignored; bindPopup enables closing on an outside tap
        // when isDismissable is 1.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_dynamic_rating_popup);
        // Has to follow setContentView, since the views are looked up in the content just set, and
        // has to precede every use of the bound fields below.
        ButterKnife.bind(this);
        okBT2.setVisibility(View.GONE);
        ratingSubmitter = new RequestPopupPresenter(this);

        // One listener serves all five buttons, and onClick tells them apart by view id.
        cancelBtn.setOnClickListener(this);
        okBT.setOnClickListener(this);
        okBT1.setOnClickListener(this);
        closeBT.setOnClickListener(this);
        okBT2.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the close icon's space, so revealing it in bindPopup
        // does not move the other views.
        closeBT.setVisibility(View.INVISIBLE);
        dialog = new Dialog(this, android.R.style.Theme_Holo_Dialog_NoActionBar);
        // The two checks cover an Intent with no extras at all and one without this key; in both
        // cases popupObject stays null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("dynamicPopupObject")) {
                popupObject = (DynamicPopupObject) getIntent().getSerializableExtra("dynamicPopupObject");
            }
        }
        // Runs last because it styles views that must already be bound and wired.
        bindPopup(popupObject);

    }

    /**
     * Applies popupObject to the views; a null object leaves the layout untouched. A null title or
     * body is hidden with GONE so it takes no space. Buttons are handled by list size: one, two or
     * three entries. An empty list skips the loop, and more than three matches no case, so the
     * buttons keep their layout state. For each entry its type picks a background and text color,
     * and its text becomes the label.
     */
    private void bindPopup(DynamicPopupObject popupObject) {
        if (popupObject != null) {
            if (popupObject.getTitle() != null) {
                titleTV.setText(popupObject.getTitle());
            } else {
                titleTV.setVisibility(View.GONE);
            }

            if (popupObject.getBodyTxt() != null) {
                bodyTextTV.setText(popupObject.getBodyTxt());
            } else {
                bodyTextTV.setVisibility(View.GONE);
            }

            // With no notify name, action keeps its empty default and no "Update" button will act.
            if (popupObject.getNotifyName() != null) {
                action = popupObject.getNotifyName();
            }

            // Only the value 1 allows closing by an outside tap; any other value keeps the setting
            // from onCreate.
            if (popupObject.getIsDismissable() == 1) {
                setFinishOnTouchOutside(true);
            }

            // Only 1 reveals the close icon; otherwise it stays invisible.
            if (popupObject.getHaveClose() == 1) {
                closeBT.setVisibility(View.VISIBLE);
            }

            if (popupObject.getButton() != null) {
                List<DynamicPopupButtonObject> list = popupObject.getButton();

                // Horizontal orientation places the buttons side by side, so the weight sums set
                // below split the row's width.
                buttonLL.setOrientation(LinearLayout.HORIZONTAL);

                // The outer switch tests the list size, not i, so every pass takes the same
                // branch, and i only picks the target button. For example, with two entries {type
                // "button2", text "Later"} and {type "link1", text "Rate"}: i=0 gives cancelBtn
                // the bordered ripple, primary text color and label "Later"; i=1 gives okBT a
                // transparent background, primary text and label "Rate".
                for (int i = 0; i < list.size(); i++) {
                    switch (list.size()) {
                        // With one button the weight sum is 3 and the other two are made
                        // INVISIBLE, keeping their slots. buttonAlign then places the one button
                        // in the left, center or right third.
                        case 1:
                            buttonLL.setWeightSum(3);
                            // A String switch throws NullPointerException when buttonAlign is
                            // null. An alignment other than left, right or center styles no button
                            // and hides none.
                            switch (popupObject.getButtonAlign()) {
                                case "left":
                                    // The same holds for the type: null throws, while an unknown
                                    // type keeps the button's current background and color, and
                                    // only the label below is set.
                                    switch (list.get(i).getType()) {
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
                                    cancelBtn.setText(list.get(i).getText());
                                    // The right and center buttons keep their space, so cancelBtn
                                    // stays in the left third.
                                    okBT.setVisibility(View.INVISIBLE);
                                    okBT1.setVisibility(View.INVISIBLE);
                                    break;

                                case "right":
                                    switch (list.get(i).getType()) {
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
                                    okBT1.setText(list.get(i).getText());
                                    // Hiding the left and center buttons leaves okBT1 alone in the
                                    // right third.
                                    okBT.setVisibility(View.INVISIBLE);
                                    cancelBtn.setVisibility(View.INVISIBLE);
                                    break;

                                case "center":
                                    switch (list.get(i).getType()) {
                                        case "button1":
                                            // For button1, only this center case and the first of
                                            // two buttons also set colorAccent text. The other
                                            // button1 branches change only the background.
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
                                    okBT.setText(list.get(i).getText());
                                    // The outer buttons keep their slots, so okBT sits in the
                                    // middle third.
                                    okBT1.setVisibility(View.INVISIBLE);
                                    cancelBtn.setVisibility(View.INVISIBLE);
                                    break;
                            }
                            break;
                        // With two buttons the first entry goes to cancelBtn and the second to
                        // okBT. okBT1 is not touched and keeps its layout state.
                        case 2:
                            buttonLL.setWeightSum(2);
                            switch (i+1) {
                                case 1:
                                    switch (list.get(i).getType()) {
                                        case "button1":
                                            cancelBtn.setBackgroundResource(R.drawable.next_ripple);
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
                                    cancelBtn.setText(list.get(i).getText());
                                    break;
                                case 2:
                                    switch (list.get(i).getType()) {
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
                                    okBT.setText(list.get(i).getText());
                                    break;
                            }
                            break;
                        // With three buttons the entries fill cancelBtn, okBT and okBT1 in list
                        // order, and none is hidden.
                        case 3:
                            buttonLL.setWeightSum(3);
                            switch (i+1) {
                                case 1:
                                    switch (list.get(i).getType()) {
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
                                    cancelBtn.setText(list.get(i).getText());
                                    break;
                                case 2:
                                    switch (list.get(i).getType()) {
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
                                    okBT.setText(list.get(i).getText());
                                    break;
                                case 3:
                                    switch (list.get(i).getType()) {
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
                                    okBT1.setText(list.get(i).getText());
                                    break;
                            }
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. cancelBtn and okBT1 act on their current label, matched
     * exactly and with case, so a label outside the listed ones does nothing. okBT sends the
     * rating; closeBT and okBT2 only finish the activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelBtn:
                // "Cancel" and "No Thanks" close the popup. "Update" opens a store page and leaves
                // the popup open.
                switch (cancelBtn.getText().toString()) {
                    case "Cancel":
                        finish();
                        break;

                    case "Update":
                        if (action.equalsIgnoreCase("APP_UPDATE")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + "com.google.android.apps.maps"));
                            startActivity(intent);
                        }
                        break;

                    case "No Thanks":
                        finish();
                        break;
                }
                break;

            case R.id.okBT2:
                finish();
                break;

            case R.id.okBT:
                // getRating returns a float, and the cast drops the fraction, so 3.5 stars becomes
                // 3.
                rating = (int) ratingRl.getRating();
                // Sends the rating only when a network is available and a user is stored.
                // Otherwise nothing is sent, but the store check below still runs.
                if (CommonUtils.isNetworkAvailable(this) && DBHelper.getUserObject() != null) {
                    ratingSubmitter.submitFeedback(DBHelper.getUserObject().getUser_id(), DBHelper.getUserObject().getUser_rid(), rating);
                }
                // Only 4 or 5 after truncation opens the store page: 3.5 stars gives 3 and does
                // nothing more, while 4.0 opens it. The popup stays open in both cases.
                if (rating > 3) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + "com.example.app"));
                    startActivity(intent);
                }
                break;

            case R.id.okBT1:
                // okBT1 has no "No Thanks" case, so that label does nothing here.
                switch (okBT1.getText().toString()) {
                    case "Cancel":
                        finish();
                        break;

                    case "Update":
                        if (action.equalsIgnoreCase("APP_UPDATE")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=" + "com.example.app"));
                            startActivity(intent);
                        }
                        break;
                }
                break;

            case R.id.closeBT:
                finish();
                break;
        }
    }

    @Override
    public void showFeedbackThanks(String message) {
        // The message is not used. runOnUiThread runs the runnable at once when already on the
        // main thread, and otherwise posts it there.
        runOnUiThread(new RatingThanksRunnable(this));
    }

    @Override
    public void onActionCompleted(String message) {
        // Uses the same hop to the main thread to run CloseDialogRunnable with this activity.
        runOnUiThread(new CloseDialogRunnable(this));
    }

    /**
     * Success reports change nothing on screen, and neither do error reports below.
     */
    @Override
    public void showActionSuccess(String message) {}

    @Override
    public void showActionError(String message) {}
}
