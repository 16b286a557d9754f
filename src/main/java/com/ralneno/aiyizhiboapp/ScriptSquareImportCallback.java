/*
 * Handles the script detail reply during an import: each line of the script's content becomes a
 * new local audio record bound to the target library, and then the library's audios are read back
 * once to refresh its item count. After the loop it posts an event to reload text scripts and
 * shows a saved toast. A non-success status does nothing and shows no message.
 */
package com.ralneno.aiyizhiboapp;

import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PublicScriptDetailEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.List;

/**
 * 话术库导入回调
 */
class ScriptSquareImportCallback extends JsonCallback<BaseEntity<PublicScriptDetailEntity>> {

    /**
     * Activity whose refresh indicators are stopped once the audios are read back.
     */
    final PublicScriptLibraryActivity activity;
    final Long libraryId;

    public ScriptSquareImportCallback(PublicScriptLibraryActivity outer, Long libraryId) {
        this.activity = outer;
        this.libraryId = libraryId;
    }

    @Override
    public void onResponse(BaseEntity<PublicScriptDetailEntity> result, int id) {
        CommonHelper.logEntityAsJson(result, LogUtil.getInstance(), "publicScriptDetail");
        if (result.status == CommonFinal.REQUEST_SUCCESS) {
            // Each line is inserted and bound; the library's audios are reloaded once all are bound
            // (reloads per line ran on separate async sessions and could finish out of order).
            for (int i = 0; i < result.data.getContent().size(); i++) {
                AudioEntity audioEntity = new AudioEntity();
                audioEntity.setRemark(result.data.getContent().get(i).getScript());
                // addAudio returns the new row id, which links the record to the library and is
                // written back onto the entity.
                long itemId = AudioBiz.addAudio(audioEntity);
                AudioBiz.bindAudio(this.libraryId, itemId);
                audioEntity.setId(itemId);
            }
            // The event and toast are issued right after requesting the reload, not from its
            // callback.
            AudioBiz.getAudios(this.libraryId, audios -> updateLibraryAfterAudioLoad(this.libraryId, audios));
            EventBus.getDefault().post(new MessageEventBean(MessageEventType.freshScriptText));
            ToastUtils.showLong("保存成功！");
        }
    }

    /**
     * Static bridge that reaches the private update method from outside this class.
     */
    static void handleAudioListLoaded(ScriptSquareImportCallback owner, Long libraryId, List audios) {
        owner.updateLibraryAfterAudioLoad(libraryId, audios);
    }

    // Stops refreshing and updates the library's item count once its audios are loaded.
    private void updateLibraryAfterAudioLoad(Long libraryId, List<AudioEntity> audios) {
        this.activity.stopRefresh();
        // A null or empty list leaves the stored count untouched instead of writing 0.
        if (audios != null && !audios.isEmpty()) {
            LibraryBiz.updateItemCount(libraryId, audios.size());
        }
    }
}
