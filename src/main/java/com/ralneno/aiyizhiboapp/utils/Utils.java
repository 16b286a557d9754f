package com.ralneno.aiyizhiboapp.utils;

/**
 * File helpers.
 */
public class Utils {

    /**
     * The file name of a path or URL: what follows its last '/'.
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
