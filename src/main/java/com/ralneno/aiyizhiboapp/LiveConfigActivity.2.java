package com.ralneno.aiyizhiboapp;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralneno.aiyizhiboapp.adapter.NickNameBehindAddAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityLiveConfigBinding;
import com.ralneno.aiyizhiboapp.service.Foreground2Service;
import java.util.ArrayList;
import java.util.Objects;

public class LiveConfigActivity extends BaseActivity<ActivityLiveConfigBinding> {
    private ArrayList<String> nickNameBehindList = new ArrayList<>();
    private NickNameBehindAddAdapter nickNameBehindAddAdapter;
    private SimpleExoPlayer player;
    /**
     * -1 means no item is selected for preview.
     */
    private int mediaPlayerPosition = -1;
    private AccountBeanEntity accountEntity;


    /**
     * 关闭弹出框
     */
    private static void dismissAddNickNameDialog(AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Text is trimmed first, so whitespace-only input counts as empty. Empty input only shows a
     * toast and keeps the dialog open.
     */
    private void handleAddNickNameConfirm(TextView etNickNameBehind, int index, int position, AlertDialog dialog, View view) {
        String nickNameBehind = etNickNameBehind.getText().toString().trim();
        if (TextUtils.isEmpty(nickNameBehind)) {
            ToastUtils.showLong("请输入文本！");
        } else {
            // Index 0 appends a new entry. Any other index overwrites the entry at position, which
            // must be inside the list or set() throws.
            if (index == 0) {
                nickNameBehindList.add(nickNameBehind);
            } else {
                nickNameBehindList.set(position, nickNameBehind);
            }
            // The adapter is refreshed before the dialog closes, so the list shows the change
            // right away.
            nickNameBehindAddAdapter.notifyDataSetChanged();
            dialog.cancel();
        }
    }

    /**
     * Stopping and releasing only happen while the player is playing. Clearing the field
     * afterwards means later code must build a new player.
     */
    private void handlePlayModeSelectCancel(AlertDialog dialog, View view) {
        // 退出时停止播放
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
        // -1 marks that no item is selected for preview.
        mediaPlayerPosition = -1;
        dialog.cancel();
    }

    /**
     * Static entry point that forwards the result to the given activity's instance handler.
     */
    public static void dispatchInitViewResultFirst(LiveConfigActivity activity, ActivityResult result) {
        activity.handleInitViewResultFirst(result);
    }

    /**
     * Forwards with the arguments reordered to match the handler's signature.
     */
    public static void dispatchTimeOperateClick(int flag, int position, AlertDialog dialog, View view, LiveConfigActivity activity) {
        activity.handleTimeOperateClick(dialog, flag, position, view);
    }

    public static void dispatchAddNickNameCancel(AlertDialog dialog, View view) {
        dismissAddNickNameDialog(dialog, view);
    }

    private void openAlertDialog(int modes) {
        //创建dialog
        AlertDialog loadingDialog = new AlertDialog.Builder(this, R.style.Theme_LYAppCompatDialogStyle).create();
        // The help dialog can be dismissed with back or an outside touch, unlike the file-select
        // dialog below.
        loadingDialog.setCancelable(true);
        View view = View.inflate(this, R.layout.layout_alertdialog_show, null);
        ((TextView) view.findViewById(R.id.f_alert_dialog_title)).setText("帮助");
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        // Modes 0 to 12 each pick a help text. Any other value leaves the layout's default text.
        if (modes == 0) {
            // Mode 0 reads accountEntity, so it must already be set. A platform type other than
            // the three listed leaves the text unchanged.
            if ("douyin".equals(accountEntity.getPlatformType())) {
                tvContent.setText("1.打开抖音APP，点击右上角的【搜索】，通过关键词搜索找到自己的直播间进入;\n" +
                        "2.进入直播间后，点击右下角的【...】，在跳出弹窗后，点击【分享】;\n" +
                        "3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            } else if ("kuaishou".equals(accountEntity.getPlatformType())) {
                tvContent.setText("1.打开快手APP，点击底部导航中的【我】页面;\n" +
                        "2.进入用户中心后，找到头像和昵称下方的快手号;\n" +
                        "3.如使用系统提供的快手号，将无法获取直播间，可点击【完善资料】自定义快手号;\n" +
                        "4.复制快手号，将文本内容粘贴至下方文本域;");
            } else if ("pinduoduo".equals(accountEntity.getPlatformType())) {
                tvContent.setText("1.打开拼多多APP，进入【多多视频】页面，通过关键词搜索找到自己的直播间进入;\n" +
                        "2.进入直播间后，点击右上角的【分享】;\n" +
                        "3.点击【复制链接】，将文本内容粘贴至下方文本域;");
            }
        } else if (modes == 1) {
            tvContent.setText("1.点击【选择话术】按钮，在列表中选择本场直播需要播放的音频话术；\n" +
                    "2.选择可长按话术库文件夹，对音频话术进行排序；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (modes == 2) {
            tvContent.setText("1.点击【选择音乐】按钮，在列表中选择本场直播需要播放的背景音乐；\n" +
                    "3.完善话术设置栏目中，完善相关设置；");
        } else if (modes == 3) {
            tvContent.setText("1.播放方式：【顺序播放】按照选择直播话术库中的音频排序字段，由小到大的顺序播放，【随机播放】按照选择直播话术库中的音频权重字段随机抽取，权重越高随机到的概率越大，" +
                    "【抽取播放】从选择直播话术库中按顺序抽取一个音频播放，例如音频库1抽取一个音频，音频库2抽取一个音频，音频库3抽取一个音频以此类推播放；\n" +
                    "2. 播放间隔：每段音频播放的完后的停留时间；\n" +
                    "3.商品弹窗：【音频讲解】播放到音频弹出对应绑定商品的弹窗；【顺序轮流】按照商品橱窗中设置的顺序轮流弹窗；【单品重复】按照设置的商品序号，不停地弹出同一个商品；\n" +
                    "3.话术打断：播放的音频是否免打断，免打断将在音频播放完后统一回复，如可打断需要选择打断后是否继续当前音频；\n" +
                    "4.随机语速：每段音频将在用户无感知的情况下，进行轻微的语速调整，避免判定录播；");
        } else if (modes == 4) {
            tvContent.setText("1.播放方式：【顺序播放】按照选择背景音乐库中的音频排序字段，由小到大的顺序播放，【随机播放】在选择背景音乐库中的随机抽取音乐播放；\n" +
                    "2. 音乐音量：背景音乐播放时的音量；\n" +
                    "3.音乐闪避：话术音频播放时背景音乐音量会自动减小，话术音频间隔期间音量自动增大；");
        } else if (modes == 5) {
            tvContent.setText("1.报时开关：是否开启整点语音播报；\n" +
                    "2.报时方式：【语音模型】通过语音模型实时合成的方式【真人录制】通过导入录制的语音来播报，真人录制不支持播放人数；\n" +
                    "3.播放时间：报时触发的时间点；\n" +
                    "4.播放类型：【打断播报】停止直播话术音频，进行播报【助播播报】以助播口吻播放，不打断话术音频；");
        } else if (modes == 6) {
            tvContent.setText("播放方式：\n" +
                    "【智能回复】由智能回复库中的关键词触发，播报提前录制的语音\n" +
                    "【AI回复】由AI根据知识库中的信息进行创作回复；");
        } else if (modes == 7) {
            tvContent.setText("1.点击【选择回复】按钮，在列表中选择本场直播需要触发的智能回复库；\n" +
                    "2.完善语音设置栏目中，完善相关设置；");
        } else if (modes == 8) {
            tvContent.setText("1.点击【选择控场】按钮，在列表中选择本场直播需要触发的文字控场库；\n" +
                    "2.完善评论设置栏目中，完善相关设置；");
        } else if (modes == 9) {
            tvContent.setText("引导话术：【顺序引导】按照选择的文字控场库中设置的内容顺序引导，【顺序引导】按照选择的文字控场库中设置的内容随机引导；\n" +
                    "评论回复：【文字控场】由文字控场库中的关键词触发，随机抽取提前设置的文本，【AI回复】由AI根据知识库中的信息进行创作回复；\n" +
                    "回复间隔：回复触发的间隔时间；");
        } else if (modes == 10) {
            tvContent.setText("1.点击【选择知识】按钮，在列表中选择本场直播AI需要学习的AI知识库；\n" +
                    "2.AI介入后需消耗账户算力，可在点击算力计费按钮查看详情；");
        } else if (modes == 11) {
            tvContent.setText("1.点击【选择视频】按钮，在列表中选择本场直播需要播放的虚拟视频库；\n" +
                    "2.只有指定定制机型支持该功能，可联系客服咨询；");
        } else if (modes == 12) {
            tvContent.setText("1.视频声音；可以选择开启和关闭，用于设置虚拟视频的声音\n" +
                    "2.播放方式：可以选择顺序和随机，用于多个视频播放时设置播放顺序");
        }
        // Lets long help text scroll inside the TextView instead of being cut off.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        ((TextView) view.findViewById(R.id.tv_content_2)).setVisibility(View.GONE);
        view.findViewById(R.id.line_2).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.f_alert_dialog_cancel)).setOnClickListener(new ActivityClickDispatcher2(loadingDialog, 10));
        loadingDialog.show();
        // Window size is set only after show(), because the dialog applies its own window layout
        // when shown. Width is the app screen width less 100dp, e.g. 1080px at density 3 gives
        // 1080 − 300 = 780px.
        loadingDialog.getWindow().setLayout(ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Replaces the dialog's default content with the inflated help view, so this also has to
        // run after show().
        Objects.requireNonNull(loadingDialog.getWindow()).setContentView(view);
    }

    private void openBottomFileSelect() {
        // 底部弹出框
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.Theme_LYAppCompatDialogStyle).create();
        // Not cancelable, so this dialog closes only through its own close and action buttons.
        dialog.setCancelable(false);
        View dispatchView = View.inflate(this, R.layout.f_file_select_dialog, null);
        ((TextView) dispatchView.findViewById(R.id.tv_content)).setText("操作");
        ((ImageView) dispatchView.findViewById(R.id.iv_close)).setOnClickListener(new ActivityClickDispatcher2(dialog, 11));
        TextView fastDelete = dispatchView.findViewById(R.id.f_file_rename_cancel);
        fastDelete.setText("文件选择");
        fastDelete.setOnClickListener(new LiveConfigDialogClickListener(this, dialog, 1));
        TextView fastSelect = dispatchView.findViewById(R.id.f_file_rename_sure);
        fastSelect.setText("音频筛选");
        fastSelect.setOnClickListener(new ActivityDialogClickListener(this, dialog, 5));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, dialog, dispatchView);
    }

    /**
     * Starts the service in the foreground. Android requires the service to call startForeground
     * soon after, or it stops the service.
     */
    private void openNotification() {
        Intent startIntent = new Intent(this, Foreground2Service.class);
        startForegroundService(startIntent);
    }

    public static void dispatchBottomFileSelectClick(LiveConfigActivity activity, AlertDialog dialog, View view) {
        activity.handleBottomFileSelectClick(dialog, view);
    }

    public static void dispatchOpenAlertDialogClick(AlertDialog dialog, View view) {
        dismissHelpDialog(dialog, view);
    }

    public static void dispatchInitViewResultSecond(LiveConfigActivity activity, ActivityResult result) {
        activity.handleInitViewResultSecond(result);
    }
}
