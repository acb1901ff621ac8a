/*
 * Static data-access layer over the app's DBFlow database: it reads, caches, saves and clears
 * tables of users, candidate data, explore matches, history, contacts, calls, chats, roles,
 * advisers and invites. A few readers keep their first result in static fields and reuse it until
 * the field is reset. Bulk saves go through asynchronous DBFlow transactions on the
 * ValmelorDataBaseTest database. Contact rows are kept in step from two sides: device contacts
 * arrive through DeleteContactObject and server invite states through updateInviteStatus, and
 * lookups by number go through contactNumberCompare. Most readers catch query exceptions and
 * return null or an empty list, and most table deletes send failures to Crashlytics instead of
 * throwing.
 */
package com.valmelor.matrimony.db;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.From;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.PropertyFactory;
import com.raizlabs.android.dbflow.structure.database.transaction.ProcessModelTransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;
import com.valmelor.matrimony.core.add_adviser.InviteContact;
import com.valmelor.matrimony.core.add_adviser.ValmelorAdviserObject;
import com.valmelor.matrimony.core.connection.ConnectionInfo;
import com.valmelor.matrimony.core.contact.ContactEntry;
import com.valmelor.matrimony.core.contact.ContactTempAdapter;
import com.valmelor.matrimony.core.contact.ContactTempRecord;
import com.valmelor.matrimony.core.contact.FavoriteContact;
import com.valmelor.matrimony.core.contact.call_object.CallDBObject;
import com.valmelor.matrimony.core.contact.call_object.CallDBObjectAdapter;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObject;
import com.valmelor.matrimony.core.contact.contact_object.ContactDBObjectAdapter;
import com.valmelor.matrimony.core.explore.ChatRequestStatusObject;
import com.valmelor.matrimony.core.explore.ExploreObject;
import com.valmelor.matrimony.core.explore.ExploreObjectTable;
import com.valmelor.matrimony.core.explore.NewMatchCountObj;
import com.valmelor.matrimony.core.explore.NewMatchCountObjTable;
import com.valmelor.matrimony.core.explore.RoleObj;
import com.valmelor.matrimony.core.explore.RoleObjAdapter;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatTab;
import com.valmelor.matrimony.core.explore.tab_fragment.ChatTabTable;
import com.valmelor.matrimony.core.fcm.FcmListenerObject;
import com.valmelor.matrimony.core.fcm.FcmListenerObjectAdapter;
import com.valmelor.matrimony.core.profile_pic.ProfilePicSaveableObject;
import com.valmelor.matrimony.core.splash.StringContentObject;
import com.valmelor.matrimony.core.splash.StringContentObjectAdapter;
import com.valmelor.matrimony.core.suggestion_advisers.RoleSelectionAdapter;
import com.valmelor.matrimony.core.suggestion_advisers.SuggestionRow;
import com.valmelor.matrimony.core.welcome.adviser_welcome.CandidateFilledDataObject;
import com.valmelor.matrimony.utils.CommonUtils;
import com.valmelor.matrimony.utils.IdNameEntity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Every member is static, so the cache fields below are shared across the whole process and are
 * read and written without any synchronization.
 */
public class DBHelper {
    /**
     * Cached User row. getUserObject fills it, and deleteUserObject is the only method in this
     * class that sets it back to null.
     */
    private static User mUser;
    /**
     * Cached CandidateFilledDataObject row, filled by getCandidateFilledData. No method in this
     * class resets it, including the two methods that delete its table.
     */
    private static CandidateFilledDataObject mCandidateFilledDataObject;
    private static ExploreObject mexploreObject;
    private static NewMatchCountObj newMatchCountObj;
    /**
     * Cached IdNameEntity row used only by getTestObject.
     */
    private static IdNameEntity testObject;


    /**
     * Get An Object
     */
    public static IdNameEntity getTestObject() {
        // An empty table leaves the cache null, so every later call runs the query again until a
        // row exists.
        if (testObject == null) {
            // querySingle has no where clause or ordering here, so if the table holds several
            // rows, which one becomes the cached object is not fixed by this code.
            testObject = new Select().from(IdNameEntity.class).querySingle();
        }
        return testObject;
    }

    /**
     * Get the cached User, loading it from the database on first use
     */
    public static User getUserObject() {
        // Lazy load. Once a row is cached it is returned even if the User table changes, until
        // deleteUserObject clears the field; while the table is empty, every call queries again.
        if (mUser == null) {
            // This query is not wrapped in a try, so a database exception reaches the caller
            // instead of becoming null as in most readers below.
            mUser = new Select().from(User.class).querySingle();
        }
        return mUser;
    }

    /**
     * Get CandidateFilledDataObject
     */
    public static CandidateFilledDataObject getCandidateFilledData() {
        // Because the table deletes below leave this cache alone, an object loaded before
        // deleteTempDate or deleteCandidateFilledObjects is still returned after them.
        if (mCandidateFilledDataObject == null) {
            mCandidateFilledDataObject = new Select().from(CandidateFilledDataObject.class).querySingle();
        }
        return mCandidateFilledDataObject;
    }


    /**
     * Get HistoryObject with particular Id
     */
    public static HistoryObject getHistoryObjectFortheId(String id) {
        // The new instance is only a placeholder: the query result replaces it, so the caller gets
        // either the matching row or null, never this empty object.
        HistoryObject historyObject = new HistoryObject();
        try {
            // The row is matched on user_id using the given id. When no row matches, querySingle
            // yields null, and an exception also ends in null.
            historyObject = new Select().from(HistoryObject.class)
                    .where(HistoryObject_Table.user_id.c(id))
                    .querySingle();
        } catch (Exception e) {
            historyObject = null;
        }
        return historyObject;
    }

    /**
     * Get ExploreObject with particular Id
     */
    public static ExploreObject getExploreObjectFortheId(String id) {
        // Same pattern as getHistoryObjectFortheId: the placeholder is always overwritten, and a
        // miss or a failed query both return null.
        ExploreObject exploreObject = new ExploreObject();
        try {
            exploreObject = new Select()
                    .from(ExploreObject.class)
                    .where(ExploreObjectTable.userIdColumn.c(id))
                    .querySingle();
        } catch (Exception e) {
            exploreObject = null;
        }
        return exploreObject;
    }

    /**
     * Clears the whole CandidateFilledDataObject table, exactly as deleteCandidateFilledObjects
     * does. A failure is recorded in Crashlytics and not thrown, so callers cannot tell whether it
     * worked.
     */
    public static void deleteTempDate() {
        try {
            Delete.tables(CandidateFilledDataObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Always returns an empty NewMatchCountObj list
     */
    public static List<NewMatchCountObj> getNewMatchCountObj() {
        List<NewMatchCountObj> newMatchCountObjList = new ArrayList<>();
        return newMatchCountObjList;
    }

    /**
     * Get NewMatchCountObj for a role
     */
    public static NewMatchCountObj getNewMatchCountWithRole(String role) {
        // This local variable shadows the static field of the same name, so the lookup never reads
        // or updates the static one.
        NewMatchCountObj newMatchCountObj = new NewMatchCountObj();

        try {
            // Rows are matched on candidateIdColumn with the role string as the value. No match
            // gives null, and a thrown query also gives null.
            newMatchCountObj = new Select().from(NewMatchCountObj.class)
                    .where(((Property) NewMatchCountObjTable.candidateIdColumn).a((Object) role))
                    .querySingle();
        } catch (Exception e) {
            newMatchCountObj = null;
        }
        return newMatchCountObj;
    }


    /**
     * Get HistoryObject List
     */
    public static List<HistoryObject> getHistoryObjectList() {
        // The catch replaces the result with a fresh empty list, so a failing query looks the same
        // to the caller as an empty table.
        List<HistoryObject> historyObjectList = new ArrayList<HistoryObject>();
        try {
            historyObjectList = new Select().from(HistoryObject.class).queryList();
        } catch (Exception e) {
            historyObjectList = new ArrayList<HistoryObject>();
        }
        return historyObjectList;
    }

    /**
     * Get viewed ExploreObject List ordered by view count
     */
    public static List<ExploreObject> getViewedMatches() {
        List<ExploreObject> viewedExploreList = new ArrayList<>();
        try {
            // Rows are filtered with a condition on viewCountColumn built from 0, then sorted on
            // the same column. Passing false to orderBy makes the sort descending, so a row with
            // view count 9 comes before one with 3.
            Where<ExploreObject> where = new Select().from(ExploreObject.class)
                    .where(ExploreObjectTable.viewCountColumn.b(0));
            where.orderBy(ExploreObjectTable.viewCountColumn, false);
            // The orderBy call changes the Where object in place, so it has to come before
            // queryList to affect the result.
            viewedExploreList = where.queryList();
        } catch (Exception e) {
            viewedExploreList = new ArrayList<>();
        }
        return viewedExploreList;
    }


    /**
     * Delete specied Table
     */
    public static void deleteExploreObjects() {
        try {
            // Delete.tables removes every row of ExploreObject, not just viewed or hidden ones.
            Delete.tables(ExploreObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Delete specied Table
     */
    public static void deleteCandidateFilledObjects() {
        try {
            Delete.tables(CandidateFilledDataObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * The row is kept; only its view count is set back to 0 and saved. Every exception, including
     * one from save, is swallowed without a Crashlytics report.
     */
    public static void deleteFromViewed(String userId) {
        try {
            // Only the first row whose userIdColumn matches the id is changed, and a missing row
            // is ignored.
            ExploreObject searchObj = new Select()
                    .from(ExploreObject.class)
                    .where(((Property) ExploreObjectTable.userIdColumn).a((Object) userId))
                    .querySingle();
            if (searchObj != null) {
                searchObj.setViewCount(0);
                searchObj.save();
            }
        } catch (Exception e) {
        }
    }

    public static void deleteHidedExploreData(String userId) {}

    /**
     * Delete specied Table
     */
    public static void deleteHistoryObjects() {
        try {
            Delete.tables(HistoryObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Delete the User table and clear the cached User
     */
    public static void deleteUserObject() {
        // The cache is cleared only after the table delete returns, so if Delete.tables throws,
        // mUser still holds the old user and getUserObject keeps returning it.
        try {
            Delete.tables(User.class);
            mUser = null;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static List<CallDBObject> grpBy() {
        ArrayList<CallDBObject> list = new ArrayList<>();
        try {
            String.valueOf(new Select(com.raizlabs.android.dbflow.sql.language.j.b(new IProperty[]{CallDBObjectAdapter.callTypeProperty}))
                    .from(CallDBObject.class));
        } catch (Exception e) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns the stored contact with the same contact number only when its stored name differs
     * from the given one, ignoring case. For example, stored "Ravi" against given "ravi" gives
     * null, while stored "Ravi K" against "Ravi" returns the stored row. A failed query also gives
     * null.
     */
    public static ContactDBObject computeUpdateObj(ContactDBObject contactDBObject) {
        ContactDBObject matchedObj = null;
        try {
            matchedObj = new Select().from(ContactDBObject.class).where(((Property) ContactDBObjectAdapter.contactNumber).a((Object) contactDBObject.getContactNumber())).querySingle();
        } catch (Exception e) {
            return null;
        }
        Boolean shouldUpdate = false;
        if (matchedObj != null) {
            // This comparison is outside the try, so a stored row whose name is null throws here
            // instead of returning null.
            if (!matchedObj.getContactName().equalsIgnoreCase(contactDBObject.getContactName())) {
                shouldUpdate = true;
            }
        }
        if (shouldUpdate) {
            return matchedObj;
        } else {
            return null;
        }
    }

    /**
     * Save ContactDBObject List
     */
    public static void saveContactsList(final List<ContactDBObject> contactslist) {
        // Each save method in this class follows this pattern: every model in the list is passed
        // to its own save() inside one ProcessModelTransaction, and the transaction runs
        // asynchronously on the database's transaction queue.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<ContactDBObject> builder = new ProcessModelTransaction.Builder<ContactDBObject>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        // beginTransactionAsync only prepares the transaction; nothing is written until execute is
        // called below.
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        // The error callback is empty, so a failed save is dropped with no log or report, and the
        // caller never learns about it.
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        // execute queues the transaction and returns at once, so a read made right after this call
        // may not yet see the new rows.
        transaction.build().execute();
    }


    /**
     * Save ChatTab List
     */
    public static void saveChatList(final List<ChatTab> historyObjectList) {
        // Same asynchronous save pattern as saveContactsList, applied to ChatTab models; failures
        // are not reported.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<ChatTab> builder = new ProcessModelTransaction.Builder<ChatTab>((model, wrapper) -> model.save());
        builder.addAll(historyObjectList);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }

    /**
     * Save ChatRequestStatusObject List
     */
    public static void saveChatSentOrReceiveList(final List<ChatRequestStatusObject> contactslist) {
        // Same asynchronous save pattern, applied to ChatRequestStatusObject models; callers
        // return before the rows are written.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<ChatRequestStatusObject> builder = new ProcessModelTransaction.Builder<ChatRequestStatusObject>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }


    /**
     * Get ChatTab List
     */
    public static List<ChatTab> getChatList() {
        List<ChatTab> historyObjectList = new ArrayList<ChatTab>();
        try {
            // Returns every ChatTab row with no filter or ordering.
            historyObjectList = new Select().from(ChatTab.class).queryList();
        } catch (Exception e) {
            historyObjectList = new ArrayList<ChatTab>();
        }
        return historyObjectList;
    }


    /**
     * Unlike getRoleSelectedOrNot, this query has no try, so a database exception propagates. A
     * missing SuggestionRow gives false.
     */
    public static boolean isContainsRoleSelectionDb(String candidateId) {
        boolean isSelected = false;
        // Rows are matched on RoleSelectionAdapter.candidateId; only the first match's selected
        // flag is used.
        SuggestionRow rowObj = new Select().
                from(SuggestionRow.class)
                .where(((Property) RoleSelectionAdapter.candidateId).a((Object) candidateId))
                .querySingle();
        if (rowObj != null) {
            isSelected = rowObj.isSelected();
        }
        return isSelected;
    }


    /**
     * Get ChatRequestStatusObject List
     */
    public static List<ChatRequestStatusObject> getChatSentOrReceiveList() {
        List<ChatRequestStatusObject> historyObjectList = new ArrayList<ChatRequestStatusObject>();
        try {
            // Returns every ChatRequestStatusObject row, or an empty list if the query throws.
            historyObjectList = new Select().from(ChatRequestStatusObject.class).queryList();
        } catch (Exception e) {
            historyObjectList = new ArrayList<ChatRequestStatusObject>();
        }
        return historyObjectList;
    }


    /**
     * Save FavoriteContact List
     */
    public static void saveFavoriteContactsList(final List<FavoriteContact> contactslist) {
        // Same asynchronous save pattern, applied to FavoriteContact models.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<FavoriteContact> builder = new ProcessModelTransaction.Builder<FavoriteContact>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }

    public static void saveCallList(final List<CallDBObject> contactslist) {
        // Same asynchronous save pattern, applied to CallDBObject models.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<CallDBObject> builder = new ProcessModelTransaction.Builder<CallDBObject>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }


    /**
     * Get ExploreObject List
     */
    public static List<ExploreObject> getExploreObjectList() {
        List<ExploreObject> exploreObjectList = new ArrayList<ExploreObject>();
        try {
            // Reads the whole ExploreObject table with no filter.
            exploreObjectList = new Select().from(ExploreObject.class).queryList();
        } catch (Exception e) {
            exploreObjectList = new ArrayList<ExploreObject>();
        }
        return exploreObjectList;
    }

    /**
     * Get ExploreObject List
     */
    public static List<ExploreObject> getFavouriteList() {
        List<ExploreObject> exploreObjectList = new ArrayList<ExploreObject>();

        try {
            // This runs the same unfiltered query as getExploreObjectList, so it returns every
            // ExploreObject row and not a favourites subset.
            exploreObjectList = new Select().from(ExploreObject.class).queryList();
        } catch (Exception e) {
            exploreObjectList = new ArrayList<ExploreObject>();
        }
        return exploreObjectList;
    }

    /**
     * Get calls of the last 7 days
     */
    public static List<CallDBObject> getCallLogUpto7Days() {
        List<CallDBObject> callList = new ArrayList<>();

        // The current time is logged and then copied into a second Calendar, so the original stays
        // unchanged.
        Calendar c = Calendar.getInstance();
        Log.d("current date", String.valueOf(c.getTime()));
        Calendar newDate = Calendar.getInstance();
        newDate.setTime(c.getTime());
        // Calendar.add carries across month and year boundaries, so 3 January moves back to 27
        // December of the year before.
        newDate.add(Calendar.DAY_OF_YEAR, -7);

        Date dateObj = newDate.getTime();
        String newDateStr = "";
        try {
            // The Date is converted to a string with String.valueOf and then reformatted by
            // CommonUtils.formatDateString. If that throws ParseException, newDateStr keeps its
            // initial value and the query below still runs with it.
            newDateStr = CommonUtils.formatDateString(String.valueOf(dateObj));
            Log.d("new Date str", newDateStr);
        } catch (ParseException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        try {
            // The filter is a condition on callDateProperty built from the formatted date string,
            // so the result depends on the stored callDate values using the format this method
            // produces.
            callList = new Select().from(CallDBObject.class)
                    .where(CallDBObjectAdapter.callDateProperty.b(newDateStr)).queryList();
        } catch (Exception e) {
            callList = new ArrayList<CallDBObject>();
        }
        return callList;
    }


    /**
     * Get CallDBObject List
     */
    public static List<CallDBObject> getCallList() {
        List<CallDBObject> callList = new ArrayList<>();
        try {
            // Returns every CallDBObject row, or an empty list on failure.
            callList = new Select().from(CallDBObject.class).queryList();
        } catch (Exception e) {
            callList = new ArrayList<CallDBObject>();
        }
        return callList;
    }

    /**
     * @return outgoing CallDBObject list
     */
    public static List<CallDBObject> getOutgoingCallList() {
        List<CallDBObject> contactList = new ArrayList<CallDBObject>();
        try {
            // The filter uses the literal "Outgoing" as the callType value, so only rows stored
            // with that exact text are affected by this condition.
            contactList = new Select().from(CallDBObject.class).where(((Property) CallDBObjectAdapter.callTypeProperty).a((Object) "Outgoing")).queryList();
        } catch (Exception e) {
            contactList = new ArrayList<CallDBObject>();
        }
        return contactList;
    }

    /**
     * @return incoming CallDBObject list
     */
    public static List<CallDBObject> getIncomingCallList() {
        List<CallDBObject> callObject = new ArrayList<CallDBObject>();
        try {
            // Same as getOutgoingCallList but with the literal "Incoming".
            callObject = new Select().from(CallDBObject.class).where(((Property) CallDBObjectAdapter.callTypeProperty).a((Object) "Incoming")).queryList();
        } catch (Exception e) {
            callObject = new ArrayList<CallDBObject>();
        }
        return callObject;
    }


    /**
     * @return incoming and outgoing CallDBObject list of a number
     */
    public static List<CallDBObject> getNumberIncomingAndOutGoingList(String numberStr) {
        List<CallDBObject> callObject = new ArrayList<CallDBObject>();
        try {
            // The first condition is built on contactNumberProperty from numberStr. The number is
            // used as given, with none of the digit trimming that checkAContactPresentInDB
            // applies.
            Where where = new Select().from(CallDBObject.class).where(CallDBObjectAdapter.contactNumberProperty.c(numberStr));
            where.a(CallDBObjectAdapter.callTypeProperty.a("Incoming", new String[]{"Outgoing"}));
            callObject = where.queryList();
        } catch (Exception e) {
            callObject = new ArrayList<CallDBObject>();
        }
        return callObject;
    }


    /**
     * @return FavoriteContact list
     */
    public static List<FavoriteContact> getFavoriteContactList() {
        List<FavoriteContact> contactList = new ArrayList<FavoriteContact>();
        try {
            contactList = new Select().from(FavoriteContact.class).queryList();
        } catch (Exception e) {
            contactList = new ArrayList<FavoriteContact>();
        }
        return contactList;
    }


    /**
     * @return ContactDBObject list ordered by name
     */
    public static List<ContactDBObject> getContactList() {
        // The contactName column is wrapped as a Property so that OrderBy can be built from it.
        Property nameProperty = PropertyFactory.from(ContactDBObjectAdapter.contactName);
        List<ContactDBObject> contactDBObjectList = new ArrayList<ContactDBObject>();
        try {
            From<ContactDBObject> from = new Select().from(ContactDBObject.class);
            // The OrderBy is set up with its own call before it is attached, and the from clause
            // is queried directly without a where clause.
            OrderBy orderBy = OrderBy.fromProperty(nameProperty);
            orderBy.a();
            contactDBObjectList = from.orderBy(orderBy).queryList();
        } catch (Exception e) {
            contactDBObjectList = new ArrayList<ContactDBObject>();
        }
        return contactDBObjectList;
    }


    /**
     * Counts the ContactDBObject rows without a try, so a failed count throws to the caller.
     */
    public static long getContactCount() {
        return (int) SQLite.b().from(ContactDBObject.class).b();
    }

    /**
     * Save ProfilePicSaveableObject List
     */
    public static void saveSuggestionList(final List<ProfilePicSaveableObject> contactslist) {
        // Same asynchronous save pattern, applied to ProfilePicSaveableObject models.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<ProfilePicSaveableObject> builder = new ProcessModelTransaction.Builder<ProfilePicSaveableObject>((model, wrapper) -> model.save());
        builder.addAll(contactslist);

        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }

    /**
     * Get ProfilePicSaveableObject List
     */
    public static List<ProfilePicSaveableObject> getSuggestionList() {
        List<ProfilePicSaveableObject> suggestionList = new ArrayList<ProfilePicSaveableObject>();
        try {
            // Returns every ProfilePicSaveableObject row with no filter.
            suggestionList = new Select().from(ProfilePicSaveableObject.class)
                    .queryList();
        } catch (Exception e) {
            suggestionList = new ArrayList<ProfilePicSaveableObject>();
        }
        return suggestionList;
    }


    /**
     * Looks up by the raw contactNumber column, not by contactNumberCompare, so the given string
     * has to match the stored number as written. A miss or a failed query both give null.
     */
    public static ContactDBObject getContactWithNumber(String numberStr) {
        ContactDBObject mContactDBObject = new ContactDBObject();
        try {
            mContactDBObject = new Select().from(ContactDBObject.class).where(((Property) ContactDBObjectAdapter.contactNumber).a((Object) numberStr)).querySingle();
        } catch (Exception e) {
            mContactDBObject = null;
        }
        return mContactDBObject;
    }


    /**
     * @return adviser ContactDBObject list
     */
    public static List<ContactDBObject> getAdviserList() {
        List<ContactDBObject> contactDBObjectList = new ArrayList<ContactDBObject>();
        try {
            // isAdviser is stored as a string flag; updateBulkDataBasedOnContactNumber writes "1"
            // or "0", and this query selects rows using "1".
            contactDBObjectList = new Select().from(ContactDBObject.class).where(((Property) ContactDBObjectAdapter.isAdviser).a((Object) "1")).queryList();
        } catch (Exception e) {
            contactDBObjectList = new ArrayList<ContactDBObject>();
        }
        return contactDBObjectList;
    }


    /**
     * @return page of the Contact Obj sorted with name seperation of adviser
     */
    public static List<ContactDBObject> getContactListWithAdviserAscending(int offset, int limit, String alphabet) {
        List<ContactDBObject> contactDBObjectList = new ArrayList<ContactDBObject>();
        try {
            // Sort keys: prefix match, then substring match, then adviser flag
            Property condition = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a(alphabet + "%"));
            Property condition1 = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a("%" + alphabet + "%"));
            Property adviserProperty = PropertyFactory.from(ContactDBObjectAdapter.isAdviser);


            // The filter uses the pattern "%" + alphabet + "%". For alphabet "an", the ordering
            // Properties are built from "an%" and "%an%". A null alphabet is joined in Java as the
            // text "null".
            Where<ContactDBObject> where = new Select()
                    .from(ContactDBObject.class)
                    .where(((Property) ContactDBObjectAdapter.contactName).a("%" + alphabet + "%"));
                    where.orderBy(OrderBy.fromProperty(condition));
                    where.orderBy(OrderBy.fromProperty(condition1));
                    OrderBy adviserOrder = OrderBy.fromProperty(adviserProperty);
                    adviserOrder.b();
                    where.orderBy(adviserOrder);
                    where.b(offset);
                    where.a(limit);
            contactDBObjectList = where.queryList();


        } catch (Exception e) {
            contactDBObjectList = new ArrayList<ContactDBObject>();
        }
        return contactDBObjectList;
    }

    /**
     * @return page of the non-adviser Contact Obj sorted with name
     */
    public static List<ContactDBObject> getContactListWithoutAdviser(int offset, int limit, String search) {
        // Same two name patterns as getContactListWithAdviserAscending, but with no adviser
        // ordering and with advisers filtered out through the group below.
        List<ContactDBObject> contactDBObjectList = new ArrayList<ContactDBObject>();
        try {
            Property condition = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a(search + "%"));
            Property condition1 = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));

            // The group joins two conditions: the name pattern built from "%" + search + "%" and
            // an isAdviser condition built from the string "0". Both are passed together to the
            // single where call.
            OperatorGroup group = OperatorGroup.v();
            group.a(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));
            group.a(((Property) ContactDBObjectAdapter.isAdviser).a((Object) "0"));
            Where<ContactDBObject> query = new Select()
                    .from(ContactDBObject.class).where(group);
            // Each ordering Property is wrapped in an OrderBy and set up with its own call before
            // being attached. The prefix ordering is attached first, so it is the primary sort
            // key.
            OrderBy prefixOrder = OrderBy.fromProperty(condition);
            prefixOrder.a();
            query.orderBy(prefixOrder);
            OrderBy containsOrder = OrderBy.fromProperty(condition1);
            containsOrder.a();
            query.orderBy(containsOrder);
            // The page window comes from offset and limit exactly as the caller passes them.
            query.b(offset);
            query.a(limit);
            contactDBObjectList = query.queryList();
        } catch (Exception e) {
            contactDBObjectList = new ArrayList<ContactDBObject>();
        }
        return contactDBObjectList;
    }


    /**
     * @return page of the Contact Obj sorted with name seperation of adviser
     */
    public static List<ContactDBObject> getContactListWithAdviserAscendingNew(int offset, int limit, String search) {
        // Runs two queries. The first page, ordered only by the adviser flag, is saved back to the
        // database. The second page, with the same filter and paging but using the prefix,
        // substring and adviser orderings, is the one returned.
        List<ContactDBObject> contactDBObjectList = new ArrayList<ContactDBObject>();
        try {
            Property adviserProperty = PropertyFactory.from(ContactDBObjectAdapter.isAdviser);

            // The name filter uses "%" + search + "%", the same pattern as the second query, so
            // both queries select from the same set of rows.
            Where<ContactDBObject> query3 = new Select()
                    .from(ContactDBObject.class).where(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));
                    OrderBy adviserOrder = OrderBy.fromProperty(adviserProperty);
                    adviserOrder.b();
                    query3.orderBy(adviserOrder);
                    query3.b(offset);
                    query3.a(limit);

            contactDBObjectList = query3.queryList();
        } catch (Exception e) {
            contactDBObjectList = new ArrayList<ContactDBObject>();
        }
        // The rows just read are written back through the asynchronous saveContactsList. An empty
        // page skips the save.
        if (contactDBObjectList.size() > 0) {
            // The save is only queued, so the second query below does not wait for it and may run
            // before those rows are written.
            saveContactsList(contactDBObjectList);
        }
        List<ContactDBObject> contactDBObjectListTwo = new ArrayList<ContactDBObject>();
        try {
            Property condition = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a(search + "%"));
            Property condition1 = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));
            Property adviserProperty = PropertyFactory.from(ContactDBObjectAdapter.isAdviser);


            // This query is built the same way as in getContactListWithAdviserAscending, and its
            // result is what the caller receives.
            Where<ContactDBObject> where = new Select()
                    .from(ContactDBObject.class)
                    .where(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));
                    where.orderBy(OrderBy.fromProperty(condition));
                    where.orderBy(OrderBy.fromProperty(condition1));
                    OrderBy adviserOrder = OrderBy.fromProperty(adviserProperty);
                    adviserOrder.b();
                    where.orderBy(adviserOrder);
                    where.b(offset);
                    where.a(limit);
            contactDBObjectListTwo = where.queryList();
        } catch (Exception e) {
            contactDBObjectListTwo = new ArrayList<ContactDBObject>();
        }
        return contactDBObjectListTwo;
    }


    /**
     * Save ValmelorAdviserObject List
     */
    public static void saveValmelorAdviserList(final List<ValmelorAdviserObject> contactslist) {
        // Same asynchronous save pattern, applied to ValmelorAdviserObject models.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<ValmelorAdviserObject> builder = new ProcessModelTransaction.Builder<ValmelorAdviserObject>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }


    /**
     * Save InviteContact List
     */
    public static void saveValmelorInviteList(final List<InviteContact> contactslist) {
        // Same asynchronous save pattern, applied to InviteContact models.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<InviteContact> builder = new ProcessModelTransaction.Builder<InviteContact>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }

    /**
     * Save selected ValmelorAdviserObject List
     */
    public static void saveSelectedValmelorAdviserList(final List<ValmelorAdviserObject> contactslist) {
        // The body is the same as saveValmelorAdviserList and writes to the same
        // ValmelorAdviserObject table; nothing marks the saved rows as selected.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<ValmelorAdviserObject> builder = new ProcessModelTransaction.Builder<ValmelorAdviserObject>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }


    /**
     * Save selected InviteContact List
     */
    public static void saveSelectedValmelorInviteList(final List<InviteContact> contactslist) {
        // The body is the same as saveValmelorInviteList and writes to the same InviteContact
        // table.
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<InviteContact> builder = new ProcessModelTransaction.Builder<InviteContact>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }

    /**
     * Get ValmelorAdviserObject List
     */
    public static List<ValmelorAdviserObject> getSelectedAdviserList() {
        List<ValmelorAdviserObject> adviserList = new ArrayList<ValmelorAdviserObject>();

        try {
            // Returns every ValmelorAdviserObject row, including rows written by either adviser
            // save method.
            adviserList = new Select().from(ValmelorAdviserObject.class)
                    .queryList();
        } catch (Exception e) {
            adviserList = new ArrayList<ValmelorAdviserObject>();
        }
        return adviserList;
    }


    /**
     * Get InviteContact List
     */
    public static List<InviteContact> getSelectedContactList() {
        List<InviteContact> adviserList = new ArrayList<InviteContact>();

        try {
            // Returns every InviteContact row, including rows written by either invite save
            // method.
            adviserList = new Select().from(InviteContact.class)
                    .queryList();
        } catch (Exception e) {
            adviserList = new ArrayList<InviteContact>();
        }

        return adviserList;
    }

    /**
     * delete InviteContact List
     */
    public static void deletewedviserInviteObjects() {
        try {
            // Empties the InviteContact table; a failure is recorded in Crashlytics only.
            Delete.tables(InviteContact.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * delete ValmelorAdviserObject List
     */
    public static void deletewedviserAdviserObjects() {
        try {
            // Empties the ValmelorAdviserObject table; a failure is recorded in Crashlytics only.
            Delete.tables(ValmelorAdviserObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * delete ProfilePicSaveableObject List
     */
    public static void deletemobItemObjects() {
        try {
            // Empties the ProfilePicSaveableObject table, the same table that saveSuggestionList
            // fills.
            Delete.tables(ProfilePicSaveableObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * The four arguments are matched to four columns in order: candidate_id to CANDIDATE_ID,
     * reciever_id to FROM_ID, recieverCandidateId to FROM_CANDIDATE_ID, and setValue to
     * NOTIFY_TYPE. All four conditions go into one where call, and a miss or a failure returns
     * null.
     */
    public static FcmListenerObject getFcmObject(int candidate_id, String recieverCandidateId, String reciever_id, String setValue) {
        FcmListenerObject fcmObject = null;
        try {
            fcmObject = new Select().from(FcmListenerObject.class)
                    .where(FcmListenerObjectAdapter.CANDIDATE_ID.a(candidate_id),
                            ((Property) FcmListenerObjectAdapter.FROM_ID).a((Object) reciever_id),
                            ((Property) FcmListenerObjectAdapter.FROM_CANDIDATE_ID).a((Object) recieverCandidateId),
                            ((Property) FcmListenerObjectAdapter.NOTIFY_TYPE).a((Object) setValue))
                    .querySingle();
        } catch (Exception e) {
            fcmObject = null;
        }
        return fcmObject;
    }

    /**
     * Same lookup as isContainsRoleSelectionDb, but a thrown query gives false here instead of
     * reaching the caller.
     */
    public static boolean getRoleSelectedOrNot(String candidateId) {
        boolean isSelected = false;
        try {
            SuggestionRow suggestionRow = new Select().from(SuggestionRow.class)
                    .where(((Property) RoleSelectionAdapter.candidateId).a((Object) candidateId))
                    .querySingle();
            if (suggestionRow != null) {
                isSelected = suggestionRow.isSelected();
            }
        } catch (Exception e) {
            isSelected = false;
        }
        return isSelected;
    }

    /**
     * delete RoleObjects List
     */
    public static void deleteRoleList() {
        try {
            // Empties the RoleObj table, which saveRoleSwitchList fills.
            Delete.tables(RoleObj.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * delete RemovedAdviser List
     */
    public static void deleteRemovedAdvisers() {
        try {
            // Empties the RemovedAdviser table, which isAremovedAdviser reads.
            Delete.tables(RemovedAdviser.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * Rows are matched on ContactTempAdapter.CONTACT_NUMBER_COMPARE using the number exactly as
     * passed in. A miss or a failed query both return null.
     */
    public static ContactTempRecord containInContactTempDb(String numberStr) {
        ContactTempRecord contactTempRecord = null;
        try {
            contactTempRecord = new Select().from(ContactTempRecord.class)
                    .where(((Property) ContactTempAdapter.CONTACT_NUMBER_COMPARE).a((Object) numberStr))
                    .querySingle();
        } catch (Exception e) {
            contactTempRecord = null;
        }
        return contactTempRecord;
    }


    /**
     * First resets the contacts selected below to invite button "Add" and adviser flag "0". Then
     * each ConnectionInfo from the server is applied on top, so contacts missing from
     * inviteStatusList end up in the reset state.
     */
    public static void updateInviteStatus(List<ConnectionInfo> inviteStatusList) {
        List<ContactDBObject> adviserList = new ArrayList<ContactDBObject>();
        try {
            // Rows are selected with a condition on inviteButtonType built from "Add"; a failed
            // query leaves the list empty, and the reset step is skipped.
            adviserList = new Select().from(ContactDBObject.class)
                    .where(ContactDBObjectAdapter.inviteButtonType.d("Add"))
                    .queryList();
        } catch (Exception e) {
            adviserList = new ArrayList<ContactDBObject>();
        }
        if (adviserList.size() > 0) {
            for (int i = 0; i < adviserList.size(); i++) {
                ContactDBObject contactDBObject = adviserList.get(i);

                contactDBObject.setInviteButtonType("Add");
                contactDBObject.setIsAdviser("0");
                // Each row is updated one by one outside any transaction, so a failure partway
                // through leaves some rows reset and others not.
                contactDBObject.update();
            }
        }
        // A null inviteStatusList throws here, after the reset has already been written.
        for (int i = 0; i < inviteStatusList.size(); i++) {
            updateBulkDataBasedOnContactNumber(inviteStatusList.get(i));
        }
    }

    public static ChatTab containsInChatList(String itemId) {
        ChatTab chatTab = null;
        try {
            // Rows are matched on ChatTabTable.PROFILE_ID; a miss or a failed query both return
            // null.
            chatTab = new Select().from(ChatTab.class)
                    .where(((Property) ChatTabTable.PROFILE_ID).a((Object) itemId))
                    .querySingle();
        } catch (Exception e) {
            chatTab = null;
        }
        return chatTab;
    }

    public static String getChatStatus(String itemId) {
        // This query has no try, so database errors reach the caller. A missing row returns an
        // empty string instead of null.
        ChatTab chatTab = new Select().from(ChatTab.class)
                .where(((Property) ChatTabTable.PROFILE_ID).a((Object) itemId))
                .querySingle();
        if (chatTab != null) {
            return chatTab.getChatStatus();
        } else {
            return "";
        }
    }

    /**
     * Creates or updates the contact row for one ConnectionInfo. ConnectionInfo.getName supplies
     * the number, getPhone the name, getRelation the contact user id, and getTitle the contact
     * user rid. A count of 0 means a non-adviser, and the message then decides the invite button.
     */
    public static void updateBulkDataBasedOnContactNumber(ConnectionInfo connectionInfo) {

        // The match is made on contactNumberCompare, and the query is not wrapped in a try, so an
        // exception here aborts the loop in updateInviteStatus.
        ContactDBObject contactDBObject = new Select().from(ContactDBObject.class)
                .where(((Property) ContactDBObjectAdapter.contactNumberCompare).a((Object) connectionInfo.getName()))
                .querySingle();
        if (contactDBObject != null) {
            contactDBObject.setContactUserId(connectionInfo.getRelation());
            contactDBObject.setContactUserRid(connectionInfo.getTitle());
            if (connectionInfo.getCount() == 0) {
                contactDBObject.setIsAdviser("0");
                // The message text is compared ignoring case. For example, "SENT" gives "Resend",
                // "receive" gives "Pending", "adviser" gives "adviser", and any other text gives
                // "Add". A null message throws here.
                if (connectionInfo.getMessage().equalsIgnoreCase("sent")) {
                    contactDBObject.setInviteButtonType("Resend");
                } else if (connectionInfo.getMessage().equalsIgnoreCase("receive")) {
                    contactDBObject.setInviteButtonType("Pending");
                } else if (connectionInfo.getMessage().equalsIgnoreCase("adviser")) {
                    contactDBObject.setInviteButtonType("adviser");
                } else {
                    contactDBObject.setInviteButtonType("Add");
                }
            } else {
                // A non-zero count marks the contact as an adviser and clears the button text to
                // an empty string.
                contactDBObject.setInviteButtonType("");
                contactDBObject.setIsAdviser("1");
            }
            contactDBObject.update();
        } else {
            // No stored row matched, so a new one is built. The raw number is stored both as
            // contactNumber and as contactNumberCompare, with no trimming.
            ContactDBObject mcontactDBObject = new ContactDBObject();
            mcontactDBObject.setContactNumber(connectionInfo.getName());
            mcontactDBObject.setContactName(connectionInfo.getPhone());
            mcontactDBObject.setContactUserId(connectionInfo.getRelation());
            mcontactDBObject.setContactUserRid(connectionInfo.getTitle());
            mcontactDBObject.setContactNumberCompare(connectionInfo.getName());
            if (connectionInfo.getCount() == 0) {
                mcontactDBObject.setIsAdviser("0");
                if (connectionInfo.getMessage().equalsIgnoreCase("sent")) {
                    mcontactDBObject.setInviteButtonType("Resend");
                } else if (connectionInfo.getMessage().equalsIgnoreCase("receive")) {
                    mcontactDBObject.setInviteButtonType("Pending");
                } else if (connectionInfo.getMessage().equalsIgnoreCase("adviser")) {
                    mcontactDBObject.setInviteButtonType("adviser");
                } else {
                    mcontactDBObject.setInviteButtonType("Add");
                }
            } else {
                // On this new-row path, a non-zero count sets only the adviser flag and leaves the
                // invite button type at whatever ContactDBObject starts with.
                mcontactDBObject.setIsAdviser("1");
            }
            // save is used for the new row, and update for the matched row above.
            mcontactDBObject.save();
        }

    }

    /**
     * Removes StringContentObject rows with no where clause and no try, so a failure throws to the
     * caller.
     */
    public static void DeleteStringContents() {
        new Delete().from(StringContentObject.class)
                .f();
    }

    /**
     * Syncs one device contact into ContactDBObject rows. First it removes stored rows under this
     * contact id whose numbers the entry no longer lists. Then, for each listed number, it renames
     * the existing row or inserts a new one. Any exception stops the sync partway and is recorded
     * in Crashlytics.
     */
    public static void DeleteContactObject(ContactEntry contactDBObject) {
        try {
            Log.e("name is ", contactDBObject.getDisplayName());

            // Every stored row whose id field matches the entry's contact id is loaded, since one
            // contact can own several number rows.
            List<ContactDBObject> mcontactDBObject = new Select().from(ContactDBObject.class)
                    .where(ContactDBObjectAdapter.id.a(contactDBObject.getContactId()))
                    .queryList();
            // Remove stored numbers that the contact no longer has
            for (int i = 0; i < mcontactDBObject.size(); i++) {
                // The stored number is compared with each listed number using exact equals, so
                // "+915550123456" and "5550123456" count as different numbers.
                Boolean isCorrect = false;
                for (int k = 0; k < contactDBObject.getNumbers().size(); k++) {
                    if (mcontactDBObject.get(i).getContactNumber().equals(contactDBObject.getNumbers().get(k))) {
                        isCorrect = true;
                    }
                }
                if (isCorrect == false) {
                    // The delete is matched on contactNumber, not on the contact id, so rows under
                    // other ids that hold the same number are removed as well.
                    new Delete().from(ContactDBObject.class)
                            .where(((Property) ContactDBObjectAdapter.contactNumber).a((Object) mcontactDBObject.get(i).getContactNumber()))
                            .f();
                }
            }
            for (int i = 0; i < contactDBObject.getNumbers().size(); i++) {
                // Each listed number is looked up on the raw contactNumber column. A hit is
                // renamed only when its display name differs, which avoids needless writes.
                ContactDBObject mcontactDBObjectUpdated = new Select().from(ContactDBObject.class)
                        .where(((Property) ContactDBObjectAdapter.contactNumber).a((Object) contactDBObject.getNumbers().get(i)))
                        .querySingle();
                if (mcontactDBObjectUpdated != null) {
                    if (!contactDBObject.getDisplayName().equals(mcontactDBObjectUpdated.getContactName())) {
                        mcontactDBObjectUpdated.setContactName(contactDBObject.getDisplayName());
                        mcontactDBObjectUpdated.update();
                    }
                } else {
                    ContactDBObject mcontactDBObjectN = new ContactDBObject();
                    mcontactDBObjectN.setId(contactDBObject.getContactId());
                    mcontactDBObjectN.setContactName(contactDBObject.getDisplayName());
                    String actualNumber = contactDBObject.getNumbers().get(i);
                    // When the entry's lookup key is exactly 10 characters, the number is kept
                    // whole. Otherwise, only numbers longer than 10 characters are trimmed.
                    if (contactDBObject.getLookupKey().length() == 10) {
                        actualNumber = contactDBObject.getNumbers().get(i);

                    } else if (contactDBObject.getNumbers().get(i).length() > 10) {
                        // Keeps the last 10 characters, so "+915550123456" becomes "5550123456".
                        // This is the form checkAContactPresentInDB searches on, but here
                        // separators are not stripped, so "555-012-3456" stays as it is.
                        actualNumber = contactDBObject.getNumbers().get(i).substring(contactDBObject.getNumbers().get(i).length() - 10);

                    }

                    mcontactDBObjectN.setContactNumberCompare(actualNumber);
                    mcontactDBObjectN.setContactNumber(contactDBObject.getNumbers().get(i));
                    mcontactDBObjectN.setFavourite(contactDBObject.getFavourite());
                    // The new row takes the entry's contact id as its id and copies the favourite
                    // flag, so later passes of this method find it through the id query above.
                    mcontactDBObjectN.save();
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Reduces the argument to digits and keeps only the last 10. For example, "+1 (555) 012-3456"
     * becomes "15550123456" and then "5550123456". Inputs of 10 digits or fewer are used whole.
     * The result is matched against contactNumberCompare, which holds the stored number's last 10
     * characters, so a number saved with its country code is found too. A null argument
     * throws before the try, and a failed query returns null just like a missing row.
     */
    public static ContactDBObject checkAContactPresentInDB(String _searchCallLogObject) {
        String numberstr = _searchCallLogObject.replaceAll("[^0-9]", "");
        if (numberstr.length() > 10) {
            numberstr = numberstr.substring(numberstr.length() - 10);
        }

        try {
            return new Select().from(ContactDBObject.class).where(((Property) ContactDBObjectAdapter.contactNumberCompare).a((Object) numberstr)).querySingle();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Pages through contacts whose name contains search. Rows are ordered by the prefix-pattern
     * Property and then the substring-pattern Property, with no adviser ordering and no adviser
     * filter.
     */
    public static List<ContactDBObject> getContactList(int offset, int limit, String search) {

        List<ContactDBObject> contactDBObjectList = new ArrayList<ContactDBObject>();
        try {
            Property condition = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a(search + "%"));
            Property condition1 = PropertyFactory.from(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));

            Where<ContactDBObject> query3 = new Select()
                    .from(ContactDBObject.class).where(((Property) ContactDBObjectAdapter.contactName).a("%" + search + "%"));
            query3.orderBy(OrderBy.fromProperty(condition));
            query3.orderBy(OrderBy.fromProperty(condition1));
            query3.b(offset);
            query3.a(limit);

            contactDBObjectList = query3.queryList();
        } catch (Exception e) {
            contactDBObjectList = new ArrayList<ContactDBObject>();
        }

        return contactDBObjectList;
    }

    /**
     * Finds the stored row with the same raw contact number, sets its button to "Resend", copies
     * the user id and rid from the argument, and returns the updated row. A missing row returns
     * null, and so does a null argument, because it throws inside the try.
     */
    public static ContactDBObject contactUpdationBasedOnContact(ContactDBObject contactDBObject1) {

        ContactDBObject contactDBObject;
        try {
            contactDBObject = new Select().from(ContactDBObject.class)
                    .where(((Property) ContactDBObjectAdapter.contactNumber).a((Object) contactDBObject1.getContactNumber()))
                    .querySingle();
        } catch (Exception e) {
            return null;
        }

        if (contactDBObject != null) {

            contactDBObject.setInviteButtonType("Resend");
            contactDBObject.setContactUserId(contactDBObject1.getContactUserId());
            contactDBObject.setContactUserRid(contactDBObject1.getContactUserRid());
            contactDBObject.update();


        }
        return contactDBObject;
    }

    public static void deleteChatObjects() {
        try {
            Delete.tables(ChatTab.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void deleteCallObjects() {
        try {
            Delete.tables(CallDBObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void deleteContactObjects() {
        try {
            Delete.tables(ContactDBObject.class);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


    /**
     * The three outcomes differ: a matching row is returned, no match returns null, and a thrown
     * query returns a new empty RoleObj.
     */
    public static RoleObj getCandidatePhoto(String id) {
        RoleObj emptyOne = new RoleObj();
        RoleObj user = null;

        try {
            user = new Select().from(RoleObj.class)
                    .where(((Property) RoleObjAdapter.candidateId).a((Object) id))
                    .querySingle();
        } catch (Exception e) {
            user = emptyOne;
        }


        return user;
    }

    /**
     * Same asynchronous save pattern, applied to RoleObj models.
     */
    public static void saveRoleSwitchList(final List<RoleObj> contactslist) {
        DatabaseDefinition database = FlowManager.getDatabase(ValmelorDataBaseTest.class);
        ProcessModelTransaction.Builder<RoleObj> builder = new ProcessModelTransaction.Builder<RoleObj>((model, wrapper) -> model.save());
        builder.addAll(contactslist);
        Transaction.Builder transaction = database.beginTransactionAsync(builder.build());
        transaction.error((Transaction transaction1, Throwable error) -> {
            // nothing.
        });
        transaction.success((Transaction transaction1) -> {
            // nothing.
        });
        transaction.build().execute();
    }


    public static List<RoleObj> getRoleSwitchList() {
        List<RoleObj> exploreObjectList = new ArrayList<RoleObj>();

        try {
            exploreObjectList = new Select().from(RoleObj.class).queryList();
        } catch (Exception e) {
            exploreObjectList = new ArrayList<RoleObj>();
        }
        return exploreObjectList;
    }

    public static List<RoleObj> getRoleSwitchIdList() {
        List<RoleObj> exploreObjectList = new ArrayList<RoleObj>();
        try {
            // Only the candidateId column is selected, so the RoleObj objects returned carry that
            // column and not the others.
            exploreObjectList = new Select(RoleObjAdapter.candidateId).from(RoleObj.class).queryList();
        } catch (Exception e) {
            exploreObjectList = new ArrayList<RoleObj>();
        }
        return exploreObjectList;
    }

    public static List<RoleObj> getRoleSwitchListWithoutMyself(String userId) {
        List<RoleObj> exploreObjectList = new ArrayList<RoleObj>();

        try {
            // RoleObj rows are filtered with a condition on candidateId built from userId; a
            // failure gives an empty list.
            exploreObjectList = new Select().from(RoleObj.class).where(RoleObjAdapter.candidateId.d(userId)).queryList();
        } catch (Exception e) {
            exploreObjectList = new ArrayList<RoleObj>();
        }
        return exploreObjectList;
    }


    public static RoleObj getRoleSwitchObjectWithId(String candidateId) {
        RoleObj roleObj = new RoleObj();

        try {
            // Same lookup as getCandidatePhoto, except that a failed query gives null instead of
            // an empty object.
            roleObj = new Select().from(RoleObj.class).where(((Property) RoleObjAdapter.candidateId).a((Object) candidateId)).querySingle();
        } catch (Exception e) {
            roleObj = null;
        }
        return roleObj;
    }

    public static StringContentObject getStringContents(int id) {
        // Not wrapped in a try: a missing id returns null and a database error throws.
        return new Select().from(StringContentObject.class)
                .where(StringContentObjectAdapter.idColumn.a(id))
                .querySingle();
    }

    /**
     * Returns true only when a RemovedAdviser row matches adviser_id. A failed query counts as not
     * removed.
     */
    public static boolean isAremovedAdviser(String adviserId) {
        boolean returnValue = false;

        RemovedAdviser removedAdviser = null;

        try {
            removedAdviser = new Select().from(RemovedAdviser.class)
                    .where(((Property) RemovedAdviser_Table.adviser_id).a((Object) adviserId))
                    .querySingle();
        } catch (Exception e) {
            removedAdviser = null;
        }


        if (removedAdviser != null) {
            returnValue = true;
            return returnValue;
        } else {
            return returnValue;
        }
    }

    /**
     * For each contact id, records the stored number of one matching row and then deletes the rows
     * for that id. The numbers come back wrapped in double quotes.
     */
    public static ArrayList<String> UpdateDeletedContactInDB(ArrayList<Long> contactId) {
        ArrayList<String> contactsToDelete = new ArrayList<String>();


        try {
            for (int i = 0; i < contactId.size(); i++) {
                ContactDBObject contactDBObject = new Select().from(ContactDBObject.class)
                        .where(ContactDBObjectAdapter.id.a(contactId.get(i)))
                        .querySingle();

                if (contactDBObject != null) {
                    // The number is wrapped in literal double quotes, so 5550123456 is added as
                    // "5550123456" with the quote characters included. An id with no row adds
                    // nothing but still runs the delete.
                    contactsToDelete.add("\"" + contactDBObject.getContactNumber() + "\"");
                }

                // The delete uses the same id condition as the select above, so it removes every
                // row that condition matches, even though only one number was recorded.
                new Delete().from(ContactDBObject.class)
                        .where(ContactDBObjectAdapter.id.a(contactId.get(i)))
                        .f();
            }
        } catch (Exception e) {
            // An exception ends the loop early, so later ids are neither deleted nor recorded, and
            // the numbers already gathered are still returned.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return contactsToDelete;
    }


}
