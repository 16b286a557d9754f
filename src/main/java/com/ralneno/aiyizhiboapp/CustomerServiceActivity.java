/*
 * Lists customer-service contacts from the server, dials a contact's phone after confirmation when
 * an item child is clicked, and saves a contact's avatar image to the DCIM folder on a long press.
 * loadData fills mDatas, which the adapter displays. A click stores the position in mCurrentIndex
 * before call reads it; a long press stores the avatar in mBitmap, then checkSavePermission
 * requests storage access and save writes the file after a second confirmation.
 */
package com.ralneno.aiyizhiboapp;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.adapter.CustomerServiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.CustomerServiceEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityCustomerServiceBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CustomerServiceActivity extends BaseActivity<ActivityCustomerServiceBinding> {

    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private List<CustomerServiceEntity> mDatas;
    private CustomerServiceAdapter mAdapter;
    /**
     * Position of the last clicked item, written by callServiceAt and read later inside the call
     * dialog.
     */
    private int mCurrentIndex;
    /**
     * Avatar captured on long press and held until save; cleared after one write.
     */
    private Bitmap mBitmap;

    private void call() {
        openAlertDialog("是否拨打客服电话？", new OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                // PhoneUtils.dial opens the dialer with the number instead of placing the call
                // directly.
                PhoneUtils.dial(mDatas.get(mCurrentIndex).getCellPhone());
                return true;
            }
        });
    }

    private void checkSavePermission() {
        List<String> permissions = new ArrayList<>();
        // From API 30 on, all-files access is requested; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // PermissionX shows the reason dialog when a permission is denied and the settings dialog
        // when it can no longer be requested; the request result then leads on to save.
        PermissionX.init(this).permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消");
                    }
                }).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        save();
                    }
                });
    }


    @Override
    public int setupView() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.customer_service));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDatas = new ArrayList<>();
        mAdapter = new CustomerServiceAdapter(mDatas);
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ImageView ivAvatar = view.findViewById(R.id.avatarImageView);
                // The bitmap is taken now, while the clicked view is at hand, because saving
                // happens later after the permission request and a confirm dialog.
                mBitmap = ((BitmapDrawable) ivAvatar.getDrawable()).getBitmap();
                checkSavePermission();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new ActivityListenerDispatcher(this, 21));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    /**
     * Static route into the private callServiceAt for code that holds only the activity instance.
     */
    public static void dispatchItemChildClick(CustomerServiceActivity owner, BaseQuickAdapter adapter, View view, int position) {
        owner.callServiceAt(adapter, view, position);
    }

    private void callServiceAt(BaseQuickAdapter adapter, View view, int position) {
        mCurrentIndex = position;
        call();
    }

    private void loadData() {
        showDialog();
        RequestUtils.customerService(new JsonCallback<BaseEntity<List<CustomerServiceEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<CustomerServiceEntity>> baseEntity, int i) {
                dismissDialog();
                CommonHelper.logEntityAsJson(baseEntity, LogUtil.getInstance(), "customerService");
                if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                    List<CustomerServiceEntity> entityList = baseEntity.data;
                    // A null or empty list leaves the entries already on screen unchanged.
                    if (entityList != null && entityList.size() > 0) {
                        mDatas.clear();
                        mDatas.addAll(entityList);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showLong(baseEntity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtil.getInstance().e("customerService", e.getMessage());
                ToastUtils.showLong(e.getMessage());
                dismissDialog();
            }
        });
    }

    private void save() {
        openAlertDialog("是否保存图片到相册？", new OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                // After one save mBitmap is null, so confirming again does nothing.
                if (mBitmap == null) return true;
                // The current time in milliseconds makes each file name distinct: service, then
                // the millis, then .jpg, under DCIM.
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "service" + System.currentTimeMillis() + ".jpg";
                boolean isSaveOk = ImageUtils.save(mBitmap, filePath, Bitmap.CompressFormat.JPEG);
                ToastUtils.showLong(isSaveOk ? "已保存到相册" : "保存图片失败");
                mBitmap = null;
                // Both the scan broadcast and notifySystemToScan ask the media scanner to index
                // the file so that it shows in the gallery.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(filePath))));
                FileUtils.notifySystemToScan(filePath);
                return true;
            }
        });
    }

}
