/*
 * Pages through the user's power records and lets the user filter them by record type and by date
 * range, with pull-to-refresh and load-more. Three fields, page, powerType and powerTimes, hold
 * the current query, and every loadData call sends them. Each filter change resets page to 1, so
 * the response replaces the list instead of appending to it. A sequence counter drops responses
 * from any request that a newer loadData call has superseded. An incoming event of type 120
 * reloads page 1 with the current filters.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.adapter.PowerHistoryAdapter;
import com.ralneno.aiyizhiboapp.adapter.PowerTypeAdapter;
import com.ralneno.aiyizhiboapp.base.AlertDialogActionClickListener;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.MessageEventBean;
import com.ralneno.aiyizhiboapp.beans.PowerRecordEntity;
import com.ralneno.aiyizhiboapp.beans.PowerTypeEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentPowerHistoryBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.savvi.rangedatepicker.SubTitle;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Call;

public class PowerHistoryFragment extends BaseFragment<FragmentPowerHistoryBinding> {

    /**
     * Backing list shared with powerHistoryAdapter. It is cleared and appended to in place, never
     * replaced after initView.
     */
    List<PowerRecordEntity> entities;
    /**
     * One-based page number. It is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private int page = 1;
    /**
     * Type filter sent with each request. It starts at 0, the value of the first entry in the type
     * dialog, and refresh resets it to 0.
     */
    private int powerType = 0;
    /**
     * Date filter in the form yyyy/MM/dd-yyyy/MM/dd once a range is picked. Refresh resets it to
     * the empty string.
     */
    private String powerTimes = "";
    PowerHistoryAdapter powerHistoryAdapter;
    /**
     * Incremented by each loadData call. A callback acts only while its captured value still
     * equals this field.
     */
    private int requestSeq;

    public static PowerHistoryFragment newInstance() {
        return new PowerHistoryFragment();
    }

    @Override
    public int setupView() {
        return R.layout.fragment_power_history;
    }

    @Override
    public void initView() {
        // 使用LayoutInflater加载自定义的布局文件
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.empty_no_message, null);
        TextView button = footerView.findViewById(R.id.tv_empty);
        button.setText("还没有流水记录");

        binding.llOperateType.setOnClickListener(this::onClick);
        binding.llOperateTime.setOnClickListener(this::onClick);

        entities = new ArrayList<>();
        powerHistoryAdapter = new PowerHistoryAdapter(entities);
        // The adapter shows this inflated view whenever the list is empty.
        powerHistoryAdapter.setEmptyView(footerView);
        binding.rvTarget.setAdapter(powerHistoryAdapter);
        binding.rvTarget.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears both filters and the no-more-data state, then reloads
                // page 1.
                binding.smartRefreshLayout.resetNoMoreData();
                page = 1;
                powerType = 0;
                powerTimes = "";
                loadData();
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request. loadData rolls it back if that request
                // fails.
                page++;
                loadData();
            }
        });

        loadData();
    }

    @SuppressLint("NonConstantResourceId")
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.llOperateType:
                showPowerTypeSelectDialog();
                break;
            case R.id.llOperateTime:
                showPowerTimeSelectDialog();
                break;
        }
    }

    public static void cancelTimeDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    static void cancelTypeDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    private void showPowerTimeSelectDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
        dialog.setCancelable(false);

        @SuppressLint("InflateParams")
        View dialogView = View.inflate(getActivity(), R.layout.dialog_power_time_select, null);
        dialogView.findViewById(R.id.ivClose).setOnClickListener(new AlertDialogActionClickListener(dialog, 14));
        CalendarPickerView calendar = dialogView.findViewById(R.id.calendar_view);
        RelativeLayout rlConfirm = dialogView.findViewById(R.id.rlConfirm);

        // The calendar spans ten years before and ten years after the current date.
        final Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 10);
        final Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -10);

        ArrayList<Integer> disableDates = new ArrayList<Integer>();
        disableDates.add(Calendar.MONDAY);

        // RANGE mode lets the user select a start and an end date, and getSelectedDates returns
        // the selected dates.
        calendar.init(lastYear.getTime(), nextYear.getTime(), new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.RANGE);
        calendar.scrollToDate(new Date());

        rlConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Date> dates = calendar.getSelectedDates();
                // Two or more selected dates give a range from the first to the last; one date is used
                // as both ends; no date shows a toast and keeps the dialog open.
                if (dates.size() >= 2) {
                    // Uses the default locale. The filter becomes the first selected date and the
                    // last selected date, joined by a hyphen.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    // 拼接日期
                    powerTimes = dateFormat.format(dates.get(0)) + "-" + dateFormat.format(dates.get(dates.size() - 1));
                    dialog.dismiss();
                    // Resets to page 1 so the response replaces the list under the new date
                    // filter.
                    page = 1;
                    loadData();
                } else if (dates.size() == 1) {
                    DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    // 拼接日期
                    powerTimes = dateFormat.format(dates.get(0)) + "-" + dateFormat.format(dates.get(0));
                    dialog.dismiss();
                    page = 1;
                    loadData();
                } else {
                    ToastUtils.showLong("请选择日期！");
                }
            }
        });
        dialog.show();

        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽度为屏幕宽度
        WindowManager.LayoutParams params = window.getAttributes();
        // 高度为屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Overrides the WRAP_CONTENT height from setLayout with the full display height in pixels,
        // so the calendar dialog fills the screen.
        params.height = screenHeight;
        dialog.getWindow().setAttributes(params);
        Objects.requireNonNull(dialog.getWindow()).setContentView(dialogView);
    }

    private ArrayList<SubTitle> getSubTitles() {
        final ArrayList<SubTitle> strings = new ArrayList<>();
        final Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_MONTH, 1);
        SubTitle price1 = new SubTitle(today.getTime(), "\u20b91000");
        strings.add(price1);
        return strings;
    }

    private void showPowerTypeSelectDialog() {
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog).create();
        dialog.setCancelable(false);

        @SuppressLint("InflateParams")
        View dialogView = View.inflate(getActivity(), R.layout.dialog_power_type_select_bottom, null);
        dialogView.findViewById(R.id.ivClose).setOnClickListener(new DialogClickDispatcher(dialog, 6));
        final RecyclerView recyclerView = dialogView.findViewById(R.id.grid_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final List<PowerTypeEntity> typeEntities = new ArrayList<>();
        // Each entry pairs a label with the type code sent as powerType. The codes are 0, 1 and -1
        // through -4.
        typeEntities.add(new PowerTypeEntity("全部", 0));
        typeEntities.add(new PowerTypeEntity("算力充值", 1));
        typeEntities.add(new PowerTypeEntity("平台扣除", -1));
        typeEntities.add(new PowerTypeEntity("语音合成", -2));
        typeEntities.add(new PowerTypeEntity("文案创作", -3));
        typeEntities.add(new PowerTypeEntity("验证打码", -4));
        PowerTypeAdapter adapter = new PowerTypeAdapter(getActivity(), typeEntities);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Picking an entry sets the type filter, resets to page 1, reloads, and then
                // closes the dialog. The date filter is kept.
                powerType = typeEntities.get(i).getType();
                page = 1;
                loadData();
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT); // 设置宽度为屏幕宽度
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The bottom sheet is 40% of the screen height. Example: a 2400px screen gives a 960px
        // dialog.
        int dialogHeight = (int) (screenHeight * 0.4);
        params.height = dialogHeight;
        dialog.getWindow().setAttributes(params);
        Objects.requireNonNull(dialog.getWindow()).setContentView(dialogView);
    }

    private void loadData() {
        //加载
        final int seq = ++requestSeq;
        // Requests 10 records per page using the current page, type and date filters.
        RequestUtils.powerHistory(10, page, powerType, powerTimes, new JsonCallback<BaseEntity<List<PowerRecordEntity>>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onResponse(BaseEntity<List<PowerRecordEntity>> response, int id) {
                // A response from a superseded request is ignored entirely and does not stop the
                // refresh indicators.
                if (seq != requestSeq) {
                    return;
                }
                // Runs before the status check, so both the refresh and the load-more indicators
                // stop on every response to the latest request.
                stopRefresh();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "feedbackList");
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    //第一页时清空列表
                    if (page == 1) {
                        entities.clear();
                    }
                    entities.addAll(response.data);
                    powerHistoryAdapter.notifyDataSetChanged();
                    // Load-more stops once the accumulated count equals the server total. Example:
                    // with a total of 25, pages of 10, 10 and 5 bring the list to 25, so
                    // no-more-data is set. A total of 0 leaves load-more enabled and shows the
                    // empty view.
                    if (entities.size() == response.total && response.total != 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // Rolls back the page increment from onLoadMore, so the next load-more asks
                    // for the same page again.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.showLong(response.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The error toast appears for any request, but page is rolled back only for the
                // latest one. Both indicators stop in either case.
                ToastUtils.showLong(e.getMessage());
                if (seq == requestSeq && page > 1) {
                    page--;
                }
                stopRefresh();
            }
        });
    }

    /**
     * Ends both the refresh and the load-more animations, whichever one started the request.
     */
    private void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onReceiveMsg(MessageEventBean eventBean) {
        if (eventBean.getType() == 120) {
            // Reloads from page 1 while keeping the current type and date filters.
            page = 1;
            loadData();
        }
    }
}
