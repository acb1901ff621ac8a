package com.valmelor.matrimony.utils;

/**
 * Worker loop started by MyApplication.startWorkerThread: once a second it adds one to the
 * application's count, for as long as the process lives.
 */
class CoverPhotoPoller implements Runnable {

    private static final long INTERVAL_MILLIS = 1000;

    final MyApplication application;

    CoverPhotoPoller(MyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            application.setCount((int) application.getCount() + 1);
            try {
                Thread.sleep(INTERVAL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
