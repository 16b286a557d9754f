package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.KeywordSessionEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.LiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity that restores one section of the live settings, chosen by configType. Each
 * TtsModelEntity field holds the model chosen for one feature. It is set only when the saved
 * entity has one, so it may stay null.
 */
public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    private int configType;
    private TtsModelEntity playModeSelect;//记录选中的直播人
    private String libraryName;//口播话术库名称
    private String videoLibraryName;//视频库名称
    public long videoLibraryId;
    private long libraryId;//口播话术库id
    private TtsModelEntity aiModeSelect;//记录选中的直播人
    private TtsModelEntity audioTextListModeSelect;
    private TtsModelEntity coldFieldModeSelect;//记录选中的直播人
    private TtsModelEntity fixedTimeModeSelect;//记录选中的直播人
    private TtsModelEntity scriptTextAnchorModeSelect;
    private TtsModelEntity scriptTextAuxiliaryAnchorModeSelect;

    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    /**
     * Maps each reply keyword to a start time in seconds. It is filled when configType is 3, using
     * one shared timestamp.
     */
    private Map<String, Long> mAudioControlReplyTime = new HashMap<>();

    // 定时播放列表适配器
    private HourlyTimeOnlineAdapter onlineAdapter;
    /**
     * May hold a single "+" entry when no times were saved.
     */
    private ArrayList<String> onLineTimes = new ArrayList<>();
    // 规则播放列表适配器
    private HourlyTimeRuleAdapter ruleAdapter;
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();
    // 昵称后面添加列表适配器
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    private LiveSettingSaveEntity settingSaveEntity;
    /**
     * May hold a single "+" entry when no suffixes were saved.
     */
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private ArrayList<String> textPolishList = new ArrayList<>();

    private LinearLayoutBaseAdapter<LibraryEntity> musicLibraryAdapter, keywordLibraryAdapter;
    private LinearLayoutBaseAdapter<KnowEntity> knowLibraryAdapter;
    private List<LibraryEntity> musicLibraryEntities, keywordLibraryEntities;
    private List<KnowEntity> knowLibraryEntities;
    private List<KeywordSessionEntity> keywordAudioList;
    private List<AudioEntity> musicAudioList;

    /**
     * Copies settingSaveEntity into the views for the section chosen by configType. Value 1 shows
     * llAudioConfig, 2 llMusicConfig, 3 both llAudioReplayConfig and llTextReplayConfig, 4
     * rlHourlyReportContainer, 5 llVirtualConfig and 6 llModelConfig. All other containers are
     * hidden. Any other configType changes nothing. settingSaveEntity and the adapters a branch
     * notifies must already be set.
     */
    private void restoreSetting() {
        if (configType == 1) {
            binding.llAudioConfig.setVisibility(View.VISIBLE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            // Polish and the audio text list model apply only when scriptType is 2. Both speed
            // containers are hidden in either case.
            if (settingSaveEntity.getScriptType() == 2) {
                binding.llTextPolishContainer.setVisibility(View.VISIBLE);
                binding.llAudioTextListModeContainer.setVisibility(View.VISIBLE);

                binding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                binding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);

                if (settingSaveEntity.getScriptPolish() == 1) {
                    binding.rgPolishOpen.check(R.id.rb_polish_open);
                    binding.etPolishPercentage.setText(settingSaveEntity.getScriptPolishPercentage());

                    textPolishList.clear();
                    // An empty saved tip list still gets one blank entry, so the tip list never
                    // shows zero rows.
                    if (!settingSaveEntity.getTextPolishTips().isEmpty()) {
                        for (int i = 0; i < settingSaveEntity.getTextPolishTips().size(); i++) {
                            textPolishList.add(settingSaveEntity.getTextPolishTips().get(i));
                        }
                    } else {
                        textPolishList.add("");
                    }
                    textPolishTipsAddAdapter.notifyDataSetChanged();
                } else {
                    binding.rgPolishOpen.check(R.id.rb_polish_close);
                }

                if (settingSaveEntity.getAudioTextListModeSelect() != null) {
                    audioTextListModeSelect = settingSaveEntity.getAudioTextListModeSelect();
                    binding.llAudioTextListMode.setVisibility(View.VISIBLE);
                    Glide.with(this).load(audioTextListModeSelect.getAvatarUrl()).into(binding.ivAudioTextListModeHeader);
                    binding.tvAudioTextListModeType.setText(audioTextListModeSelect.getName());
                }
            } else {
                binding.llTextPolishContainer.setVisibility(View.GONE);
                binding.llScriptAnchorSpeedContainer.setVisibility(View.GONE);
                binding.llAudioTextListModeContainer.setVisibility(View.GONE);
                binding.llScriptAuxiliaryAnchorSpeedContainer.setVisibility(View.GONE);
            }

            // A playType of 1, 2 or 3 selects loop, orderly loop or orderly. Any other value
            // leaves the group's current check as it is. dialogType and playBreak follow the same
            // rule.
            if (settingSaveEntity.getPlayType() == 1) {
                binding.rgPlayType.check(R.id.rb_loop);
            } else if (settingSaveEntity.getPlayType() == 2) {
                binding.rgPlayType.check(R.id.rb_orderly_loop);
            } else if (settingSaveEntity.getPlayType() == 3) {
                binding.rgPlayType.check(R.id.rb_orderly);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getPlayTime())) {
                binding.etTime.setText(settingSaveEntity.getPlayTime());
            }

            if (settingSaveEntity.getDialogType() == 1) {
                binding.rgGoodsDialog.check(R.id.rb_dialog_rand_type);
            } else if (settingSaveEntity.getDialogType() == 2) {
                binding.rgGoodsDialog.check(R.id.rb_dialog_orderly_type);
            } else if (settingSaveEntity.getDialogType() == 3) {
                binding.rgGoodsDialog.check(R.id.rb_dialog_inference_type);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getDialogTime())) {
                binding.etDialogTime.setText(settingSaveEntity.getDialogTime());
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getDialogIndex())) {
                binding.etDialogOne.setText(settingSaveEntity.getDialogIndex());
            }

            if (settingSaveEntity.getPlayBreak() == 1) {
                binding.rgNext.check(R.id.rb_break_close);
            } else if (settingSaveEntity.getPlayBreak() == 2) {
                binding.rgNext.check(R.id.rb_break_shorter);
            } else if (settingSaveEntity.getPlayBreak() == 3) {
                binding.rgNext.check(R.id.rb_break_longer);
            }

            // A value of 0 means not saved. The max and min speed fields are filled only for
            // dynamic speed (1).
            if (settingSaveEntity.getPlaySpeed() != 0) {
                if (settingSaveEntity.getPlaySpeed() == 1) {
                    binding.rgPlaySpeed.check(R.id.rb_play_speed_dynamic);
                    binding.etMaxSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMax()));
                    binding.etMinSpeed.setText(String.valueOf(settingSaveEntity.getSpeedMin()));
                } else if (settingSaveEntity.getPlaySpeed() == 2) {
                    binding.rgPlaySpeed.check(R.id.rb_play_speed_static);
                }
            }

            // A speed of 0 is treated as not saved and leaves the seek bar as it is. A saved 5
            // shows "主播语速(5)".
            if (settingSaveEntity.getScriptTextAnchorSpeed() != 0) {
                binding.sbScriptAnchorSpeed.setProgress(settingSaveEntity.getScriptTextAnchorSpeed());
                binding.tvScriptAnchorSpeed.setText("主播语速(" + settingSaveEntity.getScriptTextAnchorSpeed() + ")");
            }

            if (settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() != 0) {
                binding.sbScriptAuxiliaryAnchorSpeed.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed());
                binding.tvScriptAuxiliaryAnchorSpeed.setText("助播语速(" + settingSaveEntity.getScriptTextAuxiliaryAnchorSpeed() + ")");
            }

            // Any value other than 1 selects closed, and the send position is filled only when
            // open.
            if (settingSaveEntity.getAli1688SendType() == 1) {
                binding.rg1688Send.check(R.id.rb_1688_send_open);
                binding.et1688SendPosition.setText(String.valueOf(settingSaveEntity.getAli1688SendPosition()));
            } else {
                binding.rg1688Send.check(R.id.rb_1688_send_close);
            }
        } else if (configType == 2) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.VISIBLE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            // Ids with no matching library are skipped, so the shown list can be shorter than the
            // saved ids.
            List<Long> libraryIds = settingSaveEntity.getMusicLibraryIds();
            for (int i = 0; i < libraryIds.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(libraryIds.get(i));
                if (libraryEntity != null) {
                    musicLibraryEntities.add(libraryEntity);
                }
            }
            // Rows of type 3 show the library's stored item count. Other libraries query MusicBiz
            // each time a row is drawn.
            musicLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, musicLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(int i, View view) {
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.item_library, null);
                    }
                    LibraryEntity entity = musicLibraryEntities.get(i);
                    TextView tv = view.findViewById(R.id.txt_name);
                    tv.setText(entity.getName());

                    TextView tvValue = view.findViewById(R.id.txt_desc);

                    if (entity.getType() == 3) {
                        UiHelper.setPrefixedText(tvValue, entity.getItemCount(), "个音频");
                    } else {
                        List<MusicEntity> list = MusicBiz.getMusics(entity.getId());
                        UiHelper.setPrefixedText(tvValue, list.size(), "个音频");
                    }

                    return view;
                }
            };
            binding.llLvMusic.setAdapter(musicLibraryAdapter, 10);

            // Rebuilt from the selected libraries in library order, then music order. Musics whose
            // audio is null are left out.
            musicAudioList.clear();
            //将数据初始化
            for (LibraryEntity entity : musicLibraryEntities) {
                List<MusicEntity> list = MusicBiz.getMusics(entity.getId());

                for (MusicEntity musicEntity : list) {
                    if (musicEntity.getAudio() != null)
                        musicAudioList.add(musicEntity.getAudio());
                }
            }

            if (settingSaveEntity.getMusicType() == 1) {
                binding.rgMusicPlay.check(R.id.rb_play_rand);
            } else if (settingSaveEntity.getMusicType() == 2) {
                binding.rgMusicPlay.check(R.id.rb_play_orderly);
            }

            // A volume of 0 is treated as not saved and keeps the seek bar's current value. A
            // saved 30 shows "背景音乐音量(30)".
            if (settingSaveEntity.getVolume() != 0) {
                binding.sbMusicVolume.setProgress(settingSaveEntity.getVolume());
                binding.tvMusicVolume.setText("背景音乐音量(" + settingSaveEntity.getVolume() + ")");
            }

            // The dodge volume container is made visible only for type 1. Type 2 checks closed but
            // does not hide it here.
            if (settingSaveEntity.getMusicDodgeType() != 0) {
                if (settingSaveEntity.getMusicDodgeType() == 1) {
                    binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_open);
                    binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                    binding.sbMusicDodgeVolume.setProgress(settingSaveEntity.getDodgeVolume());
                    binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + settingSaveEntity.getDodgeVolume() + ")");
                } else if (settingSaveEntity.getMusicDodgeType() == 2) {
                    binding.rgPlayMusicDodge.check(R.id.rb_play_music_dodge_close);
                }
            }
        } else if (configType == 3) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.VISIBLE);
            binding.llTextReplayConfig.setVisibility(View.VISIBLE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            List<Long> libraryIds = settingSaveEntity.getKeywordLibraryIds();
            for (int i = 0; i < libraryIds.size(); i++) {
                LibraryEntity libraryEntity = LibraryBiz.getLibrary(libraryIds.get(i));
                if (libraryEntity != null) {
                    keywordLibraryEntities.add(libraryEntity);
                }
            }

            // Know libraries are saved as one JSON string rather than as ids. An empty or null
            // string leaves knowLibraryEntities as it was, and otherwise the list is replaced by
            // the parsed entries. The TypeToken carries the element type that Gson needs for a
            // generic List.
            if (!TextUtils.isEmpty(settingSaveEntity.getKnowLibraryStrs())) {
                // 创建一个TypeToken对象
                Type listType = new TypeToken<List<KnowEntity>>() {
                }.getType();

                // 使用Gson的fromJson方法将JSON字符串转换为列表
                List<KnowEntity> list = new Gson().fromJson(settingSaveEntity.getKnowLibraryStrs(), listType);

                knowLibraryEntities.clear();
                for (int i = 0; i < list.size(); i++) {
                    knowLibraryEntities.add(list.get(i));
                }
            }

            // Rows of type 2 show the library's stored item count. Other libraries count keywords
            // from KeywordBiz on every draw.
            keywordLibraryAdapter = new LinearLayoutBaseAdapter<LibraryEntity>(this, keywordLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(int i, View view) {
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.item_library, null);
                    }
                    LibraryEntity entity = keywordLibraryEntities.get(i);
                    TextView tv = view.findViewById(R.id.txt_name);
                    tv.setText(entity.getName());

                    TextView tvValue = view.findViewById(R.id.txt_desc);

                    if (entity.getType() == 2) {
                        UiHelper.setPrefixedText(tvValue, entity.getItemCount(), "个词库");
                    } else {
                        List<KeywordEntity> list = KeywordBiz.getKeywords(entity.getId());
                        UiHelper.setPrefixedText(tvValue, list.size(), "个词库");
                    }

                    return view;
                }
            };
            binding.llLvKeyword.setAdapter(keywordLibraryAdapter, 10);

            knowLibraryAdapter = new LinearLayoutBaseAdapter<KnowEntity>(this, knowLibraryEntities) {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public View getView(int i, View view) {
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.item_library, null);
                    }
                    KnowEntity entity = knowLibraryEntities.get(i);
                    TextView tv = view.findViewById(R.id.txt_name);
                    tv.setText(entity.getName());

                    TextView tvValue = view.findViewById(R.id.txt_desc);

                    // A null count uses INVISIBLE rather than GONE, so the row keeps the space of
                    // the text.
                    if (entity.getCount() != null) {
                        tvValue.setVisibility(View.VISIBLE);
                        tvValue.setText(entity.getCount() + "个内容");
                    } else {
                        tvValue.setVisibility(View.INVISIBLE);
                    }
                    return view;
                }
            };
            binding.llLvKnow.setAdapter(knowLibraryAdapter, 10);

            keywordAudioList.clear();
            // The time is in seconds, not milliseconds, and all keywords restored here share this
            // same start value in mAudioControlReplyTime.
            long timestamp = System.currentTimeMillis() / 1000;

            //将数据初始化
            for (LibraryEntity entity : keywordLibraryEntities) {
                List<KeywordEntity> list = KeywordBiz.getKeywords(entity.getId());

                for (KeywordEntity keywordEntity : list) {
                    if (!keywordEntity.getAudioIDs().isEmpty()) {
                        // String.split does not trim, so "价格, 多少钱" yields the key " 多少钱" with a
                        // leading space. "a,,b" yields an empty key, and trailing empty pieces are
                        // dropped.
                        String[] keywords_array = keywordEntity.getKeywords().split(",");
                        for (String key : keywords_array) {
                            keywordAudioList.add(new KeywordSessionEntity(key, keywordEntity, entity, keywordEntity.getAudios()));

                            // The same keyword in two entities adds two session entries but only
                            // one map key, which keeps this timestamp.
                            mAudioControlReplyTime.put(key, timestamp);
                        }
                    }
                }
            }

            // The text control library is restored only when its name is non-empty. Only in that
            // case is getEvents called with the saved id.
            if (!TextUtils.isEmpty(settingSaveEntity.getLibraryName())) {
                libraryId = settingSaveEntity.getLibraryId();
                libraryName = settingSaveEntity.getLibraryName();
                binding.txtTextControlName.setText(settingSaveEntity.getLibraryName());
                binding.llTextControlContainer.setVisibility(View.VISIBLE);

                getEvents(settingSaveEntity.getLibraryId());
            }

            if (settingSaveEntity.getGuideType() == 1) {
                binding.rgGuide.check(R.id.rb_answer_main);
            } else if (settingSaveEntity.getGuideType() == 2) {
                binding.rgGuide.check(R.id.rb_answer_general);
            }

            // The AI model block is restored for replay types 2 and 3 but not for 1. Both blocks
            // do the same.
            if (settingSaveEntity.getAudioReplayType() == 2) {
                binding.rgAudioReplay.check(R.id.rb_ai_replay);

                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    binding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(binding.ivModeHeader);
                    binding.tvModeType.setText(aiModeSelect.getName());
                }
            } else if (settingSaveEntity.getAudioReplayType() == 1) {
                binding.rgAudioReplay.check(R.id.rb_speed_replay);
            } else if (settingSaveEntity.getAudioReplayType() == 3) {
                binding.rgAudioReplay.check(R.id.rb_combine_replay);

                if (settingSaveEntity.getAiModeSelect() != null) {
                    aiModeSelect = settingSaveEntity.getAiModeSelect();
                    binding.llPlayModeAI.setVisibility(View.VISIBLE);
                    Glide.with(this).load(aiModeSelect.getAvatarUrl()).into(binding.ivModeHeader);
                    binding.tvModeType.setText(aiModeSelect.getName());
                }
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getReplayTime())) {
                binding.etReplayTime.setText(settingSaveEntity.getReplayTime());
            }

            // A textReplayType of 2 selects short strings, 1 continuous equal and 3 time replay.
            // Other values leave the group as it is.
            if (settingSaveEntity.getTextReplayType() == 2) {
                binding.rgTextReplay.check(R.id.rb_short_strings);
            } else if (settingSaveEntity.getTextReplayType() == 1) {
                binding.rgTextReplay.check(R.id.rb_continuous_equal);
            } else if (settingSaveEntity.getTextReplayType() == 3) {
                binding.rgTextReplay.check(R.id.rb_time_replay);
            }

            // Any value other than 1 selects closed.
            if (settingSaveEntity.getTextReplaySpaceType() == 1) {
                binding.rgTextReplaySpace.check(R.id.rb_space_open);
            } else {
                binding.rgTextReplaySpace.check(R.id.rb_space_close);
            }

            // A value of 0 selects placing text behind the nickname, and any other value selects
            // front. The list is restored only for behind. An empty saved list becomes a single
            // "+" entry.
            if (settingSaveEntity.getNickNameBehind() == 0) {
                binding.rgNickNameBehind.check(R.id.rb_nick_name_behind);

                nickNameBehindList.clear();
                if (!settingSaveEntity.getNickNameBehindList().isEmpty()) {
                    for (int i = 0; i < settingSaveEntity.getNickNameBehindList().size(); i++) {
                        nickNameBehindList.add(settingSaveEntity.getNickNameBehindList().get(i));
                    }
                } else {
                    nickNameBehindList.add("+");
                }

                nickNameBehindAddAdapter.notifyDataSetChanged();
            } else {
                binding.rgNickNameBehind.check(R.id.rb_nick_name_front);
            }

            // The time, next mode and model are restored only when fixed time is enabled. A type
            // other than 1 selects order.
            if (settingSaveEntity.getFixedTimeEnable() == 1) {
                binding.includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_open);

                if (!TextUtils.isEmpty(settingSaveEntity.getFixedTime())) {
                    binding.includedMoreInteractContainer.etFixedTime.setText(settingSaveEntity.getFixedTime());
                }

                if (settingSaveEntity.getFixedTimeType() == 1) {
                    binding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_time_continuous);
                } else {
                    binding.includedMoreInteractContainer.rgFixedTimeNext.check(R.id.rb_fixed_time_order);
                }

                if (settingSaveEntity.getFixedTimeModeSelect() != null) {
                    fixedTimeModeSelect = settingSaveEntity.getFixedTimeModeSelect();
                    binding.includedMoreInteractContainer.llFixedTimeModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(fixedTimeModeSelect.getAvatarUrl()).into(binding.includedMoreInteractContainer.ivFixedTimeModeSex);
                    binding.includedMoreInteractContainer.tvFixedTimeModeName.setText(fixedTimeModeSelect.getName());
                }
            } else {
                binding.includedMoreInteractContainer.rgFixedTime.check(R.id.rb_fixed_time_close);
            }

            // The same rules apply as for fixed time: fields are restored only when enabled, and a
            // type other than 1 selects order.
            if (settingSaveEntity.getColdFieldEnable() == 1) {
                binding.includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_usable);

                if (!TextUtils.isEmpty(settingSaveEntity.getColdFieldTime())) {
                    binding.includedMoreInteractContainer.etColdFieldTime.setText(settingSaveEntity.getColdFieldTime());
                }

                if (settingSaveEntity.getColdFieldType() == 1) {
                    binding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_continuous);
                } else {
                    binding.includedMoreInteractContainer.rgColdFieldNext.check(R.id.rb_cold_field_order);
                }

                if (settingSaveEntity.getColdFieldModeSelect() != null) {
                    coldFieldModeSelect = settingSaveEntity.getColdFieldModeSelect();
                    binding.includedMoreInteractContainer.llColdFieldModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(coldFieldModeSelect.getAvatarUrl()).into(binding.includedMoreInteractContainer.ivColdFieldModeSex);
                    binding.includedMoreInteractContainer.tvColdFieldModeName.setText(coldFieldModeSelect.getName());
                }
            } else {
                binding.includedMoreInteractContainer.rgColdField.check(R.id.rb_cold_field_disable);
            }


            // A replyWay of 0 selects text, 1 default, and anything else character. Only the
            // matching container is shown, but both text fields below are always filled.
            if (settingSaveEntity.getReplyWay() == 0) {
                binding.rgAIReplyWay.check(R.id.rb_ai_text);
                binding.llAIReplyDefault.setVisibility(View.GONE);
                binding.llAIReplyCharacter.setVisibility(View.GONE);
            } else if (settingSaveEntity.getReplyWay() == 1) {
                binding.rgAIReplyWay.check(R.id.rb_ai_default);
                binding.llAIReplyDefault.setVisibility(View.VISIBLE);
                binding.llAIReplyCharacter.setVisibility(View.GONE);
            } else {
                binding.rgAIReplyWay.check(R.id.rb_ai_character);
                binding.llAIReplyDefault.setVisibility(View.GONE);
                binding.llAIReplyCharacter.setVisibility(View.VISIBLE);
            }

            binding.etAIReplyDefault.setText(settingSaveEntity.getReplyDefault());
            binding.etAIReplyCharacter.setText(settingSaveEntity.getReplyCharacter());

            binding.etGoodsInfo.setText(settingSaveEntity.getAiGoodsContents());
        } else if (configType == 4) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.VISIBLE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.GONE);

            if (settingSaveEntity.isHourlyOpen()) {
                binding.rgHourlyOpen.check(R.id.rb_hourly_open);
            } else {
                binding.rgHourlyOpen.check(R.id.rb_hourly_close);
            }

            if (settingSaveEntity.isWelcomeEnter()) {
                binding.rgWelcomeOpen.check(R.id.rb_open_welcome_enter);
            } else {
                binding.rgWelcomeOpen.check(R.id.rb_close_welcome_enter);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getWelcomeEnterTime())) {
                binding.etWelcomeEnterTime.setText(settingSaveEntity.getWelcomeEnterTime());
            }

            if (settingSaveEntity.isFollow()) {
                binding.rgFollowOpen.check(R.id.rb_open_follow);
            } else {
                binding.rgFollowOpen.check(R.id.rb_close_follow);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getFollowTime())) {
                binding.etFollowTime.setText(settingSaveEntity.getFollowTime());
            }

            if (settingSaveEntity.isGift()) {
                binding.rgGiftOpen.check(R.id.rb_open_gift);
            } else {
                binding.rgGiftOpen.check(R.id.rb_close_gift);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getGiftTime())) {
                binding.etGiftTime.setText(settingSaveEntity.getGiftTime());
            }

            if (settingSaveEntity.isLike()) {
                binding.rgLikeOpen.check(R.id.rb_open_like);
            } else {
                binding.rgLikeOpen.check(R.id.rb_close_like);
            }

            if (!TextUtils.isEmpty(settingSaveEntity.getLikeTime())) {
                binding.etLikeTime.setText(settingSaveEntity.getLikeTime());
            }

            // Play mode 1 selects timing, and any other value selects rule. Only the selected
            // mode's list is rebuilt, and the other keeps its previous entries.
            if (settingSaveEntity.getHourlyPlayMode() == 1) {
                binding.rgPlayMode.check(R.id.rb_timing_play);

                onLineTimes.clear();
                // A null list becomes a single "+" entry, while an empty non-null list stays
                // empty.
                if (settingSaveEntity.getOnLineTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getOnLineTimes().size(); i++) {
                        onLineTimes.add(settingSaveEntity.getOnLineTimes().get(i));
                    }
                } else {
                    onLineTimes.add("+");
                }

                onlineAdapter.notifyDataSetChanged();
            } else {
                binding.rgPlayMode.check(R.id.rb_rule_play);

                ruleTimes.clear();
                // Unlike the timing list, a null rule list adds no placeholder, so the rule list
                // can be empty.
                if (settingSaveEntity.getRuleTimes() != null) {
                    for (int i = 0; i < settingSaveEntity.getRuleTimes().size(); i++) {
                        ruleTimes.add(settingSaveEntity.getRuleTimes().get(i));
                    }
                }
                ruleAdapter.notifyDataSetChanged();
            }

            // The TTS model is restored when timing play or welcome enter is on, and only if one
            // was saved.
            if (settingSaveEntity.getHourlyPlayMode() == 1 || settingSaveEntity.isWelcomeEnter()) {
                if (settingSaveEntity.getPlayModeSelect() != null) {
                    playModeSelect = settingSaveEntity.getPlayModeSelect();
                    binding.llPlayModeTts.setVisibility(View.VISIBLE);
                    Glide.with(this).load(playModeSelect.getAvatarUrl()).into(binding.ivModeSex);
                    binding.tvModeName.setText(playModeSelect.getName());
                }
            }

            binding.cbAudiencesNumber.setChecked(settingSaveEntity.isAudiencesNumber());

            // A value of 1 selects immediate and 3 manual next. Anything else, including 0,
            // selects auto next.
            if (settingSaveEntity.getHourlyInterrupt() == 1) {
                binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_immediately);
            } else if (settingSaveEntity.getHourlyInterrupt() == 3) {
                binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_manual_next);
            } else {
                binding.rgHourlyInterrupt.check(R.id.rb_hourly_interrupt_auto_next);
            }
        } else if (configType == 5) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.VISIBLE);
            binding.llModelConfig.setVisibility(View.GONE);

            // The video library is restored only when its name is non-empty, and the id alone is
            // not enough.
            if (!TextUtils.isEmpty(settingSaveEntity.getVirtualLibraryName())) {
                videoLibraryId = settingSaveEntity.getVirtualLibraryId();
                videoLibraryName = settingSaveEntity.getVirtualLibraryName();
                binding.txtVirtualName.setText(settingSaveEntity.getVirtualLibraryName());
                binding.llVirtualControlContainer.setVisibility(View.VISIBLE);
            }

            // 视频直播播放设置
            if (settingSaveEntity.getVirtualPlay() == 2) {
                binding.rgVirtualPlaySetting.check(R.id.rb_virtual_live_alone);
            } else {
                binding.rgVirtualPlaySetting.check(R.id.rb_virtual_live_mass);
            }

            // 视频直播声音设置
            if (settingSaveEntity.getVirtualVoice() == 2) {
                binding.rgVirtualVoice.check(R.id.rb_virtual_text_voice);
            } else {
                binding.rgVirtualVoice.check(R.id.rb_virtual_original_sound);
            }

            if (settingSaveEntity.getVirtualPlayType() == 2) {
                binding.rgVirtualPlayType.check(R.id.rb_virtual_text_pre);
            } else {
                binding.rgVirtualPlayType.check(R.id.rb_virtual_text_post);
            }

            if (settingSaveEntity.getLiveVerify() == 1) {
                binding.rgLiveVerifyOpen.check(R.id.rb_open_live_verify);
            } else {
                binding.rgLiveVerifyOpen.check(R.id.rb_close_live_verify);
            }
        } else if (configType == 6) {
            binding.llAudioConfig.setVisibility(View.GONE);
            binding.llMusicConfig.setVisibility(View.GONE);
            binding.rlHourlyReportContainer.setVisibility(View.GONE);
            binding.llAudioReplayConfig.setVisibility(View.GONE);
            binding.llTextReplayConfig.setVisibility(View.GONE);
            binding.llVirtualConfig.setVisibility(View.GONE);
            binding.llModelConfig.setVisibility(View.VISIBLE);

            // Each model is restored only when saved, so the matching field keeps its earlier
            // value otherwise.
            if (settingSaveEntity.getScriptTextAnchorModeSelect() != null) {
                scriptTextAnchorModeSelect = settingSaveEntity.getScriptTextAnchorModeSelect();
                binding.llScriptAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(this).load(scriptTextAnchorModeSelect.getAvatarUrl()).into(binding.ivScriptAnchorModeHeader);
                binding.tvScriptAnchorModeType.setText(scriptTextAnchorModeSelect.getName());
            }

            if (settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect() != null) {
                scriptTextAuxiliaryAnchorModeSelect = settingSaveEntity.getScriptTextAuxiliaryAnchorModeSelect();
                binding.llScriptAuxiliaryAnchorMode.setVisibility(View.VISIBLE);
                Glide.with(this).load(scriptTextAuxiliaryAnchorModeSelect.getAvatarUrl()).into(binding.ivScriptAuxiliaryAnchorModeHeader);
                binding.tvScriptAuxiliaryAnchorModeType.setText(scriptTextAuxiliaryAnchorModeSelect.getName());
            }

            // A value of 1 restores the loop time. Any other value selects non-loop and restores
            // both percentages even when they are 0, unlike the speeds in section 1. A saved 60
            // shows "主播占比(60)".
            if (settingSaveEntity.getModelTypeConfig() == 1) {
                binding.rgTextModel.check(R.id.rb_model_loop);

                if (!TextUtils.isEmpty(settingSaveEntity.getModelLoopTime())) {
                    binding.etModelLoopTime.setText(settingSaveEntity.getModelLoopTime());
                }
            } else {
                binding.rgTextModel.check(R.id.rb_model_non_loop);

                binding.tvScriptAnchorPercentage.setText("主播占比(" + settingSaveEntity.getScriptTextAnchorPercentage() + ")");
                binding.sbScriptAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAnchorPercentage());

                binding.tvScriptAuxiliaryAnchorPercentage.setText("助播占比(" + settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage() + ")");
                binding.sbScriptAuxiliaryAnchorPercentage.setProgress(settingSaveEntity.getScriptTextAuxiliaryAnchorPercentage());
            }
        }

    }
}
