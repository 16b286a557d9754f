/*
 * Shows this account's cluster sub-accounts in a paged, pull-to-refresh list and lets the user
 * bind a new one, edit one or unbind one. initView wires the adapter over sonAccountList and the
 * refresh and load-more listener, then loadData fetches one page of perPage rows for the current
 * page; each successful reply also sets bandPassword, total and the header counter. Bind and edit
 * share one bottom dialog built by openAccountDialog, whose confirm button reaches
 * onAccountDialogConfirm, which calls bind or update. Unbind goes through a confirmation alert
 * first. Each successful change resets page to 1 and reloads.
 */
package com.ralneno.aiyizhiboapp.customfragment;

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
import com.ralneno.aiyizhiboapp.AccountDialogClickListener;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.UiHelper;
import com.ralneno.aiyizhiboapp.adapter.MainAccountAdapter;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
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

/**
 * Tab form of MainAccountActivity: the cluster sub-accounts of this account, page by page, with
 * bind, edit and unbind.
 */
public class MainAccountFragment extends BaseFragment<ActivityMainAccountBinding> {
    /**
     * One-based page number. Refresh and each successful change reset it to 1, load more raises it
     * before the request, and a failed load on a later page steps it back.
     */
    private int page = 1;
    /**
     * Server-side count of sub-accounts from the last successful reply, shown in the header and
     * compared with the local list size.
     */
    private int total;
    /**
     * Row index of the last tapped edit or unbind button. openAccountDialog,
     * onAccountDialogConfirm and unBind all read the adapter row at this index, so it has to be
     * set before any of them runs.
     */
    private int currentPosition;
    /**
     * Copied from band_types on each successful load. When true, the bind dialog shows the
     * password row and an empty password is rejected. It stays false until the first reply
     * arrives.
     */
    private boolean bandPassword;
    private MainAccountAdapter mainAccountAdapter;
    /**
     * The adapter holds this same list instance. loadData and unBind clear and fill it in place,
     * so it must not be reassigned.
     */
    private List<SonAccountInfoBean> sonAccountList = new ArrayList<>();
    private int perPage = 10;

    /**
     * 集群子账号绑定
     */
    private void bind(String phone, String password, int isColonyPower, String colonyNote) {
        // The server message is toasted on success and on failure. Only success reloads the list
        // from page 1.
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
    public static void onDialogViewClick(MainAccountFragment fragment, AlertDialog accountDialog, View v) {
        // Hides the soft keyboard for the host activity, then cancels the dialog without sending
        // any request.
        KeyboardUtils.hideSoftInput(fragment.getActivity());
        accountDialog.cancel();
    }

    /**
     * 确认集群子账号绑定dialog
     */
    public static void onAccountDialogConfirm(MainAccountFragment fragment, EditText etCellPhone, int type, EditText etPassword, RadioGroup rg, EditText etColonyNote, AlertDialog accountDialog, View v) {
        // Checks run in order: empty phone, then phone format, then the password (bind only). Each
        // failure shows a toast and returns while the dialog stays open.
        if (TextUtils.isEmpty(etCellPhone.getText())) {
            ToastUtils.showLong("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(etCellPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // A password is required only when binding (type 0) and the last reply asked for one. Edit
        // never checks it.
        if (type == 0) {
            if (fragment.bandPassword) {
                if (TextUtils.isEmpty(etPassword.getText())) {
                    ToastUtils.showLong("请输入登录密码");
                    return;
                }
            }
        }
        // Major maps to 1 and minor to 0. If neither button is checked, the value stays 0.
        int isColonyPower = 0;
        switch (rg.getCheckedRadioButtonId()) {
            case R.id.rbMajor:
                isColonyPower = 1;
                break;
            case R.id.rbMinor:
                isColonyPower = 0;
                break;
        }
        // Edit sends the id of the row at currentPosition and ignores the phone and password
        // fields. Bind sends the phone text and the password text, which may be empty when no
        // password is required.
        if (type == 1) {
            fragment.update(fragment.mainAccountAdapter.getData().get(fragment.currentPosition).getId().toString(),
                    isColonyPower,
                    etColonyNote.getText().toString());
        } else {
            fragment.bind(etCellPhone.getText().toString(),
                    etPassword.getText().toString(),
                    isColonyPower,
                    etColonyNote.getText().toString());
        }
        // The dialog is dismissed as soon as the request is sent, before any reply, so a failure
        // shows up only as a toast.
        accountDialog.dismiss();
    }

    /**
     * 加载集群子账号
     */
    private void loadData() {
        // Requests perPage rows of the current page. With perPage 10, page 3 covers rows 21 to 30.
        RequestUtils.colonyLists(perPage,
                page,
                new JsonCallback<BaseEntity<List<SonAccountInfoBean>>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResponse(BaseEntity<List<SonAccountInfoBean>> response, int id) {
                        // One method serves the first load, refresh and load more, so both
                        // indicators are finished and the progress dialog from initView is closed
                        // here.
                        stopRefresh();
                        dismissDialog();
                        CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "colonyLists");
                        if (response.status == CommonFinal.REQUEST_SUCCESS) {
                            bandPassword = response.band_types;
                            total = response.total;
                            // The header shows total and colony_device as "total/colony_device".
                            // For example, 3 and 5 give "3/5". A total of 0 clears the text.
                            if (total > 0) {
                                binding.actionBar.tvRight.setText(total + "/" + response.colony_device);
                            } else {
                                binding.actionBar.tvRight.setText("");
                            }
                            // Page 1 replaces the list, and later pages are appended.
                            if (page == 1) {
                                sonAccountList.clear();
                            }
                            sonAccountList.addAll(response.data);
                            mainAccountAdapter.notifyDataSetChanged();
                            // Everything is loaded once the local count equals the server total.
                            // For example, with a total of 23, pages of 10, 10 and 3 reach 23 and
                            // the footer shows no more data. A total of 0 is excluded, so an empty
                            // result keeps load more enabled.
                            if (sonAccountList.size() == response.total && response.total != 0) {
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // A rejected later page steps page back, so the next load more asks
                            // for the same page again. Page 1 is left as is.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.showLong(response.msg);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error steps the page back the same way and also finishes both
                        // indicators and the progress dialog.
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
        binding.actionBar.tvTitle.setText(getString(R.string.clnum));
        // The right-hand title text only shows the counter, so it is visible but not clickable.
        binding.actionBar.tvRight.setClickable(false);
        binding.actionBar.tvRight.setVisibility(View.VISIBLE);
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        // A click on the bottom bar is handled by onClick in this class, which opens the dialog in
        // bind mode.
        binding.llBottom.setOnClickListener(new FragmentClickListener(this, 6));
        mainAccountAdapter = new MainAccountAdapter(sonAccountList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_not_data, null);
        TextView tvShow = emptyView.findViewById(R.id.tvShow);
        tvShow.setText("暂无集群子号");
        mainAccountAdapter.setEmptyView(emptyView);
        // Each button records the row position before acting, because the dialog and unBind look
        // the row up by currentPosition.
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
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request. For example, after page 2 this asks
                // for page 3.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data footer state, so load more works again after the end of
                // the list was reached.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                loadData();
            }
        });
        // Only the first load shows the progress dialog. Refresh and load more rely on the
        // layout's own indicators.
        showDialog();
        loadData();
    }

    /**
     * 关闭刷新
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * 解除绑定集群子账号
     */
    private void unBind() {
        // Uses a plain string callback and parses the reply into BaseEntity by hand with a
        // TypeToken.
        RequestUtils.colonyUnbind(mainAccountAdapter.getData().get(currentPosition).getId().toString(),
                new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.getInstance().e("colonyUnbind", response);
                        BaseEntity<Object> baseEntity = (BaseEntity<Object>) CommonHelper.parseJson(response, new TypeToken<BaseEntity<Object>>() {
                        }.getType());
                        ToastUtils.showLong(baseEntity.msg);
                        if (baseEntity.status == CommonFinal.REQUEST_SUCCESS) {
                            // On success the list is emptied and the adapter notified at once, so
                            // the unbound row disappears before page 1 comes back.
                            page = 1;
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
        // The unbind request is sent only when the user confirms this alert.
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
        // The callback's own int id parameter shadows the account id argument. The id that is sent
        // is the one passed to colonyUpdate.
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
        // Back presses and outside taps do not close the dialog. It closes only through the close
        // icon or a confirm that passes validation.
        AlertDialog accountDialog = new AlertDialog.Builder(getActivity(), R.style.dialog).create();
        accountDialog.setCancelable(false);
        View v = View.inflate(getActivity(), R.layout.dialog_account, null);
        TextView tvTitle = v.findViewById(R.id.tvTitle);
        LinearLayout llPassword = v.findViewById(R.id.llPassword);
        // Type 1 is edit and anything else is bind. Only bind can show the password row, and only
        // when bandPassword is set.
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
        // Two separate Drawable objects of the same resource, each given 69 by 69 pixel bounds,
        // because setCompoundDrawables draws with the bounds already set on the drawable.
        Drawable drawable_s3 = getActivity().getDrawable(R.drawable.login_s3);
        Drawable drawable_s = getActivity().getDrawable(R.drawable.login_s3);
        drawable_s3.setBounds(0, 0, 69, 69);
        drawable_s.setBounds(0, 0, 69, 69);
        rbMajor.setCompoundDrawables(drawable_s3, null, null, null);
        rbMinor.setCompoundDrawables(drawable_s, null, null, null);
        // Minor is the default choice. In edit mode it is overwritten below from the row's
        // isColonyPower.
        rbMinor.setChecked(true);
        // Edit prefills the fields from the row at currentPosition. The phone field is disabled
        // because update never sends the phone.
        if (type == 1) {
            SonAccountInfoBean info = mainAccountAdapter.getData().get(currentPosition);
            etCellPhone.setText(info.getCellPhone());
            etCellPhone.setEnabled(false);
            if (info.getIsColonyPower()) {
                rbMajor.setChecked(true);
            } else {
                rbMinor.setChecked(true);
            }
            etColonyNote.setText(info.getColonyNote());
        }
        ImageView ivClose = v.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(new DialogClickHandler(this, accountDialog, 2));  //取消

        LinearLayout tvConfirm = v.findViewById(R.id.llBottom);
        // The confirm handler gets the live views and the type, so validation reads their contents
        // at click time.
        tvConfirm.setOnClickListener(new AccountDialogClickListener(this, etCellPhone, type, etPassword, rg, etColonyNote, accountDialog, 1));  //确认
        // The window is set up after show(), and the content view is set directly on the window
        // with bottom gravity, which places the dialog at the bottom of the screen.
        accountDialog.show();
        Window window = accountDialog.getWindow();
        UiHelper.setupDialogWindow(window, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, accountDialog, 3);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(v);
    }

    /**
     * Only the bottom bar is handled here. It opens the dialog in bind mode (type 0).
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBottom:  //绑定
                openAccountDialog(0);
                break;
        }
    }
}
