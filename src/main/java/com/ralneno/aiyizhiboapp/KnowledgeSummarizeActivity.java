/*
 * Takes a block of text, validates it and submits it through RequestUtils.aiChatStore for the
 * library id from the "knowId" extra. Once the server accepts it, the activity returns RESULT_OK
 * and closes. At startup it makes two independent requests: one for the per-use cost shown in
 * tvPowerUse, and one for the account, whose data replaces AppApplication.userInfo before the
 * balance is shown. A single onClick handles every button by view id.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityKnowledgeSummarizeBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 知识归纳总结
 */

public class KnowledgeSummarizeActivity extends BaseActivity<ActivityKnowledgeSummarizeBinding> {
    private boolean isStopThread;
    private String knowId;
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";

    @Override
    public int setupView() {
        return R.layout.activity_knowledge_summarize;
    }


    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_summarize));
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.llSubmit.setOnClickListener(this::onClick);
        binding.llClear.setOnClickListener(this::onClick);
        binding.tvRecharge.setOnClickListener(this::onClick);
        binding.tvUseBase.setOnClickListener(this::onClick);
        if (getIntent() != null) {
            // knowId is read from the "knowId" string extra, stays null when that extra is absent,
            // and is sent unchanged with the request.
            knowId = getIntent().getStringExtra("knowId");
        }
        userPower();
        userInfo();
    }


    public void onClick(View v) {
        switch (v.getId()) {
            // The text must be non-empty and at most 5000 characters: 5000 is accepted, while 5001
            // is rejected with a toast and nothing is sent.
            case R.id.ll_submit://完成归纳并生成知识
                String str = binding.etTtsText.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showLong("请输入知识文案");
                    return;
                }
                if (str.length() > 5000) {
                    ToastUtils.showLong("知识文案最长5000字");
                    return;
                }
                createAi("知识归纳总结", binding.etTtsText.getText().toString(), 0);
                break;
            case R.id.ll_clear://清空
                binding.etTtsText.setText("");
                break;
            case R.id.tv_recharge://充值
                startActivity(new Intent(this, PowerActivity.class));
                break;
            case R.id.tv_use_base://使用说明
                Intent intent = new Intent(this, PowerUseBaseActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }



    /**
     * 生成知识
     */
    private void createAi(String title, String text, int cleanType) {
        // Both callbacks dismiss this blocking dialog.
        showDialogWithRes(R.string.text_loading_queue);
        // The empty string and the new empty list go out as blank arguments; title and cleanType
        // come from the caller, here fixed values from onClick.
        RequestUtils.aiChatStore(5, title, text, "", knowId, cleanType, new ArrayList<>(), new JsonCallback<BaseEntity<AIChatStoreEntity>>() {
            @Override
            public void onResponse(BaseEntity<AIChatStoreEntity> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "aiChatStore");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    //生成成功回到列表界面
                    setResult(RESULT_OK);
                    finish();
                }
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                dismissDialog();
                LogUtil.getInstance().e("aiChatStore", e.getMessage());
            }
        });
    }


    /**
     * 账号余额
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "");
                if (response.status == 1) {
                    // The fetched user replaces the application-wide AppApplication.userInfo, and
                    // the balance label is then set from that stored value.
                    AppApplication.userInfo = response.data;
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * 集权限消耗
     */
    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "appPower");
                if (response.status == 1) {
                    // Shows the per-use cost of summarising, taken from getPowerAiSummarized, as
                    // "消耗:N/次".
                    binding.tvPowerUse.setText("消耗:" + response.data.getPowerAiSummarized() + "/次");
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call request, Exception e, int id) {
                super.onError(request, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }
}
