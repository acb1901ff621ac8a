/*
 * Serializable holder for one merge-chat-group record: ids and names for a user and their match,
 * status strings, two boolean flags and two lists of adviser entries. Fields are package-private
 * and are filled through the setters; several of them have setters only in this class.
 */
package com.valmelor.matrimony.core.explore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MergeChatGroupObject implements Serializable
{
    String user_details;
    String group_channel_id;
    String chat_group_id;
    String beltabex_group_status;
    String found_mymatch_status;
    String group_exist;
    String mymatch_id;
    String mymatch_name;
    String mymatch_rid;
    String rid;
    String user_id;
    String user_name;
    /**
     * Both booleans default to false until their setters run.
     */
    boolean is_chat_admin;
    boolean merge_chat_groups;
    /**
     * Both lists start empty, so their getters return a non-null list until a setter is passed
     * null.
     */
    List<String> advised_by_list = new ArrayList<>();
    List<String> mymatch_advised_by_list = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<String> getAdvisedByList() {
        return advised_by_list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; passing null
     * replaces the empty default.
     */
    public void setMymatchAdvisedByList(List<String> mymatch_advised_by_list) {
        this.mymatch_advised_by_list = mymatch_advised_by_list;
    }

    public String getChatGroupId() {
        return chat_group_id;
    }

    public void setGroupChannelId(String group_channel_id) {
        this.group_channel_id = group_channel_id;
    }

    /**
     * Also returns the live list rather than a copy.
     */
    public List<String> getMymatchAdvisedByList() {
        return mymatch_advised_by_list;
    }

    public String getMymatchId() {
        return mymatch_id;
    }

    public String getMymatchName() {
        return mymatch_name;
    }

    public void setMymatchRid(String mymatch_rid) { this.mymatch_rid = mymatch_rid; }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public void setUserName(String user_name) {
        this.user_name = user_name;
    }

    public void setAdvisedByList(List<String> advised_by_list) { this.advised_by_list = advised_by_list; }

    public String getBeltabexGroupStatus() {
        return beltabex_group_status;
    }

    public void setFoundMymatchStatus(String found_mymatch_status) {
        this.found_mymatch_status = found_mymatch_status;
    }

    public String getGroupExist() {
        return group_exist;
    }

    public void setGroupExist(String group_exist) {
        this.group_exist = group_exist;
    }

    public void setMymatchId(String mymatch_id) {
        this.mymatch_id = mymatch_id;
    }

    public void setMymatchName(String mymatch_name) {
        this.mymatch_name = mymatch_name;
    }

    public void setBeltabexGroupStatus(String beltabex_group_status) {
        this.beltabex_group_status = beltabex_group_status;
    }

    public void setChatGroupId(String chat_group_id) {
        this.chat_group_id = chat_group_id;
    }

    public void setChatAdmin(boolean is_chat_admin) {
        this.is_chat_admin = is_chat_admin;
    }

    public void setMergeChatGroups(boolean merge_chat_groups) {
        this.merge_chat_groups = merge_chat_groups;
    }
}
