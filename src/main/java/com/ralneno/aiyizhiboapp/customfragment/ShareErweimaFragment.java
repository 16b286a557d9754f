/*
 * Requests the user's promotion QR code as soon as the tab is set up and shows it as an image.
 * initView sets the title, hides the back icon and calls loadData. loadData shows a progress
 * dialog and, on success, turns the returned string into a PNG data URI, decodes it to a bitmap
 * and puts it in the image view.
 */
package com.ralneno.aiyizhiboapp.customfragment;

import android.view.View;

import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityShareErweimaBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.ralneno.aiyizhiboapp.utils.Utils;

import okhttp3.Call;

/**
 * Tab form of ShareErweimaActivity: the user's promotion QR code, sent by the server as base64 PNG.
 */
public class ShareErweimaFragment extends BaseFragment<ActivityShareErweimaBinding> {

    @Override
    public int setupView() {
        return R.layout.activity_share_erweima;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.share_qr_code));
        binding.actionBar.ivLeft.setVisibility(View.GONE);

        loadData();
    }

    private void loadData() {
        showDialog();
        RequestUtils.userPromote(new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userPromote");
                // Any other status leaves the image view unchanged and shows no message.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // The data-URI prefix, including the space after the comma, is added here, so
                    // stringToBitmap receives the full string.
                    String base64StringWithPrefix = "data:image/png;base64, " + response.data;
                    binding.ivQrCode.setImageBitmap(Utils.stringToBitmap(base64StringWithPrefix));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                LogUtil.getInstance().e("userPromote", e.getMessage());
                // The dialog is also dismissed on failure, but only after the base error handling
                // and the log.
                dismissDialog();
            }
        });
    }
}
