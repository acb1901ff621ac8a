package com.bumptech.glide.c;

import com.bumptech.glide.g.k;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps registered lifecycle listeners and notifies them of start, stop and destroy events.
 * A newly added listener is told the current state at once.
 */
class a_2 implements i {

  /**
   * Held weakly: this set does not keep a listener alive.
   */
  private final Set<j> a =
      Collections.newSetFromMap(new WeakHashMap<j, Boolean>());
  private boolean b;
  private boolean c;

  @Override
  public void a(j listener) {
    a.add(listener);

    // The destroyed flag is checked first, so a destroyed state wins over b. Nothing shown ever
    // resets c.
    if (c) {
      listener.onDestroy();
    } else if (b) {
      listener.a();
    } else {
      listener.b();
    }
  }

  @Override
  public void b(j listener) {
    a.remove(listener);
  }

  void c() {
    // Updated before notifying, so a listener added during the loop sees the new state.
    b = false;
    for (j lifecycleListener : k.a(a)) {
      lifecycleListener.b();
    }
  }

  void b() {
    b = true;
    for (j lifecycleListener : k.a(a)) {
      lifecycleListener.a();
    }
  }

  void a() {
    c = true;
    for (j lifecycleListener : k.a(a)) {
      lifecycleListener.onDestroy();
    }
  }
}
