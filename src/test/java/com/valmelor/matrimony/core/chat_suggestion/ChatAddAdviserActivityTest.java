package com.valmelor.matrimony.core.chat_suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltabex.mobicomkit.uiwidgets.conversation.activity.ChannelCreateActivity;
import com.csiskd.christian.matrimony.R;
import com.valmelor.matrimony.Waits;
import com.valmelor.matrimony.core.explore.SavedCandidate;
import com.valmelor.matrimony.db.User;
import com.valmelor.matrimony.server.ChatEndpoints;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatAddAdviserActivityTest {

    private ChatAddAdviserActivity openWithSuggestion(String candidateId) throws Exception {
        ChatAddAdviserActivity screen = openSingleChat(candidateId);
        RecyclerView suggestions = screen.findViewById(R.id.suggestionRV);
        assertTrue(Waits.until(() -> suggestions.getAdapter().getItemCount() == 1));
        laidOut(suggestions);
        assertEquals("Meera", ((TextView) suggestions.getChildAt(0).findViewById(R.id.valmelorNameTV)).getText().toString());
        suggestions.getChildAt(0).findViewById(R.id.addBtn).performClick();
        return screen;
    }

    /** The candidate, with Meera suggested to him, opens the screen for a one-to-one chat. */
    private ChatAddAdviserActivity openSingleChat(String candidateId) throws Exception {
        ChatEndpoints.addSuggestion(candidateId, "s-" + candidateId, "sr-" + candidateId, "Aunt of Asha", "Meera");
        User user = SavedCandidate.saved(candidateId);
        user.setIs_adviser("0");
        user.setRole("2");
        user.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatAddAdviserActivity.class).putExtra("single_chat", "1");
        return Robolectric.buildActivity(ChatAddAdviserActivity.class, intent).setup().get();
    }

    /** Lays the list out now (frames don't run while the looper only idles). */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void aSuggestedAdviserIsListedAndInvitedWithTheRelationPicked() throws Exception {
        ChatAddAdviserActivity screen = openWithSuggestion("c-5");
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.relationRV)).getChildAt(1).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> ChatEndpoints.inviteesOf("c-5").contains("s-c-5")
                && "Invited".equals(screen.suggestionList.get(0).getButtonText())));
        RecyclerView suggestions = screen.findViewById(R.id.suggestionRV);
        assertEquals("Invited", ((Button) laidOut(suggestions).getChildAt(0).findViewById(R.id.addBtn)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.loadingRL).getVisibility());
    }

    @Test
    public void noRelationPickedAsksHowTheyKnowThemAndSendsNothing() throws Exception {
        ChatAddAdviserActivity screen = openWithSuggestion("c-6");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();

        assertTrue(Waits.until(() -> {
            TextView shown = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && "How do you know Meera ?".contentEquals(shown.getText());
        }));
        assertTrue(ChatEndpoints.inviteesOf("c-6").isEmpty());
    }

    @Test
    public void advisersPickedForAGroupChatMakeTheGroupOnTheServerAndOpenIt() throws Exception {
        ChatEndpoints.addAdviser("c-9", "a-9", "ar-9", "Father", "Joseph");
        User user = SavedCandidate.saved("c-9");
        user.setIs_adviser("0");
        user.save();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatAddAdviserActivity.class).putExtra("group_chat", "1");
        ChatAddAdviserActivity screen = Robolectric.buildActivity(ChatAddAdviserActivity.class, intent).setup().get();
        RecyclerView advisers = screen.findViewById(R.id.valmelorRV);
        assertTrue(Waits.until(() -> advisers.getAdapter().getItemCount() == 1));
        laidOut(advisers).getChildAt(0).findViewById(R.id.baseRL).performClick();
        screen.findViewById(R.id.nextBtn).performClick();

        Intent[] next = new Intent[1];
        assertTrue(Waits.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(ChannelCreateActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(ChatEndpoints.groupMembersOf("c-9").get(0).contains("a-9"));
    }

    @Test
    public void aSearchShowsOnlyWhatItsReplyLists() throws Exception {
        ChatEndpoints.addSuggestion("c-7", "j-7", "jr-7", "Uncle of Asha", "Jacob");
        ChatEndpoints.addAdviser("c-7", "a-7", "ar-7", "Father", "Joseph");
        ChatAddAdviserActivity screen = openSingleChat("c-7");
        RecyclerView suggestions = screen.findViewById(R.id.suggestionRV);
        RecyclerView advisers = screen.findViewById(R.id.valmelorRV);
        assertTrue(Waits.until(() -> suggestions.getAdapter().getItemCount() == 2 && advisers.getAdapter().getItemCount() == 1));
        ((EditText) screen.findViewById(R.id.searchET)).setText("Jacob");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(Waits.until(() -> suggestions.getAdapter().getItemCount() == 1
                && "Jacob".equals(screen.suggestionList.get(0).getName())));
        assertEquals(1, advisers.getAdapter().getItemCount());
    }
}
