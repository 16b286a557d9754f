/*
 * Edits the reply settings shown inside QuickStartLiveDetailActivity, which the fragment reaches
 * by casting getActivity. It manages three editable lists (keyword audio replies, keyword text
 * replies and knowledge libraries), several radio groups for reply modes, and a grid of nickname
 * suffixes. initView wires the click listeners, result launchers and radio listeners, applies the
 * default choices, and then calls restoreSetting. restoreSetting loads keyword rows from
 * KeywordBiz and ControlReplyBiz and overrides the defaults from the parent's settingSaveEntity.
 * Edits happen in child activities or bottom dialogs, and their results return through the static
 * forwarding methods to the row at mCurrentIndex. saveReplaySetting writes everything back to the
 * parent before it switches fragments, and a single MediaPlayer previews one keyword audio clip at
 * a time.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ess.filepicker.FilePicker;
import com.ess.filepicker.model.EssFile;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.AudioRecordActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.DialogSubmitClickListener;
import com.ralneno.aiyizhiboapp.KeywordAudioEditActivity;
import com.ralneno.aiyizhiboapp.KnowledgeLibraryActivity;
import com.ralneno.aiyizhiboapp.LiveConfigDialogTextClickListener;
import com.ralneno.aiyizhiboapp.QuickLiveDataListActivity;
import com.ralneno.aiyizhiboapp.QuickStartLiveDetailActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.TextControlReplyEditActivity;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.adapter.ReplayKeywordAudioAdapter;
import com.ralneno.aiyizhiboapp.adapter.ReplayKeywordTextAdapter;
import com.ralneno.aiyizhiboapp.adapter.ReplayKnowAdapter;
import com.ralneno.aiyizhiboapp.base.AlertDialogActionClickListener;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.KnowContentEntity;
import com.ralneno.aiyizhiboapp.beans.KnowEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.TtsModelEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.customfragment.DialogClickHandler;
import com.ralneno.aiyizhiboapp.databinding.FragmentReplySettingBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.utils.DateUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.UriUtils2;
import com.ralneno.aiyizhiboapp.utils.WAVUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Every view access goes through the inherited binding field, and the list and adapter fields are
 * only assigned in initView, so none of the handlers below can run before initView has finished.
 */
public class ReplySettingFragment extends BaseFragment<FragmentReplySettingBinding> {
    /**
     * Intent key for the knowledge list result; applyKnowListResult reads the same text as a
     * literal rather than through this constant.
     */
    public static final String EXTRA_RESULT = "EXTRA_RESULT";
    /**
     * Has the same value as the literal request code passed to FilePicker in doChooseFilePicker
     * and compared in onActivityResult, so the three must change together.
     */
    private static final int REQUEST_CODE_CHOOSE = 10011;
    /**
     * All launchers are registered in initView; AndroidX only accepts registerForActivityResult
     * before the fragment is started, so the registrations must stay in that early setup code.
     */
    private ActivityResultLauncher<Intent> allKeywordAudioLauncher;
    private ActivityResultLauncher<Intent> allKeywordTextLauncher;
    private ActivityResultLauncher<Intent> allKnowListLauncher;
    /**
     * Built over the keywordAudioList object itself, so every add, set, remove or clear on that
     * list needs a matching notify call to redraw.
     */
    private ReplayKeywordAudioAdapter keywordAudioAdapter;
    private ActivityResultLauncher<Intent> keywordAudioLauncher;
    /**
     * Rows that carry a database id are not removed on delete but flagged with setIsDelete, so
     * this list can hold rows marked deleted alongside live ones.
     */
    private List<KeywordEntity> keywordAudioList;
    private ActivityResultLauncher<Intent> keywordAudioSelectLauncher;
    private ReplayKeywordTextAdapter keywordTextAdapter;
    private ActivityResultLauncher<Intent> keywordTextLauncher;
    /**
     * Follows the same delete rule as the audio list: rows with an id are flagged, and rows
     * without one are removed.
     */
    private List<TextControlReplyEntity> keywordTextList;
    private ReplayKnowAdapter knowAdapter;
    /**
     * Knowledge entries have no delete flag here and are removed from the list outright.
     */
    private List<KnowEntity> knowList;
    private ActivityResultLauncher<Intent> knowledgeLauncher;
    /**
     * Non-null only between play creating a player and stop releasing it.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Row of whichever list was clicked last, shared by the keyword-audio, keyword-text and
     * knowledge handlers. Result handlers and the audio naming dialog write to this row, so the
     * click that starts a flow must set it and nothing may change it before the result arrives.
     */
    private int mCurrentIndex = 0;
    /**
     * Keyword row and audio index within it of the clip last started. Both start at -1, which can
     * never equal a real position in the replay check of the child click callback.
     */
    private int mCurrentPlayIndex = -1;
    private int mCurrentPlayChildIndex = -1;
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    /**
     * Nickname suffixes for the grid; an entry equal to "+" acts as the add button. initView
     * replaces this instance with a new list before building the adapter.
     */
    private ArrayList<String> nickNameBehindList = new ArrayList<>();

    // Static entry points invoked by the click and activity-result listener classes.
    public static void cancelNickNameDialog(final AlertDialog alertDialog, final View view) {
        doCancelNickNameDialog(alertDialog, view);
    }

    /**
     * Requests all-files access on Android 11 (API 30) and later, where MANAGE_EXTERNAL_STORAGE is
     * the broad storage permission, and write access on older versions.
     */
    private void checkPermissions() {
        ArrayList arrayList = new ArrayList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            arrayList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // PermissionX shows the reason or settings dialog when needed. The result callback then
        // opens the audio source sheet on every outcome, whether or not the permission was
        // granted.
        PermissionX.init(this).permissions(arrayList).onExplainRequestReason((scope, list) -> scope.showRequestReasonDialog(list, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消")).onForwardToSettings((scope, list) -> scope.showForwardToSettingsDialog(list, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消")).request(new RequestCallback() {
            @Override
            public void onResult(boolean z, List<String> list, List<String> list2) {
                ReplySettingFragment.this.openBottomKeywordAudioSelect();
            }
        });
    }

    public static void onKeywordTextResult(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyKeywordTextResult(activityResult);
    }

    public static void onAllKeywordTextResult(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyAllKeywordTextResult(activityResult);
    }

    public static void cancelTimeOperateDialog(final AlertDialog alertDialog, final View view) {
        doCancelTimeOperateDialog(alertDialog, view);
    }

    /**
     * Receives the source sheet's dialog so that doPickAudioFile can dismiss it after launching
     * the picker.
     */
    public static void pickAudioFile(final ReplySettingFragment replySettingFragment, final AlertDialog alertDialog, final View view) {
        replySettingFragment.doPickAudioFile(alertDialog, view);
    }

    private QuickStartLiveDetailActivity getParentActivity() {
        // The cast is unchecked: any other host activity throws ClassCastException on first use.
        // After detachment getActivity returns null, so callers then hit a NullPointerException.
        return (QuickStartLiveDetailActivity) getActivity();
    }

    public static void onKnowListResult(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyKnowListResult(activityResult);
    }

    public static void onAllKeywordAudioResult(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyAllKeywordAudioResult(activityResult);
    }

    public static void confirmKeywordAudioName(final ReplySettingFragment replySettingFragment, final EditText editText, final String str, final AlertDialog alertDialog, final View view) {
        replySettingFragment.doConfirmKeywordAudioName(editText, str, alertDialog, view);
    }

    public static void removeNickNameBehind(final int i, final AlertDialog alertDialog, final View view, final ReplySettingFragment replySettingFragment) {
        replySettingFragment.doRemoveNickNameBehind(i, alertDialog, view);
    }

    public static void chooseFilePicker(final ReplySettingFragment replySettingFragment, final AlertDialog alertDialog, final View view) {
        replySettingFragment.doChooseFilePicker(alertDialog, view);
    }

    public static void onKeywordAudioResult(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyKeywordAudioResult(activityResult);
    }

    public static void editNickNameBehind(final int i, final AlertDialog alertDialog, final View view, final ReplySettingFragment replySettingFragment) {
        replySettingFragment.doEditNickNameBehind(alertDialog, i, view);
    }

    public static void onAudioFilePicked(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyAudioFilePicked(activityResult);
    }

    private void applyKeywordAudioResult(final ActivityResult activityResult) {
        // -1 is Activity.RESULT_OK, so a cancelled editor leaves the list untouched.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        final Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        // The type extra selects the action. 2, which is also the default when the extra is
        // missing, appends the keyword. Any other value, such as the 3 sent with an edit, replaces
        // the row at mCurrentIndex. Example: editing row 1 sets mCurrentIndex to 1, the editor
        // returns type 3, and only row 1 is swapped and redrawn.
        final int intExtra = data.getIntExtra("type", 2);
        final KeywordEntity keywordEntity = (KeywordEntity) UiHelper.parseJson(KeywordEntity.class, data.getStringExtra("content"));
        if (intExtra == 2) {
            this.keywordAudioList.add(keywordEntity);
            this.keywordAudioAdapter.notifyDataSetChanged();
        } else {
            this.keywordAudioList.set(this.mCurrentIndex, keywordEntity);
            this.keywordAudioAdapter.notifyItemChanged(this.mCurrentIndex);
        }
    }

    /**
     * Converts the content URI from the system audio picker to a file and opens the naming dialog
     * with its absolute path. The audio is attached to the keyword at mCurrentIndex once it has
     * been named.
     */
    private void applyAudioFilePicked(final ActivityResult activityResult) {
        if (activityResult.getResultCode() != -1) {
            return;
        }
        openBottomKeywordAudioName(UriUtils2.uri2File(activityResult.getData().getData()).getAbsolutePath());
    }

    private void applyKeywordTextResult(final ActivityResult activityResult) {
        if (activityResult.getResultCode() != -1) {
            return;
        }
        final Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        final String stringExtra = data.getStringExtra("content");
        // Unlike the audio handler, a missing type defaults to 0 here, so only an explicit 2
        // appends and anything else overwrites mCurrentIndex. The whole list is redrawn in both
        // cases.
        final int intExtra = data.getIntExtra("type", 0);
        final TextControlReplyEntity textControlReplyEntity = (TextControlReplyEntity) UiHelper.parseJson(TextControlReplyEntity.class, stringExtra);
        if (intExtra == 2) {
            this.keywordTextList.add(textControlReplyEntity);
        } else {
            this.keywordTextList.set(this.mCurrentIndex, textControlReplyEntity);
        }
        this.keywordTextAdapter.notifyDataSetChanged();
    }

    private void applyAllKeywordAudioResult(final ActivityResult activityResult) {
        if (activityResult.getResultCode() != -1) {
            return;
        }
        final Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        // The list screen received the current rows as JSON in its "data" extra and returns the
        // full list under "content". The old rows are cleared before requireNonNull runs, so a
        // missing or unparseable result throws after the list is already empty.
        final String stringExtra = data.getStringExtra("content");
        final Type type = new TypeToken<List<KeywordEntity>>() {}.getType();
        this.keywordAudioList.clear();
        this.keywordAudioList.addAll((Collection<? extends KeywordEntity>) Objects.requireNonNull(CommonHelper.parseJson(stringExtra, type)));
        this.keywordAudioAdapter.notifyDataSetChanged();
    }

    private void applyAllKeywordTextResult(final ActivityResult activityResult) {
        if (activityResult.getResultCode() != -1) {
            return;
        }
        final Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        // Uses the same replace-all pattern as the audio list result, applied to keywordTextList
        // and its adapter.
        final String stringExtra = data.getStringExtra("content");
        final Type type = new TypeToken<List<TextControlReplyEntity>>() {}.getType();
        this.keywordTextList.clear();
        this.keywordTextList.addAll((Collection<? extends TextControlReplyEntity>) Objects.requireNonNull(CommonHelper.parseJson(stringExtra, type)));
        this.keywordTextAdapter.notifyDataSetChanged();
    }

    private void applyKnowListResult(final ActivityResult activityResult) {
        if (activityResult.getResultCode() != -1) {
            return;
        }
        final Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        this.knowList.clear();
        // Reads the list under EXTRA_RESULT instead of "content", and there is no requireNonNull
        // here, so a null parse reaches addAll after the list has been cleared.
        final String stringExtra = data.getStringExtra("EXTRA_RESULT");
        final Type type = new TypeToken<List<KnowEntity>>() {}.getType();
        this.knowList.addAll((Collection<? extends KnowEntity>) CommonHelper.parseJson(stringExtra, type));
        this.knowAdapter.notifyDataSetChanged();
    }

    private void applyKnowContentResult(final ActivityResult activityResult) {
        if (activityResult.getResultCode() != -1) {
            return;
        }
        final Intent data = activityResult.getData();
        if (data == null) {
            return;
        }
        // Replaces knowList in full from the "content" extra, clearing it before the parse result
        // is checked.
        final String stringExtra = data.getStringExtra("content");
        final Type type = new TypeToken<List<KnowContentEntity>>() {}.getType();
        this.knowList.clear();
        this.knowList.addAll((Collection<? extends KnowEntity>) Objects.requireNonNull(CommonHelper.parseJson(stringExtra, type)));
        this.knowAdapter.notifyDataSetChanged();
    }

    private void applyKeywordAudioItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position2) {
        // The row is stored before branching because the permission, recording and naming paths
        // that follow all act on mCurrentIndex later.
        this.mCurrentIndex = position2;
        if (view.getId() == R.id.view_quick_live_data_list_2) {
            // Leads to the audio source sheet, where a picked file is named and then appended to
            // this row's audios.
            checkPermissions();
        } else if (view.getId() == R.id.view_quick_live_data_list_3) {
            // Started with startActivity rather than a launcher, so this activity returns no
            // activity result to this fragment.
            final Intent intent = new Intent((Context) this.getActivity(), AudioRecordActivity.class);
            intent.putExtra("libraryId", this.getParentActivity().libraryId);
            intent.putExtra("keywordId", this.keywordAudioList.get(position2).getId());
            intent.putExtra("type", 2);
            this.startActivity(intent);
        } else if (view.getId() == R.id.btn_ht_menu) {
            // The keyword travels as JSON with type 3, a value that applyKeywordAudioResult treats
            // as a replace of the row at mCurrentIndex.
            final String json = new Gson().toJson(this.keywordAudioList.get(position2));
            final Intent intent2 = new Intent(this.getActivity(), KeywordAudioEditActivity.class);
            intent2.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, this.getParentActivity().libraryId);
            intent2.putExtra(KeywordAudioEditActivity.EXTRA_KEYWORD, json);
            intent2.putExtra("type", 3);
            this.keywordAudioLauncher.launch(intent2);
        } else if (view.getId() == R.id.line_add_child) {
            this.openAlertDialog("是否删除回复关键字？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(final View view) {
                    // A row that already has an id stays in the list with its delete flag set,
                    // while a row with no id is dropped. position2 is captured when the dialog
                    // opens instead of being read from mCurrentIndex.
                    if (ReplySettingFragment.this.keywordAudioList.get(position2).getId() != null) {
                        ReplySettingFragment.this.keywordAudioList.get(position2).setIsDelete(true);
                    } else {
                        ReplySettingFragment.this.keywordAudioList.remove(position2);
                    }
                    ReplySettingFragment.this.keywordAudioAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    private void applyKnowItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int mCurrentIndex) {
        this.mCurrentIndex = mCurrentIndex;
        // Only this view id is handled; it asks for confirmation and then removes the entry with
        // no delete flag.
        if (view.getId() == R.id.view_reply_setting_1) {
            this.openAlertDialog("是否删除该知识库？", new BaseActivity.OnClickListener<View>() {
                @Override
                public boolean onClick(final View view) {
                    // Reads mCurrentIndex when the confirmation runs, so the removed row is
                    // whichever list row was clicked most recently.
                    ReplySettingFragment.this.knowList.remove(ReplySettingFragment.this.mCurrentIndex);
                    ReplySettingFragment.this.knowAdapter.notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    private static void doCancelAudioName(final AlertDialog alertDialog, final View view) {
        alertDialog.cancel();
    }

    private void doConfirmKeywordAudioName(final EditText editText, final String s, final AlertDialog alertDialog, final View view) {
        // An empty name, as reported by UiHelper, shows a toast and keeps the dialog open.
        // Otherwise the file at path s is attached to the current keyword and the dialog closes.
        if (UiHelper.isTextEmpty(editText)) {
            ToastUtils.showLong("请输入音频名称");
        } else {
            this.saveKeywordAudioFile(editText.getText().toString(), s);
            alertDialog.dismiss();
        }
    }

    private void doPickAudioFile(final AlertDialog alertDialog, final View view) {
        // Opens the system content picker limited to audio MIME types. Its result arrives through
        // the callback of keywordAudioSelectLauncher after the sheet has already been dismissed.
        final Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("audio/*");
        this.keywordAudioSelectLauncher.launch(intent);
        alertDialog.dismiss();
    }

    private void doChooseFilePicker(final AlertDialog alertDialog, final View view) {
        // An alternative picker that allows one file with the listed extensions. Its result comes
        // to onActivityResult, which matches on this request code and reads only the first entry.
        FilePicker.from(this).chooseForMimeType().setFileTypes("mp3", "wav", "flac", "aac", "ogg", "wma", "aiff").requestCode(10011).setMaxCount(1).start();
        alertDialog.dismiss();
    }

    private static void doCancelAudioSelect(final AlertDialog alertDialog, final View view) {
        alertDialog.cancel();
    }

    private static void doCancelTimeOperateDialog(final AlertDialog alertDialog, final View view) {
        alertDialog.cancel();
    }

    private void doEditNickNameBehind(final AlertDialog alertDialog, final int n, final View view) {
        // Closes the action sheet and reopens the nickname dialog in mode 1, which is edit, for
        // entry n.
        alertDialog.dismiss();
        this.showAddNickNameBehind(1, n);
    }

    private void doRemoveNickNameBehind(final int i, final AlertDialog alertDialog, final View view) {
        // Removes by index. The "+" entry never reaches this path, because a click on it opens the
        // add dialog instead of the action sheet.
        this.nickNameBehindList.remove(i);
        this.nickNameBehindAddAdapter.notifyDataSetChanged();
        alertDialog.dismiss();
    }

    private static void doCancelNickNameDialog(final AlertDialog alertDialog, final View view) {
        alertDialog.cancel();
    }

    private void doConfirmNickNameBehind(final TextView textView, final int i, final int index, final AlertDialog alertDialog, final View view) {
        // The input is trimmed, and an empty result shows a toast and keeps the dialog open. Mode
        // 0 appends after every existing entry, including after "+", and any other mode overwrites
        // the entry at index. Example: with ["+", "a"], adding "b" gives ["+", "a", "b"].
        final String trim = textView.getText().toString().trim();
        if (TextUtils.isEmpty((CharSequence) trim)) {
            ToastUtils.showLong("请输入文本！");
        } else {
            if (i == 0) {
                this.nickNameBehindList.add(trim);
            } else {
                this.nickNameBehindList.set(index, trim);
            }
            this.nickNameBehindAddAdapter.notifyDataSetChanged();
            alertDialog.cancel();
        }
    }

    private void onClick(final View view) {
        // A single handler for the fragment's buttons, switching on the view id; ids without a
        // case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.btnSelectAI: {
                this.getParentActivity().showPlayModeSelectDialog(new QuickStartLiveDetailActivity.PlayModeSelectListener() {
                    @Override
                    public void playModeSelect(final TtsModelEntity aimodeSelect) {
                        // The chosen voice model is stored on settingSaveEntity first, and the
                        // avatar and name are then read back from it, so the row shows what will
                        // be saved.
                        ReplySettingFragment.this.getParentActivity().settingSaveEntity.setAiModeSelect(aimodeSelect);
                        ReplySettingFragment.this.binding.llPlayModeAI.setVisibility(0);
                        Glide.with(ReplySettingFragment.this.getActivity()).load(ReplySettingFragment.this.getParentActivity().settingSaveEntity.getAiModeSelect().getAvatarUrl()).into(ReplySettingFragment.this.binding.ivModeHeader);
                        ReplySettingFragment.this.binding.tvModeType.setText(ReplySettingFragment.this.getParentActivity().settingSaveEntity.getAiModeSelect().getName());
                    }
                });
                break;
            }
            case R.id.iv_mode_delete:
                // Clears the model and makes the row INVISIBLE (4), which keeps its space in the
                // layout, unlike GONE (8).
                this.getParentActivity().settingSaveEntity.setAiModeSelect(null);
                this.binding.llPlayModeAI.setVisibility(4);
                break;
            case R.id.btn_keyword_audio_create: {
                final Intent intent = new Intent(this.getActivity(), KeywordAudioEditActivity.class);
                intent.putExtra(KeywordAudioEditActivity.EXTRA_LIBRARY_ID, this.getParentActivity().libraryId);
                // Type 2 marks a new keyword, which applyKeywordAudioResult appends.
                intent.putExtra("type", 2);
                this.keywordAudioLauncher.launch(intent);
                break;
            }
            case R.id.tv_replay_keyword_audio_all: {
                // The full list screen needs at least one row. It receives the list as JSON in
                // "data" with type 3, while the text variant below opens the same screen with type
                // 4.
                if (this.keywordAudioList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                final Intent intent = new Intent(this.getActivity(), QuickLiveDataListActivity.class);
                intent.putExtra("data", new Gson().toJson(this.keywordAudioList));
                intent.putExtra("type", 3);
                intent.putExtra("libraryId", this.getParentActivity().libraryId);
                this.allKeywordAudioLauncher.launch(intent);
                break;
            }
            case R.id.btn_replay_keyword_text_create: {
                final Intent intent = new Intent(this.getActivity(), TextControlReplyEditActivity.class);
                intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, this.getParentActivity().libraryId);
                intent.putExtra("type", 2);
                this.keywordTextLauncher.launch(intent);
                break;
            }
            case R.id.tv_replay_keyword_text_all: {
                if (this.keywordTextList.isEmpty()) {
                    ToastUtils.showLong("请新建数据！");
                    return;
                }
                final Intent intent = new Intent(this.getActivity(), QuickLiveDataListActivity.class);
                intent.putExtra("data", new Gson().toJson(this.keywordTextList));
                intent.putExtra("type", 4);
                intent.putExtra("libraryId", this.getParentActivity().libraryId);
                this.allKeywordTextLauncher.launch(intent);
                break;
            }
            case R.id.tv_replay_know_all: {
                // Launched without extras; the picked libraries come back through
                // knowledgeLauncher's callback.
                this.knowledgeLauncher.launch(new Intent(this.getActivity(), KnowledgeLibraryActivity.class));
                break;
            }
            case R.id.tv_to_back: {
                // Saves into the parent before switching in both directions, so edits survive
                // going back as well as going forward.
                this.saveReplaySetting();
                this.getParentActivity().switchFragment(1);
                break;
            }
            case R.id.tv_to_next: {
                this.saveReplaySetting();
                this.getParentActivity().switchFragment(3);
                break;
            }
            default:
                break;
        }
    }

    private void openBottomKeywordAudioName(final String s) {
        // Bottom dialog that names the audio file at path s before it is attached to the keyword
        // at mCurrentIndex. setCancelable(false) means back presses and outside touches do not
        // close it.
        final AlertDialog create = new AlertDialog.Builder((Context) this.getActivity(), R.style.BottomMenuDialog).create();
        create.setCancelable(false);
        final View inflate = View.inflate((Context) this.getActivity(), R.layout.dialog_reply_setting_1, (ViewGroup) null);
        final TextView textView = inflate.findViewById(R.id.text_view);
        final TextView textView2 = inflate.findViewById(R.id.tv_sticker_library_5);
        final TextView textView3 = inflate.findViewById(R.id.text_view2);
        textView.setText("保存音频");
        textView2.setText("音频名称");
        textView3.setText("确定");
        final ImageView imageView = inflate.findViewById(R.id.iv_sticker_library_2);
        final EditText editText = inflate.findViewById(R.id.edit_text);
        editText.setHint("请输入音频名称");
        imageView.setOnClickListener(new DialogClickDispatcher(create, 8));
        textView3.setOnClickListener(new DialogSubmitClickListener(this, editText, s, create, 1));
        create.show();
        final Window window = create.getWindow();
        // Window setup runs after show, since an AlertDialog's window content is only built on
        // first show.
        UiHelper.setupDialogWindow(window, -2, 131072, create, 3);
        CommonHelper.setDialogWindowContent(window, 80, create, inflate);
    }

    private void openBottomKeywordAudioSelect() {
        // Not cancelable, like the naming dialog. It offers two sources for the audio of the
        // keyword at mCurrentIndex, and the first goes to the system content picker through
        // pickAudioFile.
        final AlertDialog create = new AlertDialog.Builder((Context) this.getActivity(), R.style.BottomMenuDialog).create();
        create.setCancelable(false);
        final View inflate = View.inflate((Context) this.getActivity(), R.layout.dialog_sticker_library_1, (ViewGroup) null);
        ((TextView) inflate.findViewById(R.id.tv_default_title)).setText("操作");
        ((ImageView) inflate.findViewById(R.id.iv_default_cancel)).setOnClickListener(new DialogClickDispatcher(create, 9));
        final TextView textView = inflate.findViewById(R.id.tv_edit);
        textView.setText("文件选择");
        textView.setOnClickListener(v -> pickAudioFile(this, create, v));
        final TextView textView2 = inflate.findViewById(R.id.tv_delete);
        textView2.setText("音频筛选");
        textView2.setOnClickListener(new DialogClickHandler(this, create, 7));
        create.show();
        CommonHelper.sizeDialogWindow(create.getWindow(), -2, 80, create, inflate);
    }

    public static void cancelAudioSelectDialog(final AlertDialog alertDialog, final View view) {
        doCancelAudioSelect(alertDialog, view);
    }

    private void play(final String dataSource) {
        // An empty path stops here without touching the flags or the player.
        if (StringUtils.isEmpty(dataSource)) {
            ToastUtils.showLong("音频文件不存在，不能播放");
            return;
        }
        // The clip is flagged as playing before the player is prepared, so callers must set both
        // play indices first. A failure in setDataSource, prepare or start clears the flag again
        // and shows a toast.
        this.keywordAudioList.get(this.mCurrentPlayIndex).getQuickLiveAudios().get(this.mCurrentPlayChildIndex).isPlaying = true;
        try {
            (this.mMediaPlayer = new MediaPlayer()).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(final MediaPlayer mediaPlayer) {
                    ReplySettingFragment.this.stop();
                }
            });
            this.mMediaPlayer.setDataSource(dataSource);
            // prepare is synchronous, so the calling thread waits while the file is opened.
            this.mMediaPlayer.prepare();
            this.mMediaPlayer.start();
        } catch (Exception ex) {
            LogUtil.getInstance().e("play", ex.getMessage());
            this.keywordAudioList.get(this.mCurrentPlayIndex).getQuickLiveAudios().get(this.mCurrentPlayChildIndex).isPlaying = false;
            ToastUtils.showLong("播放失败");
        }
    }

    public static void cancelAudioNameDialog(final AlertDialog alertDialog, final View view) {
        doCancelAudioName(alertDialog, view);
    }

    public static void handleClick(final ReplySettingFragment replySettingFragment, final View view) {
        replySettingFragment.onClick(view);
    }

    private void restoreSetting() {
        // Runs at the end of initView after the radio listeners are attached, so the check calls
        // below also fire those listeners. It reads the same numeric codes that saveReplaySetting
        // writes.
        final List<KeywordEntity> keywords = KeywordBiz.getKeywords(this.getParentActivity().libraryId);
        if (keywords != null && !keywords.isEmpty()) {
            for (int i = 0; i < keywords.size(); ++i) {
                // Copies the stored audios into quickLiveAudios, the list that the adapter, play,
                // delete and save paths all use.
                keywords.get(i).setQuickLiveAudios(keywords.get(i).getAudios());
            }
        }
        this.keywordAudioList.addAll(keywords);
        this.keywordAudioAdapter.notifyDataSetChanged();
        this.keywordTextList.addAll(ControlReplyBiz.getControlReplys(this.getParentActivity().libraryId));
        this.keywordTextAdapter.notifyDataSetChanged();
        // Knowledge entries come back from the JSON string written by saveReplaySetting; when that
        // string is null or empty, the list is left as it is.
        if (!TextUtils.isEmpty(this.getParentActivity().settingSaveEntity.getKnowLibraryStrs())) {
            final Type type = new TypeToken<List<KnowEntity>>() {}.getType();
            final List list = (List) new Gson().fromJson(this.getParentActivity().settingSaveEntity.getKnowLibraryStrs(), type);
            this.knowList.clear();
            for (int i = 0; i < list.size(); ++i) {
                this.knowList.add((KnowEntity) list.get(i));
            }
            this.knowAdapter.notifyDataSetChanged();
        }

        // Guide type 1 selects sort and 2 selects random; any other value leaves the guide group
        // as it was, and initView checks none of its buttons.
        if (this.getParentActivity().settingSaveEntity.getGuideType() == 1) {
            this.binding.rgGuide.check(R.id.rb_guide_sort);
        } else if (this.getParentActivity().settingSaveEntity.getGuideType() == 2) {
            this.binding.rgGuide.check(R.id.rb_guide_random);
        }

        // Type 2 selects AI and restores the model row only when a model is saved. Type 1 selects
        // the library, and other values keep the library default from initView.
        if (this.getParentActivity().settingSaveEntity.getAudioReplayType() == 2) {
            this.binding.rgAudioReplay.check(R.id.rbAudioReplayAI);
            if (this.getParentActivity().settingSaveEntity.getAiModeSelect() != null) {
                this.binding.llPlayModeAI.setVisibility(0);
                Glide.with(this.getParentActivity()).load(this.getParentActivity().settingSaveEntity.getAiModeSelect().getAvatarUrl()).into(this.binding.ivModeHeader);
                this.binding.tvModeType.setText(this.getParentActivity().settingSaveEntity.getAiModeSelect().getName());
            }
        } else if (this.getParentActivity().settingSaveEntity.getAudioReplayType() == 1) {
            this.binding.rgAudioReplay.check(R.id.rb_audio_replay_lib);
        }

        if (!TextUtils.isEmpty(this.getParentActivity().settingSaveEntity.getReplayTime())) {
            this.binding.etReplayTime.setText(this.getParentActivity().settingSaveEntity.getReplayTime());
        }

        if (this.getParentActivity().settingSaveEntity.getTextReplayType() == 2) {
            this.binding.rgTextReplay.check(R.id.rbTextReplayAI);
        } else if (this.getParentActivity().settingSaveEntity.getTextReplayType() == 1) {
            this.binding.rgTextReplay.check(R.id.rb_text_replay_lib);
        } else if (this.getParentActivity().settingSaveEntity.getTextReplayType() == 3) {
            this.binding.rgTextReplay.check(R.id.rbTextReplayLibAndAI);
        }

        // Any value other than 1 selects close, mirroring saveReplaySetting, which writes only 1
        // or 2.
        if (this.getParentActivity().settingSaveEntity.getTextReplaySpaceType() == 1) {
            this.binding.rgTextReplaySpace.check(R.id.rb_text_replay_space_open);
        } else {
            this.binding.rgTextReplaySpace.check(R.id.rb_text_replay_space_close);
        }

        // 0 means the suffix feature is on. The saved list replaces the defaults, and an empty
        // saved list leaves only "+". When the feature is off, the two default entries from
        // initView remain in the list.
        if (this.getParentActivity().settingSaveEntity.getNickNameBehind() == 0) {
            this.binding.rgNickNameBehind.check(R.id.rb_nick_name_behind_open);
            this.nickNameBehindList.clear();
            if (!this.getParentActivity().settingSaveEntity.getNickNameBehindList().isEmpty()) {
                for (int i = 0; i < this.getParentActivity().settingSaveEntity.getNickNameBehindList().size(); ++i) {
                    this.nickNameBehindList.add(this.getParentActivity().settingSaveEntity.getNickNameBehindList().get(i));
                }
            } else {
                this.nickNameBehindList.add("+");
            }
            this.nickNameBehindAddAdapter.notifyDataSetChanged();
        } else {
            this.binding.rgNickNameBehind.check(R.id.rb_nick_name_behind_close);
        }

        // Reply ways 0 and 1 are matched explicitly, and every other value, including 2, takes the
        // character branch. Visibility is set directly here as well as through the listener.
        if (this.getParentActivity().settingSaveEntity.getReplyWay() == 0) {
            this.binding.rgAIReplyWay.check(R.id.rbAIReplyStrict);
            this.binding.llAIReplyDefault.setVisibility(8);
            this.binding.llAIReplyCharacter.setVisibility(8);
        } else if (this.getParentActivity().settingSaveEntity.getReplyWay() == 1) {
            this.binding.rgAIReplyWay.check(R.id.rbAIReplySelect);
            this.binding.llAIReplyDefault.setVisibility(0);
            this.binding.llAIReplyCharacter.setVisibility(8);
        } else {
            this.binding.rgAIReplyWay.check(R.id.rbAIReplyCommon);
            this.binding.llAIReplyDefault.setVisibility(8);
            this.binding.llAIReplyCharacter.setVisibility(0);
        }

        this.binding.etAIReplyDefault.setText(this.getParentActivity().settingSaveEntity.getReplyDefault());
        this.binding.etAIReplyCharacter.setText(this.getParentActivity().settingSaveEntity.getReplyCharacter());
        this.binding.etGoodsInfo.setText(this.getParentActivity().settingSaveEntity.getAiGoodsContents());
    }

    public static void onKnowContentResult(final ReplySettingFragment replySettingFragment, final ActivityResult activityResult) {
        replySettingFragment.applyKnowContentResult(activityResult);
    }

    private void saveKeywordAudioFile(final String name, final String filePath) {
        // Builds an AudioEntity for the file and appends it to the audios of the keyword at
        // mCurrentIndex, with weight and sort both starting at 1.
        final String fileExtension = FileUtils.getFileExtension(filePath);
        final long fileLength = FileUtils.getFileLength(filePath);
        // Integer division by 1000 truncates, so 2500 becomes 2 and any value below 1000 becomes
        // 0.
        final int n = WAVUtils.getAudioDuration(filePath) / 1000;
        final AudioEntity audioEntity = new AudioEntity();
        audioEntity.setName(name);
        audioEntity.setWeight(Integer.valueOf(1));
        audioEntity.setSort(Integer.valueOf(1));
        audioEntity.setFileExt(fileExtension);
        audioEntity.setFilePath(filePath);
        audioEntity.setSize(fileLength);
        audioEntity.setTime(n);
        audioEntity.setUpdateTime(DateUtils.dateToStringDefault(new Date()));
        // The current audios are turned into JSON and parsed back as List<AudioEntity>. The new
        // entry is added to that parsed list, the old list is cleared, the parsed list is set on
        // the keyword, and only that row is redrawn.
        final List list = (List) CommonHelper.parseJson(new Gson().toJson(this.keywordAudioList.get(this.mCurrentIndex).getQuickLiveAudios()), new TypeToken<List<AudioEntity>>() {}.getType());
        list.add(audioEntity);
        this.keywordAudioList.get(this.mCurrentIndex).getQuickLiveAudios().clear();
        this.keywordAudioList.get(this.mCurrentIndex).setQuickLiveAudios(list);
        this.keywordAudioAdapter.notifyItemChanged(this.mCurrentIndex);
    }

    private void shouTimeOperateDialog(final int n) {
        // Action sheet for nickname entry n, opened for any entry other than "+". Both text
        // buttons are given n together with the dialog, so their actions target this entry.
        final AlertDialog create = new AlertDialog.Builder((Context)this.getActivity(), R.style.BottomMenuDialog).create();
        create.setCancelable(false);
        final View inflate = View.inflate((Context)this.getActivity(), R.layout.dialog_reply_setting_2, (ViewGroup)null);
        final ImageView imageView = (ImageView)inflate.findViewById(R.id.iv_default_cancel);
        final TextView textView = (TextView)inflate.findViewById(R.id.text_view_reply_setting_2);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.text_view2_reply_setting_2);
        imageView.setOnClickListener(new AlertDialogActionClickListener(create, 17));
        textView.setOnClickListener(new com.ralneno.aiyizhiboapp.DialogActionClickListener(this, n, 4, create));
        textView2.setOnClickListener(new DialogActionClickListener(this, n, create, 1));
        create.show();
        CommonHelper.sizeDialogWindow(create.getWindow(), -2, 80, create, inflate);
    }

    private void showAddNickNameBehind(final int n, final int n2) {
        // Mode n 0 opens an empty add dialog, and any other mode pre-fills entry n2 for editing.
        // Unlike the audio dialogs, this one is cancelable.
        final AlertDialog create = new AlertDialog.Builder((Context)this.getActivity(), R.style.BottomMenuDialog).create();
        create.setCancelable(true);
        final View inflate = View.inflate((Context)this.getActivity(), R.layout.dialog_reply_setting_3, (ViewGroup)null);
        final TextView textView = (TextView)inflate.findViewById(R.id.tv_default_title);
        final TextView textView2 = (TextView)inflate.findViewById(R.id.text_view2_reply_setting_3);
        if (n == 0) {
            textView.setText("新增昵称后缀");
        } else {
            textView.setText("编辑昵称后缀");
            textView2.setText((CharSequence)this.nickNameBehindList.get(n2));
        }
        ((TextView)inflate.findViewById(R.id.tv_reply_setting_1)).setOnClickListener(new AlertDialogActionClickListener(create, 16));
        ((TextView)inflate.findViewById(R.id.tv_reply_setting_2)).setOnClickListener(new LiveConfigDialogTextClickListener(this, textView2, n, n2, create, 1));
        create.show();
        final Window window = create.getWindow();
        // Width is the app screen width minus 100 dp; on a 1080 px screen at density 3 that is
        // 1080 − 300 = 780 px. Height -2 is WRAP_CONTENT.
        window.setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100.0f), -2);
        // AlertDialog sets this flag when its own content has no text input, which keeps the soft
        // keyboard away. Clearing it lets the field in the replaced content bring up the keyboard,
        // while the soft input mode keeps the keyboard hidden when the dialog first gains focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        create.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Replaces the dialog's built-in content after show, so the title and buttons come only
        // from the inflated layout.
        create.getWindow().setContentView(inflate);
    }

    private void stop() {
        // Clears isPlaying on every audio of every keyword, not only the current clip, so no row
        // is left showing as playing.
        for (final KeywordEntity keywordEntity : this.keywordAudioList) {
            final Iterator<AudioEntity> iterator2 = keywordEntity.getQuickLiveAudios().iterator();
            while (iterator2.hasNext()) {
                iterator2.next().isPlaying = false;
            }
        }
        // The player is stopped only while it is still playing, and released whenever it exists.
        // The flags above are cleared in every case.
        if (this.mMediaPlayer != null) {
            if (this.mMediaPlayer.isPlaying()) {
                this.mMediaPlayer.stop();
            }
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
    }

    public static void onKnowItemChildClick(final ReplySettingFragment replySettingFragment, final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        replySettingFragment.applyKnowItemChildClick(baseQuickAdapter, view, n);
    }

    public static void confirmNickNameBehind(final ReplySettingFragment replySettingFragment, final TextView textView, final int n, final int n2, final AlertDialog alertDialog, final View view) {
        replySettingFragment.doConfirmNickNameBehind(textView, n, n2, alertDialog, view);
    }

    public static void onKeywordAudioItemChildClick(final ReplySettingFragment replySettingFragment, final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        replySettingFragment.applyKeywordAudioItemChildClick(baseQuickAdapter, view, n);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty creation extras, so a view model built by a default factory from this
        // fragment cannot get a SavedStateHandle or the fragment's arguments through extras.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void initView() {
        this.binding.btnKeywordAudioCreate.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.btnSelectAI.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.ivModeDelete.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.tvReplayKeywordAudioAll.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.btnReplayKeywordTextCreate.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.tvReplayKeywordTextAll.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.btnReplayKnowCreate.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.tvReplayKnowAll.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.tvToBack.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.binding.tvToNext.setOnClickListener(new FragmentClickDispatcher(this, 4));
        this.keywordAudioLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingCallbackListener(this, 1));
        this.keywordAudioSelectLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 1));
        this.keywordTextLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingCallbackListener(this, 2));
        this.allKeywordAudioLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 2));
        this.allKeywordTextLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingCallbackListener(this, 3));
        this.knowledgeLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingActivityListener(this, 3));
        this.allKnowListLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReplySettingCallbackListener(this, 4));
        this.binding.rgAudioReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The knowledge-library and goods-info rows are hidden only when both rb_audio_replay_lib
                // here and rb_text_replay_lib in rgTextReplay are checked. The rgTextReplay listener
                // applies the same rule from its side, so both must change together.
                if (checkedId == R.id.rb_audio_replay_lib && ReplySettingFragment.this.binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_lib) {
                    ReplySettingFragment.this.binding.rlSelectKnowLib.setVisibility(8);
                    ReplySettingFragment.this.binding.rlInputGoodsInfo.setVisibility(8);
                } else {
                    ReplySettingFragment.this.binding.rlSelectKnowLib.setVisibility(0);
                    ReplySettingFragment.this.binding.rlInputGoodsInfo.setVisibility(0);
                }
                // rbAudioReplayAI corresponds to audio replay type 2, which shows the AI voice-mode
                // container. Any other choice shows the keyword-audio list.
                if (checkedId == R.id.rbAudioReplayAI) {
                    ReplySettingFragment.this.binding.llSelectKeywordAudio.setVisibility(8);
                    ReplySettingFragment.this.binding.llAudioReplayModeContainer.setVisibility(0);
                } else {
                    ReplySettingFragment.this.binding.llSelectKeywordAudio.setVisibility(0);
                    ReplySettingFragment.this.binding.llAudioReplayModeContainer.setVisibility(8);
                }
            }
        });
        this.binding.rgTextReplay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_text_replay_lib && ReplySettingFragment.this.binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_lib) {
                    ReplySettingFragment.this.binding.rlSelectKnowLib.setVisibility(8);
                    ReplySettingFragment.this.binding.rlInputGoodsInfo.setVisibility(8);
                } else {
                    ReplySettingFragment.this.binding.rlSelectKnowLib.setVisibility(0);
                    ReplySettingFragment.this.binding.rlInputGoodsInfo.setVisibility(0);
                }
                // The keyword-text list is shown only for rb_text_replay_lib, which is text replay type 1.
                if (checkedId == R.id.rb_text_replay_lib) {
                    ReplySettingFragment.this.binding.llSelectKeywordText.setVisibility(0);
                } else {
                    ReplySettingFragment.this.binding.llSelectKeywordText.setVisibility(8);
                }
            }
        });
        // The defaults are checked after both listeners exist. The audio check runs while the text
        // group is still unchecked, so the knowledge and goods rows stay visible; the text check
        // then finds both groups on library, hides those rows and shows the keyword text list.
        this.binding.rgAudioReplay.check(R.id.rb_audio_replay_lib);
        this.binding.rgTextReplay.check(R.id.rb_text_replay_lib);
        this.binding.rgTextReplaySpace.check(R.id.rb_text_replay_space_open);
        this.binding.rgNickNameBehind.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_nick_name_behind_open) {
                    ReplySettingFragment.this.binding.llAddNickNameBehind.setVisibility(0);
                } else {
                    ReplySettingFragment.this.binding.llAddNickNameBehind.setVisibility(8);
                }
            }
        });
        // Checked after its listener is attached, so the suffix grid starts out visible.
        this.binding.rgNickNameBehind.check(R.id.rb_nick_name_behind_open);
        final GridLayoutManager layoutManager = new GridLayoutManager((Context)this.getActivity(), 3);
        this.binding.rvNickNameBehind.setLayoutManager(layoutManager);
        // A fresh list holding the "+" add entry first and one preset suffix; restoreSetting may
        // replace its contents.
        this.nickNameBehindList = new ArrayList<String>();
        this.nickNameBehindList.add("+");
        this.nickNameBehindList.add("老铁");
        this.nickNameBehindAddAdapter = new NickNameBehindAddAdapter((Context) this.getActivity(), this.nickNameBehindList);
        this.binding.rvNickNameBehind.setAdapter(this.nickNameBehindAddAdapter);
        this.nickNameBehindAddAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "+" entry opens the add dialog in mode 0, and every other entry opens the
                // action sheet for its position.
                if (ReplySettingFragment.this.nickNameBehindList.get(position).equals("+")) {
                    ReplySettingFragment.this.showAddNickNameBehind(0, position);
                } else {
                    ReplySettingFragment.this.shouTimeOperateDialog(position);
                }
            }
        });

        this.keywordAudioList = new ArrayList<>();
        // The cast holds because the field was just assigned an ArrayList, and the adapter keeps
        // this same list object.
        this.keywordAudioAdapter = new ReplayKeywordAudioAdapter((ArrayList<KeywordEntity>) this.keywordAudioList);
        this.binding.rvReplayKeywordAudio.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.binding.rvReplayKeywordAudio.setAdapter(this.keywordAudioAdapter);
        this.keywordAudioAdapter.setOnItemChildClickListener(new ReplySettingCallbackListener(this, 0));
        this.keywordAudioAdapter.setChildItemClickCallBack(new ReplayKeywordAudioAdapter.ChildItemClickCallBack() {
            @Override
            public void childItemClickCallBack(final KeywordEntity keywordEntity, final int n, final int n2, final int n3) {
                if (n3 == 0) {
                    // Rebuilds the audio list through JSON the same way saveKeywordAudioFile does.
                    // A stored clip (non-null id) is flagged as deleted and kept, while an unsaved
                    // clip is removed.
                    final List parseJson = (List) CommonHelper.parseJson(new Gson().toJson(ReplySettingFragment.this.keywordAudioList.get(n2).getQuickLiveAudios()), new TypeToken<List<AudioEntity>>() {}.getType());
                    if (((AudioEntity) parseJson.get(n)).getId() != null) {
                        ((AudioEntity) parseJson.get(n)).setIsDelete(true);
                    } else {
                        parseJson.remove(n);
                    }
                    ReplySettingFragment.this.keywordAudioList.get(n2).getQuickLiveAudios().clear();
                    ReplySettingFragment.this.keywordAudioList.get(n2).setQuickLiveAudios(parseJson);
                    ReplySettingFragment.this.keywordAudioAdapter.notifyDataSetChanged();
                } else if (ReplySettingFragment.this.mCurrentPlayIndex == n2 && ReplySettingFragment.this.mCurrentPlayChildIndex == n) {
                    ReplySettingFragment.this.stop();
                    ReplySettingFragment.this.play(keywordEntity.getQuickLiveAudios().get(n).getFilePath());
                } else {
                    ReplySettingFragment.this.stop();
                    ReplySettingFragment.this.mCurrentPlayIndex = n2;
                    ReplySettingFragment.this.mCurrentPlayChildIndex = n;
                    ReplySettingFragment.this.play(keywordEntity.getQuickLiveAudios().get(n).getFilePath());
                }
                // Redraws every row so that the playing flags set or cleared above become visible.
                ReplySettingFragment.this.keywordAudioAdapter.notifyDataSetChanged();
            }
        });
        this.keywordTextList = new ArrayList<>();
        this.keywordTextAdapter = new ReplayKeywordTextAdapter((ArrayList<TextControlReplyEntity>) this.keywordTextList);
        this.binding.rvReplayKeywordText.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.binding.rvReplayKeywordText.setAdapter(this.keywordTextAdapter);
        this.keywordTextAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is stored before the edit launch so that applyKeywordTextResult replaces
                // this row when the editor returns type 3.
                ReplySettingFragment.this.mCurrentIndex = position;
                if (view.getId() == R.id.btn_ht_menu) {
                    Intent intent = new Intent(ReplySettingFragment.this.getContext(), TextControlReplyEditActivity.class);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, ReplySettingFragment.this.getParentActivity().libraryId);
                    intent.putExtra("type", 3);
                    intent.putExtra("content", (new Gson()).toJson(ReplySettingFragment.this.keywordTextList.get(ReplySettingFragment.this.mCurrentIndex)));
                    ReplySettingFragment.this.keywordTextLauncher.launch(intent);
                } else if (view.getId() == R.id.line_add_child) {
                    ReplySettingFragment.this.openAlertDialog("您是否确认删除该事件", new BaseActivity.OnClickListener<View>() {
                        @Override
                        public boolean onClick(View dialogView) {
                            // Reads mCurrentIndex when the confirmation runs. A row with an id is
                            // flagged as deleted, and a row without one is removed.
                            if (ReplySettingFragment.this.keywordTextList.get(ReplySettingFragment.this.mCurrentIndex).getId() != null) {
                                ReplySettingFragment.this.keywordTextList.get(ReplySettingFragment.this.mCurrentIndex).setIsDelete(true);
                            } else {
                                ReplySettingFragment.this.keywordTextList.remove(ReplySettingFragment.this.mCurrentIndex);
                            }

                            ReplySettingFragment.this.keywordTextAdapter.notifyDataSetChanged();
                            return true;
                        }
                    });
                }
            }
        });
        this.knowList = new ArrayList<>();
        this.knowAdapter = new ReplayKnowAdapter((ArrayList<KnowEntity>) this.knowList);
        this.binding.rvReplayKnow.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.binding.rvReplayKnow.setAdapter(this.knowAdapter);
        this.knowAdapter.setOnItemChildClickListener(new ReplySettingActivityListener(this, 0));
        this.binding.rgAIReplyWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbAIReplySelect corresponds to reply way 1 and shows the default-reply field.
                // rbAIReplyCommon corresponds to reply way 2 and shows the character field. rbAIReplyStrict,
                // reply way 0, shows neither.
                if (checkedId == R.id.rbAIReplySelect) {
                    ReplySettingFragment.this.binding.llAIReplyDefault.setVisibility(View.VISIBLE);
                } else {
                    ReplySettingFragment.this.binding.llAIReplyDefault.setVisibility(View.GONE);
                }

                if (checkedId == R.id.rbAIReplyCommon) {
                    ReplySettingFragment.this.binding.llAIReplyCharacter.setVisibility(View.VISIBLE);
                } else {
                    ReplySettingFragment.this.binding.llAIReplyCharacter.setVisibility(View.GONE);
                }
            }
        });
        // The strict default hides both optional fields; restoreSetting then applies the saved
        // reply way.
        this.binding.rgAIReplyWay.check(R.id.rbAIReplyStrict);
        this.restoreSetting();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the FilePicker path uses this callback; the other pickers return through launchers.
        if (resultCode != -1) {
            return;
        }
        if (requestCode == 10011) {
            // extra_result_selection holds the chosen EssFile list, and only its first entry is
            // used, matching setMaxCount(1).
            this.openBottomKeywordAudioName(((EssFile) intent.getParcelableArrayListExtra("extra_result_selection").get(0)).getAbsolutePath());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the preview player and clears the flags whenever the fragment pauses, so audio
        // does not keep playing in the background.
        this.stop();
    }

    @Override
    public void onReceiveMsg(final MessageEventBean messageEventBean) {
        // Handles only QuickLiveKeywordFreshTtsRecord events. Their content is used as an audio
        // file path for the naming dialog, which saves to the keyword at mCurrentIndex.
        if (messageEventBean.getType() == MessageEventType.QuickLiveKeywordFreshTtsRecord) {
            this.openBottomKeywordAudioName(messageEventBean.getContent());
        }
    }

    public void saveReplaySetting() {
        // Each radio group maps to the numeric codes that restoreSetting reads back. The guide
        // type is written only when one of its two buttons is checked.
        if (this.binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_sort) {
            this.getParentActivity().settingSaveEntity.setGuideType(1);
        } else if (this.binding.rgGuide.getCheckedRadioButtonId() == R.id.rb_guide_random) {
            this.getParentActivity().settingSaveEntity.setGuideType(2);
        }
        // Only library mode hands keywordAudioList to the parent, and AI mode leaves the parent's
        // list as it was. The parent receives this same list object, so later edits here also show
        // up there.
        if (this.binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rb_audio_replay_lib) {
            this.getParentActivity().settingSaveEntity.setAudioReplayType(1);
            this.getParentActivity().keywordAudioList = this.keywordAudioList;
        } else if (this.binding.rgAudioReplay.getCheckedRadioButtonId() == R.id.rbAudioReplayAI) {
            this.getParentActivity().settingSaveEntity.setAudioReplayType(2);
        }
        // Stored trimmed, even when it is empty.
        this.getParentActivity().settingSaveEntity.setReplayTime(this.binding.etReplayTime.getText().toString().trim());
        // Buttons rb_text_replay_lib, rbTextReplayAI and rbTextReplayLibAndAI write types 1, 2 and 3,
        // the numbers restoreSetting reads. The two that answer from the keyword list hand it on.
        if (this.binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rb_text_replay_lib) {
            this.getParentActivity().settingSaveEntity.setTextReplayType(1);
            this.getParentActivity().keywordTextList = this.keywordTextList;
        } else if (this.binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplayAI) {
            this.getParentActivity().settingSaveEntity.setTextReplayType(2);
        } else if (this.binding.rgTextReplay.getCheckedRadioButtonId() == R.id.rbTextReplayLibAndAI) {
            this.getParentActivity().settingSaveEntity.setTextReplayType(3);
            this.getParentActivity().keywordTextList = this.keywordTextList;
        }
        if (this.binding.rgTextReplaySpace.getCheckedRadioButtonId() == R.id.rb_text_replay_space_open) {
            this.getParentActivity().settingSaveEntity.setTextReplaySpaceType(1);
        } else {
            this.getParentActivity().settingSaveEntity.setTextReplaySpaceType(2);
        }

        // On writes 0 along with the current list, including the "+" entry; off writes 1 and an
        // empty list.
        if (this.binding.rgNickNameBehind.getCheckedRadioButtonId() == R.id.rb_nick_name_behind_open) {
            this.getParentActivity().settingSaveEntity.setNickNameBehind(0);
            this.getParentActivity().settingSaveEntity.setNickNameBehindList(this.nickNameBehindList);
        } else {
            this.getParentActivity().settingSaveEntity.setNickNameBehind(1);
            this.getParentActivity().settingSaveEntity.setNickNameBehindList(new ArrayList<>());
        }

        // An empty knowledge list writes nothing, so the JSON string stored earlier stays in
        // place.
        if (this.knowList != null && !this.knowList.isEmpty()) {
            this.getParentActivity().settingSaveEntity.setKnowLibraryStrs(new Gson().toJson(this.knowList));
        }

        // Any choice other than strict or select is saved as 2.
        if (this.binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rbAIReplyStrict) {
            this.getParentActivity().settingSaveEntity.setReplyWay(0);
        } else if (this.binding.rgAIReplyWay.getCheckedRadioButtonId() == R.id.rbAIReplySelect) {
            this.getParentActivity().settingSaveEntity.setReplyWay(1);
        } else {
            this.getParentActivity().settingSaveEntity.setReplyWay(2);
        }

        // Empty fields are skipped and leave earlier values in settingSaveEntity untouched;
        // non-empty text is stored trimmed.
        if (!CommonHelper.isTextEmpty(this.binding.etAIReplyDefault)) {
            this.getParentActivity().settingSaveEntity.setReplyDefault(this.binding.etAIReplyDefault.getText().toString().trim());
        }

        if (!CommonHelper.isTextEmpty(this.binding.etAIReplyCharacter)) {
            this.getParentActivity().settingSaveEntity.setReplyCharacter(this.binding.etAIReplyCharacter.getText().toString().trim());
        }

        if (!CommonHelper.isTextEmpty(this.binding.etGoodsInfo)) {
            this.getParentActivity().settingSaveEntity.setAiGoodsContents(this.binding.etGoodsInfo.getText().toString().trim());
        }

    }

    @Override
    public int setupView() {
        return R.layout.fragment_reply_setting;
    }
}
