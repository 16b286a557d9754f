/*
 * Lets the user type or pick a keyword (the text field shows a live character count out of 300)
 * and sends it, with the host activity's type, to ScriptTextWholeCreateActivity through an
 * activity-result launcher. When the view is set up, it requests the account's power balance and
 * the per-use cost; the balance response is also stored in the application-wide
 * AppApplication.userInfo. openAlertDialog offers two choices that post the text to aiChatStore
 * with rewriteMode 0 or 1. The public static methods forward to private instance methods, so code
 * outside the class can act on a given fragment instance.
 */
package com.ralneno.aiyizhiboapp.fragment;

import app.listener.MultiTargetAdapter;
import app.listener.SecondaryAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.AudioTextEditActivity;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.ScriptTextWholeCreateActivity;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AIChatStoreEntity;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.databinding.FragmentScriptTextWholeBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScriptTextWholeFragment extends BaseFragment<FragmentScriptTextWholeBinding> implements View.OnClickListener {

    private String type;
    private String content;

    public static ScriptTextWholeFragment newInstance() {
        return new ScriptTextWholeFragment();
    }

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public int setupView() {
        return R.layout.fragment_script_text_whole;
    }

    @Override
    public void initView() {
        // All four buttons share the onClick switch below, which dispatches on the view id.
        binding.tvRecharge.setOnClickListener(this::onClick);
        binding.tvUseBase.setOnClickListener(this::onClick);
        binding.llClear.setOnClickListener(this::onClick);
        binding.llSubmit.setOnClickListener(this::onClick);
        binding.etTtsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is recomputed from the whole text after every edit, e.g. 12
                // characters show "12/300".
                binding.tvTTSNumber.setText(editable.toString().length() + "/300");
            }
        });

        // The same launcher field is assigned again further down, so only the registration made
        // last is the one onClick launches through.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SecondaryAdapter(this, 21));

        // One item_label view is inflated per list entry and appended to the flow layout. Each
        // label's click replaces the whole input with the same fixed phrase, whichever label was
        // tapped.
        final List<String> list = new ArrayList<>();
        list.add("口红");
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_label, null);
            TextView textView = view.findViewById(R.id.tv_item_home_recharge);
            textView.setText(list.get(i));
            binding.flowLayout.addView(view);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.etTtsText.setText("Shiseido资生堂口红");
                }
            });
        }

        // Replaces the launcher above; an OK result closes the host activity
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiTargetAdapter(this, 28));

        // Both requests are asynchronous and write into binding views only when their responses
        // arrive.
        userPower();
        userInfo();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_clear:
                binding.etTtsText.setText("");
                break;
            case R.id.ll_submit:
                // An empty input stops here with a toast, before the host activity is touched.
                if (CommonHelper.isTextEmpty(binding.etTtsText)) {
                    ToastUtils.showLong("请输入您需要的关键词!");
                    return;
                }
                // The host must be an AudioTextEditActivity: a different host fails this cast, and
                // a detached fragment makes requireNonNull throw.
                AudioTextEditActivity activity = (AudioTextEditActivity) Objects.requireNonNull(getActivity());
                String type = activity.type;
                Intent intent1 = new Intent(getActivity(), ScriptTextWholeCreateActivity.class);
                intent1.putExtra("content", binding.etTtsText.getText().toString());
                intent1.putExtra("type", type);
                // Launching through the registered launcher, not startActivity, routes the created
                // activity's result back to this fragment's callback.
                launcher.launch(intent1);
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(getActivity(), PowerActivity.class));
                break;
            case R.id.tv_use_base:
                startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
                break;
        }
    }


    /**
     * Shows the request dialog, then posts the text to aiChatStore with a fixed first argument of
     * 7 and the chosen rewriteMode. A response dismisses the dialog and is only logged; an error
     * dismisses the dialog and logs the message.
     */
    private void createAi(String model, String content, int rewriteMode) {
        showDialogWithRes(R.string.request_hint);
        RequestUtils.aiChatStore(7, model, content, "", "", rewriteMode, new ArrayList<>(), new JsonCallback<BaseEntity<AIChatStoreEntity>>() {
            @Override
            public void onResponse(BaseEntity<AIChatStoreEntity> pushEntityBaseEntity, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(pushEntityBaseEntity, LogUtil.getInstance(), "aiChatStore");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissDialog();
                LogUtil.getInstance().e("aiChatStore", e.getMessage());
            }
        });
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> pushEntityBaseEntity, int id) {
                CommonHelper.logEntityAsJson(pushEntityBaseEntity, LogUtil.getInstance(), "");
                // Only status 1 updates the shared AppApplication.userInfo and the balance label.
                // Any other status is logged and the label keeps its previous text.
                if (pushEntityBaseEntity.status == 1) {
                    AppApplication.userInfo = pushEntityBaseEntity.data;
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the exception message as a toast and leaves
                // AppApplication.userInfo untouched.
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }


    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> pushEntityBaseEntity, int id) {
                CommonHelper.logEntityAsJson(pushEntityBaseEntity, LogUtil.getInstance(), "appPower");
                if (pushEntityBaseEntity.status == 1) {
                    // The label shows the server's cost per use, e.g. a cost of 5 reads "消耗:5/次".
                    // A status other than 1 shows the server's msg instead.
                    binding.tvPowerUse.setText("消耗:" + pushEntityBaseEntity.data.getPowerAiWhole() + "/次");
                } else {
                    ToastUtils.showLong(pushEntityBaseEntity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                ToastUtils.showLong(e.getMessage());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setContentFromResult(ActivityResult result) {
        // Only an OK result replaces the input, using the returned intent's "content" extra.
        // Cancelled results leave the current text as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            String content = intent.getStringExtra("content");
            binding.etTtsText.setText(content);
        }
    }

    private void finishIfOk(ActivityResult result) {
        // Closes the host activity, not just this fragment, once the launched activity reports
        // success.
        if (result.getResultCode() == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    public void openAlertDialog(String positionTitle, String content) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MAlertDialogNoSE).create();
        dialog.setCancelable(true);
        View dialogView = View.inflate(getActivity(), R.layout.dialog_create_text, null);
        TextView localTv = dialogView.findViewById(R.id.local_tv);
        localTv.setText(positionTitle);
        TextView positiveTv = dialogView.findViewById(R.id.positive_tv);
        // The positive button gets its own listener object, which is handed this fragment, the
        // content and the dialog. The negative button below requests rewriteMode 1 and cancels the
        // dialog without waiting for the response.
        positiveTv.setOnClickListener(new ScriptTextWholeClickListener(this, content, dialog, 1));
        TextView negative_tv = dialogView.findViewById(R.id.negative_tv);
        negative_tv.setOnClickListener(view -> {
            createAi("文案智能断句", content, 1);
            dialog.cancel();
        });

        dialog.show();
        // The width is the app screen width minus 100dp, e.g. 1080px − 300px at 3x density =
        // 780px. The window is sized, and its content replaced with the custom view, only after
        // show().
        int width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(100);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(dialogView);
    }

    /**
     * Static forwarder taking the fragment explicitly, so a listener that holds only the fragment
     * can start the rewriteMode 0 request.
     */
    public static void onCreateAiClick(ScriptTextWholeFragment owner, String content, AlertDialog dialog, View view) {
        owner.createAiSentences(content, dialog, view);
    }

    private void createAiSentences(String content, AlertDialog dialog, View view) {
        // The dialog is cancelled right after the request is sent. The request's own progress
        // dialog and callbacks run independently of it.
        createAi("文案智能断句", content, 0);
        dialog.cancel();
    }

    /**
     * Static forwarder that applies a result's "content" extra to the given fragment's input
     * field.
     */
    public static void fillContentOnResult(ScriptTextWholeFragment fragment, ActivityResult result) {
        fragment.setContentFromResult(result);
    }

    /**
     * Static forwarder that finishes the given fragment's host activity on an OK result.
     */
    public static void finishOnResult(ScriptTextWholeFragment fragment, ActivityResult result) {
        fragment.finishIfOk(result);
    }
}
