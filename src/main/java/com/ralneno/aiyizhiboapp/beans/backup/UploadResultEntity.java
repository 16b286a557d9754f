/*
 * Holds the status code and message the server returns for an upload.
 */
package com.ralneno.aiyizhiboapp.beans.backup;

public class UploadResultEntity {
    public int status;
    public String msg;
}
