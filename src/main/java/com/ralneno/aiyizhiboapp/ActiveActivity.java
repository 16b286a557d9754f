/*
 * Lets a user enter an activation code and, once the server accepts it, reloads the user profile
 * and closes. active sends the trimmed code with a progress dialog shown. On status 1 it posts a
 * MessageEventBean with code 600 and calls userInfo. userInfo stores the returned user in
 * AppApplication.userInfo, sets RESULT_OK and finishes. initView sets up the action bar and
 * confirm button, then builds the agreement text, whose two clickable titles each open
 * ContentActivity with a title and a path.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityActiveBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

public class ActiveActivity extends BaseActivity<ActivityActiveBinding> implements View.OnClickListener {

    private void active() {
        // A code that is empty after trimming does nothing at all: no dialog, no request and no
        // message.
        String trimmedText = UiHelper.getTrimmedText(this.binding.etActiveCode);
        if (!TextUtils.isEmpty(trimmedText)) {
            showDialog("验证中...");
            RequestUtils.activate(trimmedText, new JsonCallback<BaseEntity<Object>>() {
                @Override
                public void onError(okhttp3.Call request, Exception exc, int i) {
                    // The dialog is dismissed on both the error and response paths, so it never
                    // stays up after the call ends.
                    dismissDialog();
                    ToastUtils.showLong(exc.getMessage());
                }

                @Override
                public void onResponse(BaseEntity<Object> baseEntity, int i) {
                    dismissDialog();
                    CommonHelper.logEntityAsJson(baseEntity, LogUtil.getInstance(), "activate");
                    // Status 1 is the only success case, but the server's msg is toasted for every
                    // status, so a rejected code still shows its reason.
                    if (baseEntity.status == 1) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventBean(600));
                        // The activity closes only after this second request also succeeds;
                        // activation alone leaves the screen open.
                        userInfo();
                    }
                    com.blankj.utilcode.util.ToastUtils.showLong(baseEntity.msg);
                }
            });
        }
    }

    private void makeProtocol() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append((CharSequence) "2. 在进行激活之前，请仔细阅读并理解相关");
        // length is the offset where the first title starts, taken before the title is appended.
        // The prefix here is 21 characters, so length is 21 and the title covers 21 to 27.
        int length = spannableStringBuilder.toString().length();
        spannableStringBuilder.append((CharSequence) "《用户协议》");
        spannableStringBuilder.append((CharSequence) "和");
        // length2 skips the first title (6 characters) and the one-character connector, so with
        // the prefix above it is 21 + 6 + 1 = 28, and the second title covers 28 to 34.
        int length2 = spannableStringBuilder.toString().length();
        spannableStringBuilder.append((CharSequence) "《隐私协议》");
        spannableStringBuilder.append((CharSequence) "，激活账号即表示您同意遵守该协议中的条款和规定。");
        ClickableSpan userProtocolSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActiveActivity.this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "用户协议");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/register");
                startActivity(intent);
            }
        };
        // The +6 is the title length and is hard-coded, so changing a title's text means changing
        // this offset too. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
        // edge is not absorbed into the link.
        spannableStringBuilder.setSpan(userProtocolSpan, length, length + 6, 33);
        // A second span over the same range removes the underline and applies the link colour.
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        spannableStringBuilder.setSpan(new NoUnderlineSpan(), length, length + 6, 17);
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActiveActivity.this, ContentActivity.class);
                intent.putExtra(ContentActivity.TITLE_EXTRA, "隐私服务");
                intent.putExtra(ContentActivity.URL_EXTRA, "app/privacy");
                startActivity(intent);
            }
        };
        spannableStringBuilder.setSpan(privacySpan, length2, length2 + 6, 33);
        spannableStringBuilder.setSpan(new NoUnderlineSpan(), length2, length2 + 6, 17);
        // Without LinkMovementMethod, taps never reach the ClickableSpans and the titles are
        // inert.
        this.binding.txtProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.txtProtocol.setText(spannableStringBuilder);
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onError(okhttp3.Call request, Exception exc, int i) {
                exc.printStackTrace();
                com.blankj.utilcode.util.ToastUtils.showLong(exc.getMessage());
            }

            @Override
            public void onResponse(BaseEntity<UserEntity> baseEntity, int i) {
                CommonHelper.logEntityAsJson(baseEntity, LogUtil.getInstance(), "");
                // If the status is not 1, nothing is shown and the activity stays open; only the
                // error path toasts.
                if (baseEntity.status == 1) {
                    AppApplication.userInfo = baseEntity.data;
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override  // com.ralneno.aiyizhiboapp.base.BaseActivity
    public void initView() {
        this.binding.actionBar.tvTitle.setText(getString(R.string.text_active_code));
        this.binding.actionBar.tvRight.setVisibility(View.GONE);
        this.binding.actionBar.ivLeft.setOnClickListener(this);
        this.binding.btnYes.setOnClickListener(this);
        makeProtocol();
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons share this listener, and the view id decides between submitting and
        // closing.
        if (id == R.id.btn_yes) {
            active();
        } else if (id == R.id.iv_left) {
            finish();
        }
    }

    @Override  // com.ralneno.aiyizhiboapp.base.BaseActivity
    public int setupView() {
        return R.layout.activity_active;
    }

    /**
     * The class is a non-static inner class so that updateDrawState can reach the activity's
     * getResources.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        public NoUnderlineSpan() {
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // This replaces UnderlineSpan's drawing, which would otherwise turn the underline on.
            textPaint.setUnderlineText(false);
            textPaint.setColor(getResources().getColor(R.color.color_5979ff));
        }
    }
}
