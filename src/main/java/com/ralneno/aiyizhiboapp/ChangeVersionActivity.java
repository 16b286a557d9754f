/*
 * Lets the user choose between two app versions and, for the second one, fetch and download its
 * install package. Clicks on the two selection rows toggle selectVersion and swap the check icons.
 * The store row then either shows a toast (version 1) or requests a storage permission, after
 * which downloadApk asks RequestUtils for a URL. That URL is kept in the static
 * AppApplication.standardUrl and read back by showVersionDialog. The dialog starts UpdateService
 * into a freshly cleared download folder while a non-cancelable dialog shows progress.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityChaneVersionBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.service.UpdateProgressListener;
import com.ralneno.aiyizhiboapp.service.UpdateService;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChangeVersionActivity extends BaseActivity<ActivityChaneVersionBinding> {

    public static final String EXTRA_VIEW = "EXTRA_VIEW";
    /**
     * 1 means the root row is selected and 2 the standard row; it starts at 1, so the store row
     * only toasts until the user picks the standard row.
     */
    private int selectVersion = 1;

    @Override
    public int setupView() {
        return R.layout.activity_chane_version;
    }

    @Override
    public void onReceiveMsg(MessageEventBean messageEventBean) {
        messageEventBean.getType();

    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.version_switch));

        // All four clickable views share onClick, which tells them apart by view id.
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.rlSelectRoot.setOnClickListener(this::onClick);
        binding.rlSelectStandard.setOnClickListener(this::onClick);
        binding.rlStore.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_select_root:
                // Clicking the row that is already selected returns early with no change.
                // Otherwise the newly chosen row gets the done icon tinted green, and the other
                // row gets the blank icon with its tint cleared to null so no green is left over.
                if (selectVersion == 1) {
                    return;
                } else if (selectVersion == 2) {
                    selectVersion = 1;
                    binding.ivSelectRoot.setImageResource(R.drawable.ic_select_done);
                    binding.ivSelectRoot.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_green03)));
                    binding.ivSelectStandard.setImageResource(R.drawable.ic_select_blank);
                    binding.ivSelectStandard.setImageTintList(null);
                }
                break;
            case R.id.rl_select_standard:
                if (selectVersion == 1) {
                    selectVersion = 2;
                    binding.ivSelectRoot.setImageResource(R.drawable.ic_select_blank);
                    binding.ivSelectRoot.setImageTintList(null);
                    binding.ivSelectStandard.setImageResource(R.drawable.ic_select_done);
                    binding.ivSelectStandard.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.green_green03)));
                } else if (selectVersion == 2) {
                    return;
                }
                break;
            case R.id.rl_store:
                if (selectVersion == 1) {
                    ToastUtils.showLong("当前版本正在使用中...");
                } else if (selectVersion == 2) {
                    // Only the standard version goes on to the permission request and then the
                    // download.
                    checkPermissions();
                }
                break;

        }
    }

    private void checkPermissions() {
        ArrayList<String> permissionList = new ArrayList<>();
        // On API 30 and above the broad MANAGE_EXTERNAL_STORAGE permission is requested; older
        // releases ask for WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // PermissionX shows the reason dialog for denied permissions and a settings dialog for
        // permanently denied ones, then reports to onResult.
        PermissionX.init(this)
                .permissions(permissionList)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        downloadApk();
                    }
                });
    }

    /**
     * Builds the path as the external storage root plus "/Download/APK" and creates the folder if
     * it does not exist. It then deletes every file directly inside it, so only the new package
     * ends up there. The null check matters because listFiles returns null when the path is not a
     * readable directory.
     */
    private String makeDownloadPath() {
        String downloadPath;
        downloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/APK";
        File destDir = new File(downloadPath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        //清空下载目录中的所有安装包
        if (destDir.listFiles() != null && destDir.listFiles().length > 0) {
            for (File file : destDir.listFiles()) {
                file.delete();
            }
        }
        return downloadPath;
    }

    private void showVersionDialog() {

        final AlertDialog versionDialog = new AlertDialog.Builder(this,R.style.dialog_bottom_full).create();
        // With cancel disabled, only the empty-URL check or the error and success callbacks below
        // close the dialog.
        versionDialog.setCancelable(false);
        View progressView = View.inflate(this, R.layout.activity_download, null);
        LinearLayout llProgress = progressView.findViewById(R.id.ll_progress);
        final TextView txtProgress = progressView.findViewById(R.id.txt_progress);
        final ProgressBar progressBar = progressView.findViewById(R.id.pb_update_progress);
        progressBar.setMax(100);
        final TextView txtProgressSize = progressView.findViewById(R.id.txt_progress_size);
        versionDialog.setView(progressView);
        // The dialog is shown before the URL is checked, so an empty URL makes it appear briefly
        // and then close with a toast.
        versionDialog.show();

        // TextUtils.isEmpty is true for both null and "", so a URL that was never set also stops
        // here.
        if(TextUtils.isEmpty(AppApplication.standardUrl)) {
            ToastUtils.showLong("请检查下载链接是否存在");
            versionDialog.dismiss();
            return;
        }
        // The folder is cleared only after the URL has passed the check, so old packages are
        // removed only when a download is about to start.
        String customDirectory = makeDownloadPath();
        // The builder sets the target folder and the notification icons, and passes this activity
        // and a listener whose callbacks drive the dialog.
        UpdateService.Builder.create(AppApplication.standardUrl).setStoreDir(customDirectory)
                .setIcoResId(R.mipmap.app_logo)
                .setIcoSmallResId(R.mipmap.app_logo)
                .setDownloadSuccessNotificationFlag(-1)
                .setDownloadErrorNotificationFlag(-1).build(this, new UpdateProgressListener() {
            @Override
            public void start() {
                // Resets the bar to 0 of 100 and the labels to zero, then makes the progress row
                // visible.
                progressBar.setProgress(0);
                progressBar.setMax(100);
                txtProgress.setText("0%");
                txtProgressSize.setText("0B/0MB");
                llProgress.setVisibility(View.VISIBLE);

            }
            @Override
            public void error() {
                ToastUtils.showLong("下载失败");
                versionDialog.dismiss();
            }
            @Override
            public void success() {
                ToastUtils.showLong("下载成功，请安装更新");
                versionDialog.dismiss();
            }
            @Override
            public void update(int progress, int loadedSize, int totalSize) {
                // progress is used directly as the bar value on a 0 to 100 scale, so 45 puts the
                // bar at 45. The size label shows loaded and total bytes, each formatted by
                // Utils.getFileSize and joined with "/".
                progressBar.setProgress(progress);
                UiHelper.setPrefixedText(txtProgress, progress, "%");
                txtProgressSize.setText(Utils.getFileSize(loadedSize) + "/" + Utils.getFileSize(totalSize));
            }
        });
    }

    /**
     * Called from the permission result; it requests the download URL under the key "basic".
     */
    public void downloadApk() {
        RequestUtils.downloadApk("basic", new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> entity, int code) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "downloadApk");
                // Only a status equal to CommonFinal.REQUEST_SUCCESS stores the returned URL and
                // opens the progress dialog. Any other status stops after the log call above.
                if(entity.status == CommonFinal.REQUEST_SUCCESS){
                    AppApplication.standardUrl = entity.data;
                    showVersionDialog();
                }
            }
        });
    }

}
