package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间配置
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    /**
     * Edited in place and returned as JSON when saving. Only the section selected by configType is
     * changed.
     */
    private LiveSettingSaveEntity settingSaveEntity;
    /**
     * Selects the section being edited. saveSetting handles 1 to 6.
     */
    private int configType;

    //步进时间
    private int stepTime = 1;
    /**
     * Times saved for hourly reminders in part mode.
     */
    private ArrayList<String> onLineTimes = new ArrayList<>();
    //规则计划任务
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    //人名后置列表
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    /**
     * Saved as polish tips only when polish is on.
     */
    private ArrayList<String> textPolishList = new ArrayList<>();

    private List<LibraryEntity> musicLibraryEntities;
    private List<LibraryEntity> keywordLibraryEntities;
    private long libraryId;
    private String libraryName;
    public long videoLibraryId;
    private String videoLibraryName;
    private List<KnowEntity> knowLibraryEntities;

    private TtsModelEntity aiModeSelect;
    private TtsModelEntity playModeSelect;
    private TtsModelEntity fixedTimeModeSelect;//定时播报配置
    private TtsModelEntity coldFieldModeSelect;//暖场播报配置
    private TtsModelEntity audioTextListModeSelect;//脚本播报配置
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;

    // Static entry point forwarding to the bottom file-select dialog click handler
    public static void invokeBottomFileSelectClick(AlertDialog dialog, View view) {
        onBottomFileSelectViewClick(dialog, view);
    }

    /**
     * Writes only the section chosen by configType (1 to 6) into settingSaveEntity, then returns
     * the whole entity as JSON. Fields of other sections keep their loaded values. Any other
     * configType skips every branch but still returns RESULT_OK with the entity unchanged.
     */
    private void saveSetting() {
        if (configType == 1) {
            // Validation runs before any field is written. A failed check returns with a toast,
            // leaves the entity untouched and keeps the screen open.
            if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_play_speed_6) {
                String maxSpeed = binding.etMaxSpeed.getText().toString();
                if (TextUtils.isEmpty(maxSpeed)) {
                    ToastUtils.showLong("请输入语速区间最大值");
                    return;
                }
                // The text is parsed as a double, so the field must hold a number. The allowed
                // range is min at least 0.5 and max at most 2.
                if (Double.valueOf(maxSpeed) > 2) {
                    ToastUtils.showLong("语速区间最大值不能大于2");
                    return;
                }

                String minSpeed = binding.etMinSpeed.getText().toString();
                if (TextUtils.isEmpty(minSpeed)) {
                    ToastUtils.showLong("请输入语速区间最小值");
                    return;
                }
                if (Double.valueOf(minSpeed) < 0.5) {
                    ToastUtils.showLong("语速区间最小值不能小于0.5");
                    return;
                }
            }

            // Polish settings and audioTextListModeSelect are saved only when scriptType is 2. For
            // other script types these fields keep their previous values.
            if (settingSaveEntity.getScriptType() == 2) {
                if (binding.rgPolishOpen.getCheckedRadioButtonId() == R.id.rb_polish_open) {
                    settingSaveEntity.setScriptPolish(1);
                    String percentage = binding.etPolishPercentage.getText().toString().trim();
                    settingSaveEntity.setScriptPolishPercentage(percentage);
                    settingSaveEntity.setTextPolishTips(textPolishList);
                } else {
                    settingSaveEntity.setScriptPolish(2);
                    settingSaveEntity.setTextPolishTips(new ArrayList<>());
                }
                settingSaveEntity.setAudioTextListModeSelect(audioTextListModeSelect);
            }

            if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type_1) {
                settingSaveEntity.setPlayType(1);
            } else if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type_2) {
                settingSaveEntity.setPlayType(2);
            } else if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type_3) {
                settingSaveEntity.setPlayType(3);
            }
            // The step time is stored as its decimal string, for example 1 becomes "1".
            settingSaveEntity.setPlayTime(String.valueOf(stepTime));

            if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_dialog_init) {
                settingSaveEntity.setDialogType(1);
            } else if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_dialog_always) {
                settingSaveEntity.setDialogType(2);
            } else if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_switch_dialog) {
                settingSaveEntity.setDialogType(3);
            }
            settingSaveEntity.setDialogTime(binding.etDialogTime.getText().toString().trim());
            settingSaveEntity.setDialogIndex(binding.etDialogOne.getText().toString().trim());

            if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_can_break) {
                settingSaveEntity.setPlayBreak(1);
            } else if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_play_append) {
                settingSaveEntity.setPlayBreak(2);
            } else if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_open_queue) {
                settingSaveEntity.setPlayBreak(3);
            }

            // The range values were checked as non-empty and in range above, then stored as Float.
            if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_play_speed_6) {
                settingSaveEntity.setPlaySpeed(1);
                if (!UiHelper.isTextEmpty(binding.etMaxSpeed)) {
                    settingSaveEntity.setSpeedMax(Float.valueOf(binding.etMaxSpeed.getText().toString()));
                }
                if (!UiHelper.isTextEmpty(binding.etMinSpeed)) {
                    settingSaveEntity.setSpeedMin(Float.valueOf(binding.etMinSpeed.getText().toString()));
                }
            } else if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_play_speed_12) {
                settingSaveEntity.setPlaySpeed(2);
            }

            // Raw seek bar progress is stored as the speed value, with no scaling.
            settingSaveEntity.setScriptTextAnchorSpeed(binding.sbScriptAnchorSpeed.getProgress());//当前脚本主播音色播报语速
            settingSaveEntity.setScriptTextAuxiliaryAnchorSpeed(binding.sbScriptAuxiliaryAnchorSpeed.getProgress());//当前脚本辅助主播音色播报语速

            if (binding.rg1688Send.getCheckedRadioButtonId() == R.id.rb_1688_send_on) {
                settingSaveEntity.setAli1688SendType(1);
                // An empty position defaults to 1. Any other text must parse as an int.
                if (EditTextHelper.isTextEmpty(binding.et1688SendPosition)) {
                    settingSaveEntity.setAli1688SendPosition(1);
                } else {
                    settingSaveEntity.setAli1688SendPosition(Integer.parseInt(binding.et1688SendPosition.getText().toString().trim()));
                }
            } else {
                settingSaveEntity.setAli1688SendType(2);
            }
        } else if (configType == 2) {
            // The ids are replaced only when at least one library is selected. A null or empty
            // list leaves the previously saved ids in place.
            if (musicLibraryEntities != null && !musicLibraryEntities.isEmpty()) {
                ArrayList<Long> ids = new ArrayList<>();
                for (int i = 0; i < musicLibraryEntities.size(); i++) {
                    ids.add(musicLibraryEntities.get(i).getId());
                }
                settingSaveEntity.setMusicLibraryIds(ids);
            }
            if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_music_loop) {
                settingSaveEntity.setMusicType(1);
            } else if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_music_random) {
                settingSaveEntity.setMusicType(2);
            }
            // Raw seek bar progress is stored as the volume. The dodge volume below is stored the
            // same way.
            settingSaveEntity.setVolume(binding.sbMusicVolume.getProgress());
            if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_music_dodge_on) {
                settingSaveEntity.setMusicDodgeType(1);
            } else if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_music_dodge_off) {
                settingSaveEntity.setMusicDodgeType(2);
            }
            settingSaveEntity.setDodgeVolume(binding.sbMusicDodgeVolume.getProgress());
        } else if (configType == 3) {
            // This is checked before anything in this section is written, so a missing AI model
            // aborts the save with no partial changes.
            if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_ai) {
                if (aiModeSelect == null) {
                    ToastUtils.showLong("请选择AI语音回复模型!");
                    return;
                }
            }
            if (keywordLibraryEntities != null && keywordLibraryEntities.size() > 0) {
                ArrayList<Long> ids = new ArrayList<>();
                for (int i = 0; i < keywordLibraryEntities.size(); i++) {
                    ids.add(keywordLibraryEntities.get(i).getId());
                }
                settingSaveEntity.setKeywordLibraryIds(ids);
            }
            // This is written unconditionally, even when no library was picked.
            settingSaveEntity.setLibraryId(libraryId);
            settingSaveEntity.setLibraryName(libraryName);

            // The knowledge list is stored as a JSON string. An empty or null list leaves the
            // previous string unchanged.
            if (null != knowLibraryEntities && !knowLibraryEntities.isEmpty()) {
                Gson gson = new Gson();
                String content = gson.toJson(knowLibraryEntities);
                settingSaveEntity.setKnowLibraryStrs(content);
            }

            if (binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_open) {
                settingSaveEntity.setGuideType(1);
            } else if (binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_off) {
                settingSaveEntity.setGuideType(2);
            }

            // Off clears the model. Both the AI mode and the TTS-library mode store aiModeSelect.
            if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_off) {
                settingSaveEntity.setAudioReplayType(1);
                settingSaveEntity.setAiModeSelect(null);
            } else if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_ai) {
                settingSaveEntity.setAudioReplayType(2);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
            } else if (binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_tts_library) {
                settingSaveEntity.setAudioReplayType(3);
                settingSaveEntity.setAiModeSelect(aiModeSelect);
            }
            settingSaveEntity.setReplayTime(binding.etReplayTime.getText().toString().trim());

            if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_off) {
                settingSaveEntity.setTextReplayType(1);
            } else if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_default) {
                settingSaveEntity.setTextReplayType(2);
            } else if (binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_random) {
                settingSaveEntity.setTextReplayType(3);
            }

            if (binding.rgTextReplaySpace.getCheckedRadioButtonId() == R.id.rb_text_replay_once) {
                settingSaveEntity.setTextReplaySpaceType(1);
            } else {
                settingSaveEntity.setTextReplaySpaceType(2);
            }

            // The encoding is reversed here: on is 0 and off is 1. Most other toggles in this
            // method use 1 for on and 2 for off.
            if (binding.rgNickNameBehind.getCheckedRadioButtonId() == R.id.rb_nick_name_behind_on) {
                settingSaveEntity.setNickNameBehind(0);
                settingSaveEntity.setNickNameBehindList(nickNameBehindList);
            } else {
                settingSaveEntity.setNickNameBehind(1);
                settingSaveEntity.setNickNameBehindList(new ArrayList<>());
            }

            if (binding.includedMoreInteractContainer.rgFixedTime.getCheckedRadioButtonId() == R.id.rb_fixed_time_on) {
                settingSaveEntity.setFixedTimeEnable(1);
                settingSaveEntity.setFixedTime(binding.includedMoreInteractContainer.etFixedTime.getText().toString().trim());
                if (binding.includedMoreInteractContainer.rgFixedTimeNext.getCheckedRadioButtonId() == R.id.rb_fixed_time_next) {
                    settingSaveEntity.setFixedTimeType(1);
                } else {
                    settingSaveEntity.setFixedTimeType(2);
                }
                settingSaveEntity.setFixedTimeModeSelect(fixedTimeModeSelect);
            } else {
                settingSaveEntity.setFixedTimeEnable(2);
            }

            if (binding.includedMoreInteractContainer.rgColdField.getCheckedRadioButtonId() == R.id.rb_cold_on) {
                settingSaveEntity.setColdFieldEnable(1);
                settingSaveEntity.setColdFieldTime(binding.includedMoreInteractContainer.etColdFieldTime.getText().toString().trim());
                if (binding.includedMoreInteractContainer.rgColdFieldNext.getCheckedRadioButtonId() == R.id.rb_cold_next) {
                    settingSaveEntity.setColdFieldType(1);
                } else {
                    settingSaveEntity.setColdFieldType(2);
                }
                settingSaveEntity.setColdFieldModeSelect(coldFieldModeSelect);
            } else {
                settingSaveEntity.setColdFieldEnable(2);
            }

            // Any choice other than auto or manual is saved as 2.
            if (binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rb_ai_reply_way_auto) {
                settingSaveEntity.setReplyWay(0);
            } else if (binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rb_ai_reply_way_man) {
                settingSaveEntity.setReplyWay(1);
            } else {
                settingSaveEntity.setReplyWay(2);
            }

            // Empty fields are skipped, so clearing a field keeps the old saved text instead of
            // erasing it.
            if (!EditTextHelper.isTextEmpty(binding.etAIReplyDefault)) {
                settingSaveEntity.setReplyDefault(binding.etAIReplyDefault.getText().toString().trim());
            }
            if (!EditTextHelper.isTextEmpty(binding.etAIReplyCharacter)) {
                settingSaveEntity.setReplyCharacter(binding.etAIReplyCharacter.getText().toString().trim());
            }

            if (!EditTextHelper.isTextEmpty(binding.etGoodsInfo)) {
                settingSaveEntity.setAiGoodsContents(binding.etGoodsInfo.getText().toString().trim());
            }
        } else if (configType == 4) {
            if (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open) {
                settingSaveEntity.setHourlyOpen(true);
                if (binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_play_mode_part) {
                    settingSaveEntity.setHourlyPlayMode(1);
                    settingSaveEntity.setOnLineTimes(onLineTimes);
                } else {
                    settingSaveEntity.setHourlyPlayMode(2);
                    settingSaveEntity.setRuleTimes(ruleTimes);
                }
                settingSaveEntity.setAudiencesNumber(binding.cbAudiencesNumber.isChecked());

                // The codes do not follow the button order: append is 1, next is 3 and every other
                // choice is 2.
                if (binding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rb_interrupt_append) {
                    settingSaveEntity.setHourlyInterrupt(1);
                } else if (binding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rb_interrupt_next) {
                    settingSaveEntity.setHourlyInterrupt(3);
                } else {
                    settingSaveEntity.setHourlyInterrupt(2);
                }

            } else {
                // Turning hourly off resets to part mode with no online times. ruleTimes are not
                // touched.
                settingSaveEntity.setHourlyOpen(false);
                settingSaveEntity.setHourlyPlayMode(1);
                settingSaveEntity.setOnLineTimes(null);

                settingSaveEntity.setWelcomeEnter(false);
                settingSaveEntity.setAudiencesNumber(false);
                settingSaveEntity.setHourlyInterrupt(1);
            }


            // This block must stay after the hourly block, because turning hourly off sets
            // welcomeEnter to false and this block then sets it again from its own switch. Moving
            // it earlier would let hourly-off silently turn welcome off.
            if (binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_enter_on) {
                settingSaveEntity.setWelcomeEnter(true);
                settingSaveEntity.setWelcomeEnterTime(binding.etWelcomeEnterTime.getText().toString());
            } else {
                settingSaveEntity.setWelcomeEnter(false);
                // Disabled event reminders store a default time of "300" instead of the field
                // text. The same applies to follow, gift and like below.
                settingSaveEntity.setWelcomeEnterTime("300");
            }

            if (binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_follow_on) {
                settingSaveEntity.setFollow(true);
                settingSaveEntity.setFollowTime(binding.etFollowTime.getText().toString());
            } else {
                settingSaveEntity.setFollow(false);
                settingSaveEntity.setFollowTime("300");
            }

            if (binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_gift_on) {
                settingSaveEntity.setGift(true);
                settingSaveEntity.setGiftTime(binding.etGiftTime.getText().toString());
            } else {
                settingSaveEntity.setGift(false);
                settingSaveEntity.setGiftTime("300");
            }

            if (binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_like_on) {
                settingSaveEntity.setLike(true);
                settingSaveEntity.setLikeTime(binding.etLikeTime.getText().toString());
            } else {
                settingSaveEntity.setLike(false);
                settingSaveEntity.setLikeTime("300");
            }

            // playModeSelect is kept only when hourly is on in part mode or welcome is on. In
            // every other case it is cleared to null, so a hidden selection is never saved.
            if ((binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_hourly_open && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_play_mode_part)
                    || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_welcome_enter_on) {
                settingSaveEntity.setPlayModeSelect(playModeSelect);
            } else {
                settingSaveEntity.setPlayModeSelect(null);
            }
        } else if (configType == 5) {
            // The id and name are stored as they stand, even when no video library was picked.
            settingSaveEntity.setVirtualLibraryId(videoLibraryId);
            settingSaveEntity.setVirtualLibraryName(videoLibraryName);

            if (binding.rgVirtualPlaySetting.getCheckedRadioButtonId() == R.id.rb_virtual_play_setting_time) {
                settingSaveEntity.setVirtualPlay(2);
            } else {
                settingSaveEntity.setVirtualPlay(1);
            }

            if (binding.rgVirtualVoice.getCheckedRadioButtonId() == R.id.rb_virtual_voice_yes) {
                settingSaveEntity.setVirtualVoice(1);
            } else {
                settingSaveEntity.setVirtualVoice(2);
            }

            if (binding.rgVirtualPlayType.getCheckedRadioButtonId() == R.id.rb_virtual_play_type_once) {
                settingSaveEntity.setVirtualPlayType(1);
            } else {
                settingSaveEntity.setVirtualPlayType(2);
            }

            if (binding.rgLiveVerifyOpen.getCheckedRadioButtonId() == R.id.rb_live_verify_on) {
                settingSaveEntity.setLiveVerify(1);
            } else {
                settingSaveEntity.setLiveVerify(2);
            }

        } else if (configType == 6) {
            settingSaveEntity.setScriptTextAnchorModeSelect(scriptTextAnchorModeSelect);
            settingSaveEntity.setScriptTextAuxiliaryAnchorModeSelect(scriptTextAuxiliaryAnchorModeSelect);
            // Loop mode saves only the loop time. The other mode saves only the two percentages.
            // Whichever mode is not chosen keeps its old values.
            if (binding.rgTextModel.getCheckedRadioButtonId() == R.id.rb_model_loop) {
                settingSaveEntity.setModelTypeConfig(1);
                settingSaveEntity.setModelLoopTime(binding.etModelLoopTime.getText().toString());
            } else {
                settingSaveEntity.setModelTypeConfig(0);
                settingSaveEntity.setScriptTextAnchorPercentage(binding.sbScriptAnchorPercentage.getProgress());
                settingSaveEntity.setScriptTextAuxiliaryAnchorPercentage(binding.sbScriptAuxiliaryAnchorPercentage.getProgress());
            }
        }

        // The caller reads the result through the "config" JSON and "type" keys, so both names
        // must match on the receiving side.
        Intent data = new Intent();
        data.putExtra("config", new Gson().toJson(settingSaveEntity));
        data.putExtra("type", configType);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
