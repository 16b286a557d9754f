/*
 * Shows how much "算力" each AI, TTS, ITTS and captcha feature costs, using figures fetched from the
 * server. initView sets the action-bar title, attaches the back-icon listener and fixes two TTS
 * rows to "次数", then calls loadData. loadData sends the appPower request. On a success status it
 * writes each returned value into its label; on any other status or a request error it shows a
 * long toast. onClick closes the page when the back icon is tapped.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityPowerUseBaseBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

public class PowerUseBaseActivity extends BaseActivity<ActivityPowerUseBaseBinding> {
     /**
      * Each label is the raw returned value followed by "算力", so a value of 5 shows as "5算力".
      */
     private void loadData(){
         // 查看用量
         RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
             @Override
             public void onResponse(BaseEntity<AppPowerInfoEntity> entity, int id) {
                 CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "");
                 // Only a status equal to REQUEST_SUCCESS fills the labels. Any other status
                 // toasts the server's msg and leaves the labels with their layout text.
                 if(entity.status == CommonFinal.REQUEST_SUCCESS){
                     // AI
                     binding.tvPowerAiChat.setText(entity.data.getPowerAiChat()+ "算力");
                     binding.tvPowerAiScript.setText(entity.data.getPowerAiScript()+ "算力");
                     binding.tvPowerAiComment.setText(entity.data.getPowerAiComment()+ "算力");
                     binding.tvPowerAiPolish.setText(entity.data.getPowerAiPolish()+ "算力");
                     binding.tvPowerAiSummarized.setText(entity.data.getPowerAiSummarized()+ "算力");
                     binding.tvPowerAiWhole.setText(entity.data.getPowerAiWhole()+ "算力");
                     binding.tvPowerAiChunk.setText(entity.data.getPowerAiChunk()+ "算力");
                     // TTS
                     binding.tvPowerTtsScript.setText(entity.data.getPowerTtsScript() + "算力");
                     binding.tvPowerTtsComment.setText(entity.data.getPowerTtsComment() + "算力");
                     binding.tvPowerTtsAi.setText(entity.data.getPowerTtsAi() + "算力");
                     binding.tvPowerTtsWelcome.setText(entity.data.getPowerTtsWelcome() + "算力");
                     binding.tvPowerTtsChime.setText(entity.data.getPowerTtsChime() + "算力");
                     // ITTS
                     binding.tvPowerIttsScript.setText(entity.data.getPowerIttsScript() + "算力");
                     binding.tvPowerIttsComment.setText(entity.data.getPowerIttsComment() + "算力");
                     binding.tvPowerIttsAi.setText(entity.data.getPowerIttsAi() + "算力");
                     binding.tvPowerIttsWelcome.setText(entity.data.getPowerIttsWelcome() + "算力");
                     binding.tvPowerIttsChime.setText(entity.data.getPowerIttsChime() + "算力");
                     // 验证码
                     binding.tvPowerCaptchaDouyin.setText(entity.data.getPowerCaptchaDouyin() + "算力");

                 }
                 else {
                     ToastUtils.showLong(entity.msg);
                 }
             }
             @Override
             public void onError(okhttp3.Call request, Exception e, int id) {
                 // The base callback's error handling runs before the exception message is
                 // toasted.
                 super.onError(request, e, id);
                 ToastUtils.showLong(e.getMessage());
             }
         });
     };

    @Override
    public int setupView() {
        // Supplies the base class with the layout resource for this screen.
        return R.layout.activity_power_use_base;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.ttsUsePage_title_action_bar));

        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 12));
        // The public and private TTS rows get the fixed text "次数" here, and loadData never
        // overwrites them.
        binding.tvPowerTtsPublic.setText("次数");
        binding.tvPowerTtsPrivate.setText("次数");

        // loadData runs last, after the title, listener and fixed texts are set.
        loadData();
    }

    public void onClick(View v) {
        // Only the iv_left id is handled, and any other view id is ignored.
        if(v.getId() == R.id.iv_left){
            // 处理返回按钮的点击事件
            finish();
        }
    }
}
