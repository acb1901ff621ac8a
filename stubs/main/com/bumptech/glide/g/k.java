// Stand-in for Glide's Util under its obfuscated name: a() is the snapshot of a collection that the
// trackers in com/bumptech/glide/c loop over, so listeners may add or remove themselves meanwhile.
package com.bumptech.glide.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class k {

    private k() {
    }

    /**
     * Copies the collection, leaving out null entries (a weakly held entry may be gone).
     */
    public static <T> List<T> a(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
