/*
 * Plain data holder for a match entry. The fields have no setters, so only code in this package
 * can assign them, and getMatchRids returns the array itself rather than a copy.
 */
package com.valmelor.matrimony.core.explore.profile.settings.found_my_match;

public class FoundMyMatchSearchObject2 {
    public int getIndex() {
        return index;
    }

    int index;
    String status;
    String name;
    String imageUrl;
    String[] matchRids;
    String matchId;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMatchId() {
        return matchId;
    }

    public String[] getMatchRids() {
        return matchRids;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
