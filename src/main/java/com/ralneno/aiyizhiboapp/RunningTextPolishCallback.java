/*
 * Follows the same polish flow as PolishCallback but for the activity's own audioTextSessionList.
 * A successful AI reply adds its deducted power, picks a voice, replaces @TIME, and starts a
 * thread running TtsSubmitRunnable. Unlike PolishCallback, a status other than success dismisses
 * the dialog.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.Calendar;

import okhttp3.Call;

class RunningTextPolishCallback extends JsonCallback<BaseEntity<AIChatStoreEntity>> {

    final LiveNewActivity activity;
    final int position;

    public RunningTextPolishCallback(LiveNewActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        super.onError(call, e, i);
        activity.dismissDialog();
        LogUtil.getInstance().e("runningTextPolish1", e.getMessage());
    }


    @Override
    public void onResponse(BaseEntity<AIChatStoreEntity> entity, int i) {
        CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "runningTextPolish1");
        // Only status 1 continues; any other status only dismisses the dialog here.
        if (entity.status == CommonFinal.REQUEST_SUCCESS) {
            // deduct_power from the reply is added to the running power count.
            activity.livesContent.setPowerCount(activity.livesContent.getPowerCount() + entity.deduct_power);

            String assistantContent = entity.data.getAssistantContent();

            // The millisecond prefix gives each request its own file name.
            String filename = System.currentTimeMillis() + "文本话术";
            String voice = "";
            // Model type 1 uses the current TTS model's voice; otherwise the entry's file
            // extension "1" picks the anchor voice and any other value the auxiliary anchor voice.
            if (activity.settingSaveEntity.getModelTypeConfig() == 1) {
                voice = activity.currentTtsModel.getVoice();
            } else {
                // The entry is read from activity.audioTextSessionList at position, so that list
                // must still hold it when the reply arrives.
                if ("1".equals(((AudioSessionEntity) activity.audioTextSessionList.get(position)).audio.getFileExt())) {
                    voice = activity.scriptTextAnchorModeSelect.getVoice();
                    Float scriptTextAnchorSpeed = activity.scriptTextAnchorSpeed;
                } else {
                    voice = activity.scriptTextAuxiliaryAnchorModeSelect.getVoice();
                    Float scriptTextAnchorSpeed = activity.scriptTextAuxiliaryAnchorSpeed;
                }
            }

            // Each @TIME becomes the 24-hour local time, e.g. 14:07 gives "14点7分".
            if (assistantContent.contains("@TIME")) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY); // Get hour in 24-hour format
                int minute = calendar.get(Calendar.MINUTE); // Get minutes

                // Format the time
                String time = hour + "点" + minute + "分";

                // Replace "@TIME" with the formatted time
                assistantContent = assistantContent.replaceAll("@TIME", time);
            }

            String finalContent = assistantContent;
            String finalVoice = voice;
            // TtsSubmitCallback, reached through this runnable, decides what plays next once the
            // audio exists.
            new Thread(new TtsSubmitRunnable(this, finalContent, finalVoice, filename)).start();

        } else {
            activity.dismissDialog();
        }
    }
}
