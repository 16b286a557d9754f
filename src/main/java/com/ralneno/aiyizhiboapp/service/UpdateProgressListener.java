package com.ralneno.aiyizhiboapp.service;

/**
 * Progress of an APK download run by UpdateService, called on the main thread.
 */
public interface UpdateProgressListener {
    void start();

    /**
     * progress is 0 to 100; currentSize and totalSize are in bytes.
     */
    void update(int progress, int currentSize, int totalSize);

    void success();

    void error();
}
