/*
 * Edits the hourly-announcement, welcome, follow, gift and like settings for the live setup
 * screen, and keeps them in the parent QuickStartLiveDetailActivity's settingSaveEntity. initView
 * wires radio groups whose listeners show or hide sub-panels and the shared mode container, builds
 * an online-time grid and a rule list, and then calls restoreSetting to push the saved values into
 * the views. Time cells are added and edited through TimePickerDialog. A rule's audio file is
 * chosen through a permission request, a bottom sheet and an activity result, and
 * currentRulePosition carries the tapped rule row from the tap to the result. saveSetting reads
 * the views back into the entity before the parent switches fragments.
 */
package com.ralneno.aiyizhiboapp.fragment;

import androidx.activity.result.ActivityResult;
import app.listener.MultiTargetAdapter;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeOnlineAdapter;
import com.ralneno.aiyizhiboapp.adapter.HourlyTimeRuleAdapter;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.RulePeopleAudioEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentHourlySettingBinding;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import com.ralneno.aiyizhiboapp.customfragment.DialogClickHandler;

/**
 * A settings page bound to FragmentHourlySettingBinding; every saved value goes through
 * getParentActivity(), so it must be attached to a QuickStartLiveDetailActivity.
 */
public class HourlySettingFragment extends BaseFragment<FragmentHourlySettingBinding> {

    /**
     * Online announcement times as display strings such as "9点5分", with a "+" entry kept last;
     * tapping the "+" cell adds a time, and tapping any other cell edits or deletes it.
     */
    private ArrayList<String> onLineTimes = new ArrayList<>();

    private HourlyTimeOnlineAdapter onlineAdapter;

    /**
     * Rule-mode entries, each with a time and, once chosen, an audio file name and path.
     */
    private ArrayList<RulePeopleAudioEntity> ruleTimes = new ArrayList<>();

    private HourlyTimeRuleAdapter ruleAdapter;

    /**
     * Request code matched in onActivityResult for results from the FilePicker library.
     */
    private final static int REQUEST_CODE_CHOOSE = 10011;


    /**
     * Index into ruleTimes of the row whose play-audio button was tapped; the file results read it
     * later to decide which entry receives the chosen file.
     */
    private int currentRulePosition;

    @Override
    public int setupView() {
        return R.layout.fragment_hourly_setting;
    }

    @Override
    public void initView() {
        // All five buttons share onClick, which branches on the view id.
        binding.btnSelectMode.setOnClickListener(this::onClick);
        binding.ivHourlyModeDelete.setOnClickListener(this::onClick);
        binding.btnAddModeRule.setOnClickListener(this::onClick);

        binding.tvToBack.setOnClickListener(this::onClick);
        binding.tvToNext.setOnClickListener(this::onClick);

        // The launcher's result goes to MultiTargetAdapter, and selectAudioLauncher must be set
        // here before pickAudioFile can launch it.
        selectAudioLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new MultiTargetAdapter(this, 23));

        // 时间选择列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        binding.rvHourlyTime.setLayoutManager(gridLayoutManager);
        // The grid starts with only the "+" cell, so an empty schedule still offers a way to add
        // the first time.
        onLineTimes = new ArrayList<>();
        onLineTimes.add("+");
        onlineAdapter = new HourlyTimeOnlineAdapter(getActivity(), onLineTimes);
        binding.rvHourlyTime.setAdapter(onlineAdapter);
        // The "+" cell opens the add-time picker; any real time opens the edit/delete sheet for
        // that position.
        onlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onLineTimes.get(position).equals("+")) {
                showTimeSelectDialog(position);
            } else {
                shouTimeOperateDialog(position);
            }
        });
        // The initial check is made before the listener is attached, so it does not run the
        // visibility logic; restoreSetting later sets the real state.
        binding.rgHourlyOpen.check(R.id.rb_none_hourly);
        binding.rgHourlyOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_open_hourly) {
                binding.llPlayModeContainer.setVisibility(View.VISIBLE);
            } else {
                binding.llPlayModeContainer.setVisibility(View.GONE);
            }
            // With welcome open the mode container is always shown; otherwise it is shown when
            // gift, follow or like is open, or when hourly is open in online mode.
            if (binding.rgWelcomeOpen.getCheckedRadioButtonId() != R.id.rb_open_welcome) {
                if (binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_open_gift
                        || binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_open_follow
                        || binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_open_like
                        || (checkedId == R.id.rb_open_hourly && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_on_line_mode)) {
                    binding.llModeContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.llModeContainer.setVisibility(View.GONE);
                }
            }
            else {
                binding.llModeContainer.setVisibility(View.VISIBLE);
            }
        });

        // 播报规则列表，
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rvModeRule.setLayoutManager(linearLayoutManager);
        ruleTimes = new ArrayList<>();
        ruleAdapter = new HourlyTimeRuleAdapter(getActivity(), ruleTimes);
        binding.rvModeRule.setAdapter(ruleAdapter);
        // 设置子控件点击事件监听器
        ruleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_play_audio) {
                // Recorded before the permission request because the file result arrives
                // asynchronously and needs to know which rule to update.
                currentRulePosition = position;
                checkPermissions();
            } else if (viewId == R.id.btn_delete_audio) {
                // 删除位置为 position 的数据项
                ruleAdapter.remove(position);
                // 通知适配器数据变化
                ruleAdapter.notifyDataSetChanged();
            }
        });

        // 是否打断播放
        binding.rgHourlyInterrupt.check(R.id.rb_interrupt_allow);
        // As with the hourly group, the default is checked before the listener exists; the four
        // listeners below share one rule: llModeContainer is visible if any of welcome, gift,
        // follow or like is open, or if hourly is open in online mode.
        binding.rgWelcomeOpen.check(R.id.rb_none_welcome);
        binding.rgWelcomeOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_open_welcome) {
                binding.llWelcomeEnterTime.setVisibility(View.VISIBLE);
            } else {
                binding.llWelcomeEnterTime.setVisibility(View.GONE);
            }

            // Uses this group's new checkedId instead of re-reading rgWelcomeOpen, so the test
            // sees the value being applied.
            if (checkedId == R.id.rb_open_welcome
                    || binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_open_gift
                    || binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_open_follow
                    || binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_open_like
                    || (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_open_hourly && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_on_line_mode)
            )
                binding.llModeContainer.setVisibility(View.VISIBLE);
            else
                binding.llModeContainer.setVisibility(View.GONE);

        });

        binding.rgGiftOpen.check(R.id.rb_none_gift);
        binding.rgGiftOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_open_gift) {
                binding.llGiftTime.setVisibility(View.VISIBLE);
            } else {
                binding.llGiftTime.setVisibility(View.GONE);
            }

            // The gift listener has the same test, with the gift term taken from checkedId.
            if (checkedId == R.id.rb_open_gift
                    || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_open_welcome
                    || binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_open_follow
                    || binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_open_like
                    || (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_open_hourly && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_on_line_mode)
            )
                binding.llModeContainer.setVisibility(View.VISIBLE);
            else
                binding.llModeContainer.setVisibility(View.GONE);
        });

        binding.rgFollowOpen.check(R.id.rb_none_follow);
        binding.rgFollowOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_open_follow) {
                binding.llFollowTime.setVisibility(View.VISIBLE);
            } else {
                binding.llFollowTime.setVisibility(View.GONE);
            }
            // The follow listener has the same test, with the follow term taken from checkedId.
            if (checkedId == R.id.rb_open_follow
                    || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_open_welcome
                    || binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_open_gift
                    || binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_open_like
                    || (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_open_hourly && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_on_line_mode)
            )
                binding.llModeContainer.setVisibility(View.VISIBLE);
            else
                binding.llModeContainer.setVisibility(View.GONE);
        });

        binding.rgLikeOpen.check(R.id.rb_none_like);
        binding.rgLikeOpen.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_open_like) {
                binding.llLikeTime.setVisibility(View.VISIBLE);
            } else {
                binding.llLikeTime.setVisibility(View.GONE);
            }
            // The like listener has the same test, with the like term taken from checkedId.
            if (checkedId == R.id.rb_open_like
                    || binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_open_follow
                    || binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_open_welcome
                    || binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_open_gift
                    || (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_open_hourly && binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_on_line_mode)
            )
                binding.llModeContainer.setVisibility(View.VISIBLE);
            else
                binding.llModeContainer.setVisibility(View.GONE);
        });

        // Online mode shows the time grid and rule mode shows the rule list; any other id leaves
        // both containers as they are.
        binding.rgPlayMode.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_on_line_mode) {
                binding.llOnlineContainer.setVisibility(View.VISIBLE);
                binding.llRuleContainer.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_rule_mode) {
                binding.llOnlineContainer.setVisibility(View.GONE);
                binding.llRuleContainer.setVisibility(View.VISIBLE);
            }
            // Same test as the four listeners above, with this group as checkedId.
            if (binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_open_welcome
                    || binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_open_gift
                    || binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_open_follow
                    || binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_open_like
                    || (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_open_hourly && checkedId == R.id.rb_on_line_mode)
            )
                binding.llModeContainer.setVisibility(View.VISIBLE);
            else
                binding.llModeContainer.setVisibility(View.GONE);
        });
        // Checked after the listener is attached, so the online grid is shown and the rule list is
        // hidden from the start; restoreSetting may then switch to rule mode.
        binding.rgPlayMode.check(R.id.rb_on_line_mode);
        // Runs last so that every listener above is in place and reacts to the restored checks.
        restoreSetting();
    }

    /**
     * Registered in initView and used by pickAudioFile for the system audio picker.
     */
    private ActivityResultLauncher<Intent> selectAudioLauncher;


    /**
     * Requests the storage permission for this API level and then opens the file-source sheet.
     */
    private void checkPermissions() {
        // 定义所需的权限
        ArrayList<String> permissions = new ArrayList<>();
        // From API 30 (Build.VERSION_CODES.R) the all-files permission is requested; older
        // versions ask for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 使用PermissionX库申请权限
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request((allGranted, grantedList, deniedList) -> {
                    // The file-source sheet opens from the request callback, after PermissionX has
                    // finished its explain and settings dialogs.
                    openBottomFileSelect();
                });
    }
    /**
     * Builds a non-cancelable bottom sheet with a close icon, a file-select entry handled here,
     * and an audio-filter entry handed to DialogClickHandler.
     */
    private void openBottomFileSelect() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.TransparentDialogStyle).create();
        // With cancel disabled, the sheet closes only through its close icon or its entries.
        alertDialog.setCancelable(false);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_bottom_file_select, null);
        ((TextView)(dialogView.findViewById(R.id.tv_title))).setText("操作");
        (dialogView.findViewById(R.id.iv_close)).setOnClickListener(new DialogClickDispatcher(alertDialog, 1));
        TextView fileSelectTv = dialogView.findViewById(R.id.tv_file_select);
        fileSelectTv.setText("文件选择");
        fileSelectTv.setOnClickListener(view -> {
            // Goes to the system content picker, not the FilePicker path in pickLocalFiles.
            pickAudioFile(alertDialog);
        });
        TextView audioTool = dialogView.findViewById(R.id.tv_audio_filter);
        audioTool.setText("音频筛选");
        audioTool.setOnClickListener(new DialogClickHandler(this, alertDialog, 6));
        alertDialog.show();
        // Sizing is applied after show(), when the dialog window exists; it is anchored to the
        // bottom with wrap-content height.
        CommonHelper.sizeDialogWindow(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, dialogView);
    }
    /**
     * Opens the FilePicker library limited to the listed audio extensions and one file; its result
     * comes back through onActivityResult with REQUEST_CODE_CHOOSE.
     */
    private void pickLocalFiles(AlertDialog alertDialog) {
        // 通过文件选择器选择一个音频文件
        FilePicker.from(HourlySettingFragment.this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .setMaxCount(1)
                .start();
        // The sheet is dismissed right after the picker starts, so it does not remain under the
        // picker.
        alertDialog.dismiss();
    }


    private void pickAudioFile(AlertDialog alertDialog) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        alertDialog.dismiss();
    }

    /**
     * Handles only the FilePicker path: cancelled or failed results return early, and any other
     * request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {
            // The selection comes back as EssFile objects under "extra_result_selection"; since
            // setMaxCount(1) was used, only the first element is read.
            ArrayList<EssFile> filesList = data.getParcelableArrayListExtra("extra_result_selection");
            if (filesList != null && filesList.size() > 0) {
                // Both name and path go into the rule that was tapped, and the list is redrawn so
                // the row shows the file.
                ruleTimes.get(currentRulePosition).setFileName(filesList.get(0).getName());
                ruleTimes.get(currentRulePosition).setFilePath(filesList.get(0).getAbsolutePath());
                ruleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 恢复设置数据
     */
    private void restoreSetting() {

        // Each check below fires the listener set in initView, so the sub-panels and mode
        // container follow the restored values without separate visibility code.
        if (getParentActivity().settingSaveEntity.isHourlyOpen()) {
            binding.rgHourlyOpen.check(R.id.rb_open_hourly);
        } else {
            binding.rgHourlyOpen.check(R.id.rb_none_hourly);
        }

        if (getParentActivity().settingSaveEntity.isWelcomeEnter()) {
            binding.rgWelcomeOpen.check(R.id.rb_open_welcome);
        } else {
            binding.rgWelcomeOpen.check(R.id.rb_none_welcome);
        }

        // Saved time strings are written only when non-empty, so an empty saved value leaves the
        // field's current text.
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getWelcomeEnterTime())) {
            binding.etWelcomeEnterTime.setText(getParentActivity().settingSaveEntity.getWelcomeEnterTime());
        }

        if (getParentActivity().settingSaveEntity.isFollow()) {
            binding.rgFollowOpen.check(R.id.rb_open_follow);
        } else {
            binding.rgFollowOpen.check(R.id.rb_none_follow);
        }
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getFollowTime())) {
            binding.etFollowTime.setText(getParentActivity().settingSaveEntity.getFollowTime());
        }

        if (getParentActivity().settingSaveEntity.isGift()) {
            binding.rgGiftOpen.check(R.id.rb_open_gift);
        } else {
            binding.rgGiftOpen.check(R.id.rb_none_gift);
        }
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getGiftTime())) {
            binding.etGiftTime.setText(getParentActivity().settingSaveEntity.getGiftTime());
        }


        if (getParentActivity().settingSaveEntity.isLike()) {
            binding.rgLikeOpen.check(R.id.rb_open_like);
        } else {
            binding.rgLikeOpen.check(R.id.rb_none_like);
        }
        if (!TextUtils.isEmpty(getParentActivity().settingSaveEntity.getLikeTime())) {
            binding.etLikeTime.setText(getParentActivity().settingSaveEntity.getLikeTime());
        }

        // 设置播放模式
        if (getParentActivity().settingSaveEntity.getHourlyPlayMode() == 1) {
            binding.rgPlayMode.check(R.id.rb_on_line_mode);
            // Clears the initial "+" from initView; a saved list is copied as it is, and only a
            // null saved list gets a fresh "+" so the grid can still add times.
            onLineTimes.clear();
            if (getParentActivity().settingSaveEntity.getOnLineTimes() != null)
                for (int i = 0; i < getParentActivity().settingSaveEntity.getOnLineTimes().size(); i++) {
                    onLineTimes.add(getParentActivity().settingSaveEntity.getOnLineTimes().get(i));
                }
            else
                onLineTimes.add("+");
            // Called after the list changes so the grid redraws from the updated contents.
            onlineAdapter.notifyDataSetChanged();
        } else {
            binding.rgPlayMode.check(R.id.rb_rule_mode);
            // Rule mode restores only ruleTimes; onLineTimes keeps the single "+" from initView.
            ruleTimes.clear();
            if (getParentActivity().settingSaveEntity.getRuleTimes() != null)
                for (int i = 0; i < getParentActivity().settingSaveEntity.getRuleTimes().size(); i++) {
                    ruleTimes.add(getParentActivity().settingSaveEntity.getRuleTimes().get(i));
                }
            ruleAdapter.notifyDataSetChanged();
        }
        // The chosen voice is shown when online mode is saved or welcome enter is on, and only if
        // one was saved.
        if (getParentActivity().settingSaveEntity.getHourlyPlayMode() == 1 ||
                getParentActivity().settingSaveEntity.isWelcomeEnter()
        ) {
            if (getParentActivity().settingSaveEntity.getPlayModeSelect() != null) {
                binding.llPlayModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getPlayModeSelect().getAvatarUrl()).into(binding.ivModeSex);
                binding.tvModeName.setText(getParentActivity().settingSaveEntity.getPlayModeSelect().getName());
            }
        }
        // 观众数目选择
        binding.cbAudiencesNumber.setChecked(getParentActivity().settingSaveEntity.isAudiencesNumber());
        // Interrupt mapping: 1 is allow and 3 is interrupt; any other value, such as the 2 that
        // saveSetting writes for the third option, selects ignore.
        if (getParentActivity().settingSaveEntity.getHourlyInterrupt() == 1) {
            binding.rgHourlyInterrupt.check(R.id.rb_interrupt_allow);
        } else if (getParentActivity().settingSaveEntity.getHourlyInterrupt() == 3) {
            binding.rgHourlyInterrupt.check(R.id.rb_interrupt_interrupt);
        } else {
            binding.rgHourlyInterrupt.check(R.id.rb_interrupt_ignore);
        }
    }
    /**
     * Casts without a check, so every call assumes the host activity is
     * QuickStartLiveDetailActivity.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    /**
     * Appends a new rule with the picked time and no file yet; the file is set later through the
     * play-audio button.
     */
    private void showRuleTimeDialog() {
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute) -> {
            // Hour and minute are joined without zero padding, so 9:05 becomes "9点5分";
            // openTimeEditDialog parses this exact format back.
            String ruleTime = hourOfDay + "点" + minute + "分";
            RulePeopleAudioEntity rulePeopleAudioEntity = new RulePeopleAudioEntity();
            rulePeopleAudioEntity.setTime(ruleTime);
            ruleTimes.add(rulePeopleAudioEntity);
            ruleAdapter.notifyDataSetChanged();
        };
        // The picker opens at 12:12 in 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), 3, timeListener, 12, 12, true);
        dialog.show();
    }

    /**
     * Turns the tapped "+" cell into the picked time and appends a new "+", so "+" stays last:
     * ["+"] with 8:30 picked becomes ["8点30分", "+"].
     */
    private void showTimeSelectDialog(int position) {
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute) -> {
            String onLineTime = hourOfDay + "点" + minute + "分";
            onLineTimes.set(position, onLineTime);
            onLineTimes.add("+");
            onlineAdapter.notifyDataSetChanged();
        };
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), 3, timeListener, 12, 12, true);
        dialog.show();
    }

    /**
     * Opens a bottom sheet for an existing time with edit and delete actions handed to
     * DialogActionClickListener together with the position; the close icon cancels the sheet.
     */
    private void shouTimeOperateDialog(int position) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.TransparentDialogStyle).create();
        alertDialog.setCancelable(false);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_hourly_time_selected_operate, null);
        (dialogView.findViewById(R.id.iv_close)).setOnClickListener(view -> alertDialog.cancel());
        TextView editView = dialogView.findViewById(R.id.tv_edit_time);
        TextView deleteView = dialogView.findViewById(R.id.tv_delete_time);
        editView.setOnClickListener(new com.ralneno.aiyizhiboapp.DialogActionClickListener(this, position, alertDialog, 3));
        deleteView.setOnClickListener(new DialogActionClickListener(this, position, alertDialog, 0));
        alertDialog.show();
        CommonHelper.sizeDialogWindow(alertDialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, alertDialog, dialogView);
    }

    /**
     * Removes the time at position; this path is reached only from a non-"+" cell, so the "+"
     * entry stays.
     */
    private void deleteOnlineTime(int position, AlertDialog alertDialog1) {
        onLineTimes.remove(position);
        onlineAdapter.notifyDataSetChanged();
        alertDialog1.dismiss();
    }

    /**
     * Closes the operate sheet first, then opens a picker set to the cell's current time and
     * overwrites that cell in place without adding a "+".
     */
    private void openTimeEditDialog(int position, AlertDialog alertDialog) {
        alertDialog.dismiss();
        TimePickerDialog.OnTimeSetListener timeListener = (view, hourOfDay, minute) -> {
            String onLineTime = hourOfDay + "点" + minute + "分";
            onLineTimes.set(position, onLineTime);
            onlineAdapter.notifyDataSetChanged();
        };
        // Parses the "H点M分" format made by the pickers: "9点5分" splits on "点" into "9" and "5分",
        // and removing "分" gives minute "5", so the picker opens at 9:05.
        String hour = onLineTimes.get(position).split("点")[0];
        String minute = onLineTimes.get(position).split("点")[1].replace("分", "");
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), 3, timeListener, Integer.parseInt(hour), Integer.parseInt(minute), true);
        dialog.show();
    }

    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_select_mode) {
            // The callback stores the chosen voice in the shared entity, then shows its avatar and
            // name.
            getParentActivity().showPlayModeSelectDialog(ttsModelEntity -> {
                getParentActivity().settingSaveEntity.setPlayModeSelect(ttsModelEntity);
                binding.llPlayModeTts.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(getParentActivity().settingSaveEntity.getPlayModeSelect().getAvatarUrl()).into(binding.ivModeSex);
                binding.tvModeName.setText(getParentActivity().settingSaveEntity.getPlayModeSelect().getName());
            });
        } else if (id == R.id.iv_hourly_mode_delete) {
            // Clearing the voice sets the entity's value to null and hides its row with INVISIBLE,
            // so the row keeps its layout space.
            getParentActivity().settingSaveEntity.setPlayModeSelect(null);
            binding.llPlayModeTts.setVisibility(View.INVISIBLE);
        } else if (id == R.id.btn_add_mode_rule) {
            showRuleTimeDialog();
        } else if (id == R.id.tv_to_back) {
            // Both navigation buttons save before switching, so the parent's entity is current
            // when the other fragment reads it.
            saveSetting(); getParentActivity().switchFragment(3);
        } else if (id == R.id.tv_to_next) {
            saveSetting();
            getParentActivity().switchFragment(5);
        }
    }

    /**
     * Writes the view state into the parent's settingSaveEntity; it is public so it can also be
     * called from outside this fragment.
     */
    public void saveSetting() {
        // With hourly on, only the list for the selected mode is saved, as mode 1 for online and 2
        // for rule.
        if (binding.rgHourlyOpen.getCheckedRadioButtonId() == R.id.rb_open_hourly) {
            getParentActivity().settingSaveEntity.setHourlyOpen(true);
            // 播放模式
            if (binding.rgPlayMode.getCheckedRadioButtonId() == R.id.rb_on_line_mode) {
                getParentActivity().settingSaveEntity.setHourlyPlayMode(1);
                getParentActivity().settingSaveEntity.setOnLineTimes(onLineTimes);
            } else {
                getParentActivity().settingSaveEntity.setHourlyPlayMode(2);
                getParentActivity().settingSaveEntity.setRuleTimes(ruleTimes);
            }
            getParentActivity().settingSaveEntity.setAudiencesNumber(binding.cbAudiencesNumber.isChecked());
            // 播报播放控制
            if(binding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rb_interrupt_allow) {
                getParentActivity().settingSaveEntity.setHourlyInterrupt(1);
            } else if(binding.rgHourlyInterrupt.getCheckedRadioButtonId() == R.id.rb_interrupt_interrupt) {
                getParentActivity().settingSaveEntity.setHourlyInterrupt(3);
            } else {
                getParentActivity().settingSaveEntity.setHourlyInterrupt(2);
            }
        } else {
            // With hourly off, the hourly fields are reset: mode 1, null online times, no audience
            // count and interrupt 1; a null list makes restoreSetting rebuild the grid with just
            // "+".
            getParentActivity().settingSaveEntity.setHourlyOpen(false);
            getParentActivity().settingSaveEntity.setHourlyPlayMode(1);
            getParentActivity().settingSaveEntity.setOnLineTimes(null);
            // The welcome block below sets welcomeEnter again from its own radio group, so that
            // group decides the final value.
            getParentActivity().settingSaveEntity.setWelcomeEnter(false);
            // 观众信息关闭
            getParentActivity().settingSaveEntity.setAudiencesNumber(false);
            getParentActivity().settingSaveEntity.setHourlyInterrupt(1);
        }
        // 保存欢迎进房设置
         if (binding.rgWelcomeOpen.getCheckedRadioButtonId() == R.id.rb_open_welcome) {
             getParentActivity().settingSaveEntity.setWelcomeEnter(true);
             getParentActivity().settingSaveEntity.setWelcomeEnterTime(binding.etWelcomeEnterTime.getText().toString());
         } else {
             getParentActivity().settingSaveEntity.setWelcomeEnter(false);
             getParentActivity().settingSaveEntity.setWelcomeEnterTime("300");
         }
         // 保存关注设置
        if (binding.rgFollowOpen.getCheckedRadioButtonId() == R.id.rb_open_follow) {
            getParentActivity().settingSaveEntity.setFollow(true);
            getParentActivity().settingSaveEntity.setFollowTime(binding.etFollowTime.getText().toString());
        } else {
            getParentActivity().settingSaveEntity.setFollow(false);
            getParentActivity().settingSaveEntity.setFollowTime("300");
        }
        // 保存礼物设置
        if (binding.rgGiftOpen.getCheckedRadioButtonId() == R.id.rb_open_gift) {
            getParentActivity().settingSaveEntity.setGift(true);
            getParentActivity().settingSaveEntity.setGiftTime(binding.etGiftTime.getText().toString());
        } else {
            getParentActivity().settingSaveEntity.setGift(false);
            getParentActivity().settingSaveEntity.setGiftTime("300");
        }
        // 保存点赞设置
        if (binding.rgLikeOpen.getCheckedRadioButtonId() == R.id.rb_open_like) {
            getParentActivity().settingSaveEntity.setLike(true);
            getParentActivity().settingSaveEntity.setLikeTime(binding.etLikeTime.getText().toString());
        } else {
            getParentActivity().settingSaveEntity.setLike(false);
            getParentActivity().settingSaveEntity.setLikeTime("300");
        }
    }

    /**
     * Cancels the given dialog; the View argument is not used.
     */
    public static void cancelFileDialog(AlertDialog alertDialog, View view) {
        alertDialog.cancel();
    }

    /**
     * Static bridge that lets code holding the fragment reach the private edit helper; the View
     * argument is not used.
     */
    public static void openTimeEditDialog(int position, AlertDialog alertDialog, View view, HourlySettingFragment fragment) {
        fragment.openTimeEditDialog(position, alertDialog);
    }

    /**
     * Static bridge to the private delete helper; the View argument is not used.
     */
    public static void deleteOnlineTime(int position, AlertDialog alertDialog, View view, HourlySettingFragment fragment) {
        fragment.deleteOnlineTime(position, alertDialog);
    }

    /**
     * Static bridge to the private FilePicker launcher; the View argument is not used.
     */
    public static void pickLocalFiles(HourlySettingFragment fragment, AlertDialog alertDialog, View view) {
        fragment.pickLocalFiles(alertDialog);
    }

    /**
     * Handles the ACTION_GET_CONTENT result: when the result is OK, the content Uri is resolved to
     * a File by UriUtils, and its name and absolute path are stored in the rule at the fragment's
     * currentRulePosition.
     */
    public static void onFileResult(HourlySettingFragment fragment, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // 处理选中的音频文件
            Uri selectedAudioUri = result.getData().getData();
            String  absolutePath = UriUtils.uri2File(selectedAudioUri).getAbsolutePath();
            fragment.ruleTimes.get(fragment.currentRulePosition).setFileName(UriUtils.uri2File (selectedAudioUri).getName());
            fragment.ruleTimes.get(fragment.currentRulePosition).setFilePath(absolutePath);
            // Redraws the rule list so the updated row shows its new file.
            fragment.ruleAdapter.notifyDataSetChanged();
        }
    }
}
