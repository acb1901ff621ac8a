package com.bumptech.glide.c;

import com.bumptech.glide.g.k;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for keeping track of 'active' targets.
 */
public final class r implements j {
  // Tracked targets, held weakly.
  private final Set<com.bumptech.glide.request.a.h<?>> a =
      Collections.newSetFromMap(new WeakHashMap<com.bumptech.glide.request.a.h<?>, Boolean>());

  /**
   * Adds the given target to the set of tracked targets.
   */
  public void a(com.bumptech.glide.request.a.h<?> target) {
    a.add(target);
  }

  /**
   * Removes the given target from the set of tracked targets.
   */
  public void b(com.bumptech.glide.request.a.h<?> target) {
    a.remove(target);
  }

  public void d() {
    a.clear();
  }

  public List<com.bumptech.glide.request.a.h<?>> e() {
    return k.a(a);
  }

  /**
   * Passes the destroy event on to all tracked targets.
   */
  @Override
  public void onDestroy() {
    for (com.bumptech.glide.request.a.h<?> target : k.a(a)) {
      target.onDestroy();
    }
  }

  @Override
  public void a() {
    for (com.bumptech.glide.request.a.h<?> target : k.a(a)) {
      target.a();
    }
  }

  @Override
  public void b() {
    for (com.bumptech.glide.request.a.h<?> target : k.a(a)) {
      target.b();
    }
  }
}
