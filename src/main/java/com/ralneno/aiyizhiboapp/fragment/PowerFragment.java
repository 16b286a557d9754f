/*
 * Shows the user's power balance, a list of power records, and a form that redeems a card code for
 * power. The balance comes from the shared AppApplication.userInfo, and the record list is filled
 * by a single request in initView. A successful redeem starts two requests: one reloads the
 * records, and one refetches user info to refresh the balance text. userPower fetches per-feature
 * power costs and hands them to openAlertDialog, which builds a confirm-only help dialog.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.PowerRecordAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.AlertDialogActionClickListener;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.PowerRecordEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class PowerFragment extends BaseFragment<FragmentPowerBinding> implements View.OnClickListener {

    /**
     * Owned by this fragment and handed to the adapter as its backing list, so loadData must
     * change this same instance rather than replace it.
     */
    private List<PowerRecordEntity> lists = new ArrayList<>();
    private PowerRecordAdapter adapter;

    public static PowerFragment newInstance() {
        return new PowerFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_power;
    }

    @Override
    public void initView() {
        binding.btnYes.setOnClickListener(this);
        binding.llPowerQuestion.setOnClickListener(this);
        // Needs AppApplication.userInfo and its power count to be non-null when the view is built,
        // or this line throws.
        binding.tvPowerCount.setText(AppApplication.userInfo.getPowerCount().toString());
        adapter = new PowerRecordAdapter(lists);
        // Vertical scrolling is turned off, so the list does not scroll on its own; every loaded
        // record is laid out in the list.
        LinearLayoutManager linear = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动即可
                return false;
            }
        };
        binding.rvTarget.setLayoutManager(linear);
        binding.rvTarget.setAdapter(adapter);
        loadData();
    }

    private void loadData(){
        // PowerHistoryFragment passes page size, page, type and time range in these positions.
        // This call asks for up to 500 records from page 1 with type value 1 and an empty time
        // string, and never pages further.
        RequestUtils.powerHistory(500,1,1,"",new JsonCallback<BaseEntity<List<PowerRecordEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PowerRecordEntity>> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(),"powerHistory");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Clears and refills in place because the adapter holds a reference to this
                    // list. On failure the old rows stay and only the server message is shown.
                    lists.clear();
                    lists.addAll(response.data);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnYes:
                submit();
                break;
            case R.id.llPowerQuestion:
                startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
                break;
        }
    }

    private void submit() {
        // Input is trimmed first, so a code of only spaces counts as empty and no request is sent.
        String code = UiHelper.getTrimmedText(binding.etPowerCode);
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入卡密充值");
            return;
        }

        RequestUtils.powerRecharge(code, new JsonCallback<BaseEntity<Object>>() {
            @Override
            public void onResponse(BaseEntity<Object> response, int id) {
                // dismissDialog runs on both the success and the error path, before any result is
                // handled.
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "powerRecharge");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // The two follow-up requests are independent, so their responses may arrive in
                    // either order.
                    loadData();
                    userInfo();
                }
                // The server message is shown for both success and failure statuses.
                ToastUtils.showLong(response.msg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(),"");
                if (response.status == 1) {
                    // Replaces the shared user object before reading the new count from it. On a
                    // non-1 status the old balance text stays.
                    AppApplication.userInfo = response.data;
                    binding.tvPowerCount.setText(AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> response, int id) {
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(),"");
                // On a status of 1 the cost data opens the help dialog; any other status only
                // shows the server message.
                if (response.status == 1) {
                    openAlertDialog(response.data);
                } else {
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    public static void cancelDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Fills the dialog text with eight per-feature power costs from the entity. It hides the
     * cancel button and its divider, so the confirm button, wired through
     * AlertDialogActionClickListener with code 13, is the only action left.
     */
    private void openAlertDialog(AppPowerInfoEntity entity) {
        // 加载自定义布局
        @SuppressLint("InflateParams")
        View dialogView = View.inflate(getActivity(), R.layout.dialog_app_power, null);
        // 设置标题和消息
        ((TextView) dialogView.findViewById(R.id.tvDialogTitle)).setText("帮助");

        ((TextView) dialogView.findViewById(R.id.tvDialogContent)).setText(
                "算力不足时，消耗算力业务将受影响，清单如下：" + "\n" +
                        "智能互动问答：" + entity.getPowerAiChat() + "算力每次" + "\n" +
                        "直播话术创作：" + entity.getPowerAiScript() + "算力每次" + "\n" +
                        "直播回复生成：" + entity.getPowerAiComment() + "算力每次" + "\n" +
                        "直播话术合成：" + entity.getPowerTtsScript() + "算力每次" + "\n" +
                        "语音回复合成：" + entity.getPowerTtsComment() + "算力每次" + "\n" +
                        "直播语音回复：" + entity.getPowerTtsAi() + "算力每次" + "\n" +
                        "直播语音欢迎：" + entity.getPowerTtsWelcome() + "算力每次" + "\n" +
                        "直播语音报时：" + entity.getPowerTtsChime() + "算力每次");

        ((TextView) dialogView.findViewById(R.id.tvCancel)).setVisibility(View.GONE);
        dialogView.findViewById(R.id.vFenGe2).setVisibility(View.GONE);
        // 创建 AlertDialog 对象
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog)
                .create();
        // Back press and outside touches do not close the dialog, so the confirm button is the
        // only way out.
        dialog.setCancelable(false);
        ((TextView) dialogView.findViewById(R.id.tvConfirm)).setOnClickListener(new AlertDialogActionClickListener(dialog, 13));
        dialog.show();

        // 修改弹窗宽度
        int marginInDp = 100; // 左右边距之和
        int marginInPx = ConvertUtils.dp2px(marginInDp); // 将 dp 转换为 px
        // Width is the app screen width minus 100dp in total. Example: a 1080px screen at density
        // 3 gives 300px of margin and a 780px dialog.
        int dialogWidth = ScreenUtils.getAppScreenWidth() - marginInPx; // 计算弹窗宽度

        // Window size and content view are set only after show().
        dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(dialogView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
