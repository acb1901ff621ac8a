// Stand-in for the Facebook SDK's AccessTokenTracker under the obfuscated name j: from its making
// on, a tracker is told each change of the current access token through a(old, current).
package com.facebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class j {

    private static final Set<j> trackers = Collections.newSetFromMap(new WeakHashMap<j, Boolean>());

    protected j() {
        synchronized (trackers) {
            trackers.add(this);
        }
    }

    protected abstract void a(b_2 oldAccessToken, b_2 currentAccessToken);

    static void notifyChanged(b_2 oldAccessToken, b_2 currentAccessToken) {
        List<j> current;
        synchronized (trackers) {
            current = new ArrayList<>(trackers);
        }
        for (j tracker : current) {
            tracker.a(oldAccessToken, currentAccessToken);
        }
    }
}
