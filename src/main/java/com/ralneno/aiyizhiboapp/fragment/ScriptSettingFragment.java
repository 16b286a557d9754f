/*
 * Edits the script and playback part of the settings held in the host
 * QuickStartLiveDetailActivity's settingSaveEntity. initView wires the buttons and radio groups,
 * checks a default in each group, then restoreSetting copies stored values from the entity into
 * the views. saveSetting validates the speed range and writes every field back, setting
 * settingSaved to true only when it reaches its end. The back and next buttons run saveSetting and
 * switch fragment only when that flag is true. The mode picker and its delete button write to the
 * entity at once rather than waiting for a save.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.TextPolishTipsAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptSettingBinding;

import java.util.ArrayList;

public class ScriptSettingFragment extends BaseFragment<FragmentScriptSettingBinding> {

    /**
     * Tip strings edited through the adapter's rows; it starts with one blank entry so one input
     * row shows.
     */
    private ArrayList<String> textPolishList;
    private TextPolishTipsAddAdapter textPolishTipsAddAdapter;
    /**
     * Result of the last saveSetting call: false while it runs and after any validation failure,
     * true only once every field has been written.
     */
    private boolean settingSaved;

    public ScriptSettingFragment() {
        textPolishList = new ArrayList<>();
    }

    // Entry point used by the shared click listener
    public static void dispatchClick(ScriptSettingFragment fragment, View view) {
        fragment.onClick(view);
    }

    /**
     * Cast on each call; every read and write of settingSaveEntity goes through it, so the host
     * must be a QuickStartLiveDetailActivity.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_script_setting;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        // Each of the five buttons gets its own FragmentClickDispatcher built from this fragment;
        // onClick below branches on these same view ids.
        binding.btnAddTextPolishTips.setOnClickListener(new FragmentClickDispatcher(this, 5));
        binding.btnSelectAudioTextListMode.setOnClickListener(new FragmentClickDispatcher(this, 5));
        binding.ivAudioTextListModeDelete.setOnClickListener(new FragmentClickDispatcher(this, 5));
        binding.tvToBack.setOnClickListener(new FragmentClickDispatcher(this, 5));
        binding.tvToNext.setOnClickListener(new FragmentClickDispatcher(this, 5));

        binding.rgPolishOpen.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_polish_open1) {//开启
                    binding.llTextPolishPercentage.setVisibility(View.VISIBLE);
                    binding.llTextPolishTips.setVisibility(View.VISIBLE);
                } else {
                    binding.llTextPolishPercentage.setVisibility(View.GONE);
                    binding.llTextPolishTips.setVisibility(View.GONE);
                }
            }
        });
        // Checked after the listener is set, so the listener applies the default: with the second
        // option the percentage and tips rows are hidden.
        binding.rgPolishOpen.check(R.id.rb_polish_open2);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvTextPolishTips.setLayoutManager(linearLayoutManager);
        // Replaces the list made in the constructor; this new object is the one handed to the
        // adapter and later to the entity.
        textPolishList = new ArrayList<>();
        textPolishList.add("");
        textPolishTipsAddAdapter = new TextPolishTipsAddAdapter(getActivity(), textPolishList);
        binding.rvTextPolishTips.setAdapter(textPolishTipsAddAdapter);

        textPolishTipsAddAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The row's position indexes straight into the list, so removing it and refreshing
                // keeps rows and strings in step.
                textPolishList.remove(position);
                textPolishTipsAddAdapter.notifyDataSetChanged();
            }
        });

        binding.rgGoodsDialog.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Both rows are hidden first, then reopened by choice: option 2 shows the time
                // row, option 3 shows time and index rows, option 1 leaves both hidden.
                binding.llDialogTimeContainer.setVisibility(View.GONE);
                binding.llDialogOneContainer.setVisibility(View.GONE);
                if (i == R.id.rb_goods_dialog2) {
                    binding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                } else if (i == R.id.rb_goods_dialog3) {
                    binding.llDialogTimeContainer.setVisibility(View.VISIBLE);
                    binding.llDialogOneContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.rgGoodsDialog.check(R.id.rb_goods_dialog2);

        binding.rgPlaySpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_speed2) {
                    binding.llSpeedRange.setVisibility(View.VISIBLE);
                } else {
                    binding.llSpeedRange.setVisibility(View.GONE);
                }
            }
        });
        binding.rgPlaySpeed.check(R.id.rb_speed1);


        // Runs last so stored values override the defaults just checked; a check() that changes
        // the selection fires the listener and updates visibility.
        restoreSetting();

    }

    private void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_add_text_polish_tips) {
            // Caps the tips at 5: with 4 rows a click adds a fifth blank one, with 5 rows it only
            // shows a toast.
            if (textPolishList.size() == 5) {
                ToastUtils.showLong("润色提示词最多添加5个");
            } else {
                textPolishList.add("");
                textPolishTipsAddAdapter.notifyDataSetChanged();
            }

        } else if (viewId == R.id.btn_select_audio_text_list_mode) {
            // The picked mode goes straight into the entity and the preview row; it is not held
            // back until saveSetting.
            getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                @Override
                public void playModeSelect(TtsModelEntity entity) {
                    getParentActivity().settingSaveEntity.setAudioTextListModeSelect(entity);

                    binding.llAudioTextListMode.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getAudioTextListModeSelect().getAvatarUrl()).into(binding.ivAudioTextListModeHeader);
                    binding.tvAudioTextListModeType.setText(getParentActivity().settingSaveEntity.getAudioTextListModeSelect().getName());
                }

            });
        } else if (viewId == R.id.iv_audio_text_list_mode_delete) {
            // Clears the choice in the entity and hides the preview with INVISIBLE, which keeps
            // its layout space.
            getParentActivity().settingSaveEntity.setAudioTextListModeSelect(null);

            binding.llAudioTextListMode.setVisibility(View.INVISIBLE);

        } else if (viewId == R.id.tv_to_back) {
            // Navigation happens only if saveSetting got to its end; after a validation toast the
            // user stays on this page.
            saveSetting();
            if (!settingSaved) {
                return;
            }
            getParentActivity().switchFragment(0);

        } else if (viewId == R.id.tv_to_next) {
            saveSetting();
            if (!settingSaved) {
                return;
            }
            getParentActivity().switchFragment(2);
        }
    }


    //region 恢复设置
    private void restoreSetting() {

        // Polishing and the audio text list mode apply only to script type 2; for any other type
        // both containers are hidden and the polishing fields are neither restored nor saved.
        if (getParentActivity().settingSaveEntity.getScriptType() == 2) {
            binding.llTextPolishContainer.setVisibility(View.VISIBLE);
            binding.llAudioTextListModeContainer.setVisibility(View.VISIBLE);

            if (getParentActivity().settingSaveEntity.getScriptPolish() == 1) {//开启
                binding.rgPolishOpen.check(R.id.rb_polish_open1);

                binding.etPolishPercentage.setText(getParentActivity().settingSaveEntity.getScriptPolishPercentage());

                textPolishList.clear();
                // An empty stored list falls back to one blank row, so the tips list always shows
                // at least one input here.
                if (!getParentActivity().settingSaveEntity.getTextPolishTips().isEmpty()) {
                    for (int i = 0; i < getParentActivity().settingSaveEntity.getTextPolishTips().size(); i++) {
                        textPolishList.add(getParentActivity().settingSaveEntity.getTextPolishTips().get(i));
                    }
                } else {
                    textPolishList.add("");
                }
                textPolishTipsAddAdapter.notifyDataSetChanged();

            } else {
                binding.rgPolishOpen.check(R.id.rb_polish_open2);
            }

            if (getParentActivity().settingSaveEntity.getAudioTextListModeSelect() != null) {
                binding.llAudioTextListMode.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getAudioTextListModeSelect().getAvatarUrl()).into(binding.ivAudioTextListModeHeader);
                binding.tvAudioTextListModeType.setText(getParentActivity().settingSaveEntity.getAudioTextListModeSelect().getName());
            }

        } else {

            binding.llTextPolishContainer.setVisibility(View.GONE);
            binding.llAudioTextListModeContainer.setVisibility(View.GONE);
        }

        // Codes 1 to 3 pick the matching button; any other code leaves the group as it was.
        if (getParentActivity().settingSaveEntity.getPlayType() == 1) {
            binding.rgPlayType.check(R.id.rb_play_type1);

        } else if (getParentActivity().settingSaveEntity.getPlayType() == 2) {
            binding.rgPlayType.check(R.id.rb_play_type2);

        } else if (getParentActivity().settingSaveEntity.getPlayType() == 3) {
            binding.rgPlayType.check(R.id.rb_play_type3);

        }
        // An empty stored time leaves the field's current text in place.
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getPlayTime())) {
            binding.etTime.setText(getParentActivity().settingSaveEntity.getPlayTime());

        }

        if (getParentActivity().settingSaveEntity.getDialogType() == 1) {
            binding.rgGoodsDialog.check(R.id.rb_goods_dialog1);

        } else if (getParentActivity().settingSaveEntity.getDialogType() == 2) {
            binding.rgGoodsDialog.check(R.id.rb_goods_dialog2);

        } else if (getParentActivity().settingSaveEntity.getDialogType() == 3) {
            binding.rgGoodsDialog.check(R.id.rb_goods_dialog3);

        }

        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getDialogTime())) {
            binding.etDialogTime.setText(getParentActivity().settingSaveEntity.getDialogTime());


        }

        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getDialogIndex())) {
            binding.etDialogOne.setText(getParentActivity().settingSaveEntity.getDialogIndex());

        }

        if (getParentActivity().settingSaveEntity.getPlayBreak() == 1) {
            binding.rgNext.check(R.id.rb_next1);

        } else if (getParentActivity().settingSaveEntity.getPlayBreak() == 2) {
            binding.rgNext.check(R.id.rb_next2);

        } else if (getParentActivity().settingSaveEntity.getPlayBreak() == 3) {
            binding.rgNext.check(R.id.rb_next3);

        }

        // Code 0 keeps the default; code 1 is the range option with its max and min restored, code
        // 2 the plain option.
        if (getParentActivity().settingSaveEntity.getPlaySpeed() != 0) {
            if (getParentActivity().settingSaveEntity.getPlaySpeed() == 1) {
                binding.rgPlaySpeed.check(R.id.rb_speed2);

                binding.etMaxSpeed.setText(String.valueOf(getParentActivity().settingSaveEntity.getSpeedMax()));
                binding.etMinSpeed.setText(String.valueOf(getParentActivity().settingSaveEntity.getSpeedMin()));

            } else if (getParentActivity().settingSaveEntity.getPlaySpeed() == 2) {
                binding.rgPlaySpeed.check(R.id.rb_speed1);

            }

        }

        // Any code other than 1 checks the second button, so an unset value shows the second
        // option.
        if (getParentActivity().settingSaveEntity.getAli1688SendType() == 1) {
            binding.rg1688Send.check(R.id.rb_1688_send1);
            binding.et1688SendPosition.setText(String.valueOf(getParentActivity().settingSaveEntity.getAli1688SendPosition()));

        } else {
            binding.rg1688Send.check(R.id.rb_1688_send2);

        }
    }
    //endregion

    public void saveSetting() {
        // Reset first so any early return below leaves the flag false for onClick to see.
        settingSaved = false;

        // Every validation return comes before any write, so a rejected save leaves the entity
        // untouched. Bounds are inclusive: max 2.0 and min 0.5 pass, while 2.5 or 0.4 stop with a
        // toast.
        if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_speed2) {
            String maxSpeed = binding.etMaxSpeed.getText().toString();
            if (TextUtils.isEmpty(maxSpeed)) {
                ToastUtils.showLong("请输入语速区间最大值");
                return;
            }

            if (Double.valueOf(maxSpeed) > 2.0) {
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

        // Same script type 2 rule as restoreSetting; for other types the stored polish values are
        // left as they were.
        if (getParentActivity().settingSaveEntity.getScriptType() == 2) {
            if (binding.rgPolishOpen.getCheckedRadioButtonId() == R.id.rb_polish_open1) {//开启
                getParentActivity().settingSaveEntity.setScriptPolish(1);

                getParentActivity().settingSaveEntity.setScriptPolishPercentage(binding.etPolishPercentage.getText().toString().trim());

                // Passes the current tips list as it stands, including any rows the user left
                // blank.
                getParentActivity().settingSaveEntity.setTextPolishTips(textPolishList);

            } else {
                // Turning polishing off stores code 2 and an empty tips list but leaves the stored
                // percentage unchanged.
                getParentActivity().settingSaveEntity.setScriptPolish(2);

                getParentActivity().settingSaveEntity.setTextPolishTips(new ArrayList<String>());
            }
        }

        if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type1) {
            getParentActivity().settingSaveEntity.setPlayType(1);

        } else if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type2) {
            getParentActivity().settingSaveEntity.setPlayType(2);

        } else if (binding.rgPlayType.getCheckedRadioButtonId() == R.id.rb_play_type3) {
            getParentActivity().settingSaveEntity.setPlayType(3);

        }
        // An empty play time field is saved as "1".
        if (UiHelper.isTextEmpty(binding.etTime)) {
            getParentActivity().settingSaveEntity.setPlayTime("1");

        } else {
            getParentActivity().settingSaveEntity.setPlayTime(binding.etTime.getText().toString());

        }

        if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_goods_dialog1) {
            getParentActivity().settingSaveEntity.setDialogType(1);

        } else if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_goods_dialog2) {
            getParentActivity().settingSaveEntity.setDialogType(2);

        } else if (binding.rgGoodsDialog.getCheckedRadioButtonId() == R.id.rb_goods_dialog3) {
            getParentActivity().settingSaveEntity.setDialogType(3);

        }

        // Dialog time and index are saved trimmed even when the chosen dialog option hides their
        // rows.
        getParentActivity().settingSaveEntity.setDialogTime(binding.etDialogTime.getText().toString().trim());


        getParentActivity().settingSaveEntity.setDialogIndex(binding.etDialogOne.getText().toString().trim());

        if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_next1) {
            getParentActivity().settingSaveEntity.setPlayBreak(1);

        } else if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_next2) {
            getParentActivity().settingSaveEntity.setPlayBreak(2);

        } else if (binding.rgNext.getCheckedRadioButtonId() == R.id.rb_next3) {
            getParentActivity().settingSaveEntity.setPlayBreak(3);

        }

        // Range mode stores code 1 and copies only bounds that were filled in; the plain option
        // stores code 2, matching how restoreSetting maps these codes back.
        if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_speed2) {
            getParentActivity().settingSaveEntity.setPlaySpeed(1);
            if (!UiHelper.isTextEmpty(binding.etMaxSpeed)) {
                getParentActivity().settingSaveEntity.setSpeedMax(Float.valueOf(binding.etMaxSpeed.getText().toString()));
            }
            if (!UiHelper.isTextEmpty(binding.etMinSpeed)) {
                getParentActivity().settingSaveEntity.setSpeedMin(Float.valueOf(binding.etMinSpeed.getText().toString()));
            }

        } else if (binding.rgPlaySpeed.getCheckedRadioButtonId() == R.id.rb_speed1) {
            getParentActivity().settingSaveEntity.setPlaySpeed(2);

        }

        if (binding.rg1688Send.getCheckedRadioButtonId() == R.id.rb_1688_send1) {
            getParentActivity().settingSaveEntity.setAli1688SendType(1);
            // An empty position saves 1; otherwise the trimmed text is parsed as an int, e.g. " 3
            // " becomes 3.
            if (CommonHelper.isTextEmpty(binding.et1688SendPosition)) {
                getParentActivity().settingSaveEntity.setAli1688SendPosition(1);

            } else {
                getParentActivity().settingSaveEntity.setAli1688SendPosition(Integer.parseInt(binding.et1688SendPosition.getText().toString().trim()));

            }

        } else {
            getParentActivity().settingSaveEntity.setAli1688SendType(2);

        }
        // Reached only when no validation return fired, which lets onClick go on to switch
        // fragment.
        settingSaved = true;

    }


}
