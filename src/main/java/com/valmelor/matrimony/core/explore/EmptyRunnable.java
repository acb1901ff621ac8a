/*
 * Runnable that keeps a HomeActivity reference and does nothing when run.
 */
package com.valmelor.matrimony.core.explore;

class EmptyRunnable implements Runnable {
  final HomeActivity activity;
  
  EmptyRunnable(HomeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void run() {
  }
}
