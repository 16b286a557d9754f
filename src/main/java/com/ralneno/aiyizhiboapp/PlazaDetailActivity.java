/*
 * Shows one plaza script's title, group, date and HTML content, fetched by the id passed in
 * ID_EXTRA. initView checks the id, shows a progress dialog, requests the detail and fills the
 * bound views on success. A bad id, a null data field or a request error closes the screen after a
 * toast; a non-success status only shows the server message.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.PlazaDetailEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityPlazaDetailBinding;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzhoujay.richtext.RichText;

import java.lang.reflect.Type;

public class PlazaDetailActivity extends BaseActivity<ActivityPlazaDetailBinding> {

    /**
     * Intent key for the script id; PlazaActivity puts the item id under it.
     */
    static public String ID_EXTRA = "ID_EXTRA";

    @Override
    public int setupView() {
        return R.layout.activity_plaza_detail;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText("话术详情");
        binding.actionBar.tvRight.setVisibility(View.GONE);
        // A missing extra defaults to 0, so it is rejected by the same check as a non-positive id.
        final int id = getIntent().getIntExtra(ID_EXTRA, 0);
        if (id <= 0) {
            ToastUtils.showLong("参数不正确");
            finish();
            return;
        }

        showDialog();
        RequestUtils.scriptDetail(
                id,
                new StringCallback() {

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog is dismissed first on both the success and the error path, so
                        // it never stays up after a response.
                        dismissDialog();
                        Type type = new TypeToken<BaseEntity<PlazaDetailEntity>>() {
                        }.getType();
                        BaseEntity<PlazaDetailEntity> baseEntity = (BaseEntity<PlazaDetailEntity>) CommonHelper.parseJson(response, type);
                        if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                            PlazaDetailEntity entity = (PlazaDetailEntity) baseEntity.data;
                            if (entity == null) {
                                ToastUtils.showLong("没有加载到内容");
                                finish();
                                return;
                            }
                            binding.txtTitle.setText(entity.title);
                            binding.txtGroup.setText(entity.group);
                            binding.txtCreatedAt.setText(entity.created_at);
                            // The content field is HTML, rendered into txtContent by RichText.
                            RichText.fromHtml(entity.content).into(binding.txtContent);
                        } else {
                            // The screen stays open with empty fields and only the server message
                            // is shown.
                            ToastUtils.showLong(baseEntity.msg);
                        }
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        e.printStackTrace();
                        dismissDialog();
                        ToastUtils.showLong("加载内容出错，" + e.getMessage());
                        finish();
                    }

                });
    }


    /**
     * Closes the screen whatever view is passed in.
     */
    public void onViewClicked(View view) {
        finish();
    }


}
