/*
 * Handles an AI text-polish reply for one audio entry in a list the caller supplies. On success it
 * adds the deducted power to the running count, picks a TTS voice, replaces @TIME with the current
 * time, and starts a thread running PolishTtsRunnable to synthesize the text. Errors dismiss the
 * activity's dialog; a status other than success does nothing further here.
 */
package com.ralneno.aiyizhiboapp;

import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AudioSessionEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

class PolishCallback extends JsonCallback<BaseEntity<AIChatStoreEntity>> {

    final int position;
    final List tempList;
    final LiveNewActivity activity;

    public PolishCallback(LiveNewActivity activity, List list, int i) {
        this.activity = activity;
        this.tempList = list;
        this.position = i;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        super.onError(call, e, i);
        activity.dismissDialog();
        LogUtil.getInstance().e("runningTextPolish", e.getMessage());
    }


    @Override
    public void onResponse(BaseEntity<AIChatStoreEntity> entity, int i) {
        CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "runningTextPolish");
        if (entity.status == CommonFinal.REQUEST_SUCCESS) {
            // deduct_power from the reply is added to the running power count on livesContent.
            activity.livesContent.setPowerCount(activity.livesContent.getPowerCount() + entity.deduct_power);

            String assistantContent = entity.data.getAssistantContent();

            // The current millisecond time followed by "文本话术" gives each request its own file
            // name.
            String filename = System.currentTimeMillis() + "文本话术";
            String voice = "";
            // Model type 1 uses the current TTS model's voice; any other type chooses by the
            // entry's file extension field, where "1" selects the anchor voice and anything else
            // the auxiliary anchor voice.
            if (activity.settingSaveEntity.getModelTypeConfig() == 1) {
                voice = activity.currentTtsModel.getVoice();
            } else {
                if ("1".equals(((AudioSessionEntity) (tempList.get(position))).audio.getFileExt())) {
                    voice = activity.scriptTextAnchorModeSelect.getVoice();
                    Float scriptTextAnchorSpeed = activity.scriptTextAnchorSpeed;
                } else {
                    voice = activity.scriptTextAuxiliaryAnchorModeSelect.getVoice();
                    Float scriptTextAnchorSpeed = activity.scriptTextAuxiliaryAnchorSpeed;
                }
            }

            // Each @TIME becomes the local 24-hour time with unpadded minutes, e.g. 9:05 gives
            // "9点5分".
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
            // The TTS request runs on a new thread; its callback later writes the audio path back
            // into tempList at position.
            new Thread(new PolishTtsRunnable(this, finalContent, finalVoice, filename)).start();

        }
    }
}
