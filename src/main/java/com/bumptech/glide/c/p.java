package com.bumptech.glide.c;

import android.util.Log;

import com.bumptech.glide.g.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class p {
  // Tracked requests, held weakly.
  private final Set<com.bumptech.glide.request.c_2> a =
      Collections.newSetFromMap(new WeakHashMap<com.bumptech.glide.request.c_2, Boolean>());
  // Requests queued to run again, held strongly until the queue is cleared.
  private final List<com.bumptech.glide.request.c_2> b = new ArrayList<>();

  /**
   * True while requests are paused. It is set by b() and cleared by d().
   */
  private boolean c;

  /**
   * Starts tracking the given request and begins it unless requests are paused.
   */
  public void b(com.bumptech.glide.request.c_2 request) {
    a.add(request);
    if (!c) {
      request.e();
    } else {
      if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
        Log.v("RequestTracker", "Paused, delaying request");
      }
      b.add(request);
    }
  }

  /**
   * Stops tracking the given request.
   */
  public boolean a(com.bumptech.glide.request.c_2 request) {
    return a(request, true /*isNotifyCancelled*/);
  }

  /**
   * Clears all tracked requests and the queue of pending requests.
   */
  public void a() {
    // Passes false, so these requests are cleared without the cancel notification.
    for (com.bumptech.glide.request.c_2 request : k.a(a)) {
      a(request, false /*isNotifyCancelled*/);
    }
    b.clear();
  }

  /**
   * Pauses the running requests and queues them to be run again.
   */
  public void b() {
    c = true;
    for (com.bumptech.glide.request.c_2 request : k.a(a)) {
      if (request.isRunning()) {
        request.pause();
        b.add(request);
      }
    }
  }

  /**
   * Restarts every request that is neither complete nor cancelled, or queues it while paused.
   */
  public void c() {
    for (com.bumptech.glide.request.c_2 request : k.a(a)) {
      if (!request.isComplete() && !request.isCancelled()) {
        // Paused first, so a request that is still running is begun again from a paused state.
        request.pause();
        if (!c) {
          request.e();
        } else {
          pendingRequestsAdd(request);
        }
      }
    }
  }

  /**
   * Begins again every request that is not complete, cancelled or running.
   */
  public void d() {
    c = false;
    for (com.bumptech.glide.request.c_2 request : k.a(a)) {
      if (!request.isComplete() && !request.isCancelled() && !request.isRunning()) {
        request.e();
      }
    }
    // Every eligible request was begun above, so the pending queue no longer holds useful entries.
    b.clear();
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + a.size() + ", isPaused=" + c + "}";
  }

  private void pendingRequestsAdd(com.bumptech.glide.request.c_2 request) {
    b.add(request);
  }

  private boolean a(com.bumptech.glide.request.c_2 request, boolean isNotifyCancelled) {
    if (request == null) {
      return true;
    }
    // Both collections are always updated.
    boolean removedFromRequests = a.remove(request);
    // b.remove is written first so that || cannot skip it. Swapping the operands would leave stale
    // entries in the pending queue.
    boolean isOwnedByUs = b.remove(request) || removedFromRequests;
    // clear() and the cancel notice run only for requests this tracker held. Unknown requests
    // return false.
    if (isOwnedByUs) {
      request.clear();
      if (isNotifyCancelled) {
        request.a();
      }
    }
    return isOwnedByUs;
  }
}
