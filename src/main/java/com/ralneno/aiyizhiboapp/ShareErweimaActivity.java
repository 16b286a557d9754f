/*
 * Fetches the user's promotion QR code and shows it. initView sets the title and back button, then
 * calls loadData. loadData shows a progress dialog, calls userPromote and decodes the returned
 * base64 image into ivQrCode. Errors are only logged.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityShareErweimaBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;

public class ShareErweimaActivity extends BaseActivity<ActivityShareErweimaBinding> {

    @Override
    public int setupView() {
        return R.layout.activity_share_erweima;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.share_qr_code));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);

        loadData();
    }

    private void loadData() {
        showDialog();
        RequestUtils.userPromote(new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userPromote");
                // On any other status the dialog is already dismissed and the image stays empty.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Wraps the base64 payload as a PNG data URI before decoding.
                    String base64StringWithPrefix = "data:image/png;base64, " + response.data;
                    binding.ivQrCode.setImageBitmap(Utils.stringToBitmap(base64StringWithPrefix));
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                // Dismisses the dialog after logging, so a failed request does not leave the
                // spinner up.
                super.onError(request, e, id);
                LogUtil.getInstance().e("userPromote", e.getMessage());
                dismissDialog();
            }
        });
    }

    /**
     * Only the back arrow has this listener, so any click closes the screen.
     */
    public void onClick(View v) {
        finish();
    }
}
