/*
 * Serializable holder for a list of SharedProfileItem that starts as an empty ArrayList; the
 * setter stores whatever reference it is given, null included.
 */
package com.beltabex.mobicomkit.uiwidgets.valmelor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntentObj implements Serializable {
	List<SharedProfileItem> profiles = new ArrayList<>();

	public List<SharedProfileItem> getProfiles() {
		return profiles;
	}

	public void setProfiles(List<SharedProfileItem> profiles) {
		this.profiles = profiles;
	}
}
