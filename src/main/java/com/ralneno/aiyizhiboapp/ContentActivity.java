/*
 * Fetches one text page and renders its HTML answer. A loading dialog covers the request, and both
 * callbacks close it before anything else happens.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityContentBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.zzhoujay.richtext.RichText;

import okhttp3.Call;

/**
 * Shows one of the app's text pages (user agreement, privacy policy, about us). TITLE_EXTRA is the
 * header title, URL_EXTRA the page endpoint such as "app/about"; the HTML answer is rendered into
 * tv_content.
 */
public class ContentActivity extends BaseActivity<ActivityContentBinding> {
    /**
     * Intent keys; callers put the header title and the page endpoint under these names.
     */
    public static String TITLE_EXTRA = "TITLE_EXTRA";
    public static String URL_EXTRA = "URL_EXTRA";

    @Override
    public int setupView() {
        return R.layout.activity_content;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getIntent().getStringExtra(TITLE_EXTRA));
        binding.actionBar.tvRight.setVisibility(View.GONE);
        binding.actionBar.ivLeft.setOnClickListener(v -> finish());
        // The dialog stays up until onResponse or onError runs, and each of them dismisses it
        // first.
        showDialog();
        RequestUtils.loadContent(getIntent().getStringExtra(URL_EXTRA), new JsonCallback<BaseEntity<String>>() {
            @Override
            public void onResponse(BaseEntity<String> response, int id) {
                dismissDialog();
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // A successful answer with null or empty data shows a toast and leaves
                    // tv_content empty.
                    if (StringUtils.isEmpty(response.data)) {
                        ToastUtils.showLong("没有加载到内容");
                        return;
                    }
                    RichText.fromHtml(response.data).into(binding.tvContent);
                } else {
                    // A failed status shows the server's msg and renders nothing.
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                dismissDialog();
                // The error toast joins a fixed prefix with the exception message.
                ToastUtils.showLong("加载内容出错，" + e.getMessage());
            }
        });
    }
}
