/*
 * Lists customer-service contacts fetched once when the view is set up, in mDatas shared with the
 * adapter. A child click records the row in mCurrentIndex, then a confirmation dialog dials that
 * contact's phone. A child long-press takes the avatar's bitmap into mBitmap, asks for storage
 * permission, and a confirmation dialog writes it as a JPEG to the public DCIM folder and asks the
 * media scanner to index it. Those two fields carry state from the touch to the later dialog
 * confirmation.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.CustomerServiceAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.CustomerServiceEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityCustomerServiceBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Tab form of CustomerServiceActivity: tapping an item child dials that contact, long-pressing it
 * saves the contact's QR image to the DCIM folder.
 */
public class CustomerServiceFragment extends BaseFragment<ActivityCustomerServiceBinding> {

    /**
     * Filled in place so the adapter keeps seeing the same list.
     */
    private List<CustomerServiceEntity> mDatas;
    private CustomerServiceAdapter mAdapter;
    /**
     * Written on child click and read only when the dial dialog is confirmed.
     */
    private int mCurrentIndex;
    /**
     * Holds the long-pressed image until the save dialog is confirmed, then cleared.
     */
    private Bitmap mBitmap;

    private void call() {
        openAlertDialog("是否拨打客服电话？", new BaseActivity.OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                // Reads mCurrentIndex when the dialog is confirmed, not when it opened, so the
                // index must be set before call().
                PhoneUtils.dial(mDatas.get(mCurrentIndex).getCellPhone());
                return true;
            }
        });
    }

    private void checkSavePermission() {
        List<String> permissions = new ArrayList<>();
        // From Android 11 (API R) MANAGE_EXTERNAL_STORAGE is requested; older versions ask for
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionX.init(this).permissions(permissions)
                .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "应用缺乏必要的权限，请手动授予该权限", "确认", "取消"))
                .request((allGranted, grantedList, deniedList) -> save());
    }

    @Override
    public int setupView() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.customer_service));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        mDatas = new ArrayList<>();
        mAdapter = new CustomerServiceAdapter(mDatas);
        mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                ImageView ivAvatar = view.findViewById(R.id.avatarImageView);
                // The bitmap is taken from the view as it is displayed at the moment of the
                // long-press.
                mBitmap = ((BitmapDrawable) ivAvatar.getDrawable()).getBitmap();
                checkSavePermission();
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new PublicLibraryCallbacks(this));
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvTarget.setAdapter(mAdapter);
        loadData();
    }

    public static void onListItemChildClick(CustomerServiceFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // Stored first because call() only opens a dialog and the dial happens later from this
        // index.
        fragment.mCurrentIndex = position;
        fragment.call();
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
                    // A null or empty list keeps whatever was shown before instead of clearing it.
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
        openAlertDialog("是否保存图片到相册？", new BaseActivity.OnClickListener<View>() {
            @Override
            public boolean onClick(View view) {
                // Covers a confirm with nothing captured, such as a second save without a new
                // long-press.
                if (mBitmap == null) return true;
                // The millisecond timestamp gives each save its own file name, so earlier images
                // are not overwritten.
                String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "service" + System.currentTimeMillis() + ".jpg";
                boolean isSaveOk = ImageUtils.save(mBitmap, filePath, Bitmap.CompressFormat.JPEG);
                ToastUtils.showLong(isSaveOk ? "已保存到相册" : "保存图片失败");
                // Cleared after one use, so each saved image needs its own long-press.
                mBitmap = null;
                // Both the scan broadcast and the FileUtils call go out so the gallery picks up
                // the new file; they run whether or not the save succeeded.
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(new File(filePath))));
                FileUtils.notifySystemToScan(filePath);
                return true;
            }
        });
    }
}
