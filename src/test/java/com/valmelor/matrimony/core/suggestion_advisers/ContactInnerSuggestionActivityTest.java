package com.valmelor.matrimony.core.suggestion_advisers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.csiskd.christian.matrimony.R;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.db.DBHelper;
import com.valmelor.matrimony.db.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactInnerSuggestionActivityTest {

    private static ContactDBObject contact(String number, String name, String isAdviser) {
        ContactDBObject contact = new ContactDBObject();
        contact.setContactNumber(number);
        contact.setContactName(name);
        contact.setIsAdviser(isAdviser);
        contact.setInviteButtonType("Add");
        return contact;
    }

    @Test
    public void offersContactsWhoAreNotAdvisersAndNarrowsThemBySearch() throws InterruptedException {
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).build());
        User user = new User();
        user.setUser_id("u1");
        user.setUser_name("Ann");
        user.save();
        DBHelper.saveContactsList(Arrays.asList(
                contact("9000000001", "Dan", "0"),
                contact("9000000002", "Bea", "0"),
                contact("9000000003", "Cal", "1")));
        for (int i = 0; i < 100 && DBHelper.getContactCount() < 3; i++) {
            Thread.sleep(50);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactInnerSuggestionActivity.class)
                .putExtra("yc_adviser_request", "yc_adviser_request");
        ContactInnerSuggestionActivity activity = Robolectric.buildActivity(ContactInnerSuggestionActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.mainRV);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.searchET)).setText("Be");
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Bea", activity.contacts.get(0).getContactName());
    }
}
