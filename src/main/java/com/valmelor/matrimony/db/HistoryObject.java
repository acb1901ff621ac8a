/*
 * Holds one history entry as a plain data object, with a getter and setter for each field and no
 * other logic. HistoryObject_Table reads and assigns its package-private fields directly when it
 * binds statements and loads cursors. Only the fields that have matching columns survive a save
 * and reload; the rest exist only in memory or through Java serialization.
 */
package com.valmelor.matrimony.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class HistoryObject extends BaseModel implements Serializable {
    /**
     * This is the primary key of the HistoryObject table, and insert, update, delete and exists
     * all match rows by it. Two objects with the same user_id therefore map to one row.
     */
    String user_id;
    /**
     * Only rid, user_name, age, shortest_path, match_score, residing_place, residing_state and
     * cover_photo have columns. chatStatus, request_sent_times, chatRequestSent,
     * chatRequestReceived and candidate_from_id are never written by the table class and stay null
     * on objects loaded from the database.
     */
    String rid, user_name, age, shortest_path, match_score,chatStatus,request_sent_times,chatRequestSent,chatRequestReceived,candidate_from_id, residing_place, residing_state, cover_photo;

    /**
     * The type is boxed so that null is possible: a null flag is bound as SQL NULL, and on load a
     * NULL or absent column is passed to the converter as a null Integer.
     */
    Boolean is_favourite;
    /**
     * This flag is stored the same way as is_favourite, as a nullable INTEGER column converted
     * through the same shared Boolean converter.
     */
    Boolean is_chat_requested;
    /**
     * The field is primitive and has no column, so it is false on every object built from a
     * database row until a setter changes it.
     */
    boolean is_more_is_selected;

    /**
     * Every value here is a String, including age and match_score, so numeric meaning is left to
     * callers.
     */
    public String getAge() {
        return age;
    }

    public String getCandidate_from_id() {
        return candidate_from_id;
    }

    public String getChatRequestReceived() {
        return chatRequestReceived;
    }

    public String getChatRequestSent() {
        return chatRequestSent;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getCover_photo() {
        return cover_photo;
    }

    public Boolean getIs_chat_requested() {
        return is_chat_requested;
    }

    public Boolean getIs_favourite() {
        return is_favourite;
    }

    public String getMatch_score() {
        return match_score;
    }

    public String getRequest_sent_times() {
        return request_sent_times;
    }

    public String getResiding_place() {
        return residing_place;
    }

    public String getResiding_state() {
        return residing_state;
    }

    public String getRid() {
        return rid;
    }

    public String getShortest_path() {
        return shortest_path;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public boolean is_more_is_selected() {
        return is_more_is_selected;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCandidate_from_id(String candidate_from_id) {
        this.candidate_from_id = candidate_from_id;
    }

    public void setChatRequestReceived(String chatRequestReceived) {
        this.chatRequestReceived = chatRequestReceived;
    }

    public void setChatRequestSent(String chatRequestSent) {
        this.chatRequestSent = chatRequestSent;
    }

    public void setChatStatus(String chatStatus) {
        this.chatStatus = chatStatus;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setIs_chat_requested(Boolean is_chat_requested) {
        this.is_chat_requested = is_chat_requested;
    }

    public void setIs_favourite(Boolean is_favourite) {
        this.is_favourite = is_favourite;
    }

    public void setIs_more_is_selected(boolean is_more_is_selected) {
        this.is_more_is_selected = is_more_is_selected;
    }

    public void setMatch_score(String match_score) {
        this.match_score = match_score;
    }

    public void setRequest_sent_times(String request_sent_times) {
        this.request_sent_times = request_sent_times;
    }

    public void setResiding_place(String residing_place) {
        this.residing_place = residing_place;
    }

    public void setResiding_state(String residing_state) {
        this.residing_state = residing_state;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setShortest_path(String shortest_path) {
        this.shortest_path = shortest_path;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
