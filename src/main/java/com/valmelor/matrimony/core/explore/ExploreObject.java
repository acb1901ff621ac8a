/*
 * Record for one item made of strings, flags and counts that can describe a person or, through its
 * ad and vendor fields, another kind of item. It is saved through DBFlow's BaseModel and is
 * Serializable so it can be written out whole. Numbers such as age and match score are kept as
 * strings. Fields are package-private, so same-package code can read and write them without
 * accessors.
 */
package com.valmelor.matrimony.core.explore;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class ExploreObject extends BaseModel implements Serializable {
  String user_id;
  String rid;
  String residing_place;
  String residing_state;
  String shortest_path;
  String candidate_from_id;
  String match_score;
  String user_name;
  String age;
  String cover_photo;
  String cover_photo_rounded;
  /**
   * Boxed Boolean flags start false, but setIs_favourite and setIs_chat_requested can store null,
   * so code unboxing them should expect null.
   */
  Boolean is_favourite = false;
  String request_sent_times;
  String chatStatus;
  String adv_load_type;
  String chatRequestSent;
  String chatRequestReceived;
  Boolean is_chat_requested = false;
  int viewCount = 0;
  /**
   * Items start as "match" unless same-package code changes type.
   */
  String type = "match";
  String ad_title;
  boolean is_more_is_selected;
  Boolean isIgnored = false;
  
  String[] photos;
  /**
   * profile_url starts as an empty string, not null.
   */
  String profile_url = "";
  String adv_url;
  String request_by_id;
  String vendor_id;
  String vendor_rid;
  
  /**
   * viewed_status, exposed through getViewedStatus and setViewedStatus, is separate from viewCount
   * and, as an int field, defaults to 0.
   */
  int viewed_status;
  
  public int getViewedStatus() {
    return viewed_status;
  }
  
  public void setViewedStatus(int viewed_status) {
    this.viewed_status = viewed_status;
  }
  
  public String getAge() {
    return age;
  }
  
  public String getCover_photo() {
    return cover_photo;
  }
  
  public String getCover_photo_rounded() {
    return cover_photo_rounded;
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
  
  public void setCandidate_from_id(String candidate_from_id) {
    this.candidate_from_id = candidate_from_id;
  }
  
  public void setChatRequestSent(String chatRequestSent) {
    this.chatRequestSent = chatRequestSent;
  }
  
  public void setChatStatus(String chatStatus) {
    this.chatStatus = chatStatus;
  }
  
  public void setIs_chat_requested(Boolean is_chat_requested) {
    this.is_chat_requested = is_chat_requested;
  }
  
  /**
   * Returns the value it stores, so the call can be used inline; for example,
   * setIs_favourite(true) stores and returns true.
   */
  public Boolean setIs_favourite(Boolean is_like) {
    this.is_favourite = is_like;
    return is_like;
  }
  
  public void setRequest_sent_times(String request_sent_times) {
    this.request_sent_times = request_sent_times;
  }
  
  public void setRid(String rid) {
    this.rid = rid;
  }
  
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  
  public void setUser_name(String user_name) {
    this.user_name = user_name;
  }
  
  public void setViewCount(int viewCount) {
    this.viewCount = viewCount;
  }
}
