/*
 * Serializable wrapper that lets a whole list of blocked profiles travel as one intent extra; the
 * getter returns the held list itself.
 */
package com.valmelor.matrimony.core.explore.profile.settings;

import java.io.Serializable;
import java.util.List;

public class BlockedProfileListObject implements Serializable {
    List<BlockedProfileObject> blockedProfileObject;

    public BlockedProfileListObject(List<BlockedProfileObject> blockedProfileObjects) {
        this.blockedProfileObject = blockedProfileObjects;
    }

    public List<BlockedProfileObject> getBlockedProfiles() {
        return blockedProfileObject;
    }
}
