/*
 * A small dialog-like screen shows a loading spinner while the controller opens a profile shared
 * in a chat message, then hands off to the full profile screen. onCreate sizes the window and
 * builds the controller with this activity as its view. For share intents it also stores the
 * message in currentMessage and passes a value from it to controller.openProfile. Of the view
 * callbacks, only showChatMessage and showNotice do anything; each posts a Runnable to the UI
 * thread. The task posted by showChatMessage reads currentMessage, so that field must be set
 * before the callback fires.
 */
package com.valmelor.matrimony.core.chat.chat_like_dislike;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.beltabex.mobicomkit.api.conversation.Message;
import com.beltabex.mobicomkit.uiwidgets.k;
import com.beltabex.mobicomkit.uiwidgets.valmelor.SharedProfileItem;
import com.beltabex.mobicomkit.uiwidgets.valmelor.WedCandidateDetailsObject;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexActions;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexInterfaceBridge;
import com.valmelor.matrimony.core.beltabex_interface.BeltabexView;
import com.valmelor.matrimony.core.chat.ReceiverDetailsObj;
import com.valmelor.matrimony.core.chat.SharedProfileData;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.utils.CommonUtils;

import java.util.List;

/**
 * Acts as the controller's view; the empty callbacks ignore whatever the controller reports.
 */
public class ChatLikeDislikeActivity extends AppCompatActivity implements BeltabexView {
    private BeltabexActions controller;
    @Bind(R.id.progressBarCircularIndeterminate)
    ProgressBar progress;
    @Bind(R.id.progressLoadingText)
    TextView mLoadingtext;
    /**
     * Assigned in onCreate only when the intent carries "share_type", so it stays null for other
     * launches. ViewMatchProfileTask reads the receiver name from it.
     */
    Message currentMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call must come before setContentView, or the framework throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_beltabex_interface);
        ButterKnife.bind(this);
        // Touches outside the small window do not dismiss it, so the screen stays open until
        // ViewMatchProfileTask finishes it.
        setFinishOnTouchOutside(false);
        // CommonUtils.dpToPx converts 300 by 100 dp to pixels for this device, which sizes the
        // window as a small fixed box.
        this.getWindow().setLayout(CommonUtils.dpToPx(300, this), CommonUtils.dpToPx(100, this));
        // SRC_IN tints the spinner drawable pink while keeping its shape.
        progress.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.hint_view_color_pink), android.graphics.PorterDuff.Mode.SRC_IN);
        mLoadingtext.setText("Loading....");
        progress.setIndeterminate(true);

        // The controller is created before the extras are read, because the share branch below
        // calls controller.openProfile.
        controller = new BeltabexInterfaceBridge(this);

        // getExtras() is dereferenced directly, so the activity must be started with extras.
        // Without "share_type", nothing is loaded and the spinner keeps showing.
        if (getIntent().getExtras().containsKey("share_type")) {
            ReceiverDetailsObj shareToDetailsObj = new ReceiverDetailsObj();
            String message_key = getIntent().getExtras().getString("messageKey");
            currentMessage = new com.beltabex.mobicomkit.api.conversation.a.b_2(ChatLikeDislikeActivity.this).d(message_key);

            // Both the message and its map must be present; otherwise no profile is opened and the
            // screen keeps waiting.
            if (currentMessage != null && currentMessage.r() != null) {
                if (currentMessage.r().containsKey(k.M)) {
                    shareToDetailsObj.setUserName(currentMessage.a(k.M));
                }
                if (currentMessage.r().containsKey(k.U)) {
                    controller.openProfile(currentMessage.a(k.U));
                }
            }
        }
    }

    @Override
    public void showSharedProfiles(List<SharedProfileItem> sharedProfiles) {
    }

    @Override
    public void showChatMessage(SharedProfileData match, String remoteMessage) {
        // The match comes from the controller, and remoteMessage is not used. The task finishes
        // this activity and starts the profile screen.
        runOnUiThread(new ViewMatchProfileTask(this,match));

    }

    @Override
    public void showCandidateDetails(WedCandidateDetailsObject candidateDetails) {
    }

    @Override
    public void showCandidateSummary(WedCandidateDetailsObject candidateDetails) {
    }

    @Override
    public void showRoleDetails(String candidateRid, RoleObj roleObj) {
    }

    @Override
    public void showInfo(String message) {
    }

    @Override
    public void showWarning(String remoteMessage) {
    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void hideEmptyState() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showNotice(String remoteMessage) {

        // EmptyTask does nothing when run, so a notice leaves the screen unchanged.
        runOnUiThread(new EmptyTask(this));
    }
}
