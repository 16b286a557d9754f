/*
 * One instance serves one listener. checkFile computes the size and md5 once, reports the size and
 * hands the file and md5 to uploadChunk. uploadChunk sends chunk 0 and starts each next chunk from
 * the previous chunk's success callback, so a run has at most one chunk request in flight. The
 * helpers params, parse, status, msg and cloudPath build the shared form and read the server's
 * JSON answers the same way in both steps.
 */
package com.ralneno.aiyizhiboapp.http;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralneno.aiyizhiboapp.constants.URLFinal;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Uploads one backup file to the server in chunks. checkFile first asks BACKUP_CHECK_URL whether a
 * file with the same md5 is already stored; if so its cloud path is reported at once. Otherwise the
 * file goes to BACKUP_UPLOAD_URL one chunk after another, and the answer to the last chunk carries
 * the cloud path. Requests carry the backup screen's tag, so cancelling that tag stops the upload.
 */
public class ChunkUploadUtils {
    /**
     * 2 MiB per chunk: a 5 MiB file (5,242,880 bytes) goes as 3 chunks of 2 MiB, 2 MiB and 1 MiB.
     */
    private static final int CHUNK_SIZE = 2 * 1024 * 1024;
    private static final String TAG = "BACKUP_OR_RESTORE_TAG_REQUEST";

    private final ChunkUploadListener listener;

    public ChunkUploadUtils(ChunkUploadListener listener) {
        this.listener = listener;
    }

    public void checkFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            listener.onUploadError("文件不存在");
            return;
        }
        long fileSize = file.length();
        String fileMd5 = FileUtils.getFileMD5ToString(file);
        // Reported before the check request is sent, so it comes first for every file that exists.
        listener.onUploadPreCheck(fileSize);

        Map<String, Object> params = params(file, fileMd5);
        params.put("file_size", String.valueOf(fileSize));
        HttpUtils.request(URLFinal.BACKUP_CHECK_URL, params, TAG, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onUploadError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("backupCheck", response);
                JsonObject object = parse(response);
                // An answer that is not a JSON object, or whose status is missing or not 1, ends
                // the run; when nothing could be parsed, the raw text becomes the error message.
                if (object == null || status(object) != 1) {
                    listener.onUploadError(object == null ? response : msg(object));
                    return;
                }
                String cloudPath = cloudPath(object);
                // A non-empty cloud path means the server already holds this md5, so no chunk is
                // sent at all.
                if (cloudPath != null && !cloudPath.isEmpty()) {
                    listener.onUploadCheckSuccess(fileSize, cloudPath, fileMd5);
                } else {
                    uploadChunk(file, fileMd5, 0);
                }
            }
        });
    }

    private void uploadChunk(File file, String fileMd5, int index) {
        long fileSize = file.length();
        // The count is the ceiling of size over CHUNK_SIZE but at least 1, so an empty file still
        // sends one chunk of zero bytes; it is recomputed from file.length() on every call.
        int chunks = (int) Math.max(1, (fileSize + CHUNK_SIZE - 1) / CHUNK_SIZE);
        long start = (long) index * CHUNK_SIZE;
        // The last chunk takes only the remainder: for 5,242,880 bytes, index 2 starts at
        // 4,194,304 and reads 1,048,576 bytes.
        int length = (int) Math.min(CHUNK_SIZE, fileSize - start);
        // Each chunk is copied to its own file in the app cache, named by md5 and index, because
        // the request sends files; both request callbacks delete it.
        File chunkFile = new File(PathUtils.getInternalAppCachePath(), fileMd5 + ".part" + index);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); FileOutputStream out = new FileOutputStream(chunkFile)) {
            byte[] buffer = new byte[length];
            in.seek(start);
            in.readFully(buffer);
            out.write(buffer);
        } catch (Exception e) {
            listener.onUploadError(e.getMessage());
            return;
        }

        Map<String, Object> params = params(file, fileMd5);
        // chunk is the 0-based index and chunks the total, so the server sees indexes 0 to
        // chunks-1.
        params.put("chunk", String.valueOf(index));
        params.put("chunks", String.valueOf(chunks));
        Map<String, File> files = new HashMap<>();
        files.put("file", chunkFile);
        HttpUtils.requestFile(URLFinal.BACKUP_UPLOAD_URL, params, files, TAG, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                chunkFile.delete();
                listener.onUploadError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                chunkFile.delete();
                LogUtil.getInstance().e("backupUpload", response);
                JsonObject object = parse(response);
                if (object == null || status(object) != 1) {
                    listener.onUploadError(object == null ? response : msg(object));
                    return;
                }
                // Progress is the end offset of the chunk just accepted, and it reaches fileSize
                // after the last chunk.
                listener.onUploadProgress(start + length, fileSize);
                // The next chunk starts only after this one is accepted, which keeps the chunks in
                // order; the answer to the last chunk supplies the cloud path, read as in the
                // check.
                if (index + 1 < chunks) {
                    uploadChunk(file, fileMd5, index + 1);
                } else {
                    listener.onUploadSuccess(cloudPath(object), fileMd5);
                }
            }
        });
    }

    private static Map<String, Object> params(File file, String fileMd5) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance().getString("TOKEN"));
        params.put("file_md5", fileMd5);
        params.put("file_name", FileUtils.getFileName(file));
        return params;
    }

    private static JsonObject parse(String response) {
        try {
            return JsonParser.parseString(response).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static int status(JsonObject object) {
        // A missing status counts as 0, so it fails the status != 1 checks.
        return object.has("status") ? object.get("status").getAsInt() : 0;
    }

    private static String msg(JsonObject object) {
        // A missing or JSON-null msg gives an empty message instead of an exception.
        return object.has("msg") && !object.get("msg").isJsonNull() ? object.get("msg").getAsString() : "";
    }

    private static String cloudPath(JsonObject object) {
        // Gives null unless data is an object that holds a non-null cloud_path; checkFile also
        // treats an empty string as no path.
        if (object.has("data") && object.get("data").isJsonObject()) {
            JsonObject data = object.getAsJsonObject("data");
            if (data.has("cloud_path") && !data.get("cloud_path").isJsonNull()) {
                return data.get("cloud_path").getAsString();
            }
        }
        return null;
    }
}
