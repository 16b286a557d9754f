/*
 * Screen fragment that sends the user's typed text to the AI chat request and hands the returned
 * text back through EventBus. initView wires the click handlers, reads the host activity's type
 * and fetches both the per-use cost and the user's balance. The submit button passes the trimmed
 * text and the polish flag to createAi. On success, createAi posts the assistant content under an
 * event type picked by type, then finishes the host activity. Results from the registered launcher
 * overwrite the text field with their "content" extra.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.constants.MessageEventType;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextChunkBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Objects;

public class ScriptTextChunkFragment extends BaseFragment<FragmentScriptTextChunkBinding>
        implements View.OnClickListener {

    /**
     * Holds either 0 or 1; the ll_chunk row flips it, and it is sent unchanged as the polish
     * argument of the request.
     */
    private int polish = 0;
    private String content;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Copied from the host AudioTextEditActivity in initView and read only when a successful
     * response picks which event type to post.
     */
    private String type;

    /**
     * A success response leaves the wait dialog up and finishes the host activity. A non-success
     * status, or a transport error, dismisses the dialog so the user can retry.
     */
    private void createAi(String functionName, String msg, int polish) {
        showDialogWithRes(R.string.text_wait);

        RequestUtils.aiChatStore(7, functionName, msg, "", "", polish, new ArrayList<>(), new JsonCallback<BaseEntity<AIChatStoreEntity>>() {
            @Override
            public void onResponse(BaseEntity<AIChatStoreEntity> entity, int i) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "aiChatStore");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    // "3" or "4" maps to QuickLiveScriptTextChunk, and "5" or "6" maps to
                    // QuickLiveDataScriptTextChunk. Any other value, including null
                    // (String.equals(null) is false), falls through to ScriptTextChunk.
                    if ("3".equals(type) || "4".equals(type)) {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveScriptTextChunk, entity.data.getAssistantContent()));
                    } else if ("5".equals(type) || "6".equals(type)) {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.QuickLiveDataScriptTextChunk, entity.data.getAssistantContent()));
                    } else {
                        EventBus.getDefault().post(new MessageEventBean(MessageEventType.ScriptTextChunk, entity.data.getAssistantContent()));
                    }
                    // Finishing ends the screen; the result leaves only through the event posted
                    // just above, not as an activity result.
                    getActivity().finish();
                } else {
                    dismissDialog();
                    ToastUtils.showLong(entity.msg);
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
                LogUtil.getInstance().e("aiChatStore", e.getMessage());
            }
        });
    }

    /**
     * Only RESULT_OK is handled. The extra replaces the whole field, which also fires
     * afterTextChanged and refreshes the character counter.
     */
    private void handleLaunchResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            String stringExtra = activityResult.getData().getStringExtra("content");
            binding.etTtsText.setText(stringExtra);
        }
    }

    public static ScriptTextChunkFragment newInstance() {
        return new ScriptTextChunkFragment();
    }

    /**
     * On status 1 the fetched user replaces the application-wide AppApplication.userInfo before
     * its power count is shown, so other screens reading that field see the update too.
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> userResponse, int id) {
                CommonHelper.logEntityAsJson(userResponse, LogUtil.getInstance(), "");
                if (userResponse.status == 1) {
                    AppApplication.userInfo = userResponse.data;
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();

                ToastUtils.showLong(e.getMessage());
            }
        });

    }

    /**
     * Shows the cost per use from getPowerAiChunk; a failing status shows the server message
     * instead.
     */
    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> entity, int i) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "appPower");
                if (entity.status == 1) {
                    binding.tvPowerUse.setText("消耗:" + entity.data.getPowerAiChunk() + "/次");
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Supplies empty creation extras, so view-model factories used by this fragment receive no
     * arguments or saved state through them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Static bridge used by the launcher callback registered in initView; it just forwards to
     * handleLaunchResult.
     */
    public static void onLaunchResult(ScriptTextChunkFragment fragment, ActivityResult result) {
        fragment.handleLaunchResult(result);
    }

    @Override
    public int setupView() {
        return R.layout.fragment_script_text_chunk;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        binding.llSubmit.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
        binding.tvUseBase.setOnClickListener(this);
        binding.llChunk.setOnClickListener(this);
        binding.etTtsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only displays the current length against 5000 and does not block
                // longer input. For example, typing "hello" shows "5/5000". Length counts UTF-16
                // units, so some emoji count as 2.
                binding.tvTTSNumber.setText(s.toString().length() + "/" + "5000");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Callbacks from this launcher reach handleLaunchResult through onLaunchResult.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLaunchResult(this, result));
        // The fragment must be attached to an AudioTextEditActivity. A null activity throws
        // NullPointerException, and a different host throws ClassCastException.
        type = ((AudioTextEditActivity) Objects.requireNonNull(getActivity())).type;
        // The two requests run independently and may answer in either order; each writes only its
        // own label.
        userPower();
        userInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recharge:
                startActivity(new Intent(getActivity(), PowerActivity.class));
                break;
            case R.id.tv_use_base:
                startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
                break;
            case R.id.ll_clear:
                binding.etTtsText.setText("");
                break;
            case R.id.ll_chunk:
                // Toggles polish and keeps the check icon in step: checked with a purple tint when
                // the flag is 1, unchecked with no tint when it is 0.
                if (polish == 0) {
                    polish = 1;
                    binding.ivCheck.setImageResource(R.mipmap.check);
                    binding.ivCheck.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.purples_50)));
                } else {
                    polish = 0;
                    binding.ivCheck.setImageResource(R.mipmap.uncheck);
                    binding.ivCheck.setImageTintList(null);
                }
                break;
            case R.id.ll_submit:
                // The text is trimmed first, so input made only of whitespace counts as empty and
                // is rejected before any request is sent.
                String msg = UiHelper.getTrimmedText(binding.etTtsText);
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showLong("请输入文本！");
                    return;
                }
                createAi("文案智能断句", msg, polish);
                break;
        }
    }
}
