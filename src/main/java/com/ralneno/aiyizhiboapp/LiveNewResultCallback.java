/*
 * Applies the settings returned by a settings screen to a LiveNewActivity. onActivityResult parses
 * the "config" JSON from the result Intent into the activity's settingSaveEntity, then uses the
 * "type" extra to choose what to refresh: the script audio queue and its polish marks, background
 * music, keyword and knowledge libraries, the virtual video source, or the anchor and auxiliary
 * anchor TTS models. Every branch writes straight into the activity's fields, lists and view
 * binding, and several steps act only while mIsRunning is true. After any branch, a running
 * activity persists the setting with saveSetting. applyTtsModelSelection swaps currentTtsModel
 * between the two anchor models.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;
import com.ralneno.aiyizhiboapp.utils.CrashUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Result callback bound to one LiveNewActivity; it holds no state of its own beyond that
 * reference, so all effects land on the activity.
 */
class LiveNewResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Activity whose settings, session lists, player and view binding every branch reads and
     * mutates.
     */
    final LiveNewActivity liveActivity;


    // 定时切换主播/副主播的 TTS 模型
    static void applyTtsModelSelection(LiveNewResultCallback self, Long l) {
        // Swaps the active model: with none set, it takes the anchor model, else the auxiliary
        // one; when the anchor model is active, it moves to the auxiliary one if present; any
        // other active model moves back to the anchor model if present. If the target side is
        // null, the current model is kept.
        LiveNewActivity liveActivity = self.liveActivity;
        if (liveActivity.currentTtsModel == null){
            if (liveActivity.scriptTextAnchorModeSelect != null){
                liveActivity.currentTtsModel = liveActivity.scriptTextAnchorModeSelect;
            }else if (liveActivity.scriptTextAuxiliaryAnchorModeSelect != null){
                liveActivity.currentTtsModel = liveActivity.scriptTextAuxiliaryAnchorModeSelect;
            }

        }else {
            // The check is by reference, so a model equal in content but a different object than
            // scriptTextAnchorModeSelect takes the else path and is set to the anchor model.
            if (liveActivity.currentTtsModel == liveActivity.scriptTextAnchorModeSelect){
                if (liveActivity.scriptTextAuxiliaryAnchorModeSelect != null){
                    liveActivity.currentTtsModel = liveActivity.scriptTextAuxiliaryAnchorModeSelect;
                }
            }else {
                if (liveActivity.scriptTextAnchorModeSelect != null){
                    liveActivity.currentTtsModel = liveActivity.scriptTextAnchorModeSelect;
                }
            }
        }

        // Logs the voice of whichever model was chosen after the swap.
        LogUtil.getInstance().e("currentTtsModel",liveActivity.currentTtsModel.getVoice());
    }
    /**
     * Keeps the activity reference that every handler step writes into.
     */
    public LiveNewResultCallback(LiveNewActivity liveNewActivity){
        super();
        this.liveActivity = liveNewActivity;
    }
    /**
     * Orders two audio lists by element count ascending; for sizes 3 and 5 it returns a negative
     * value.
     */
    static int compareListSizes(List<AudioEntity> list1, List<AudioEntity> list2) {
        return Integer.compare(list1.size(), list2.size());
    }

    /**
     * Entry point after the settings screen returns; a result with no Intent is ignored entirely,
     * including the saveSetting call at the end.
     */
    @Override
    public void onActivityResult(ActivityResult activityResult) {
        // 处理返回结果
        Intent data = activityResult.getData();
        if (data != null) {
            // 从 Intent 中获取数据
            int type = data.getIntExtra("type", 0);
            // Reads the same Intent as data; the JSON replaces settingSaveEntity before any branch
            // runs, so each branch sees the new values.
            String json = activityResult.getData().getStringExtra("config");
            liveActivity.settingSaveEntity = new Gson().fromJson(json, LiveSettingSaveEntity.class);
            // Type 1 rebuilds the script queue; it only acts while running, so a stopped activity
            // just stores the parsed settings.
            if (type == 1) {
                if (liveActivity.mIsRunning){
                    // Play type 2 shuffles the current queue in place; play type 3 rebuilds it
                    // from the libraries; any other play type keeps the existing order.
                    if (liveActivity.settingSaveEntity.getPlayType() == 2) {
                        Collections.shuffle(liveActivity.audioTextSessionList);
                    } else if (liveActivity.settingSaveEntity.getPlayType() == 3) {
                        // Holds one audio list per library, at the same index as
                        // audioTextLibraryEntities, which the round-robin loop below depends on.
                        List<List<AudioEntity>> audioListsPerLibrary = new ArrayList<>();

                        // 获取每个文件夹的音频列表
                        for (LibraryEntity library : liveActivity.audioTextLibraryEntities) {
                            // Fetched fresh from the database so removals during selection do not
                            // touch the activity's own lists.
                            List<AudioEntity> audioList = AudioBiz.getAudios(library.getId());
                            audioListsPerLibrary.add(audioList);
                        }

                        // 找出音频数量最多的文件夹
                        List<AudioEntity> largestFolder = audioListsPerLibrary.stream()
                                .max(new LiveNewListComparator(0)::compare)
                                .orElse(new ArrayList<>());

                        Random random = new Random();
                        // Queue length is the maximum list size times the library count; with a
                        // largest list of 5 and 3 libraries the queue gets 15 entries.
                        int targetSize = largestFolder.size() * liveActivity.audioTextLibraryEntities.size();
                        // Clearing first means the new queue fully replaces the old one rather
                        // than appending to it.
                        liveActivity.audioTextSessionList.clear(); // 清空结果列表

                        // Each pass over the libraries adds at most one entry per library, so
                        // entries from different libraries alternate; a deleted pick adds nothing
                        // in that pass.
                        while (liveActivity.audioTextSessionList.size() < targetSize) {
                            for (int i = 0; i < liveActivity.audioTextLibraryEntities.size(); i++) {
                                List<AudioEntity> audioList = audioListsPerLibrary.get(i);
                                if (!audioList.isEmpty()) {
                                    // 从文件夹中随机挑选一个音频
                                    AudioEntity selectedAudio = audioList.get(random.nextInt(audioList.size()));
                                    if (selectedAudio != null){
                                        if (!selectedAudio.getIsDelete()) {
                                            // Each session entry pairs the chosen audio with the
                                            // library at the same index, keeping track of its
                                            // source.
                                            liveActivity.audioTextSessionList.add(new AudioSessionEntity(selectedAudio,liveActivity.audioTextLibraryEntities.get(i)));
                                            // 移除已挑选的音频，避免重复挑选
                                            audioListsPerLibrary.get(i).remove(selectedAudio);

                                            // 如果文件夹已空，重新填充它
                                            if (audioList.isEmpty()) {
                                                // Refilling from the database lets a smaller library
                                                // repeat its audios until the queue reaches
                                                // targetSize, while no audio repeats within one full
                                                // cycle of that library.
                                                audioListsPerLibrary.get(i).addAll(AudioBiz.getAudios(liveActivity.audioTextLibraryEntities.get(i).getId()));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    //处理润色逻辑
                    if (liveActivity.settingSaveEntity.getScriptPolish() == 1) {
                        // Polishing applies only when the percentage text is non-empty and within
                        // 1 to 100.
                        if (!TextUtils.isEmpty(liveActivity.settingSaveEntity.getScriptPolishPercentage())) {
                            String scriptPolishPercentage = liveActivity.settingSaveEntity.getScriptPolishPercentage();
                            if (Integer.parseInt(scriptPolishPercentage) > 0 && Integer.parseInt(scriptPolishPercentage) <= 100) {
                                // The count is truncated toward zero: "30" with 10 entries gives
                                // 3, while "25" with 3 entries gives 0.75, which becomes 0 and
                                // marks nothing.
                                int percent = (int) (Integer.parseInt(scriptPolishPercentage) / 100.0 * liveActivity.audioTextSessionList.size());
                                if (percent > 0 && percent <= liveActivity.audioTextSessionList.size()) {
                                    Random random = new Random();
                                    HashSet<Integer> selectedIndices = new HashSet<>();
                                    // 随机挑选percent个不重复的索引
                                    while (selectedIndices.size() < percent) {
                                        selectedIndices.add(random.nextInt(liveActivity.audioTextSessionList.size()));
                                    }

                                    // 将选中的项标记为润色，含控制指令的文本除外
                                    for (int i = 0; i < liveActivity.audioTextSessionList.size(); i++) {
                                        if (selectedIndices.contains(i)) {
                                            String remark = liveActivity.audioTextSessionList.get(i).audio.getRemark();
                                            // Entries whose remark carries a model, time or stop
                                            // directive are never polished, so fewer than percent
                                            // entries may end up marked.
                                            if (remark.contains("{@MODEL:") || remark.contains("{@TIME:") || remark.contains("{@STOP:")) {
                                                continue;
                                            }
                                            // Marks are only set here, never cleared, so entries
                                            // polished by an earlier result stay polished.
                                            liveActivity.audioTextSessionList.get(i).audio.setPolish(true);  // 设置为true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }


            } else if (type == 2) {
                //音频媒体
                List<Long> libraryIds = liveActivity.settingSaveEntity.getMusicLibraryIds();
                // Libraries are rebuilt from the saved ids; ids with no matching library are
                // dropped.
                liveActivity.musicLibraryEntities.clear();
                for (int i = 0; i < libraryIds.size(); i++) {
                    LibraryEntity libraryEntity = LibraryBiz.getLibrary(libraryIds.get(i));
                    if (libraryEntity != null) {
                        // musicLibraryEntities is rebuilt from the saved IDs. The music list itself is
                        // rebuilt from scratch below.
                        liveActivity.musicLibraryEntities.add(libraryEntity);
                    }
                }
                // The music list is cleared and rebuilt from every selected library, keeping only
                // entries that have an audio attached.
                liveActivity.musicAudioList.clear();
                for (LibraryEntity item : liveActivity.musicLibraryEntities) {
                    List<MusicEntity> list = MusicBiz.getMusics(item.getId());
                    for (MusicEntity musicEntity : list) {
                        if (musicEntity.getAudio() != null) {
                            liveActivity.musicAudioList.add(musicEntity.getAudio());
                        }
                    }
                }
                // While running, playback restarts so the new music list takes effect at once;
                // when stopped, the list is only stored.
                if (liveActivity.mIsRunning){
                    if (liveActivity.mMusicMediaPlayer != null) {
                        // reset stops the current track. The player is then released and dropped, so playMusic
                        // starts from the rebuilt list with no old player attached.
                        liveActivity.mMusicMediaPlayer.reset();
                        // Releasing frees the player, and nulling the field lets playMusic see
                        // that no player exists.
                        liveActivity.mMusicMediaPlayer.release();
                        liveActivity.mMusicMediaPlayer = null;
                    }
                    // playMusic is called after the lists are rebuilt, so it reads the new
                    // musicAudioList.
                    liveActivity.playMusic();
                }

            } else if (type == 3) {
                //关键词库与知识库选择
                List<Long> libraryKeywordIds = liveActivity.settingSaveEntity.getKeywordLibraryIds();
                // Keyword libraries are rebuilt from the saved ids, dropping ids that no longer
                // resolve to a library.
                liveActivity.keywordLibraryEntities.clear();
                for (int i = 0; i < libraryKeywordIds.size(); i++) {
                    LibraryEntity libraryEntity = LibraryBiz.getLibrary(libraryKeywordIds.get(i));
                    if (libraryEntity != null) {
                        liveActivity.keywordLibraryEntities.add(libraryEntity);
                    }
                }
                // The knowledge list is replaced only when the saved JSON string is non-empty;
                // otherwise the previous entries stay.
                if (!TextUtils.isEmpty(liveActivity.settingSaveEntity.getKnowLibraryStrs())) {
                    // A TypeToken supplies the generic List<KnowEntity> type that Gson needs to
                    // build typed elements.
                    Type type2 = new TypeToken<List<KnowEntity>>() {
                    }.getType();
                    List<KnowEntity> knowEntities = new Gson().fromJson(liveActivity.settingSaveEntity.getKnowLibraryStrs(), type2);
                    liveActivity.knowLibraryEntities.clear();
                    for (int i = 0; i < knowEntities.size(); i++) {
                        liveActivity.knowLibraryEntities.add(knowEntities.get(i));
                    }
                }
                // init session data
                liveActivity.keywordAudioList.clear();
                // Epoch time in seconds, shared by every keyword stamped in this pass.
                long currentTime = System.currentTimeMillis() / 1000;
                for (LibraryEntity item : liveActivity.keywordLibraryEntities) {
                    List<KeywordEntity> keywordEntities = KeywordBiz.getKeywords(item.getId());
                    for (KeywordEntity keywordEntity : keywordEntities) {
                        // Keyword groups with no audio ids are skipped, so they get no session
                        // entry and no reply time.
                        if (!keywordEntity.getAudioIDs().isEmpty()) {
                            // A comma-separated group yields one session entry per keyword: "a,b"
                            // gives two entries sharing the same KeywordEntity, library and
                            // audios.
                            String[] split = keywordEntity.getKeywords().split(",");
                            for (String str : split) {
                                liveActivity.keywordAudioList.add(new KeywordSessionEntity(str, keywordEntity, item, keywordEntity.getAudios()));
                                // set reply time to current time
                                liveActivity.mAudioControlReplyTime.put(str, currentTime);
                            }
                        }
                    }
                }
                // Library id and name are updated, and getEvents called with that id, only when a
                // library name was saved.
                if (!TextUtils.isEmpty(liveActivity.settingSaveEntity.getLibraryName())) {
                    liveActivity.libraryId = liveActivity.settingSaveEntity.getLibraryId();
                    liveActivity.libraryName = liveActivity.settingSaveEntity.getLibraryName();
                    liveActivity.getEvents(liveActivity.settingSaveEntity.getLibraryId());
                }
            }else if (type == 4){

            }else if (type == 5){

                // The video source is changed only when a virtual library name is present; the
                // flags below are applied either way.
                if (!TextUtils.isEmpty(liveActivity.settingSaveEntity.getVirtualLibraryName())) {
                    liveActivity.videoLibraryId = liveActivity.settingSaveEntity.getVirtualLibraryId();
                    liveActivity.videoLibraryName = liveActivity.settingSaveEntity.getVirtualLibraryName();
                    List<VideoEntity> videoEntities = VideoBiz.getVideos(liveActivity.videoLibraryId);
                    // One video on a matching platform is copied directly and flagged as the only
                    // video; any other case writes a list file instead.
                    if (videoEntities.size()==1&&CommonHelper.isPlatformMatch(liveActivity,"douyin")){
                        liveActivity.homeController.copyVideoToAppDir(liveActivity, Uri.fromFile(new File(videoEntities.get(0).getAudio().getFilePath())));
                        liveActivity.homeController.getDouyinOnlyOne().setValue(true);
                    }else {
                        // Collects each video's file path in library order for the JSON list
                        // written below.
                        List<String> stringList = new ArrayList<>();
                        for (int j = 0; j < videoEntities.size(); j++) {
                            stringList.add(videoEntities.get(j).getAudio().getFilePath());
                        }
                        LogUtil.getInstance().e("selectVideoLauncher",GsonUtils.toJson(stringList));

                        // The list file sits in the external storage root; any old copy is deleted
                        // first, so the written content holds only this selection.
                        String fileDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                        File file = new File(fileDir,"virtual_address.text");
                        if (file.exists()) {
                            file.delete();
                        }
                        // Writes the path list as a UTF-8 JSON array, then hands that file's Uri
                        // to copyVideoToAppDir in place of a video.
                        CrashUtils.writeToFile(fileDir,"virtual_address.text", GsonUtils.toJson(stringList),"utf-8");
                        liveActivity.homeController.copyVideoToAppDir(liveActivity, Uri.fromFile(new File(fileDir,"virtual_address.text")));
                        liveActivity.homeController.getDouyinOnlyOne().setValue(false);
                    }

                }
                // Play mode 2 disables video; any other value enables it.
                if (liveActivity.settingSaveEntity.getVirtualPlay() == 2) {
                    liveActivity.homeController.isVideoEnabled().setValue(false);
                } else {
                    liveActivity.homeController.isVideoEnabled().setValue(true);
                }
                // Voice mode 1 enables volume; any other value disables it.
                if (liveActivity.settingSaveEntity.getVirtualVoice() == 1) {
                    liveActivity.homeController.isVolumeEnabled().setValue(true);
                } else {
                    liveActivity.homeController.isVolumeEnabled().setValue(false);
                }
                // Play type 2 turns on random video order; any other value plays in order.
                if (liveActivity.settingSaveEntity.getVirtualPlayType() == 2) {
                    liveActivity.homeController.isVideoRandom().setValue(true);
                } else {
                    liveActivity.homeController.isVideoRandom().setValue(false);
                }
                // Saved after all three flags are set, so the stored state reflects the whole
                // result.
                liveActivity.homeController.saveState();

            }else if (type == 6){
                // Each anchor model is replaced only when the result carries one; a null leaves
                // the earlier model, avatar and name in place.
                if (liveActivity.settingSaveEntity.getScriptTextAnchorModeSelect() != null){
                    liveActivity.scriptTextAnchorModeSelect = liveActivity.settingSaveEntity.getScriptTextAnchorModeSelect();
                    Glide.with(liveActivity).load(liveActivity.scriptTextAnchorModeSelect.getAvatarUrl()).into(liveActivity.binding.ivScriptAnchor);
                    liveActivity.binding.tvScriptAnchorName.setText(liveActivity.scriptTextAnchorModeSelect.getName());
                }
                if (liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null){
                    liveActivity.scriptTextAuxiliaryAnchorModeSelect = liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
                    Glide.with(liveActivity).load(liveActivity.scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(liveActivity.binding.ivScriptAuxiliaryAnchor);
                    liveActivity.binding.tvScriptAuxiliaryAnchorName.setText(liveActivity.scriptTextAuxiliaryAnchorModeSelect.getName());
                }

                // Config 1 is the timed loop mode, which hides both percentage rows; any other
                // value shows them and loads the saved percentages into the seek bars and labels.
                if (liveActivity.settingSaveEntity.getModelTypeConfig() == 1){
                    liveActivity.binding.llScriptAnchorPercentage.setVisibility(View.GONE);
                    liveActivity.binding.llScriptAuxiliaryAnchorPercentage.setVisibility(View.GONE);
                }else {
                    liveActivity.binding.llScriptAnchorPercentage.setVisibility(View.VISIBLE);
                    liveActivity.binding.llScriptAuxiliaryAnchorPercentage.setVisibility(View.VISIBLE);
                    liveActivity.binding.sbScriptAnchorPercentage.setProgress(liveActivity.settingSaveEntity.getScriptTextAnchorPercentage());
                    liveActivity.binding.sbScriptAuxiliaryAnchorPercentage.setProgress(liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
                    liveActivity.binding.tvScriptAnchorPercentage.setText(liveActivity.settingSaveEntity.getScriptTextAnchorPercentage()+"%");
                    liveActivity.binding.tvScriptAuxiliaryAnchorPercentage.setText(liveActivity.settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage()+"%");

                }
                // The model changes below only take effect on a running session.
                if (liveActivity.mIsRunning){
                    // In loop mode the anchor model is preferred as the starting model, with the
                    // auxiliary model as fallback.
                    if (liveActivity.settingSaveEntity.getModelTypeConfig() == 1){
                        String modelLoopTime = liveActivity.settingSaveEntity.getModelLoopTime();
                        if (liveActivity.scriptTextAnchorModeSelect != null){
                            liveActivity.currentTtsModel = liveActivity.scriptTextAnchorModeSelect;
                        }else if (liveActivity.scriptTextAuxiliaryAnchorModeSelect != null){
                            liveActivity.currentTtsModel = liveActivity.scriptTextAuxiliaryAnchorModeSelect;
                        }

                        // A timer is started only when a loop time is given; it restarts the
                        // schedule each time this result is applied.
                        if (!TextUtils.isEmpty(modelLoopTime)){
                            // modelLoopTime 以小时为单位
                            int modelLoopTimeInt = Integer.parseInt(modelLoopTime) * 60 * 60;
                            // The previous subscription is disposed and replaced by the new
                            // subscription.
                            if (liveActivity.modelLoopDisposable != null) {
                                liveActivity.modelLoopDisposable.dispose();
                            }
                            // Observable.interval emits first after one full period, then every
                            // period; for "2" that is every 7200 seconds, counted on the io
                            // scheduler and delivered on the main thread to a DispatchListener
                            // built with this callback and code 14.
                            liveActivity.modelLoopDisposable = Observable.interval(modelLoopTimeInt, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DispatchListener(this, 14));
                        }else {
                            // Without a loop time the same starting model is chosen and no new
                            // timer is created.
                            if (liveActivity.scriptTextAnchorModeSelect != null){
                                liveActivity.currentTtsModel = liveActivity.scriptTextAnchorModeSelect;
                            }else if (liveActivity.scriptTextAuxiliaryAnchorModeSelect != null){
                                liveActivity.currentTtsModel = liveActivity.scriptTextAuxiliaryAnchorModeSelect;
                            }

                        }

                    }else {
                        // The count comes from the seek bar set above; with progress 40 and 5
                        // entries it is 2, truncated toward zero.
                        int progress = (int) (liveActivity.binding.sbScriptAnchorPercentage.getProgress()/100.0*liveActivity.audioTextSessionList.size());
                        HashSet<Integer> selectedIndices = new HashSet<>();
                        // With a count of zero no fileExt values change, so earlier marks on the
                        // queue remain.
                        if (progress > 0 && progress <= liveActivity.audioTextSessionList.size()) {
                            Random random = new Random();
                            // 随机挑选progress个不重复的索引
                            while (selectedIndices.size() < progress) {
                                selectedIndices.add(random.nextInt(liveActivity.audioTextSessionList.size()));
                            }

                            // 选中的项 fileExt 设为 "1"，其余设为 "2"
                            for (int i = 0; i < liveActivity.audioTextSessionList.size(); i++) {
                                if (selectedIndices.contains(i)) {
                                    // Selected entries get "1" and every other entry gets "2", so
                                    // each entry is assigned to exactly one of the two anchors.
                                    liveActivity.audioTextSessionList.get(i).audio.setFileExt("1");
                                }else {
                                    liveActivity.audioTextSessionList.get(i).audio.setFileExt("2");
                                }
                            }

                        }

                    }


                }
            }

            // The settings are saved only for a running activity, and this runs after whichever
            // type was handled, including types that matched no branch.
            if (liveActivity.mIsRunning){
                liveActivity.saveSetting();
            }
        }
    }
}
