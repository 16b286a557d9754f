package com.ralneno.aiyizhiboapp.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes text files, such as crash logs.
 */
public class CrashUtils {

    /**
     * Writes content in the given charset to dir/fileName, creating dir when needed. Returns false
     * when the file can't be written.
     */
    public static boolean writeToFile(String dir, String fileName, String content, String charset) {
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            out.write(content.getBytes(charset));
            return true;
        } catch (IOException e) {
            LogUtil.getInstance().e("CrashUtils", e.getMessage());
            return false;
        }
    }
}
