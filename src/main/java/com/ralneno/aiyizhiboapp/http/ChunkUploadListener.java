package com.ralneno.aiyizhiboapp.http;

/**
 * Results of one ChunkUploadUtils.checkFile run, in the order they come: onUploadPreCheck, then
 * either onUploadCheckSuccess (the server already holds the file) or onUploadProgress per chunk and
 * onUploadSuccess; onUploadError ends the run at any step.
 */
public interface ChunkUploadListener {
    void onUploadPreCheck(long fileSize);

    void onUploadCheckSuccess(long fileSize, String cloudPath, String fileMd5);

    void onUploadProgress(long currentSize, long fileSize);

    void onUploadSuccess(String cloudPath, String fileMd5);

    void onUploadError(String message);
}
