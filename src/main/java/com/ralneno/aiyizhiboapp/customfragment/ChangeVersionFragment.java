/*
 * Lets the user choose between two app versions and download the other one. selectVersion holds
 * the choice, and the two option rows flip it and their check icons. The store row either shows a
 * toast, when option 1 is chosen, or asks for storage permission, when option 2 is chosen. Once
 * the permission request returns, a modal progress dialog opens and UpdateService downloads from
 * AppApplication.standardUrl into a cleared Downloads/APK folder. The listener callbacks update
 * that dialog and close it on error or success.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Notification;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.databinding.ActivityChaneVersionBinding;
import com.ralneno.aiyizhiboapp.service.UpdateProgressListener;
import com.ralneno.aiyizhiboapp.service.UpdateService;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;

public class ChangeVersionFragment extends BaseFragment<ActivityChaneVersionBinding> {
    /**
     * Only 1 and 2 are used. It starts at 1, which matches option 1 being treated as the one
     * already in use.
     */
    private int selectVersion = 1;

    /**
     * Android 11 and above ask for MANAGE_EXTERNAL_STORAGE, and earlier releases ask for
     * WRITE_EXTERNAL_STORAGE. The explain and settings handlers reuse the same prompt text and
     * button labels.
     */
    private void checkPermissions() {


        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request((allGranted, grantedList, deniedList) -> showVersionDialog());

    }

    /**
     * Builds the external-storage Downloads/APK path, creates it if missing, and deletes what is
     * directly inside it. Only the new download then sits there. A subfolder is passed to delete
     * as well, but File.delete removes a folder only when it is empty.
     */
    private String makeDownloadPath() {
        String downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + "APK";

        File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.listFiles() != null && file.listFiles().length > 0) {
            File[] list = file.listFiles();
            for (File delFile : list) {
                delFile.delete();
            }
        }
        return downloadPath;
    }

    private void showVersionDialog() {

        // The dialog cannot be cancelled, so it closes only through dismiss, on a missing URL, on
        // error or on success.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.NormalDialogStyle).create();
        alertDialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.progress_download_dialog, null);
        LinearLayout llProgress = view.findViewById(R.id.ll_progress);
        TextView txtProgress = view.findViewById(R.id.txt_progress);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        TextView txtProgressSize = view.findViewById(R.id.txt_progress_size);
        alertDialog.setView(view);
        alertDialog.show();

        // The dialog is already showing, so an empty URL shows a toast and dismisses it before any
        // folder is touched.
        if (TextUtils.isEmpty(AppApplication.standardUrl)) {
            ToastUtils.showLong("请检查下载链接是否存在");
            alertDialog.dismiss();
            return;
        }
        // The folder is cleared only after the URL check passes.
        String downloadPath = makeDownloadPath();

        UpdateService.Builder.create(AppApplication.standardUrl).setStoreDir(downloadPath).setIcoResId(R.mipmap.ic_launcher).setIcoSmallResId(R.mipmap.ic_launcher).setDownloadSuccessNotificationFlag(Notification.DEFAULT_ALL).setDownloadErrorNotificationFlag(Notification.DEFAULT_ALL).build(getActivity(), new UpdateProgressListener() {
            @Override
            public void start() {
                progressBar.setProgress(0);
                progressBar.setMax(100);
                txtProgress.setText(0 + "%");
                txtProgressSize.setText("0B/0MB");
                llProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void update(int totalSize, int current, int progress) {
                // The first argument drives both the bar and the percent text, so it is treated as
                // a 0–100 value against the max of 100. The second and third are formatted as file
                // sizes and shown as "second/third".
                progressBar.setProgress(totalSize);
                UiHelper.setPrefixedText(txtProgress, totalSize, "%");
                txtProgressSize.setText(Utils.getFileSize(current) + "/" + Utils.getFileSize(progress));
            }

            @Override
            public void error() {
                ToastUtils.showLong("下载失败");
                alertDialog.dismiss();
            }

            @Override
            public void success() {
                ToastUtils.showLong("下载成功，请安装更新");
                alertDialog.dismiss();
            }
        });
    }


    @Override
    public int setupView() {
        return R.layout.activity_chane_version;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.str_choose_verson));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        binding.rlSelectRoot.setOnClickListener(this::onClick);
        binding.rlSelectStandard.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);
    }

    /**
     * Tapping the option already chosen returns at once, with no icon change. Only a change of
     * choice swaps the two check icons.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_root:
                if (selectVersion == 1) {
                    return;
                }
                if (selectVersion == 2) {
                    selectVersion = 1;
                    binding.ivSelectRoot.setImageResource(R.mipmap.choose);
                    binding.ivSelectStandard.setImageResource(R.mipmap.choose_off);
                }
                break;
            case R.id.rl_select_standard:
                if (selectVersion == 1) {
                    selectVersion = 2;
                    binding.ivSelectRoot.setImageResource(R.mipmap.choose_off);
                    binding.ivSelectStandard.setImageResource(R.mipmap.choose);
                } else {
                    return;
                }
                break;
            // Option 1 shows a toast saying it is already in use. Option 2 starts the permission
            // request, which leads to the download dialog.
            case R.id.rl_store:
                if (selectVersion == 1) {
                    ToastUtils.showLong("当前版本正在使用中...");
                } else if (selectVersion == 2) {
                    checkPermissions();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 接收消息
     */
    @Override
    public void onReceiveMsg(MessageEventBean event) {
        event.getType();
    }
}
