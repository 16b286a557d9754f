/*
 * Runs backups and restores of the app's local tables from one screen, and lists the server-side
 * backups of this account or its parent account. A backup starts in startBackup, which resets
 * shared state (mSubmitBean, audioEntities, textEntities, audioIndex, totalFile). The
 * package-level step listeners then fill that state, and each one starts the next read. Media
 * files go up one at a time, between the audio read and the relation read, through the
 * ChunkUploadListener callbacks, and the chain ends in submitData. A restore starts from a row's
 * restore tap: startRestore loads that backup's sections, the confirmation empties every table,
 * downloadFile stores media audios one by one, and restoreData rebuilds the rest with ids remapped
 * through backupId.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LoginActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AudioLibraryRelationBeanEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordBeanEntity;
import com.ralneno.aiyizhiboapp.beans.LibraryBeanEntity;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBean;
import com.ralneno.aiyizhiboapp.beans.backup.BackupBeanItem;
import com.ralneno.aiyizhiboapp.beans.backup.BackupEntity;
import com.ralneno.aiyizhiboapp.beans.backup.BackupListItem;
import com.ralneno.aiyizhiboapp.beans.backup.UploadResultEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityBackupBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.http.ChunkUploadListener;
import com.ralneno.aiyizhiboapp.http.ChunkUploadUtils;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Screen that lists this account's or the parent account's backups, and runs backup and restore. A
 * backup saves each table as JSON and uploads the media files one at a time through
 * ChunkUploadListener. A restore empties the local tables, stores the media audios one by one,
 * then rebuilds every other table with its ids remapped.
 */
public class BackupFragment extends BaseFragment<ActivityBackupBinding> implements ChunkUploadListener {
    /**
     * Checked before starting a backup, deleting or restoring, so only one task runs at a time.
     */
    boolean isRunning = false;
    /**
     * Set only by the two stop confirmations, in checkFinish and for txt_cancel. Only
     * onUploadError reads it and resets it; the restore download's onError does not look at it, so
     * a stopped restore is reported like any other failure.
     */
    private boolean isCancel = false;
    /**
     * Media audios stored during a restore. Each keeps its old id in backupId and its new database
     * id in id. restoreData searches this list to rewrite the audio references of keywords, music,
     * videos and relations. startRestore recreates it and restoreData clears it at the end.
     */
    private List<AudioEntity> audioBackupEntities;
    /**
     * Text audios inserted at the start of restoreData, with the same backupId/id pair. Only the
     * relation block searches this list, after the media list fails to match. startRestore gives
     * it a fresh list for each restore.
     */
    private List<AudioEntity> audioTextBackupEntities;
    private List<KeywordEntity> keywordBackupEntities;
    /**
     * Libraries inserted by restoreData, each with its old id in backupId. Every later section
     * rewrites its libraryId by searching this list, so it must be filled before those sections
     * run.
     */
    private List<LibraryEntity> libraryBackupEntities;
    private List<MusicEntity> musicBackupEntities;
    private List<VideoEntity> videoBackupEntities;

    /**
     * Restore progress views of the row whose restore was last tapped. They are assigned in that
     * row's click listener just before startRestore, and downloadFile and restoreData show, update
     * and hide them.
     */
    private LinearLayout llRestore;
    private TextView txtRestoreProgress, txtRestoreSize, txtRestoreCurrentSize;
    private ProgressBar restoreProgressBar;

    /**
     * Backing list of backupAdapter. initData and initColonysData clear it, and each backup entry
     * is appended only once its content has been fetched and attached as its data.
     */
    private List<BackupListItem> backupListItems;
    private LinearLayoutBaseAdapter<BackupListItem> backupAdapter;
    /**
     * Media audios queued by BackupAudiosStep for upload, in the order the audio read returned
     * them. audioIndex walks this list during the upload, and onUploadSuccess and onUploadError
     * read the entry at audioIndex.
     */
    List<AudioEntity> audioEntities;
    /**
     * Text audios collected by BackupAudiosStep. Their JSON is already added to TEXT_ENTITY by
     * that step, so no upload is done for them.
     */
    List<AudioEntity> textEntities;
    /**
     * Shared with the step classes, which use it to write each table's JSON into mSubmitBean.
     */
    Gson gson = new Gson();
    /**
     * Created anew by startBackup with this fragment as listener, so every check, progress,
     * success and error callback of an upload lands in the ChunkUploadListener methods below.
     */
    private ChunkUploadUtils chunkUploadUtils;
    /**
     * Position in audioEntities of the file being uploaded.
     */
    private int audioIndex;
    /**
     * The tapped row's entry. startRestore reads its data sections, and downloadFile builds each
     * download URL from its media prefix.
     */
    private BackupListItem restoreBackupItem;
    /**
     * Set by BackupAudiosStep to the number of media files queued. Here it only feeds the
     * remaining count shown by startUpload; the end of the upload loop is decided by the size of
     * audioEntities.
     */
    int totalFile;

    /**
     * Position in audioBackupItem of the audio being restored.
     */
    private int restoreIndex;
    /**
     * Read from the launching intent's is_colony extra, 0 when the extra is absent. Only the value
     * -1 makes the account tabs visible.
     */
    private int is_colony;
    /**
     * 1 while the parent-account tab is selected. It hides delete and triggers a sync after
     * restore.
     */
    private int currentColony;
    /**
     * Section lists of the backup chosen for restore. startRestore assigns them straight from
     * restoreBackupItem.data, so they refer to the same lists the row shows. Apart from audio and
     * text items, each section keeps its whole table in item 0.
     */
    private List<BackupBeanItem> audioBackupItem, textBackupItem, keywordBackupItem, musicBackupItem, videoBackupItem, quickLiveBackupItem;
    private List<BackupBeanItem> eventBackupItem, replyBackupItem, defaultReplyBackupItem, goodsBackupItem, relationBackupItem, libraryBackupItem;

    /**
     * Built fresh by startBackup for each backup and filled in by the chained reads and uploads.
     */
    BackupBean mSubmitBean;

    /**
     * While a task runs, leaving needs confirmation. Confirming cancels requests that carry the
     * shared tag and sets isCancel, so onUploadError reports a cancel instead of an error.
     */
    private void checkFinish() {
        // Used for the back button. With nothing running the screen just closes.
        if (isRunning) {
            openAlertDialog("您确定停止任务？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(View view) {
                    isCancel = true;
                    // Cancelling by tag stops the in-flight requests at once instead of waiting
                    // for them to finish.
                    OkHttpUtils.getInstance().cancelTag("BACKUP_OR_RESTORE_TAG_REQUEST");
                    binding.flCurrentBackup.setVisibility(View.GONE);
                    isRunning = false;
                    // The screen closes only after isRunning is cleared and the backup panel is
                    // hidden.
                    getActivity().finish();
                    return true;
                }
            });
        } else {
            getActivity().finish();
        }
    }

    @SuppressLint("SetTextI18n")
    private void downloadFile() {
        // Set again on every call, because downloadFile calls itself once per media item. The
        // first call comes from the restore confirmation in startRestore.
        isRunning = true;
        // The backup button stays disabled for the whole restore. restoreData or a failed download
        // enables it again.
        binding.ibtnBackup.setEnabled(false);
        // The tapped row's restore panel stays visible while items are restored. It is hidden
        // again when restoreData finishes or a download fails.
        if (llRestore != null) {
            llRestore.setVisibility(View.VISIBLE);
        } else {
            llRestore.setVisibility(View.GONE);
        }
        if (txtRestoreProgress != null) {
            // Shows the items still to do: five items with restoreIndex 2 gives "剩余3个".
            txtRestoreProgress.setText("正在还原(剩余" + (audioBackupItem.size() - restoreIndex) + "个)");
        }
        // With no media items the restore goes straight to restoreData.
        if (!audioBackupItem.isEmpty()) {
            // restoreIndex is always inside the list here. The first call starts at 0 with a
            // non-empty list, and the recursive calls check restoreIndex against the size before
            // calling again.
            BackupBeanItem backupBeanItem = audioBackupItem.get(restoreIndex);
            // The item's data is the AudioEntity JSON written by onUploadSuccess during backup, so
            // getId returns the id the audio had on the backing-up device.
            AudioEntity audioEntity = gson.fromJson(backupBeanItem.data, AudioEntity.class);

            // Plain concatenation: a media prefix "P/" with cloud_path "a/b.mp3" gives
            // "P/a/b.mp3". Any separator must already be part of one of the two strings.
            String url = restoreBackupItem.media + backupBeanItem.cloud_path;
            // local_path is where the file sat on the device that made the backup. It is only used
            // to reuse that file and to build the new file name.
            String path = backupBeanItem.local_path;
            File f = new File(path);
            // The name is split at its last dot and the old audio id is inserted before the extension.
            // Example: "intro.mp3" with id 42 gives "intro_42.mp3", saved under the music folder's
            // Audios directory.
            String fileName = FileUtils.getFileNameNoExtension(path)
                    + "_"
                    + audioEntity.getId()
                    + "."
                    + FileUtils.getFileExtension(path);
            // The download folder is the Audios folder under the external music path. The
            // FileCallBack below receives this folder and fileName, so the saved file ends up
            // exactly at filePath.
            String audioPath = PathUtils.getExternalMusicPath() + File.separator + "Audios";
            String filePath = audioPath + File.separator + fileName;
            // A file still present at its recorded local path is reused without a download. The
            // entity then keeps that path instead of the Audios folder.
            if (f.exists()) {
                // Nothing is transferred for a reused file, so the bar is set to full and both
                // size labels show the file's own length.
                if (restoreProgressBar != null) {
                    restoreProgressBar.setProgress(100);
                }
                if (txtRestoreSize != null) {
                    txtRestoreSize.setText(Utils.getFileSize(f.length()));
                }
                if (txtRestoreCurrentSize != null) {
                    txtRestoreCurrentSize.setText(Utils.getFileSize(f.length()));
                }

                // The old id is saved as backupId before the id is cleared. Keywords, music,
                // videos and relations are later matched to audios by this backupId, so the id the
                // database assigns here can be swapped in. If these two lines were swapped,
                // backupId would be null.
                audioEntity.setBackupId(audioEntity.getId());
                audioEntity.setId(null);
                // Both timestamps are reset to the moment of the restore, not kept from the
                // backup.
                audioEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                // A reused file keeps its original path, unlike a downloaded file, which points
                // into the Audios folder.
                audioEntity.setFilePath(path);
                // createUser is taken from the PHONE value saved in shared preferences.
                audioEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                // The value returned by AudioBiz.restoreAudio becomes the entity's id. This new id
                // is what later sections write in place of the old one.
                audioEntity.setId(AudioBiz.restoreAudio(audioEntity));
                // Each stored media audio is kept in memory with both ids, for the remapping done
                // in restoreData.
                audioBackupEntities.add(audioEntity);

                // Items are restored strictly one after another. The next one starts only after
                // this one is stored, and restoreData runs once, after the last item.
                restoreIndex++;
                if (restoreIndex < audioBackupItem.size()) {
                    downloadFile();
                } else {
                    restoreData();
                }
            } else {
                // RequestUtils.getFile streams the URL into audioPath/fileName. On success,
                // onResponse gets the saved file, and the restore chain continues from that
                // callback instead of from here.
                RequestUtils.getFile(url, new FileCallBack(audioPath, fileName) {
                    // Per-request flag: set by validateReponse on a 401 and read by onError to
                    // choose the message.
                    boolean isExpire = false;

                    @Override
                    public void onResponse(File response, int id) {
                        // restoreIndex has not advanced since this download began, so it still
                        // points at the item being fetched.
                        BackupBeanItem currentItem = audioBackupItem.get(restoreIndex);
                        // The entity is parsed again from the item's JSON rather than reusing the
                        // one parsed before the download. Both come from the same data, so the
                        // fields are the same.
                        AudioEntity entity = gson.fromJson(currentItem.data, AudioEntity.class);

                        // A downloaded audio points at its new location in the Audios folder, not
                        // at the backup's local_path.
                        entity.setFilePath(filePath);
                        // The old id is stored as backupId before the id is cleared, as in the
                        // reuse branch, so later sections can still match this audio.
                        entity.setBackupId(entity.getId());
                        entity.setId(null);
                        entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                        entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                        entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                        entity.setId(AudioBiz.restoreAudio(entity));
                        audioBackupEntities.add(entity);

                        // The same strict sequence as the reuse branch applies: the next download
                        // starts only after this item is stored.
                        restoreIndex++;
                        if (restoreIndex < audioBackupItem.size()) {
                            downloadFile();
                        } else {
                            restoreData();
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Progress arrives repeatedly during the download, and each view is
                        // updated only if the tapped row supplied it.
                        if (restoreProgressBar != null) {
                            // progress is a fraction from 0 to 1. A value of 0.37 sets the bar to
                            // 37, and with total 2048 the current size reads 757 bytes.
                            restoreProgressBar.setProgress((int) (progress * 100));
                        }
                        if (txtRestoreSize != null) {
                            txtRestoreSize.setText(Utils.getFileSize(total));
                        }
                        if (txtRestoreCurrentSize != null) {
                            txtRestoreCurrentSize.setText(Utils.getFileSize((long) (progress * total)));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed download ends the restore. restoreIndex stays at the failed
                        // item and restoreData does not run, so the emptied tables hold only the
                        // media audios stored before the failure.
                        e.printStackTrace();
                        isRunning = false;
                        binding.ibtnBackup.setEnabled(true);
                        llRestore.setVisibility(View.GONE);
                        // A 401 shows the login-expired message. Any other failure shows the
                        // exception's own message.
                        ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
                    }

                    @Override
                    public boolean validateReponse(Response response, int id) {
                        // A 401 clears the stored token, opens the login screen and closes this
                        // one. Returning false makes OkHttpUtils report the response through
                        // onError, where isExpire picks the login-expired message.
                        if (response.code() == 401) {
                            isExpire = true;
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            SPUtils.getInstance().put("TOKEN", "");
                            getActivity().finish();
                            return false;
                        }
                        return super.validateReponse(response, id);
                    }
                });
            }
        } else {
            restoreData();
        }
    }

    /**
     * Returns the suffix from the last dot, dot included: "clip.tar.MP3" gives ".MP3". Returns
     * null when there is no dot.
     */
    public static String getFileExtension(String fileName) {
        // The last dot anywhere in the string counts. For example, "dir.v2/file" gives ".v2/file",
        // which no case below matches, so isAudioFile returns false for it.
        int lastDotIndex = fileName.lastIndexOf(".");
        if (lastDotIndex != -1) {
            return fileName.substring(lastDotIndex);
        } else {
            return null; // 没有后缀名
        }
    }

    /**
     * Matching ignores case once the suffix is taken. Video extensions count too, so video files
     * are uploaded along with the audios.
     */
    public static boolean isAudioFile(String fileName) {
        String fileExtension = getFileExtension(fileName);
        if (fileExtension != null) {
            // Lower-casing first lets ".MP3" and ".Mp3" match ".mp3".
            switch (fileExtension.toLowerCase()) {
                case ".mp3":
                case ".wav":
                case ".aac":
                case ".wma":
                case ".m4a":
                case ".flac":
                case ".mp4":
                case ".avi":
                case ".flv":
                case ".wmv":
                case ".mpeg":
                case ".webm":
                    return true;
            }
        }
        // A missing extension (null) and any suffix not listed, such as ".ogg", both end here.
        return false;
    }

    /**
     * Splits audios into media files to upload and text entries stored inline. totalFile counts
     * only the media files.
     */
    final void getAudios() {
        // BackupAudiosStep fills audioEntities, textEntities and TEXT_ENTITY, sets totalFile, then
        // hands control back on the UI thread either to startUpload or straight to getRelations
        // when totalFile is 0.
        AudioBiz.getAudios(new BackupAudiosStep(this));
    }

    /**
     * Fetches one backup's content by its path, attaches the parsed BackupBean to the entry as its
     * data, and only then adds the entry to the list. A failed fetch leaves the entry out of the
     * list.
     */
    private void getBackupData(BackupListItem backupListItem) {
        // An entry with no path is never fetched, so it never appears in the list.
        if (!TextUtils.isEmpty(backupListItem.path)) {
            RequestUtils.backupData(backupListItem.path, new StringCallback() {
                boolean isExpire = false;

                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(String response, int id) {
                    // Each entry's response dismisses the dialog shown by initData, so the dialog
                    // closes with the first entry that arrives.
                    dismissDialog();
                    BackupBean backupBean = gson.fromJson(response, BackupBean.class);
                    LogUtil.getInstance().e("backupData", gson.toJson(backupBean));
                    // getView reads every section from this attached data, so an entry must not be
                    // added before it is set.
                    backupListItem.data = backupBean;
                    backupListItems.add(backupListItem);
                    backupAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    // On failure the entry is not added. The user sees only the toast.
                    ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
                    dismissDialog();
                }

                @Override
                public boolean validateReponse(Response response, int id) {
                    // Same 401 handling as the restore download.
                    if (response.code() == 401) {
                        isExpire = true;
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        SPUtils.getInstance().put("TOKEN", "");
                        getActivity().finish();
                        return false;
                    }
                    return super.validateReponse(response, id);
                }
            });
        }
    }

    /**
     * These getters each pass a new step listener to their Biz and return. The section is written
     * in that listener's render, which also starts the next read of the chain.
     */
    final void getControlDefaultReplys() {
        ControlDefaultReplyBiz.getControlDefaultReplys(new BackupDefaultRepliesStep(this));
    }

    final void getControlEvents() {
        ControlEventBiz.getControlEvents(new BackupControlEventsStep(this));
    }

    final void getControlGoods() {
        ControlGoodsBiz.getControlGoods(new BackupControlGoodsStep(this));
    }

    final void getControlReplys() {
        ControlReplyBiz.getControlReplys(new BackupControlRepliesStep(this));
    }

    final void getKeywords() {
        KeywordBiz.getKeywords(new BackupKeywordsStep(this));
    }

    /**
     * First read of the backup chain. Only startBackup calls it, after mSubmitBean's lists exist.
     */
    private void getLibraries() {
        LibraryBiz.getLibraries(new BackupLibrariesStep(this));
    }

    final void getMusics() {
        MusicBiz.getMusics(new BackupMusicsStep(this));
    }

    /**
     * Reached either right after the audio read, when no media file needs uploading, or after the
     * last upload succeeds.
     */
    final void getRelations() {
        AudioBiz.getAudioLibraryRelations(new BackupRelationsStep(this));
    }

    final void getVideos() {
        VideoBiz.getVideos(new BackupVideosStep(this));
    }

    /** Run by BackupStepRunner once the last media file is uploaded: the chain goes on with the relations. */
    static void runBackupStep(BackupFragment fragment) {
        // A static entry point lets the runner object call back into this fragment instance.
        fragment.getRelations();
    }


    /**
     * Loads the parent account's backups. Each entry's content is fetched by its path. Entries are
     * appended as their own responses arrive, so the list order follows response order.
     */
    private void initColonysData() {
        // The dialog is dismissed by the list response, whether it succeeds or fails.
        showDialog();
        RequestUtils.backupColonys(new StringCallback() {
            boolean isExpire = false;

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                // The old rows are dropped as soon as the list arrives. Entries come back one by
                // one as their content loads.
                backupListItems.clear();
                BackupEntity backupEntity = gson.fromJson(response, BackupEntity.class);
                LogUtil.getInstance().e("backupList", gson.toJson(backupEntity));

                if (backupEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    // The count label uses the server's total and max_backup, not the number of
                    // entries shown.
                    binding.txtBackupCount.setText("父账号已备份(" + backupEntity.total + "/" + backupEntity.max_backup + ")");
                    // The runnables run one after another on a single background thread.
                    final ExecutorService executor = Executors.newSingleThreadExecutor();
                    for (int i = 0; i < backupEntity.data.size(); i++) {
                        if (!TextUtils.isEmpty(backupEntity.data.get(i).path)) {
                            // A final copy of the loop index is needed because the runnable and
                            // the callback read it later.
                            final int temp = i;
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Each entry's content is requested with
                                    // RequestUtils.getDouyinSignature, passing the entry's path.
                                    // The runnable returns once the request is issued, and the
                                    // result arrives in the callback.
                                    RequestUtils.getDouyinSignature(backupEntity.data.get(temp).path, new StringCallback() {
                                        @Override
                                        public void onResponse(String response, int id) {
                                            // The response is parsed and logged by
                                            // CommonHelper.parseJsonWithLog and attached to the
                                            // entry before the entry joins the list.
                                            BackupBean backupBean = (BackupBean) CommonHelper.parseJsonWithLog("backupListData", response, response, BackupBean.class);
                                            backupEntity.data.get(temp).data = backupBean;
                                            backupListItems.add(backupEntity.data.get(temp));
                                            backupAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            // A failed content fetch is only logged. That backup
                                            // is not listed and no toast is shown.
                                            LogUtil.getInstance().e("backupListData", e.getMessage());
                                        }
                                    });
                                }
                            });
                        }
                    }
                    // shutdown accepts no more tasks but lets those already queued run. The
                    // executor's thread ends once they are done.
                    executor.shutdown();
                    // Backup stays enabled only while below the limit: total 3 with max_backup 3
                    // disables it.
                    binding.ibtnBackup.setEnabled(!(backupEntity.total >= backupEntity.max_backup));
                } else {
                    ToastUtils.showLong(backupEntity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
                dismissDialog();
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                }
                return super.validateReponse(response, id);
            }
        });
    }

    /**
     * Loads this account's backup list, then fetches each backup's content separately. Entries are
     * appended as their own responses arrive, so the list order follows response order.
     */
    private void initData() {
        showDialog();
        RequestUtils.backupList(new StringCallback() {
            boolean isExpire = false;

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                // The list is cleared and redrawn at once, so the old rows disappear before any
                // new content arrives.
                backupListItems.clear();
                backupAdapter.notifyDataSetChanged();
                BackupEntity backupEntity = gson.fromJson(response, BackupEntity.class);
                LogUtil.getInstance().e("backupList", gson.toJson(backupEntity));

                if (backupEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    binding.txtBackupCount.setText("本账号已备份(" + backupEntity.total + "/" + backupEntity.max_backup + ")");
                    for (int i = 0; i < backupEntity.data.size(); i++) {
                        // Entries without a path are dropped inside getBackupData, so the list can
                        // show fewer rows than total.
                        getBackupData(backupEntity.data.get(i));
                    }
                    // Same limit rule as for the parent list: enabled only while total is below
                    // max_backup.
                    binding.ibtnBackup.setEnabled(!(backupEntity.total >= backupEntity.max_backup));
                } else {
                    ToastUtils.showLong(backupEntity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
                dismissDialog();
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                }
                return super.validateReponse(response, id);
            }
        });
    }

    private void initTab() {
        // 创建新的Tab
        TabLayout.Tab tab1 = binding.tlAccount.newTab();
        // onTabSelected compares these exact texts, so renaming a tab means changing that
        // comparison too.
        tab1.setText("本账号");

        TabLayout.Tab tab2 = binding.tlAccount.newTab();
        tab2.setText("父账号");

        // 将Tab添加到TabLayout中
        binding.tlAccount.addTab(tab1);
        binding.tlAccount.addTab(tab2);

        binding.tlAccount.getTabAt(0);
    }

    /**
     * Rebuilds every table except the media audios, which are already stored by the time this
     * runs. Order matters: text audios and libraries are inserted before the tables that point at
     * them. Each later block maps old ids to new ones through audioBackupEntities,
     * audioTextBackupEntities and libraryBackupEntities. A section whose list is null or empty is
     * skipped.
     */
    private void restoreData() {
        // Text items hold one entity each. Every other section keeps its whole table as a JSON
        // array in its first item.
        if (textBackupItem != null && !textBackupItem.isEmpty()) {
            for (int i = 0; i < textBackupItem.size(); i++) {
                // Each text item holds a single AudioEntity. Its id is the id it had when the
                // backup was made.
                AudioEntity audioEntity = gson.fromJson(textBackupItem.get(i).data, AudioEntity.class);
                audioEntity.setBackupId(audioEntity.getId());
                audioEntity.setId(null);
                audioEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                audioEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                // The id returned on insert replaces the cleared id, and the old id stays in
                // backupId for the relation remap.
                audioEntity.setId(AudioBiz.restoreAudio(audioEntity));
                audioTextBackupEntities.add(audioEntity);
            }
        }

        // Called after both media and text audios are inserted.
        AudioBiz.restoreSeq();

        if (libraryBackupItem != null && !libraryBackupItem.isEmpty()) {
            Type type = new TypeToken<List<LibraryEntity>>() {
            }.getType();
            // Only the first item is read, because the backup side writes each table as a single
            // item holding the full list.
            List<LibraryEntity> lists = gson.fromJson(libraryBackupItem.get(0).data, type);
            // Libraries are inserted one at a time, and each keeps its old id in backupId.
            for (int i = 0; i < lists.size(); i++) {
                LibraryEntity libraryEntity = lists.get(i);
                libraryEntity.setBackupId(libraryEntity.getId());
                libraryEntity.setId(null);
                libraryEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                libraryEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                libraryEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                // The returned id is the one that keywords, music, videos, control tables, quick
                // live settings and relations will receive in place of the old library id.
                libraryEntity.setId(LibraryBiz.restoreLibrary(libraryEntity));
                libraryBackupEntities.add(libraryEntity);
            }
            LibraryBiz.restoreSeq();
        }

        if (keywordBackupItem != null && keywordBackupItem.size() > 0) {
            Type type = new TypeToken<List<KeywordEntity>>() {
            }.getType();
            List<KeywordEntity> lists = gson.fromJson(keywordBackupItem.get(0).data, type);

            for (int i = 0; i < lists.size(); i++) {
                KeywordEntity keywordEntity = lists.get(i);

                // Positions in the audio id list that were already remapped
                List<String> tempList = new ArrayList<>();
                // The loop runs over restored media audios only. An audioIDs entry that matches no
                // media audio keeps its old value, and text audios are not searched for keywords.
                for (int j = 0; j < audioBackupEntities.size(); j++) {
                    // An empty audioIDs list means the keyword points at one audio through audioID
                    // alone. In that case only that field is remapped, and the restored audio
                    // entity is attached too.
                    if (keywordEntity.getAudioIDs().size() != 0) {
                        for (int m = 0; m < keywordEntity.getAudioIDs().size(); m++) {
                            // Each restored audio rewrites at most one position. tempList records
                            // the positions already rewritten, so a new id that equals another old
                            // backup id is not rewritten a second time. Example: ids ["5","9"],
                            // and audio 5 is restored as 9. Position 0 becomes "9", and when audio
                            // 9 is matched later, position 0 is skipped and only position 1
                            // changes.
                            if (keywordEntity.getAudioIDs().get(m).equals(audioBackupEntities.get(j).getBackupId().toString()) && !tempList.contains(String.valueOf(m))) {
                                keywordEntity.getAudioIDs().set(m, audioBackupEntities.get(j).getId().toString());
                                tempList.add(String.valueOf(m));
                                break;
                            }
                        }
                    } else {
                        // A single-reference keyword is also matched only against media audios. A
                        // keyword whose audio is not among them keeps its old audioID and gets no
                        // attached audio.
                        if (audioBackupEntities.get(j).getBackupId().equals(keywordEntity.getAudioID())) {
                            keywordEntity.setAudioID(audioBackupEntities.get(j).getId());
                            keywordEntity.setAudio(audioBackupEntities.get(j));
                            break;
                        }
                    }
                }

                // The library id is remapped the same way. A keyword whose library is not in the
                // backup keeps its old library id.
                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(keywordEntity.getLibraryId())) {
                        keywordEntity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                // The id is cleared so the database assigns a new one. No later section matches
                // rows by keyword id, so no backupId is kept.
                keywordEntity.setId(null);
                keywordEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                keywordEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                keywordEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                // The keyword is inserted with its remapped references. The insert's return value
                // is not kept.
                KeywordBiz.restoreKeyword(keywordEntity);
            }

            KeywordBiz.restoreSeq();
        }

        if (musicBackupItem != null && musicBackupItem.size() > 0) {
            Type type = new TypeToken<List<MusicEntity>>() {
            }.getType();
            List<MusicEntity> lists = gson.fromJson(musicBackupItem.get(0).data, type);

            for (int i = 0; i < lists.size(); i++) {
                // Music rows keep one audio reference, rewritten to the new id of the matching
                // media audio, with that audio entity attached. An unmatched row keeps its old
                // audioID.
                MusicEntity musicEntity = lists.get(i);
                for (int j = 0; j < audioBackupEntities.size(); j++) {
                    if (audioBackupEntities.get(j).getBackupId().equals(musicEntity.getAudioID())) {
                        musicEntity.setAudioID(audioBackupEntities.get(j).getId());
                        musicEntity.setAudio(audioBackupEntities.get(j));
                        break;
                    }
                }

                // The library is remapped the same way. If no restored library matches, the old
                // library id stays.
                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(musicEntity.getLibraryId())) {
                        musicEntity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                // The row gets a new id on insert, and no backupId is kept because no later
                // section refers to music rows.
                musicEntity.setId(null);
                musicEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                musicEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                musicEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                MusicBiz.restoreMusic(musicEntity);
            }

            MusicBiz.restoreSeq();
        }

        if (videoBackupItem != null && videoBackupItem.size() > 0) {
            Type type = new TypeToken<List<VideoEntity>>() {
            }.getType();
            List<VideoEntity> lists = gson.fromJson(videoBackupItem.get(0).data, type);

            for (int i = 0; i < lists.size(); i++) {
                // Videos are remapped like music: audio first, against media audios only, then
                // library.
                VideoEntity videoEntity = lists.get(i);
                for (int j = 0; j < audioBackupEntities.size(); j++) {
                    if (audioBackupEntities.get(j).getBackupId().equals(videoEntity.getAudioID())) {
                        videoEntity.setAudioID(audioBackupEntities.get(j).getId());
                        videoEntity.setAudio(audioBackupEntities.get(j));
                        break;
                    }
                }

                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(videoEntity.getLibraryId())) {
                        videoEntity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                videoEntity.setId(null);
                videoEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                videoEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                videoEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                VideoBiz.restoreVideo(videoEntity);
            }

            VideoBiz.restoreSeq();
        }

        if (eventBackupItem != null && eventBackupItem.size() > 0) {
            Type type = new TypeToken<List<TextControlEventEntity>>() {
            }.getType();
            List<TextControlEventEntity> lists = gson.fromJson(eventBackupItem.get(0).data, type);

            // Control events carry only a library reference, so only libraryId is remapped before
            // the insert.
            for (int i = 0; i < lists.size(); i++) {
                TextControlEventEntity entity = lists.get(i);

                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(entity.getLibraryId())) {
                        entity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                entity.setId(null);
                entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                ControlEventBiz.restoreControlEvent(entity);
            }

            ControlEventBiz.restoreSeq();
        }

        if (replyBackupItem != null && replyBackupItem.size() > 0) {
            Type type = new TypeToken<List<TextControlReplyEntity>>() {
            }.getType();
            List<TextControlReplyEntity> lists = gson.fromJson(replyBackupItem.get(0).data, type);

            for (int i = 0; i < lists.size(); i++) {
                // Control replies follow the same library-only remap as control events.
                TextControlReplyEntity entity = lists.get(i);

                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(entity.getLibraryId())) {
                        entity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                entity.setId(null);
                entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                ControlReplyBiz.restoreControlReply(entity);
            }

            ControlReplyBiz.restoreSeq();
        }

        if (defaultReplyBackupItem != null && defaultReplyBackupItem.size() > 0) {
            Type type = new TypeToken<List<TextControlDefaultReplyEntity>>() {
            }.getType();
            List<TextControlDefaultReplyEntity> lists = gson.fromJson(defaultReplyBackupItem.get(0).data, type);

            for (int i = 0; i < lists.size(); i++) {
                // Default replies follow the same library-only remap.
                TextControlDefaultReplyEntity entity = lists.get(i);

                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(entity.getLibraryId())) {
                        entity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                entity.setId(null);
                entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                ControlDefaultReplyBiz.restoreControlDefaultReply(entity);
            }

            ControlDefaultReplyBiz.restoreSeq();
        }

        if (goodsBackupItem != null && goodsBackupItem.size() > 0) {
            Type type = new TypeToken<List<TextControlGoodsEntity>>() {
            }.getType();
            List<TextControlGoodsEntity> lists = gson.fromJson(goodsBackupItem.get(0).data, type);

            for (int i = 0; i < lists.size(); i++) {
                // Goods follow the same library-only remap.
                TextControlGoodsEntity entity = lists.get(i);

                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(entity.getLibraryId())) {
                        entity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }

                entity.setId(null);
                entity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                entity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                ControlGoodsBiz.restoreControlGoods(entity);
            }

            ControlGoodsBiz.restoreSeq();
        }

        if (quickLiveBackupItem != null && !quickLiveBackupItem.isEmpty()) {
            Type type = new TypeToken<List<QuickLiveSettingSaveEntity>>() {
            }.getType();
            List<QuickLiveSettingSaveEntity> lists = gson.fromJson(quickLiveBackupItem.get(0).data, type);
            for (int i = 0; i < lists.size(); i++) {
                // Quick live settings follow the same library-only remap. An unmatched libraryId
                // is kept as it is.
                QuickLiveSettingSaveEntity quickLiveSettingSaveEntity = lists.get(i);
                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(quickLiveSettingSaveEntity.getLibraryId())) {
                        quickLiveSettingSaveEntity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }
                quickLiveSettingSaveEntity.setId(null);
                quickLiveSettingSaveEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                quickLiveSettingSaveEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                quickLiveSettingSaveEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                QuickLiveSettingSaveBiz.restoreQuickLiveSettingSave(quickLiveSettingSaveEntity);
            }
            QuickLiveSettingSaveBiz.restoreSeq();
        }

        if (relationBackupItem != null && !relationBackupItem.isEmpty()) {
            Type type = new TypeToken<List<AudioLibraryRelationEntity>>() {
            }.getType();
            List<AudioLibraryRelationEntity> lists = gson.fromJson(relationBackupItem.get(0).data, type);
            for (int i = 0; i < lists.size(); i++) {
                AudioLibraryRelationEntity audioLibraryRelationEntity = lists.get(i);
                // Marks a match in the media list, so the text list is searched only when no media
                // audio matched.
                boolean remapped = false;
                for (int j = 0; j < audioBackupEntities.size(); j++) {
                    if (audioBackupEntities.get(j).getBackupId().equals(audioLibraryRelationEntity.getAudioID())) {
                        audioLibraryRelationEntity.setAudioID(audioBackupEntities.get(j).getId());
                        remapped = true;
                        break;
                    }
                }

                // A relation may point at a media audio or a text audio, so both restored lists
                // are searched.
                for (int j = 0; !remapped && j < audioTextBackupEntities.size(); j++) {
                    if (audioTextBackupEntities.get(j).getBackupId().equals(audioLibraryRelationEntity.getAudioID())) {
                        audioLibraryRelationEntity.setAudioID(audioTextBackupEntities.get(j).getId());
                        break;
                    }
                }

                // The relation's library side is remapped afterwards, the same way as in the other
                // sections.
                for (int j = 0; j < libraryBackupEntities.size(); j++) {
                    if (libraryBackupEntities.get(j).getBackupId().equals(audioLibraryRelationEntity.getLibraryId())) {
                        audioLibraryRelationEntity.setLibraryId(libraryBackupEntities.get(j).getId());
                        break;
                    }
                }
                // Relation rows get new ids on insert. No later code matches relations by their
                // old id.
                audioLibraryRelationEntity.setId(null);
                audioLibraryRelationEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
                audioLibraryRelationEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
                audioLibraryRelationEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
                AudioBiz.restoreAudioLibraryRelation(audioLibraryRelationEntity);
            }
            AudioBiz.restoreRelationSeq();
        }

        LibraryBiz.getLibraries(1, new RemarkedAudioCleaner(this));

        // This point is reached only after every section is written. The button and the restore
        // row are reset here, not by the caller.
        isRunning = false;
        binding.ibtnBackup.setEnabled(true);
        llRestore.setVisibility(View.GONE);

        // The media and library lists are emptied, so a later restore cannot match against rows
        // from this one. startRestore also recreates them before each restore.
        audioBackupEntities.clear();
        keywordBackupEntities.clear();
        libraryBackupEntities.clear();
        // The success toast is shown after every section has been written.
        ToastUtils.showLong("数据恢复成功！");

        // Restoring a parent-account backup is followed by a sync request.
        if (currentColony == 1) {
            textControlSync();
        }
    }

    private void showBottomDetailDialog(List<AudioEntity> entityList) {
    }

    /**
     * Starts a backup. It resets the upload counters, gives every section of mSubmitBean an empty
     * list, then starts a chain of reads, each a backup step listener (BackupLibrariesStep,
     * BackupAudiosStep, …) that calls the next: libraries, audios (whose media files are uploaded
     * first), relations, keywords, music, videos, events, replies, default replies and goods,
     * which submits.
     */
    private void startBackup() {
        // Set before any read starts, so a second tap on backup is ignored while the chain runs.
        isRunning = true;
        binding.ibtnBackup.setEnabled(false);
        // The upload loop starts at the first queued media file, and totalFile is reset until
        // BackupAudiosStep sets it again.
        audioIndex = 0;
        totalFile = 0;
        // New lists for each backup, so files and text from an earlier backup are not uploaded
        // again.
        audioEntities = new ArrayList<>();
        textEntities = new ArrayList<>();
        // A new uploader per backup routes its callbacks to this fragment.
        chunkUploadUtils = new ChunkUploadUtils(this);

        // Every list must exist before the chain runs, because each step only appends to it.
        mSubmitBean = new BackupBean();
        mSubmitBean.LIBRARY_ENTITY = new ArrayList<>();
        mSubmitBean.KEYWORD_ENTITY = new ArrayList<>();
        mSubmitBean.MUSIC_ENTITY = new ArrayList<>();
        mSubmitBean.VIDEO_ENTITY = new ArrayList<>();
        mSubmitBean.QUICK_LIVE_ENTITY = new ArrayList<>();
        mSubmitBean.eventEntities = new ArrayList<>();
        mSubmitBean.replyEntities = new ArrayList<>();
        mSubmitBean.defaultReplyEntities = new ArrayList<>();
        mSubmitBean.goodsEntities = new ArrayList<>();
        mSubmitBean.AUDIO_ENTITY = new ArrayList<>();
        mSubmitBean.TEXT_ENTITY = new ArrayList<>();
        mSubmitBean.AUDIO_LIBRARY_RELATION_ENTITY = new ArrayList<>();

        // The chain starts with libraries. Every later step runs from a listener, so this method
        // returns before any data is written.
        getLibraries();
    }

    /**
     * Loads the chosen backup's sections into fields and starts fresh restore lists before asking
     * the user. Nothing in the database changes until the user confirms.
     */
    private void startRestore() {
        // downloadFile starts from the first media item of the chosen backup.
        restoreIndex = 0;

        BackupBean backupBean = restoreBackupItem.data;
        // AUDIO_ENTITY holds only the uploaded media audios, each with cloud_path and local_path.
        // Text audios come from TEXT_ENTITY.
        audioBackupItem = backupBean.AUDIO_ENTITY;
        textBackupItem = backupBean.TEXT_ENTITY;
        keywordBackupItem = backupBean.KEYWORD_ENTITY;
        musicBackupItem = backupBean.MUSIC_ENTITY;
        videoBackupItem = backupBean.VIDEO_ENTITY;
        quickLiveBackupItem = backupBean.QUICK_LIVE_ENTITY;

        eventBackupItem = backupBean.eventEntities;
        replyBackupItem = backupBean.replyEntities;
        defaultReplyBackupItem = backupBean.defaultReplyEntities;
        goodsBackupItem = backupBean.goodsEntities;
        relationBackupItem = backupBean.AUDIO_LIBRARY_RELATION_ENTITY;

        libraryBackupItem = backupBean.LIBRARY_ENTITY;

        // These lists must be new for each restore, because restoreData matches rows by backupId
        // across them.
        audioBackupEntities = new ArrayList<>();
        audioTextBackupEntities = new ArrayList<>();
        keywordBackupEntities = new ArrayList<>();
        libraryBackupEntities = new ArrayList<>();
        openAlertDialog("是否确认还原此备份？此操作会覆盖当前系统内容，请备份后再还原！", new BaseActivity.OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                // Every table is emptied first, so a restore replaces current data instead of
                // merging with it. All deletes finish before downloadFile starts.
                AudioBiz.deleteAll();
                AudioBiz.deleteRelationAll();
                KeywordBiz.deleteAll();
                LibraryBiz.deleteAll();
                MusicBiz.deleteAll();
                VideoBiz.deleteAll();
                ControlEventBiz.deleteAll();
                ControlReplyBiz.deleteAll();
                ControlDefaultReplyBiz.deleteAll();
                ControlGoodsBiz.deleteAll();
                QuickLiveSettingSaveBiz.deleteAll();
                // The media download chain starts only after every table has been emptied.
                downloadFile();
                return true;
            }
        });
    }

    /**
     * Uploads the file of the audio at audioIndex, so audioIndex must stay within audioEntities.
     * Results come back through the ChunkUploadListener methods below.
     */
    @SuppressLint("SetTextI18n")
    final void startUpload() {
        // With totalFile 4 and audioIndex 1 this shows 3 remaining.
        binding.txtAudioName.setText("正在备份 (剩余" + (totalFile - audioIndex) + "个)");
        // The backup panel stays visible until submitData, onUploadError or a stop hides it.
        binding.flCurrentBackup.setVisibility(View.VISIBLE);
        String filePath = audioEntities.get(audioIndex).getFilePath();
        // checkFile starts the upload. Its results arrive through onUploadPreCheck,
        // onUploadCheckSuccess, onUploadProgress, onUploadSuccess and onUploadError.
        chunkUploadUtils.checkFile(filePath);
    }

    /**
     * Sends the whole bean as one JSON string, with the device name and device id. Every outcome,
     * including failure, re-enables the backup button and clears isRunning. The list is reloaded
     * only on status 1.
     */
    final void submitData() {
        // The whole bean is sent as one JSON string, including every uploaded file's cloud_path,
        // md5 and local_path in AUDIO_ENTITY.
        String data = gson.toJson(mSubmitBean);
        String phoneUUID = Utils.getPhoneUUID();
        String phoneName = Utils.getPhoneName(getActivity());

        // The device name and id are sent with the data, and the server's reply decides whether
        // the list reloads.
        RequestUtils.backupSubmit(phoneName, phoneUUID, data, new StringCallback() {
            boolean isExpire = false;

            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("submitData", response);
                UploadResultEntity uploadResultEntity = gson.fromJson(response, UploadResultEntity.class);
                // The server's message is shown whatever the status, so both success and refusal
                // reach the user.
                ToastUtils.showLong(uploadResultEntity.msg);
                binding.flCurrentBackup.setVisibility(View.GONE);
                binding.ibtnBackup.setEnabled(true);
                isRunning = false;
                if (uploadResultEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    // The own-account list is reloaded so the new backup and the updated count
                    // appear.
                    initData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                binding.flCurrentBackup.setVisibility(View.GONE);
                binding.ibtnBackup.setEnabled(true);
                isRunning = false;
                ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                // Same 401 handling as the other requests: the token is cleared, login opens, this
                // screen closes, and onError shows the expired message.
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                }
                return super.validateReponse(response, id);
            }
        });
    }

    /**
     * Sends the sync request that follows a parent-account restore. Its reply is only parsed and
     * logged.
     */
    private void textControlSync() {
        RequestUtils.backupSync(new StringCallback() {
            boolean isExpire = false;

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response, int id) {
                dismissDialog();
                // The parsed reply is used only for the log line. Nothing on screen depends on it.
                BaseEntity baseEntity = (BaseEntity) CommonHelper.parseJson(response, new TypeToken<BaseEntity<Object>>() {
                }.getType());
                LogUtil.getInstance().e("backupSync", gson.toJson(baseEntity));
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // A failed sync shows a toast but does not undo the restore that has already
                // finished.
                ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
                dismissDialog();
            }

            @Override
            public boolean validateReponse(Response response, int id) {
                if (response.code() == 401) {
                    isExpire = true;
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    SPUtils.getInstance().put("TOKEN", "");
                    getActivity().finish();
                    return false;
                }
                return super.validateReponse(response, id);
            }
        });
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.mine_backup));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.flCurrentBackup.setVisibility(View.GONE);
        // The bar's maximum is 100 because onUploadProgress sets it to a whole percentage.
        binding.progressBackup.setMax(100);

        binding.actionBar.ivLeft.setVisibility(View.GONE);

        binding.ibtnBackup.setOnClickListener(new FragmentClickListener(this, 3));

        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // With no intent, is_colony stays 0 and the tabs stay hidden.
            is_colony = intent.getIntExtra("is_colony", 0);
        }

        // Tabs appear only when is_colony is -1. Otherwise currentColony stays 0 and only this
        // account's backups are listed.
        if (is_colony == -1) {
            binding.tlAccount.setVisibility(View.VISIBLE);
            initTab();
        } else {
            binding.tlAccount.setVisibility(View.GONE);
        }

        backupListItems = new ArrayList<>();
        // Each row is built from its entry's BackupBean. Section counts, detail rows and the
        // delete and restore actions are all set up here on every call.
        backupAdapter = new LinearLayoutBaseAdapter<BackupListItem>(getActivity(), backupListItems) {
            @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
            @Override
            public View getView(int position, View convertView) {
                LinearLayout llAudio, llAudioText, llReply, llMusic, llVideo, llControl, llQuickLive;
                TextView audioTitle, audioTextTitle, replyTitle, musicTitle, videoTitle, controlTitle, quickLiveTitle;
                ImageView audioOpIcon, audioTextOpIcon, replyOpIcon, musicOpIcon, videoOpIcon, controlOpIcon, quickLiveOpIcon;
                // A recycled row keeps its old child views. Each detail container is cleared below
                // before it is refilled.
                if (convertView == null) {
                    // The row is inflated without a parent, and the linear adapter places it.
                    convertView = getLayoutInflater().inflate(R.layout.item_backup, null);
                }
                final BackupListItem item = backupListItems.get(position);

                ((TextView) convertView.findViewById(R.id.txt_title)).setText(item.maintenance_name);
                ((TextView) convertView.findViewById(R.id.txt_backup_date)).setText(item.created_at);
                TextView txtDelete = convertView.findViewById(R.id.txt_delete);
                // Parent-account backups cannot be deleted from here.
                if (currentColony == 1) {
                    txtDelete.setVisibility(View.GONE);
                } else {
                    txtDelete.setVisibility(View.VISIBLE);
                }
                txtDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete and restore taps are ignored while a backup or restore is
                        // running.
                        if (!isRunning) {
                            openAlertDialog("是否要删除此备份？", new BaseActivity.OnClickListener<View>() {
                                @Override
                                public boolean onClick(View view) {
                                    // The backup is deleted on the server by its id, sent as text.
                                    RequestUtils.backupDestroy(item.id + "", new StringCallback() {
                                        boolean isExpire = false;

                                        @Override
                                        public void onResponse(String response, int id) {
                                            UploadResultEntity uploadResultEntity = gson.fromJson(response, UploadResultEntity.class);
                                            ToastUtils.showLong(uploadResultEntity.msg);
                                            if (uploadResultEntity.status == CommonFinal.REQUEST_SUCCESS) {
                                                // Only a successful delete reloads the own-account
                                                // list. This is the only list from which deleting is
                                                // offered.
                                                initData();
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            e.printStackTrace();
                                            ToastUtils.showLong(isExpire ? "登录已失效，请重新登录" : e.getMessage());
                                        }

                                        @Override
                                        public boolean validateReponse(Response response, int id) {
                                            if (response.code() == 401) {
                                                isExpire = true;
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                                SPUtils.getInstance().put("TOKEN", "");
                                                getActivity().finish();
                                                return false;
                                            }
                                            return super.validateReponse(response, id);
                                        }
                                    });
                                    return true;
                                }
                            });
                        }
                    }
                });

                // Effectively final copy, so the restore listener can look up this row's progress
                // views.
                View finalConvertView = convertView;
                ((TextView) convertView.findViewById(R.id.txt_restore)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isRunning) {
                            // The entry and the progress views are saved before startRestore,
                            // which reads restoreBackupItem at once.
                            restoreBackupItem = item;
                            // The tapped row's progress views are kept in fields, so downloadFile
                            // updates that row.
                            llRestore = finalConvertView.findViewById(R.id.ll_restore);
                            txtRestoreProgress = finalConvertView.findViewById(R.id.txt_restore_progress);
                            txtRestoreSize = finalConvertView.findViewById(R.id.txt_restore_name);
                            txtRestoreCurrentSize = finalConvertView.findViewById(R.id.txt_restore_current);
                            restoreProgressBar = finalConvertView.findViewById(R.id.progress_restore);
                            // The maximum is 100 to match the percentage computed in
                            // downloadFile's inProgress.
                            restoreProgressBar.setMax(100);

                            startRestore();
                        }
                    }
                });

                Type type = new TypeToken<List<LibraryBeanEntity>>() {
                }.getType();
                List<LibraryBeanEntity> libraryList;
                // If the library list cannot be parsed, the card shows zero in every section
                // instead of failing.
                try {
                    // Only the first LIBRARY_ENTITY item is read. A missing list, an empty list or
                    // bad JSON all fall back to an empty list.
                    libraryList = gson.fromJson(item.data.LIBRARY_ENTITY.get(0).data, type);
                } catch (Exception e) {
                    e.printStackTrace();
                    libraryList = new ArrayList<>();
                }

                audioOpIcon = convertView.findViewById(R.id.iv_audio_op);
                llAudio = convertView.findViewById(R.id.ll_audio);
                llAudio.removeAllViews();

                audioTitle = convertView.findViewById(R.id.txt_backup_title);
                audioTextOpIcon = convertView.findViewById(R.id.iv_audio_text_op);
                llAudioText = convertView.findViewById(R.id.ll_audio_text);
                llAudioText.removeAllViews();

                audioTextTitle = convertView.findViewById(R.id.txt_title_audio_text);
                videoOpIcon = convertView.findViewById(R.id.iv_video_op);
                llVideo = convertView.findViewById(R.id.ll_video);
                llVideo.removeAllViews();

                videoTitle = convertView.findViewById(R.id.txt_title_video);
                replyOpIcon = convertView.findViewById(R.id.iv_reply_op);
                llReply = convertView.findViewById(R.id.ll_reply);
                llReply.removeAllViews();

                replyTitle = convertView.findViewById(R.id.txt_title_reply);
                musicOpIcon = convertView.findViewById(R.id.iv_music_op);
                llMusic = convertView.findViewById(R.id.ll_music);
                llMusic.removeAllViews();

                musicTitle = convertView.findViewById(R.id.txt_title_music);
                controlOpIcon = convertView.findViewById(R.id.iv_control_op);
                llControl = convertView.findViewById(R.id.ll_control);
                llControl.removeAllViews();

                controlTitle = convertView.findViewById(R.id.txt_title_control);
                quickLiveOpIcon = convertView.findViewById(R.id.iv_quick_live_op);
                llQuickLive = convertView.findViewById(R.id.ll_quickLive);
                llQuickLive.removeAllViews();

                quickLiveTitle = convertView.findViewById(R.id.txt_title_quickLive);


                // One counter per section header. Each counts the libraries of its type code, not
                // their entries.
                int audioNum = 0, audioTextNum = 0, keywordNum = 0, musicNum = 0, videoNum = 0, eventNum = 0, quickLiveNum = 0;
                // Each library adds one detail row to the section chosen by its type code. Section
                // headers count libraries, and each row title counts matched entries. Detail
                // containers start hidden.
                for (LibraryBeanEntity libraryEntity : libraryList) {
                    // Type 1 libraries are media-audio libraries, shown under the audio section.
                    if (libraryEntity.getType() == 1) {
                        audioNum++;
                        Type type1 = new TypeToken<List<AudioLibraryRelationBeanEntity>>() {
                        }.getType();
                        // Library members come from the relation table. Only media audios in
                        // AUDIO_ENTITY are counted. Example: relations (3,10) and (3,11) with only
                        // audio 10 in the backup titles library 3 "(1)".
                        List<AudioLibraryRelationBeanEntity> lists = gson.fromJson(item.data.AUDIO_LIBRARY_RELATION_ENTITY.get(0).data, type1);

                        List<Long> audioIds = new ArrayList<>();
                        for (AudioLibraryRelationBeanEntity relationEntity : lists) {
                            if (relationEntity.getLibraryId().equals(libraryEntity.getId())) {
                                audioIds.add(relationEntity.getAudioID());
                            }
                        }

                        View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                        TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                        LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                        List<AudioEntity> entityList = new ArrayList<>();
                        int audiNum = 0;
                        for (BackupBeanItem audioItem : item.data.AUDIO_ENTITY) {
                            AudioEntity audioEntity = gson.fromJson(audioItem.data, AudioEntity.class);
                            // Membership is matched on the ids the audios had in the backup, as
                            // stored in the relation rows.
                            if (audioIds.contains(audioEntity.getId())) {
                                audiNum++;
                                entityList.add(audioEntity);
                            }
                        }

                        // The inner detail list of each row stays hidden. Only the section
                        // container is toggled by its arrow.
                        llAudioDetail.setVisibility(View.GONE);
                        detailTitle.setText(libraryEntity.getName() + "(" + audiNum + ")");
                        audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                        // A row with no matched audios gets no click handler.
                        if (audiNum > 0) {
                            audioView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showBottomDetailDialog(entityList);
                                }
                            });
                        }
                        llAudio.addView(audioView);
                        // The section container starts hidden each time the row is drawn, and its
                        // arrow expands it.
                        llAudio.setVisibility(View.GONE);
                    } else if (libraryEntity.getType() == 7) {
                        // Type 7 libraries are text libraries, shown under the text section.
                        audioTextNum++;
                        Type type1 = new TypeToken<List<AudioLibraryRelationBeanEntity>>() {
                        }.getType();
                        List<AudioLibraryRelationBeanEntity> lists = gson.fromJson(item.data.AUDIO_LIBRARY_RELATION_ENTITY.get(0).data, type1);

                        List<Long> audioIds = new ArrayList<>();
                        for (AudioLibraryRelationBeanEntity relationEntity : lists) {
                            // Same as the media case, but counted against TEXT_ENTITY.
                            // Objects.equals also accepts a null library id.
                            if (Objects.equals(relationEntity.getLibraryId(), libraryEntity.getId())) {
                                audioIds.add(relationEntity.getAudioID());
                            }
                        }

                        View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                        TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                        LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                        List<AudioEntity> entityList = new ArrayList<>();
                        int audiNum = 0;
                        for (BackupBeanItem audioItem : item.data.TEXT_ENTITY) {
                            AudioEntity audioEntity = gson.fromJson(audioItem.data, AudioEntity.class);
                            if (audioIds.contains(audioEntity.getId())) {
                                audiNum++;
                                entityList.add(audioEntity);
                            }
                        }

                        llAudioDetail.setVisibility(View.GONE);
                        detailTitle.setText(libraryEntity.getName() + "(" + audiNum + ")");
                        audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                        if (audiNum > 0) {
                            audioView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showBottomDetailDialog(entityList);
                                }
                            });
                        }
                        llAudioText.addView(audioView);
                        llAudioText.setVisibility(View.GONE);
                    } else if (libraryEntity.getType() == 2) {//智能回复
                        keywordNum++;
                        Type type1 = new TypeToken<List<KeywordBeanEntity>>() {
                        }.getType();
                        // Keyword libraries list the audios their keywords point at, taken from
                        // item 0 of KEYWORD_ENTITY.
                        List<KeywordBeanEntity> lists = gson.fromJson(item.data.KEYWORD_ENTITY.get(0).data, type1);
                        List<Long> audioIds = new ArrayList<>();
                        for (KeywordBeanEntity keywordEntity : lists) {
                            if (keywordEntity.getLibraryId().equals(libraryEntity.getId())) {
                                // An empty audioIDs list means the single audioID is used.
                                // Otherwise each non-blank string is parsed as a long id.
                                if (keywordEntity.getAudioIDs().isEmpty()) {
                                    audioIds.add(keywordEntity.getAudioID());
                                } else {
                                    for (String audioString : keywordEntity.getAudioIDs()) {
                                        if (!TextUtils.isEmpty(audioString)) {
                                            audioIds.add(Long.valueOf(audioString));
                                        }
                                    }
                                }
                            }
                        }

                        View keywordView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                        TextView keywordTitle = keywordView.findViewById(R.id.txt_backup_title);
                        LinearLayout llKeywordDetail = keywordView.findViewById(R.id.ll_backup_detail);

                        List<AudioEntity> entityList = new ArrayList<>();
                        int audiNum = 0;
                        // Keyword audios are counted against AUDIO_ENTITY only, so a keyword
                        // pointing at a text audio adds nothing to the row's count.
                        for (BackupBeanItem audioItem : item.data.AUDIO_ENTITY) {
                            AudioEntity audioEntity = gson.fromJson(audioItem.data, AudioEntity.class);
                            if (audioIds.contains(audioEntity.getId())) {
                                audiNum++;
                                entityList.add(audioEntity);
                            }
                        }

                        llKeywordDetail.setVisibility(View.GONE);
                        keywordTitle.setText(libraryEntity.getName() + "(" + audiNum + ")");
                        keywordView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                        if (audiNum > 0) {
                            keywordView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showBottomDetailDialog(entityList);
                                }
                            });
                        }

                        llReply.addView(keywordView);
                        llReply.setVisibility(View.GONE);
                    } else if (libraryEntity.getType() == 3) {//背景音乐
                        musicNum++;
                        Type type1 = new TypeToken<List<KeywordBeanEntity>>() {
                        }.getType();
                        // Music rows are read through KeywordBeanEntity; only getLibraryId and
                        // getAudioID are used.
                        List<KeywordBeanEntity> lists = gson.fromJson(item.data.MUSIC_ENTITY.get(0).data, type1);

                        List<Long> audioIds = new ArrayList<>();
                        for (KeywordBeanEntity musicEntity : lists) {
                            if (musicEntity.getLibraryId().equals(libraryEntity.getId())) {
                                audioIds.add(musicEntity.getAudioID());
                            }
                        }

                        View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                        TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                        LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                        List<AudioEntity> entityList = new ArrayList<>();
                        int audiNum = 0;
                        for (BackupBeanItem audioItem : item.data.AUDIO_ENTITY) {
                            AudioEntity audioEntity = gson.fromJson(audioItem.data, AudioEntity.class);
                            if (audioIds.contains(audioEntity.getId())) {
                                audiNum++;
                                entityList.add(audioEntity);
                            }
                        }

                        llAudioDetail.setVisibility(View.GONE);
                        detailTitle.setText(libraryEntity.getName() + "(" + audiNum + ")");
                        // Unlike the other sections, the music row's op icon is left visible.
                        ImageView detailOpIcon = audioView.findViewById(R.id.iv_op);

                        if (audiNum > 0) {
                            audioView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showBottomDetailDialog(entityList);
                                }
                            });
                        }

                        llMusic.addView(audioView);
                        llMusic.setVisibility(View.GONE);
                    } else if (libraryEntity.getType() == 4) {//虚拟视频
                        videoNum++;
                        Type type1 = new TypeToken<List<VideoEntity>>() {
                        }.getType();
                        // Video libraries count media audios through the videos' audioID.
                        List<VideoEntity> lists = gson.fromJson(item.data.VIDEO_ENTITY.get(0).data, type1);

                        List<Long> audioIds = new ArrayList<>();
                        for (VideoEntity musicEntity : lists) {
                            if (musicEntity.getLibraryId().equals(libraryEntity.getId())) {
                                audioIds.add(musicEntity.getAudioID());
                            }
                        }

                        View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                        TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                        LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                        List<AudioEntity> entityList = new ArrayList<>();
                        int audiNum = 0;
                        for (BackupBeanItem audioItem : item.data.AUDIO_ENTITY) {
                            AudioEntity audioEntity = gson.fromJson(audioItem.data, AudioEntity.class);
                            if (audioIds.contains(audioEntity.getId())) {
                                audiNum++;
                                entityList.add(audioEntity);
                            }
                        }

                        llAudioDetail.setVisibility(View.GONE);
                        detailTitle.setText(libraryEntity.getName() + "(" + audiNum + ")");
                        audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                        if (audiNum > 0) {
                            audioView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showBottomDetailDialog(entityList);
                                }
                            });
                        }

                        llVideo.addView(audioView);
                        llVideo.setVisibility(View.GONE);
                    } else if (libraryEntity.getType() == 5) {//文字控场
                        eventNum++;
                        Type type1 = new TypeToken<List<TextControlEventEntity>>() {
                        }.getType();
                        // This type adds four rows. Each row is titled with the size of its whole
                        // list, not filtered by library.
                        List<TextControlEventEntity> lists = gson.fromJson(item.data.eventEntities.get(0).data, type1);
                        // Gson returns null when the stored data is the JSON literal null. That
                        // row is then left out.
                        if (lists != null) {
                            View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                            TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                            LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                            detailTitle.setText("直播事件(" + lists.size() + ")");
                            audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                            if (lists.size() > 0) {
                                audioView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBottomDetailDialog(audioEntities);
                                    }
                                });
                            }

                            llControl.addView(audioView);
                            llControl.setVisibility(View.GONE);
                        }

                        Type type2 = new TypeToken<List<TextControlReplyEntity>>() {
                        }.getType();
                        List<TextControlReplyEntity> replyLists = gson.fromJson(item.data.replyEntities.get(0).data, type2);
                        if (replyLists != null) {
                            View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                            TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                            LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                            detailTitle.setText("智能回复(" + replyLists.size() + ")");
                            audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                            if (replyLists.size() > 0) {
                                audioView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBottomDetailDialog(audioEntities);
                                    }
                                });
                            }

                            llControl.addView(audioView);
                            llControl.setVisibility(View.GONE);
                        }

                        Type type3 = new TypeToken<List<TextControlDefaultReplyEntity>>() {
                        }.getType();
                        // The default reply row is built like the event and reply rows, titled
                        // with the full list size.
                        List<TextControlDefaultReplyEntity> defaultReplyLists = gson.fromJson(item.data.defaultReplyEntities.get(0).data, type3);
                        if (defaultReplyLists != null) {
                            View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                            TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                            LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                            detailTitle.setText("默认回复(" + defaultReplyLists.size() + ")");
                            audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                            if (!defaultReplyLists.isEmpty()) {
                                audioView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBottomDetailDialog(audioEntities);
                                    }
                                });
                            }

                            llControl.addView(audioView);
                            llControl.setVisibility(View.GONE);
                        }

                        Type type4 = new TypeToken<List<TextControlGoodsEntity>>() {
                        }.getType();
                        // The goods row is the fourth and last row added for this library type.
                        List<TextControlGoodsEntity> goodsLists = gson.fromJson(item.data.goodsEntities.get(0).data, type4);
                        if (goodsLists != null) {
                            View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                            TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                            LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);

                            detailTitle.setText("购物讲解(" + goodsLists.size() + ")");
                            audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                            if (goodsLists.size() > 0) {
                                audioView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showBottomDetailDialog(audioEntities);
                                    }
                                });
                            }

                            llControl.addView(audioView);
                            llControl.setVisibility(View.GONE);
                        }
                    } else if (libraryEntity.getType() == 8) {
                        // Type 8 libraries are quick live scripts, read from item 0 of
                        // QUICK_LIVE_ENTITY.
                        quickLiveNum++;
                        Type type1 = new TypeToken<List<QuickLiveSettingSaveEntity>>() {
                        }.getType();
                        List<QuickLiveSettingSaveEntity> lists = gson.fromJson(item.data.QUICK_LIVE_ENTITY.get(0).data, type1);

                        View audioView = getLayoutInflater().inflate(R.layout.item_backup_detail, null);

                        TextView detailTitle = audioView.findViewById(R.id.txt_backup_title);
                        LinearLayout llAudioDetail = audioView.findViewById(R.id.ll_backup_detail);
                        // The title shows 1 when any quick live setting exists and 0 otherwise,
                        // whatever the list size.
                        if (lists != null && !lists.isEmpty()) {
                            detailTitle.setText(libraryEntity.getName() + "(" + 1 + ")");
                        } else {
                            detailTitle.setText(libraryEntity.getName() + "(" + 0 + ")");
                        }
                        audioView.findViewById(R.id.iv_op).setVisibility(View.GONE);

                        llQuickLive.addView(audioView);
                        llQuickLive.setVisibility(View.GONE);
                    }
                }

                // The section header shows its library count and gets an expand arrow only when at
                // least one library of its type exists.
                if (audioNum > 0) {
                    audioTitle.setText("我的音频(" + audioNum + ")");
                    audioOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null tag or "1" means collapsed, so the first tap expands the
                            // section and flips the arrow.
                            Object tag = audioOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                audioOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                audioOpIcon.setTag("0");
                                llAudio.setVisibility(View.VISIBLE);
                            } else {
                                // A second tap collapses the section again and tags the arrow "1".
                                audioOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                audioOpIcon.setTag("1");
                                llAudio.setVisibility(View.GONE);
                            }
                        }
                    });
                    audioOpIcon.setVisibility(View.VISIBLE);
                } else {
                    audioTitle.setText("我的音频(0)");
                    audioOpIcon.setVisibility(View.GONE);
                }

                if (audioTextNum > 0) {
                    // The text section toggles the same way, with its own arrow tag.
                    audioTextTitle.setText("我的文本(" + audioTextNum + ")");
                    audioTextOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = audioTextOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                audioTextOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                audioTextOpIcon.setTag("0");
                                llAudioText.setVisibility(View.VISIBLE);
                            } else {
                                audioTextOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                audioTextOpIcon.setTag("1");
                                llAudioText.setVisibility(View.GONE);
                            }
                        }
                    });
                    audioTextOpIcon.setVisibility(View.VISIBLE);
                } else {
                    audioTextTitle.setText("我的文本(0)");
                    audioTextOpIcon.setVisibility(View.GONE);
                }

                if (keywordNum > 0) {
                    // The smart-reply section toggles the same way, using the keyword library
                    // count.
                    replyTitle.setText("智能回复(" + keywordNum + ")");
                    replyOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = replyOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                replyOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                replyOpIcon.setTag("0");
                                llReply.setVisibility(View.VISIBLE);
                            } else {
                                replyOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                replyOpIcon.setTag("1");
                                llReply.setVisibility(View.GONE);
                            }
                        }
                    });
                    replyOpIcon.setVisibility(View.VISIBLE);
                } else {
                    replyTitle.setText("智能回复(0)");
                    replyOpIcon.setVisibility(View.GONE);
                }

                if (musicNum > 0) {
                    // The music section toggles the same way.
                    musicTitle.setText("背景音乐(" + musicNum + ")");
                    musicOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = musicOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                musicOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                musicOpIcon.setTag("0");
                                llMusic.setVisibility(View.VISIBLE);
                            } else {
                                musicOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                musicOpIcon.setTag("1");
                                llMusic.setVisibility(View.GONE);
                            }
                        }
                    });
                    musicOpIcon.setVisibility(View.VISIBLE);
                } else {
                    musicTitle.setText("背景音乐(0)");
                    musicOpIcon.setVisibility(View.GONE);
                }

                if (videoNum > 0) {
                    // The video section toggles the same way.
                    videoTitle.setText("虚拟视频(" + videoNum + ")");
                    videoOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = videoOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                videoOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                videoOpIcon.setTag("0");
                                llVideo.setVisibility(View.VISIBLE);
                            } else {
                                videoOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                videoOpIcon.setTag("1");
                                llVideo.setVisibility(View.GONE);
                            }
                        }
                    });
                    videoOpIcon.setVisibility(View.VISIBLE);
                } else {
                    videoTitle.setText("虚拟视频(0)");
                    videoOpIcon.setVisibility(View.GONE);
                }

                if (eventNum > 0) {
                    // The text-control section toggles the same way. Its count is libraries of
                    // type 5, each of which adds four rows.
                    controlTitle.setText("文字控场(" + eventNum + ")");
                    controlOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = controlOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                controlOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                controlOpIcon.setTag("0");
                                llControl.setVisibility(View.VISIBLE);
                            } else {
                                controlOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                controlOpIcon.setTag("1");
                                llControl.setVisibility(View.GONE);
                            }
                        }
                    });
                    controlOpIcon.setVisibility(View.VISIBLE);
                } else {
                    controlTitle.setText("文字控场(0)");
                    controlOpIcon.setVisibility(View.GONE);
                }
                if (quickLiveNum > 0) {
                    // The quick live section toggles the same way.
                    quickLiveTitle.setText("直播脚本(" + quickLiveNum + ")");
                    quickLiveOpIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Object tag = quickLiveOpIcon.getTag();
                            if (tag == null || "1".equals("" + tag)) {
                                quickLiveOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_down_gray));
                                quickLiveOpIcon.setTag("0");
                                llQuickLive.setVisibility(View.VISIBLE);
                            } else {
                                quickLiveOpIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ic_up_gray));
                                quickLiveOpIcon.setTag("1");
                                llQuickLive.setVisibility(View.GONE);
                            }
                        }
                    });
                    quickLiveOpIcon.setVisibility(View.VISIBLE);
                } else {
                    quickLiveTitle.setText("直播脚本(" + 0 + ")");
                    quickLiveOpIcon.setVisibility(View.GONE);
                }
                // The row is returned fully rebuilt, because every container was cleared earlier
                // in this method.
                return convertView;
            }
        };
        // The adapter is attached with a 15dp value converted to pixels.
        binding.llLvBackup.setAdapter(backupAdapter, ConvertUtils.dp2px(15f));

        binding.tlAccount.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 获取当前选中的Tab文本
                String tabText = tab.getText().toString();

                // 根据选中的Tab文本进行相应的处理
                if (tabText.equals("本账号")) {
                    // The own-account tab reloads its list, shows the backup button and sets
                    // currentColony to 0.
                    initData();
                    binding.ibtnBackup.setVisibility(View.VISIBLE);
                    currentColony = 0;
                } else {
                    // The parent tab hides the backup button, so backups are only made from the
                    // own-account tab.
                    initColonysData();
                    binding.ibtnBackup.setVisibility(View.GONE);
                    currentColony = 1;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 当有Tab未选中时调用
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 当重新选中Tab时调用
            }
        });

        // TabLayout selects the first tab as it is added, which happens before this listener
        // exists. The own-account list is therefore loaded here directly.
        initData();
    }

    /**
     * Handles the back button, the backup button and the stop button.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                checkFinish();
                break;
            case R.id.ibtn_backup:
                // A tap while a task runs is ignored without a message.
                if (!isRunning) {
                    openAlertDialog("是否确认开始备份？", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View view) {
                            // The backup starts only after the user confirms.
                            startBackup();
                            return true;
                        }
                    });
                }
                break;
            case R.id.txt_cancel:
                // The stop dialog appears only while a task runs.
                if (isRunning) {
                    openAlertDialog("您确定停止备份？", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View view) {
                            // Same stop as in checkFinish, but the screen stays open.
                            isCancel = true;
                            OkHttpUtils.getInstance().cancelTag("BACKUP_OR_RESTORE_TAG_REQUEST");
                            binding.flCurrentBackup.setVisibility(View.GONE);
                            isRunning = false;
                            return true;
                        }
                    });
                }
                break;
        }
    }

    /**
     * A file accepted at the check stage is treated as uploaded at once. The chain moves on
     * without progress updates for that file.
     */
    @Override
    public void onUploadCheckSuccess(long fileSize, String cloudPath, String fileMd5) {
        // The current-size label is set to the whole file size before the chain moves on.
        binding.txtAudioCurrent.setText(Utils.getFileSize(fileSize));
        onUploadSuccess(cloudPath, fileMd5);
    }

    /**
     * isCancel separates a user stop from a real failure. It is reset so that the next backup
     * reports errors again.
     */
    @Override
    public void onUploadError(String message) {
        // The failing file is the one at audioIndex. Its path is added to the error toast.
        AudioEntity audioEntity = audioEntities.get(audioIndex);
        // After an error the chain stops: no later file is uploaded and submitData is not called,
        // so nothing from this backup reaches the server.
        binding.ibtnBackup.setEnabled(true);
        isRunning = false;
        binding.flCurrentBackup.setVisibility(View.GONE);
        if (!isCancel) {
            ToastUtils.showLong(message + " [音频名：" + audioEntity.getFilePath() + "]");
        } else {
            // The flag is reset here, so only the first error after a stop is reported as a
            // cancel.
            isCancel = false;
            ToastUtils.showLong("已取消备份");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUploadPreCheck(long fileSize) {
        // Each new file starts its label at 0B and shows its full size before any progress
        // arrives.
        binding.txtAudioCurrent.setText("0B");
        binding.txtAudioSize.setText(Utils.getFileSize(fileSize));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUploadProgress(long currentSize, long fileSize) {
        // Progress may arrive off the main thread, so views are updated through runOnUiThread. The
        // division is done in double: 512 of 2048 bytes gives 25, and a zero fileSize does not
        // throw.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int progress = (int) (currentSize * 1.0 / fileSize * 100);
                    binding.progressBackup.setProgress(progress);
                    binding.txtAudioCurrent.setText(Utils.getFileSize(currentSize));
                    binding.txtAudioSize.setText(Utils.getFileSize(fileSize));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records the uploaded file's cloud path, md5 and local path. A later restore downloads from
     * the backup's media prefix plus cloud_path, or reuses local_path if that file still exists.
     */
    @Override
    public void onUploadSuccess(String cloudPath, String fileMd5) {
        // The entry at audioIndex is the file that has just finished.
        AudioEntity audioEntity = audioEntities.get(audioIndex);

        BackupBeanItem item = new BackupBeanItem();
        // The JSON includes the backupId that BackupAudiosStep set equal to the id.
        item.data = gson.toJson(audioEntity);
        if (audioEntity != null) {
            item.file_md5 = fileMd5;
            item.cloud_path = cloudPath;
            item.local_path = audioEntity.getFilePath();
        }

        // Items are added in upload order, which is the order of audioEntities.
        mSubmitBean.AUDIO_ENTITY.add(item);

        // After the last index, control passes to BackupTaskRunnable on the UI thread. Otherwise
        // the next file's upload starts from here.
        if (audioIndex >= audioEntities.size() - 1) {
            getActivity().runOnUiThread(new BackupStepRunner(this, 9));
        } else {
            audioIndex++;
            startUpload();
        }
    }

    @Override
    public int setupView() {
        // Layout used for this screen's binding.
        return R.layout.activity_backup;
    }
}
