/*
 * Serializable, read-only set of details, each held as a String: age, cover photo, match score,
 * residing place and state, rid, shortest path, user id and user name. No setters are declared,
 * and every getter returns its field exactly as stored.
 */
package com.beltabex.mobicomkit.uiwidgets.valmelor;

import java.io.Serializable;

public class WedCandidateDetailsObject implements Serializable {
	String age;
	String cover_photo;
	String match_score;
	String residing_place;
	String residing_state;
	String rid;
	String shortest_path;
	String user_id;
	String user_name;

	public String getAge() {
		return age;
	}

	public String getCoverPhoto() {
		return cover_photo;
	}

	public String getMatchScore() {
		return match_score;
	}

	public String getResidingPlace() {
		return residing_place;
	}

	public String getResidingState() {
		return residing_state;
	}

	public String getRid() {
		return rid;
	}

	public String getShortestPath() {
		return shortest_path;
	}

	public String getUserId() {
		return user_id;
	}

	public String getUserName() {
		return user_name;
	}
}
