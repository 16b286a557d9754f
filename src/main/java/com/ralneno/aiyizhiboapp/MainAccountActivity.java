/*
 * Shows a paged list of cluster sub-accounts and lets the user bind, edit or unbind them through
 * server requests. loadData fetches one page into sonAccountList, which the adapter displays;
 * pull-to-refresh, load-more and every successful bind, update or unbind reset or advance the
 * shared page counter before calling it again. One bottom dialog serves both binding (type 0) and
 * editing (type 1), and confirmAccountDialog routes it to bind or update. Edit and unbind act on
 * the row stored in currentPosition, so a row click must set that field before either runs.
 */
package com.ralneno.aiyizhiboapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.MainAccountAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.SonAccountInfoBean;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityMainAccountBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainAccountActivity extends BaseActivity<ActivityMainAccountBinding> {
    /**
     * Page number sent to colonyLists; a value of 1 makes the next successful response replace the
     * list instead of appending to it.
     */
    private int page;
    /**
     * Total sub-account count reported by the server, compared with the list size to decide
     * whether more pages exist.
     */
    private int total;
    /**
     * Adapter index of the row whose edit or unbind button was tapped last; edit prefill, update
     * and unBind all read the row at this index.
     */
    private int currentPosition;
    /**
     * Copied from the list response's band_types; when true the bind dialog shows the password
     * field and confirm requires it to be filled.
     */
    private boolean bandPassword;
    private MainAccountAdapter mainAccountAdapter;
    /**
     * Backing list that is handed directly to the adapter, so clearing or appending to it changes
     * what is displayed once the adapter is notified.
     */
    private List<SonAccountInfoBean> sonAccountList = new ArrayList<>();
    private int perPage = 10;

    /**
     * 集群子账号绑定
     */
    private void bind(String phone, String password, int isColonyPower, String colonyNote) {
        // Sends the new sub-account to the server; the server message is toasted whatever the
        // status, and only a success reloads the list from page 1 so the new entry appears.
        RequestUtils.colonyBind(phone,
                password,
                isColonyPower,
                colonyNote,
                new JsonCallback<BaseEntity<Object>>() {
                    @Override
                    public void onResponse(BaseEntity<Object> response, int id) {
                        CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "colonyBind");
                        ToastUtils.showLong(response.msg);
                        if (response.status == CommonFinal.REQUEST_SUCCESS) {
                            page = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.getInstance().e("colonyBind", e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }


    /**
     * 关闭集群子账号绑定dialog
     */
    private void cancelAccountDialog(AlertDialog accountDialog, View v) {
        // Hides the soft keyboard before cancelling so it does not stay open over the activity
        // once the dialog is gone.
        KeyboardUtils.hideSoftInput(MainAccountActivity.this);
        accountDialog.cancel();
    }


    /**
     * Static entry point that only forwards to the instance method on the given activity.
     */
    static void onAccountDialogCancel(MainAccountActivity activity, AlertDialog accountDialog, View v) {
        activity.cancelAccountDialog(accountDialog, v);
    }

    /**
     * Static entry point that only forwards all dialog inputs to confirmAccountDialog on the given
     * activity.
     */
    static void onAccountDialogConfirm(MainAccountActivity activity, EditText etCellPhone, int type, EditText etPassword, RadioGroup rg, EditText etColonyNote, AlertDialog accountDialog, View v) {
        activity.confirmAccountDialog(etCellPhone, type, etPassword, rg, etColonyNote, accountDialog, v);
    }

    /**
     * 确认集群子账号绑定dialog
     */
    private void confirmAccountDialog(EditText etCellPhone, int type, EditText etPassword, RadioGroup rg, EditText etColonyNote, AlertDialog accountDialog, View v) {
        // Each failed check toasts and returns before dismiss, so the dialog stays open for
        // correction; the phone is checked first, then its format, then the password.
        if (TextUtils.isEmpty(etCellPhone.getText())) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(etCellPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // The password is only required when binding and only if the last list response asked for
        // it; editing never checks it.
        if (type == 0) {
            if (bandPassword) {
                if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtils.showLong("请输入登录密码");
                    return;
                }
            }
        }
        // The checked radio button maps to the power flag: rbMajor gives 1, rbMinor gives 0, and
        // no match keeps 0.
        int isColonyPower = 0;
        switch (rg.getCheckedRadioButtonId()) {
            case R.id.rbMajor:
                isColonyPower = 1;
                break;
            case R.id.rbMinor:
                isColonyPower = 0;
                break;
        }
        if (type == 1) {
            // Editing sends the id of the row at currentPosition; the phone field is disabled in
            // edit mode, so only the power flag and note can change.
            update(mainAccountAdapter.getData().get(currentPosition).getId().toString(),
                    isColonyPower,
                    etColonyNote.getText().toString());
        } else {
            bind(etCellPhone.getText().toString(),
                    etPassword.getText().toString(),
                    isColonyPower,
                    etColonyNote.getText().toString());
        }

        // The dialog closes as soon as the request is sent, before any reply, so a failed request
        // leaves it closed and only a toast reports the error.
        accountDialog.dismiss();
    }

    /**
     * 加载集群子账号
     */
    private void loadData() {
        // Requests perPage (10) items for the current page; both callbacks end the
        // refresh/load-more animation and dismiss the loading dialog.
        RequestUtils.colonyLists(perPage,
                page,
                new JsonCallback<BaseEntity<List<SonAccountInfoBean>>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResponse(BaseEntity<List<SonAccountInfoBean>> response, int id) {
                        stopRefresh();
                        dismissDialog();
                        CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "feedbackList");
                        if (response.status == CommonFinal.REQUEST_SUCCESS) {
                            bandPassword = response.band_types;
                            total = response.total;
                            if (total > 0) {
                                // The right side of the action bar shows the bound count against
                                // the server's colony_device value, e.g. total 3 and colony_device
                                // 10 display "3/10".
                                binding.actionBar.tvRight.setText(total + "/" + response.colony_device);
                            } else {
                                binding.actionBar.tvRight.setText("");
                            }
                            if (page == 1) {
                                sonAccountList.clear();
                            }
                            sonAccountList.addAll(response.data);
                            mainAccountAdapter.notifyDataSetChanged();
                            // Paging stops once everything is loaded: with total 23 and 10 per
                            // page, after page 3 the list holds 23 items and load-more is marked
                            // as having no more data; otherwise load-more stays enabled.
                            if (sonAccountList.size() == response.total && response.total != 0) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // A failed page is rolled back so the next load-more asks for it
                            // again, e.g. a failed page 3 sets page to 2 and the next swipe
                            // requests 3; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showLong(response.msg);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (page > 1) {
                            page--;
                        }
                        ToastUtils.showLong(e.getMessage());
                        stopRefresh();
                        dismissDialog();
                    }
                });
    }

    @Override
    public int setupView() {
        return R.layout.activity_main_account;
    }

    @Override
    public void initView() {
        // The right action-bar text is display-only, so it is made visible but not clickable.
        binding.actionBar.tvTitle.setText(getString(R.string.clnum));
        binding.actionBar.tvRight.setClickable(false);
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.llBottom.setOnClickListener(this::onClick);
        // The adapter shares sonAccountList, so later changes to that list only need a notify call
        // to show up.
        mainAccountAdapter = new MainAccountAdapter(sonAccountList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_not_data, null);
        TextView tvShow = emptyView.findViewById(R.id.tvShow);
        tvShow.setText("暂无集群子号");
        mainAccountAdapter.setEmptyView(emptyView);
        // Row buttons store the tapped position first, because the unbind and edit flows look the
        // row up by currentPosition.
        mainAccountAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnUnBind:  //解绑
                        currentPosition = position;
                        unBindDialog();
                        break;
                    case R.id.btnEdit:  //编辑
                        currentPosition = position;
                        openAccountDialog(1);
                        break;
                }
            }
        });
        binding.rvTarget.setAdapter(mainAccountAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh clears the earlier "no more data" state so load-more works again after
                // restarting from page 1.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        // The loading dialog shown here is dismissed by either loadData callback.
        showDialog();
        loadData();
    }

    /**
     * 关闭刷新
     */
    private void stopRefresh() {
        // Both indicators are finished because the same callback serves refresh and load-more and
        // cannot tell which one started the request.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * 解除绑定集群子账号
     */
    private void unBind() {
        // The raw string reply is parsed into BaseEntity by hand, unlike the list request, which
        // gets an already parsed entity.
        RequestUtils.colonyUnbind(mainAccountAdapter.getData().get(currentPosition).getId().toString(),
                new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.getInstance().e("colonyUnbind", response);
                        BaseEntity<Object> baseEntity = (BaseEntity<Object>) CommonHelper.parseJson(response, new TypeToken<BaseEntity<Object>>() {
                        }.getType());
                        ToastUtils.showLong(baseEntity.msg);
                        if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                            page = 1;
                            // The list is cleared and redrawn right away so the unbound row
                            // vanishes before the page-1 reload returns.
                            sonAccountList.clear();
                            mainAccountAdapter.notifyDataSetChanged();
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.getInstance().e("colonyUnbind", e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    /**
     * 解除绑定对话框
     */
    private void unBindDialog() {
        openAlertDialog("是否解除绑定？", new BaseActivity.OnClickListener<View>() {
            @Override
            public boolean onClick(View v) {
                unBind();
                return true;
            }
        });
    }

    /**
     * 设置集群子账号
     */
    private void update(String id, int isColonyPower, String colonyNote) {
        // On success the list reloads from page 1 so the edited power flag and note are shown; on
        // error only the message is toasted.
        RequestUtils.colonyUpdate(id,
                isColonyPower,
                colonyNote,
                new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.getInstance().e("colonyUpdate", response);
                        BaseEntity<Object> baseEntity = (BaseEntity<Object>) CommonHelper.parseJson(response, new TypeToken<BaseEntity<Object>>() {
                        }.getType());
                        ToastUtils.showLong(baseEntity.msg);
                        if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                            page = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.getInstance().e("colonyUpdate", e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }

    /**
     * type 1编辑  0绑定
     */
    private void openAccountDialog(int type) {
        // type selects the mode: 1 edits the row at currentPosition with its values prefilled, 0
        // binds a new sub-account with empty fields.
        AlertDialog accountDialog = new AlertDialog.Builder(MainAccountActivity.this,
                R.style.dialog).create();
        // Not cancelable, so back presses and outside taps do nothing; only the close icon or a
        // successful confirm closes it.
        accountDialog.setCancelable(false);
        View v = View.inflate(MainAccountActivity.this, R.layout.dialog_account, null);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        LinearLayout llPassword = v.findViewById(R.id.llPassword);
        if (type == 1) {
            tvTitle.setText("编辑");
        } else {
            tvTitle.setText("绑定");
            //用户登录要求密码
            if (bandPassword) {
                llPassword.setVisibility(View.VISIBLE);
            }
        }
        EditText etCellPhone = v.findViewById(R.id.etCellPhone);
        EditText etPassword = v.findViewById(R.id.etPassword);
        RadioGroup rg = v.findViewById(R.id.rg);
        RadioButton rbMajor = v.findViewById(R.id.rbMajor);
        RadioButton rbMinor = v.findViewById(R.id.rbMinor);
        EditText etColonyNote = v.findViewById(R.id.etColonyNote);
        Drawable drawable_s3 = getDrawable(R.drawable.login_s3);
        Drawable drawable_s = getDrawable(R.drawable.login_s3);
        // setCompoundDrawables draws using the drawable's own bounds, so each icon gets a 69x69
        // box or it would not show at a usable size.
        drawable_s3.setBounds(0, 0, 69, 69);
        drawable_s.setBounds(0, 0, 69, 69);
        rbMajor.setCompoundDrawables(drawable_s3, null, null, null);
        rbMinor.setCompoundDrawables(drawable_s, null, null, null);
        // Minor is the default choice; edit mode then sets the radio from the stored power flag.
        rbMinor.setChecked(true);
        if (type == 1) {
            SonAccountInfoBean info = mainAccountAdapter.getData().get(currentPosition);
            etCellPhone.setText(info.getCellPhone());
            // The phone cannot be changed in edit mode, yet confirm still validates it, so the
            // stored number must pass the format check.
            etCellPhone.setEnabled(false);
            if (info.getIsColonyPower()) {
                rbMajor.setChecked(true);
            } else {
                rbMinor.setChecked(true);
            }
            etColonyNote.setText(info.getColonyNote());
        }
        ImageView ivClose = v.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(clicked -> cancelAccountDialog(accountDialog, clicked));  //取消

        LinearLayout tvConfirm = v.findViewById(R.id.llBottom);
        tvConfirm.setOnClickListener(clicked -> confirmAccountDialog(etCellPhone,
                type,
                etPassword,
                rg,
                etColonyNote,
                accountDialog,
                clicked));  //确认
        // The window is configured only after show(), and the custom layout is installed as the
        // window content with bottom gravity.
        accountDialog.show();
        Window window = accountDialog.getWindow();
        UiHelper.setupDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, accountDialog, 3);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(v);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Back arrow closes the page; the bottom bar opens the dialog in bind mode.
            case R.id.iv_left:   //返回上一页
                finish();
                break;
            case R.id.llBottom:  //绑定
                openAccountDialog(0);
                break;
        }
    }

}
