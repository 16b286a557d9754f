/*
 * Fragment for the background-music step of a multi-step live-setup flow. It loads the host
 * activity's music entries for its libraryId, adds new entries from a file picker or the system
 * audio picker, previews one track at a time with a single MediaPlayer, and edits or deletes
 * entries through dialogs. When the user navigates back or forward, it writes the list and the
 * playback and dodge settings into the host's musicList and settingSaveEntity. mCurrentIndex is
 * shared state: a tap or long-press sets it, and play, edit and delete then act on that row.
 * Public static forwarders let listener classes outside this file reach the private handlers.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.QuickLiveBackMusicAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentMusicSettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import androidx.activity.result.ActivityResult;
import com.ralneno.aiyizhiboapp.MusicAudioAddDialogListener;

/**
 * Requires the host to be a QuickStartLiveDetailActivity, because nearly every step reads
 * libraryId or settingSaveEntity through getParentActivity.
 */
public class MusicSettingFragment extends BaseFragment<FragmentMusicSettingBinding> {
    /**
     * Request code passed to FilePicker in doPickAudioFiles and matched in onActivityResult to
     * pick out that picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;
    /**
     * Row in musicList last tapped or long-pressed, -1 until then; play, doEditMusicEntry,
     * doSaveMusicEdit and confirmDeleteMusic all index musicList with it.
     */
    private int mCurrentIndex = -1;
    /**
     * The only preview player; play creates it and stop releases it and sets it back to null, so
     * at most one track sounds at a time.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Receives the system ACTION_GET_CONTENT audio pick.
     */
    private ActivityResultLauncher<Intent> selectAudioLauncher;
    /**
     * Receives the result of the full-list screen opened from the "all" button.
     */
    private ActivityResultLauncher<Intent> allBackMusicLauncher;
    private QuickLiveBackMusicAdapter musicAdapter;
    /**
     * Backing list shared by reference with musicAdapter, so every mutation here must be followed
     * by a notify call; saveSetting hands this same reference to the host.
     */
    private List<MusicEntity> musicList;


    /**
     * Asks for MANAGE_EXTERNAL_STORAGE on Android 11 (API 30) and up and WRITE_EXTERNAL_STORAGE
     * below, showing explain and settings dialogs for denials.
     */
    private void checkPermissions() {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> {
                    scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认",
                            "取消");
                })
                .onForwardToSettings((scope, deniedList) -> {
                    scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认",
                            "取消");
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // The source chooser opens in the result callback whatever allGranted is, so
                    // picking can proceed even after a denial.
                    openBottomFileSelect();
                });
    }

    /**
     * Plain cast of the host; a different host type throws ClassCastException at the first call.
     */
    private QuickStartLiveDetailActivity getParentActivity() {
        return (QuickStartLiveDetailActivity) getActivity();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras, so view models created through this fragment get no
        // default arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int setupView() {
        return R.layout.fragment_music_setting;
    }

    @Override
    public void initView() {
        // One listener instance serves all four buttons and dispatches on the clicked view's id.
        QuickCreateClickListener listener = new QuickCreateClickListener();
        binding.btnBackMusicCreate.setOnClickListener(listener);
        binding.tvBackMusicAll.setOnClickListener(listener);
        binding.tvToBack.setOnClickListener(listener);
        binding.tvToNext.setOnClickListener(listener);

        // registerForActivityResult must be called before the fragment is started, which is why
        // both launchers are registered here instead of at click time.
        selectAudioLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MusicSettingItemClickListener(this));

        allBackMusicLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                                          new MusicSettingCallbackListener(this));

        // Default selection, which restoreSetting may replace at the end of initView.
        binding.rgMusicPlay.check(R.id.rb_bgm);

        binding.sbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps the volume label in step with the slider, e.g. progress 35 shows the label
                // with (35).
                binding.tvMusicVolume.setText("背景音乐音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Dodge defaults to off with its volume row hidden; the listener below shows the row only
        // while the yes button is checked.
        binding.rgPlayMusicDodge.check(R.id.rb_music_dodge_not);
        binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
        binding.rgPlayMusicDodge.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_music_dodge_not) {
                    binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_music_dodge_yes) {
                    binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.sbMusicDodgeVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + progress + ")");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The list must exist before the adapter is built on it, and restoreSetting then fills
        // this same list.
        musicList = new ArrayList<>();
        musicAdapter = new QuickLiveBackMusicAdapter(musicList);
        musicAdapter.setOnItemClickListener(onItemClickListener);
        musicAdapter.setOnItemLongClickListener(onItemLongClickListener);
        binding.rvBackMusic.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvBackMusic.setAdapter(musicAdapter);
        // Called last because it needs the adapter and every bound view already set up.
        restoreSetting();
    }

    /**
     * Handles only FilePicker results, identified by REQUEST_CODE_CHOOSE; any non-OK result code
     * is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSE) {

            // Each selected file becomes one new entry via saveMusicAudio, in selection order.
            ArrayList<EssFile> essFiles = data.getParcelableArrayListExtra("extra_result_selection");
            for (EssFile essFile : essFiles) {
                saveMusicAudio(essFile.getName(), essFile.getAbsolutePath());
            }

        }
    }

    /**
     * A tap toggles preview. Tapping row 2 while row 0 plays stops everything, sets mCurrentIndex
     * to 2 and plays row 2. Tapping the row that is playing only stops it. Tapping the current row
     * after it ended restarts it.
     */
    private final QuickLiveBackMusicAdapter.OnItemClickListener onItemClickListener = new QuickLiveBackMusicAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mCurrentIndex != position) {
                stop();
                String filePath = musicList.get(position).getMusicAudio().getFilePath();
                mCurrentIndex = position;
                play(filePath);
            } else {
                // All three must hold to count as playing; after a completion or failed start the
                // flag is false, so the else branch replays.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying() && musicList.get(position).isPlaying) {
                    stop();
                } else {
                    stop();
                    String filePath = musicList.get(position).getMusicAudio().getFilePath();
                    mCurrentIndex = position;
                    play(filePath);
                }
            }
            // Full refresh so every row redraws its isPlaying state, since stop clears the flag on
            // all entries.
            musicAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Long-press handling is delegated to MusicSettingCallbackListener, built with this fragment.
     */
    private final QuickLiveBackMusicAdapter.OnItemLongClickListener onItemLongClickListener = new MusicSettingCallbackListener(this);

    /**
     * Bottom action sheet offering two audio sources, file picker and system audio chooser; the
     * third row is hidden, and since the sheet is not cancelable it closes only through the close
     * icon or a choice.
     */
    private void openBottomFileSelect() {
        final AlertDialog albumDialog = new AlertDialog.Builder(getActivity(), R.style.actionSheetDialogStyle).create();
        albumDialog.setCancelable(false);
        @SuppressLint("InflateParams")
        View alertDialog = View.inflate(getActivity(), R.layout.dialog_action_sheet_choose_view, null);
        TextView dialogTitle = alertDialog.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText("操作");
        ImageView dialogClose = alertDialog.findViewById(R.id.iv_dialog_close);
        dialogClose.setOnClickListener(new MusicSettingDialogClickListener(this, albumDialog, 2));
        TextView dialogTitle1 = alertDialog.findViewById(R.id.tv_dialog_title1);
        dialogTitle1.setText("文件选择");
        dialogTitle1.setOnClickListener(new MusicSettingDialogClickListener(this, albumDialog, 1));
        TextView dialogTitle2 = alertDialog.findViewById(R.id.tv_dialog_title2);
        dialogTitle2.setText("音频筛选");
        dialogTitle2.setOnClickListener(new MusicSettingConfirmClickListener(this, albumDialog, 1));
        TextView dialogTitle3 = alertDialog.findViewById(R.id.tv_dialog_title3);
        dialogTitle3.setVisibility(View.GONE);
        albumDialog.show();
        // Sized after show(), placed at the bottom with wrap-content height via CommonHelper.
        CommonHelper.sizeDialogWindow(albumDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT,
                                      Gravity.BOTTOM, albumDialog, alertDialog);
    }

    /**
     * Name-and-sort dialog; confirm goes through MusicAudioAddDialogListener, which receives both
     * fields and the caller's listener so the listener's boolean decides whether the dialog
     * closes.
     */
    @SuppressLint("SetTextI18n")
    public void openMusicDialog(String title, String audioName, String sort, BaseActivity.OnAudioAddListener listener) {
        final AlertDialog albumDialog = new AlertDialog.Builder(getActivity(), R.style.actionSheetDialogStyle).create();
        albumDialog.setCancelable(false);
        @SuppressLint("InflateParams")
        View alertDialog = View.inflate(getActivity(), R.layout.dialog_music_view, null);
        TextView dialogTitle = alertDialog.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText(title);
        EditText audioNameEditText = alertDialog.findViewById(R.id.et_dialog_audio_name_edit);
        audioNameEditText.setHint("请输入音频名");
        audioNameEditText.setText(audioName);
        audioNameEditText.setFocusable(true);
        audioNameEditText.setFocusableInTouchMode(true);
        LinearLayout sortModel = alertDialog.findViewById(R.id.ll_dialog_sort_model);
        sortModel.setVisibility(View.GONE);
        LinearLayout sortView = alertDialog.findViewById(R.id.ll_dialog_sort);
        EditText sortEditText = alertDialog.findViewById(R.id.et_dialog_sort_edit);
        sortEditText.setHint("请输入列表排序");
        // A sort of the literal text "null", which "" + a null reference produces, is shown as 1.
        if (sort.equals("null")) {
            sortEditText.setText("1");
        } else {
            sortEditText.setText(sort);
        }
        sortEditText.setFocusable(true);
        sortEditText.setFocusableInTouchMode(true);
        sortView.setVisibility(View.VISIBLE);

        TextView dialogCancel = alertDialog.findViewById(R.id.tv_dialog_cancel);
        dialogCancel.setOnClickListener(action -> {
            KeyboardUtils.hideSoftInput(getActivity());
            albumDialog.cancel();
        });

        TextView dialogConfirm = alertDialog.findViewById(R.id.tv_dialog_confirm);
        // Confirm validation and the hand-off to the listener happen in confirmMusicInput, reached
        // through this listener.
        dialogConfirm.setOnClickListener(new MusicAudioAddDialogListener(this, audioNameEditText, sortEditText, listener, albumDialog, 2));

        //设置dialog布局样式
        albumDialog.show();
        // Window settings follow show(). The width is the screen width minus 100dp, e.g. 1080px −
        // 300px on a 3x density screen gives 780px.
        Window window = albumDialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100),
                         ViewGroup.LayoutParams.WRAP_CONTENT);
        //清除该标志，使弹框内的输入框可以弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Together with showSoftInput below this raises the keyboard at once, and focus then goes
        // to the name field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        KeyboardUtils.showSoftInput(getActivity());
        //设置contentView
        window.setContentView(alertDialog);
        audioNameEditText.requestFocus();
    }

    /**
     * Long-press menu with edit and delete rows, acting on the row stored in mCurrentIndex; the
     * close icon cancels it directly.
     */
    private void openBottomMenu() {
        final AlertDialog albumDialog = new AlertDialog.Builder(getActivity(), R.style.actionSheetDialogStyle).create();
        albumDialog.setCancelable(false);
        @SuppressLint("InflateParams")
        View alertDialog = View.inflate(getActivity(), R.layout.dialog_action_sheet_menu, null);
        TextView dialogTitle = alertDialog.findViewById(R.id.tv_dialog_title);
        dialogTitle.setText("操作");
        ImageView dialogClose = alertDialog.findViewById(R.id.iv_dialog_close);
        dialogClose.setOnClickListener(action -> {
            albumDialog.cancel();
        });
        TextView dialogTitle1 = alertDialog.findViewById(R.id.tv_dialog_title1);
        dialogTitle1.setOnClickListener(new MusicSettingDialogClickListener(this, albumDialog, 0));
        TextView dialogTitle2 = alertDialog.findViewById(R.id.tv_dialog_title2);
        dialogTitle2.setOnClickListener(new MusicSettingConfirmClickListener(this, albumDialog, 0));
        albumDialog.show();
        CommonHelper.sizeDialogWindow(albumDialog.getWindow(), WindowManager.LayoutParams.WRAP_CONTENT,
                                      Gravity.BOTTOM, albumDialog, alertDialog);
    }

    /**
     * Edits the long-pressed row; the listener closes over that entity so a confirmed edit lands
     * on it through doSaveMusicEdit.
     */
    private void doEditMusicEntry(AlertDialog albumDialog, View v) {
        MusicEntity playEntity = musicList.get(mCurrentIndex);
        if (playEntity != null) {
            // String concatenation, so a null sort becomes "null" and openMusicDialog turns that
            // into 1.
            String sort = "" + playEntity.getMusicAudio().getSort();
            BaseActivity.OnAudioAddListener listener = (data1, data2, data3) -> doSaveMusicEdit(playEntity, data1, data2, data3);
            openMusicDialog("编辑", playEntity.getName(), sort, listener);
            albumDialog.cancel();
        }
    }

    /**
     * Returns true to let the dialog close, false to keep it open. If name and sort both equal the
     * current audio values, e.g. "Song" with "3" against name Song and sort 3, nothing changes and
     * true is returned.
     */
    private boolean doSaveMusicEdit(MusicEntity musicEntity, String name, String fileUrl, String sort) {
        AudioEntity musicAudio = musicList.get(mCurrentIndex).getMusicAudio();
        if (musicAudio.getName().equals(name) && (sort).equals("" + musicAudio.getSort())) {
            return true;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showLong("请填写音频名称");
            return false;
        }
        if (StringUtils.isEmpty(sort)) {
            ToastUtils.showLong("请输入列表排序");
            return false;
        }
        // The sort text is parsed as a decimal int before any field is written.
        int sortInt = Integer.parseInt(sort);
        // Both the entry and its audio get the new name and sort, so list rows and the audio-based
        // comparison above stay in step.
        musicEntity.setName(name);
        musicEntity.setSort(sortInt);
        musicAudio.setName(name);
        musicAudio.setSort(sortInt);
        musicAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Closes the menu and asks for confirmation; on confirm the callback listener leads to
     * confirmMusicDelete through deleteMusicEntry.
     */
    private void doDeleteMusicEntry(AlertDialog albumDialog, View v) {
        openAlertDialog("是否删除音乐？", new MusicSettingCallbackListener(this));
        albumDialog.cancel();
    }

    /**
     * Entries with a database id are only flagged deleted and stay in the list for the host to
     * handle; unsaved entries (null id) are removed outright.
     */
    private boolean confirmDeleteMusic(View v) {
        if (musicList.get(mCurrentIndex).getId() != null) {
            musicList.get(mCurrentIndex).setIsDelete(true);
        } else {
            musicList.remove(mCurrentIndex);
        }
        musicAdapter.notifyDataSetChanged();
        return true;
    }


    /**
     * Reloads entries for the host's libraryId and copies each stored audio into its musicAudio
     * field, since the rows and handlers read getMusicAudio. Then it reapplies saved settings:
     * music type 1 or 2 selects a button, any other value keeps the default.
     */
    private void restoreSetting() {
        List<MusicEntity> musics = MusicBiz.getMusics(getParentActivity().libraryId);
        if (musics != null && !musics.isEmpty()) {
            for (int i = 0; i < musics.size(); i++) {
                musics.get(i).setMusicAudio(musics.get(i).getAudio());
            }
            musicList.addAll(musics);
        }
        musicAdapter.notifyDataSetChanged();

        if (getParentActivity().settingSaveEntity.getMusicType() == 1) {//背景音乐
            binding.rgMusicPlay.check(R.id.rb_bgm);
        } else if (getParentActivity().settingSaveEntity.getMusicType() == 2) {
            binding.rgMusicPlay.check(R.id.rb_bgm_all);
        }
        // A saved volume of 0 is treated as unset, so the slider keeps its layout value instead of
        // moving to 0.
        if (getParentActivity().settingSaveEntity.getVolume() != 0) {
            binding.sbMusicVolume.setProgress(getParentActivity().settingSaveEntity.getVolume());
            binding.tvMusicVolume.setText("背景音乐音量(" + getParentActivity().settingSaveEntity.getVolume() + ")");
        }
        // Dodge type 0 means nothing saved and keeps the default off state; 1 turns dodge on and
        // shows its volume, 2 turns it off.
        if (getParentActivity().settingSaveEntity.getMusicDodgeType() != 0) {
            if (getParentActivity().settingSaveEntity.getMusicDodgeType() == 1) {//音量闪避音量
                binding.rgPlayMusicDodge.check(R.id.rb_music_dodge_yes);
                binding.llPlayMusicDodgeVolumeContainer.setVisibility(View.VISIBLE);
                binding.sbMusicDodgeVolume.setProgress(getParentActivity().settingSaveEntity.getDodgeVolume());
                binding.tvMusicDodgeVolume.setText("背景音乐闪避音量(" + getParentActivity().settingSaveEntity.getDodgeVolume() + ")");
            } else if (getParentActivity().settingSaveEntity.getMusicDodgeType() == 2) {//不进行音量闪避音量
                binding.rgPlayMusicDodge.check(R.id.rb_music_dodge_not);
            }
        }
    }

    /**
     * Public so the host can also collect state. It passes the list by reference and converts the
     * radio choices into 1 or 2 codes, the same codes restoreSetting reads back. The dodge volume
     * is stored even when dodge is off.
     */
    public void saveSetting() {
        getParentActivity().musicList = musicList;
        if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_bgm) {
            getParentActivity().settingSaveEntity.setMusicType(1);
        } else if (binding.rgMusicPlay.getCheckedRadioButtonId() == R.id.rb_bgm_all) {
            getParentActivity().settingSaveEntity.setMusicType(2);
        }
        getParentActivity().settingSaveEntity.setVolume(binding.sbMusicVolume.getProgress());
        if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_music_dodge_yes) {
            getParentActivity().settingSaveEntity.setMusicDodgeType(1);
        } else if (binding.rgPlayMusicDodge.getCheckedRadioButtonId() == R.id.rb_music_dodge_not) {
            getParentActivity().settingSaveEntity.setMusicDodgeType(2);
        }
        getParentActivity().settingSaveEntity.setDodgeVolume(binding.sbMusicDodgeVolume.getProgress());
    }

    /**
     * Builds an entry in memory only and appends it; this method writes nothing to the database,
     * so the new entry has no id.
     */
    private void saveMusicAudio(String audioName, String audioAddress) {

        MusicEntity musicEntity = new MusicEntity();
        musicEntity.setName(audioName);
        // The keywords field holds the file path.
        musicEntity.setKeywords(audioAddress);
        musicEntity.setSort(1);
        musicEntity.setLibraryId(getParentActivity().libraryId);
        musicEntity.setCreateTime(DateUtils.dateToStringDefault(new Date()));
        musicEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        // Creator and updater both come from the "PHONE" value in SharedPreferences.
        musicEntity.setCreateUser(SPUtils.getInstance().getString("PHONE"));
        musicEntity.setUpdateUser(SPUtils.getInstance().getString("PHONE"));
        musicEntity.setIsDelete(false);

        String fileExt = FileUtils.getFileExtension(audioAddress);
        long fileSize = FileUtils.getFileLength(audioAddress);
        // Duration from WAVUtils, stored divided by 1000 with integer truncation, e.g. 185400
        // becomes 185.
        int audioTime = WAVUtils.getAudioDuration(audioAddress);
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(audioName);
        audioEntity.setFileExt(fileExt);
        audioEntity.setFilePath(audioAddress);
        audioEntity.setSize(fileSize);
        audioEntity.setTime(audioTime / 1000);

        musicEntity.setMusicAudio(audioEntity);

        musicList.add(musicEntity);
        musicAdapter.notifyDataSetChanged();
    }

    /**
     * Needs mCurrentIndex already pointing at the row being played. An empty path shows a toast
     * and leaves the flag untouched.
     */
    private void play(String path) {

        if (StringUtils.isEmpty(path)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // Set before starting so the refreshed row shows as playing; the catch below resets it if
        // any step throws.
        musicList.get(mCurrentIndex).isPlaying = true;
        try {
            mMediaPlayer = new MediaPlayer();
            // When the track ends, the player is released and the rows redraw, so a later tap on
            // the same row takes the replay branch.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stop();
                    musicAdapter.notifyDataSetChanged();
                }
            });
            mMediaPlayer.setDataSource(path);
            // prepare() is synchronous, so the track is loaded on the calling thread before
            // start().
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.getInstance().e("play", e.getMessage());
            musicList.get(mCurrentIndex).isPlaying = false;
            ToastUtils.showLong("播放失败");
        }
    }

    /**
     * Clears the flag on every entry, then stops if playing, releases and drops the player; with
     * no player only the flags change.
     */
    private void stop() {
        for (MusicEntity item : musicList) {
            item.isPlaying = false;
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Releases the player before the view goes away, so audio does not outlive the screen.
     */
    @Override
    public void onDestroyView() {
        stop();
        super.onDestroyView();
    }

    class QuickCreateClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onClick(v.getId());
        }

        /**
         * Routes by view id: create, view all, back and next.
         */
        private void onClick(int viewId) {
            switch (viewId) {
                case R.id.btn_back_music_create:
                    checkPermissions();
                    break;
                case R.id.tv_back_music_all:
                    // The full-list screen is not opened for an empty list.
                    if (musicList.isEmpty()) {
                        ToastUtils.showLong("请新建数据！");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), QuickLiveDataListActivity.class);
                    // Sends the whole list as JSON with type 7 and the libraryId; the returned
                    // list arrives through allBackMusicLauncher.
                    intent.putExtra("data", new Gson().toJson(musicList));
                    intent.putExtra("type", 7);
                    intent.putExtra("libraryId", getParentActivity().libraryId);
                    allBackMusicLauncher.launch(intent);
                    break;
                case R.id.tv_to_back:
                    // Back and next both save settings, stop preview and refresh before the host
                    // switches, to fragment 4 for back and 6 for next.
                    saveSetting();
                    stop();
                    musicAdapter.notifyDataSetChanged();
                    getParentActivity().switchFragment(4);
                    break;
                case R.id.tv_to_next:
                    saveSetting();
                    stop();
                    musicAdapter.notifyDataSetChanged();
                    getParentActivity().switchFragment(6);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Forwarder that lets a listener class holding this fragment start the file-picker path.
     */
    public static void pickAudioFiles(MusicSettingFragment owner, AlertDialog albumDialog, View action) {
        owner.doPickAudioFiles(albumDialog, action);
    }

    private void doPickAudioFiles(AlertDialog albumDialog, View action) {
        // Limits the picker to the listed audio extensions; the selection returns through
        // onActivityResult under REQUEST_CODE_CHOOSE.
        FilePicker.from(this)
                .chooseForMimeType()
                .setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff")
                .requestCode(REQUEST_CODE_CHOOSE)
                .start();
        // The action sheet is dismissed right after launching, without waiting for a pick.
        albumDialog.dismiss();
    }

    public static void pickAudioFromSystem(MusicSettingFragment owner, AlertDialog albumDialog, View action) {
        owner.doPickAudioFromSystem(albumDialog, action);
    }

    /**
     * Opens the system content chooser for any audio MIME type; the Uri comes back through
     * selectAudioLauncher.
     */
    private void doPickAudioFromSystem(AlertDialog albumDialog, View action) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        selectAudioLauncher.launch(intent);
        albumDialog.dismiss();
    }

    public static void cancelMusicDialog(MusicSettingFragment owner, AlertDialog albumDialog, View action) {
        owner.closeFileSelect(albumDialog, action);
    }

    private void closeFileSelect(AlertDialog albumDialog, View action) {
        albumDialog.cancel();
    }

    public static boolean onMusicItemLongClick(MusicSettingFragment owner, BaseQuickAdapter adapter, View view, int position) {
        return owner.handleMusicItemLongClick(adapter, view, position);
    }

    /**
     * Stores the pressed row for the later edit or delete, then opens the menu; returning true
     * consumes the long click so no tap follows.
     */
    private boolean handleMusicItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        mCurrentIndex = position;
        openBottomMenu();
        return true;
    }

    public static void onMusicListResult(MusicSettingFragment owner, ActivityResult result) {
        owner.handleMusicListResult(result);
    }

    /**
     * Replaces the whole list with the JSON in the "content" extra; Objects.requireNonNull throws
     * if parsing yields null, and the list is cleared first, so it is empty at that point.
     */
    private void handleMusicListResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String content = data.getStringExtra("content");
                Type type =
                    new TypeToken<List<MusicEntity>>() {
                    }.getType();
                musicList.clear();
                musicList.addAll((Collection<MusicEntity>) Objects.requireNonNull(
                        CommonHelper.parseJson(content, type)));
                musicAdapter.notifyDataSetChanged();
            }
        }
    }

    public static void onAudioFileResult(MusicSettingFragment owner, ActivityResult result) {
        owner.handleAudioFileResult(result);
    }

    /**
     * Resolves the Uri twice, taking the display name from UriUtils2 and the path from UriUtils;
     * if either returns null nothing is added.
     */
    private void handleAudioFileResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data.getData();
            File named = UriUtils2.uri2File(uri);
            File picked = UriUtils.uri2File(uri);
            if (named == null || picked == null) {
                return;
            }
            saveMusicAudio(named.getName(), picked.getAbsolutePath());
        }
    }

    /**
     * Lets outside listeners reuse the tap-to-preview logic unchanged.
     */
    public static void onMusicItemClick(MusicSettingFragment owner, BaseQuickAdapter adapter, View view, int position) {
        owner.onItemClickListener.onItemClick(adapter, view, position);
    }

    public static void editMusicEntry(MusicSettingFragment owner, AlertDialog albumDialog, View v) {
        owner.doEditMusicEntry(albumDialog, v);
    }

    /**
     * Opens the delete confirmation through doDeleteMusicEntry; the actual removal is
     * deleteMusicEntry below.
     */
    public static void confirmDeleteMusic(MusicSettingFragment owner, AlertDialog albumDialog, View v) {
        owner.doDeleteMusicEntry(albumDialog, v);
    }

    /**
     * Performs the flag-or-remove step and returns its true result.
     */
    public static boolean deleteMusicEntry(MusicSettingFragment owner, View v) {
        return owner.confirmDeleteMusic(v);
    }

    public static void confirmMusicDialog(MusicSettingFragment owner, EditText audioNameEditText, EditText sortEditText, BaseActivity.OnAudioAddListener listener, AlertDialog albumDialog, View action) {
        owner.confirmMusicInput(audioNameEditText, sortEditText, listener, albumDialog, action);
    }

    /**
     * Requires non-empty name and sort text, hides the keyboard, then passes the name from
     * UiHelper.getTrimmedText, an empty file URL and the raw sort text to the listener. The dialog
     * closes only when the listener returns true, e.g. doSaveMusicEdit's false for an empty name
     * keeps it open.
     */
    private void confirmMusicInput(EditText audioNameEditText, EditText sortEditText, BaseActivity.OnAudioAddListener listener, AlertDialog albumDialog, View action) {
        if (TextUtils.isEmpty(audioNameEditText.getText())) {
            ToastUtils.showLong("请输入名称");
            return;
        }
        if (TextUtils.isEmpty(sortEditText.getText())) {
            ToastUtils.showLong("请输入列表排序");
            return;
        }
        KeyboardUtils.hideSoftInput(getActivity());
        if (listener != null && listener.onClick(UiHelper.getTrimmedText(audioNameEditText), "", sortEditText.getText().toString())) {
            albumDialog.cancel();
        }
    }
}
