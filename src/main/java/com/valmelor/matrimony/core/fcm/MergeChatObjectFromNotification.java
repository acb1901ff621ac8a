/*
 * Holds a merge-chat payload: the ids, rids and names of two users, a chat group id, a message, an
 * int merge_chat_groups, and each side's advisers as arrays and as lists. Only some fields have
 * accessors; both adviser arrays can be read and replaced.
 */
package com.valmelor.matrimony.core.fcm;

import java.io.Serializable;
import java.util.List;

public class MergeChatObjectFromNotification implements Serializable {

    String user_id, chat_group_id, user_name, user_rid, user_by_id, user_by_rid, user_by_name, message;
    int merge_chat_groups;

    String[] user_advisers;

    String[] user_by_advisers;

    /**
     * These lists have no accessors in this class and are not built from the arrays here.
     */
    List<String> user_advisers_list, user_by_advisers_list;



    public void setUserAdvisers(String[] user_advisers) {
        this.user_advisers = user_advisers;
    }

    public void setUserByName(String user_by_name) {
        this.user_by_name = user_by_name;
    }

    public String[] getUserByAdvisers() {
        return user_by_advisers;
    }

    public String getUserById() {
        return user_by_id;
    }

    public String getUserByName() {
        return user_by_name;
    }

    public void setUserById(String user_by_id) {
        this.user_by_id = user_by_id;
    }

    public String[] getUserAdvisers() {
        return user_advisers;
    }

    public int getMergeChatGroups() {
        return merge_chat_groups;
    }


    public void setUserByAdvisers(String[] user_by_advisers) {
        this.user_by_advisers = user_by_advisers;
    }
}
