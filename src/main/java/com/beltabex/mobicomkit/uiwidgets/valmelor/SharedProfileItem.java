/*
 * Serializable record of one shared profile, with uid, rid, profile photo, cover photo, like and
 * dislike totals, and name all held as strings. Only name, cover photo and like total have
 * getters, which SharedProfileAdapter reads to fill a row. The other fields have only setters.
 */
package com.beltabex.mobicomkit.uiwidgets.valmelor;

import java.io.Serializable;

public class SharedProfileItem implements Serializable {
	String uid;
	String rid;
	String profile_photo;
	String profile_cover_photo;
	String total_like;
	String total_dislike;
	String name;


	public String getName() {
		return name;
	}

	public String getProfileCoverPhoto() {
		return profile_cover_photo;
	}

	public void setProfilePhoto(String photo){
		this.profile_photo = photo;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}

	public void setTotalDislike(String totalDislike){
		this.total_dislike = totalDislike;
	}

	public void setTotalLike(String totalLike){
		this.total_like = totalLike;
	}

	public void setUid(String uid){
		this.uid = uid;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setProfileCoverPhoto(String coverPhoto){
		this.profile_cover_photo = coverPhoto;
	}

	public String getTotalLike() {
		return total_like;
	}

}
