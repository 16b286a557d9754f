package com.ralneno.aiyizhiboapp.customfragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.aiyizhiboapp.adapter.MusicLibraryDialogAdapter;
import com.ralneno.aiyizhiboapp.adapter.PublicScriptListAdapter;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.PublicScriptDetailActivity;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.PublicScriptListEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityPublicScriptLibraryBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The public scripts as a main-screen tab, as in PublicScriptLibraryActivity: scripts grouped by
 * tab, 10 items per page, and a chosen script imported into a local text-script library.
 */
public class PublicScriptLibraryFragment extends BaseFragment<ActivityPublicScriptLibraryBinding> {

    private List<ArticleGroupEntity> groupEntities;
    private List<PublicScriptListEntity> itemEntities;
    /**
     * 当前要加载的子分类编号
     */
    private int groupId;
    /**
     * 当前要加载的分类顺序
     */
    private int groupPosition;
    /**
     * 当前要加载的子分类列表当前页数
     */
    private int page = 1;
    /**
     * 搜索标记
     */
    private String searchKey = "";
    /**
     * 推荐属性
     */
    private Integer searchRec = null;
    private PublicScriptListAdapter itemAdapter;

    /**
     * Passed on to the detail screen. The tab has no starting intent, so type stays null and
     * libraryId 0.
     */
    public String type;
    public long libraryId;

    @Override
    public int setupView() {
        return R.layout.activity_public_script_library;
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.plaza));
        binding.actionBar.ivLeft.setVisibility(View.GONE);
        groupEntities = new ArrayList<>();
        binding.tlScriptLibrary.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions match groupEntities indexes because loadGroup assigns the list
                // before adding tabs in the same order. Adding the first tab to an empty TabLayout
                // selects it, so that is what triggers the first list load.
                groupId = groupEntities.get(tab.getPosition()).getId();
                groupPosition = tab.getPosition();
                // A new group restarts at page 1, so its first response replaces the old group's
                // items instead of appending to them.
                page = 1;
                binding.smartRefreshLayout.resetNoMoreData();
                loadPlazaData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        itemEntities = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        itemAdapter = new PublicScriptListAdapter(itemEntities);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("还没有数据");
        itemAdapter.setEmptyView(emptyView);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PublicScriptDetailActivity.class);
                intent.putExtra("scriptId", itemEntities.get(position).getId());
                intent.putExtra("type", type);
                intent.putExtra("libraryId", libraryId);
                startActivity(intent);
            }
        });
        itemAdapter.setOnItemChildClickListener(new PublicScriptShareListener(this));
        binding.swipeTarget.setAdapter(itemAdapter);
        binding.swipeTarget.setLayoutManager(mLayoutManager);
        // 下拉刷新
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishLoadMoreWithNoMoreData blocks further load-more until this reset, so a refresh
            // must reopen it.
            binding.smartRefreshLayout.resetNoMoreData();
            page = 1;
            loadPlazaData();
        });
        // 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page advances before the request. Any page other than 1 makes the response
            // append to the list.
            page += 1;
            loadPlazaData();
        });

        // The list is never requested directly here. It only loads once loadGroup adds tabs.
        loadGroup();
    }

    /**
     * 导入话术到文本话术库
     */
    final void publicScriptImport(int position, Long libraryId) {
        // The detail request, which saves the script lines, and the use-count request run
        // independently. Either may finish first.
        RequestUtils.publicScriptDetail(itemEntities.get(position).getId(), new PublicScriptImportCallback(this, libraryId));

        RequestUtils.publicScriptUse(itemEntities.get(position).getId(), -1, new StringCallback() {

            @Override
            public void onResponse(String response, int id) {
                LogUtil.getInstance().e("publicScriptUse", response);
                // The use count is raised only in the local list, and only after the server
                // answers.
                itemEntities.get(position).setUseCount(itemEntities.get(position).getUseCount() + 1);
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                LogUtil.getInstance().e("publicScriptUse", e.getMessage());
            }
        });
    }

    /**
     * 显示话术库选择弹窗
     *
     * @param position
     * @param libraries
     */
    final void showScriptLibraryDialog(int position, List<LibraryEntity> libraries) {
        // Not cancelable, so the back key does not close it. Only the close icon or picking a
        // library does.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.MusicDialog).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.dialog_music_library, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择文本话术库");
        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new DialogClickListener(dialog, 9));
        RecyclerView rv_audios = view.findViewById(R.id.rv_album);
        BaseQuickAdapter<LibraryEntity, BaseViewHolder> adapter = new MusicLibraryDialogAdapter(libraries);
        adapter.setOnItemClickListener((adapter1, view1, audios) -> {
            //话术导入选中话术库回调
            publicScriptImport(position, libraries.get(audios).getId());
            dialog.dismiss();
        });
        rv_audios.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_audios.setAdapter(adapter);
        // Window size, gravity and content are set after show(). The content view set last
        // replaces whatever the builder laid out.
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM); //底部展示
        WindowManager.LayoutParams lp = window.getAttributes();
        // This height overrides the WRAP_CONTENT above. For example, a 2400 px tall screen gives a
        // 960 px dialog.
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.4);
        dialog.getWindow().setAttributes(lp);
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }


    /**
     * 加载话术总分类
     */
    private void loadGroup() {
        showDialog();
        RequestUtils.publicScriptGroup(new JsonCallback<BaseEntity<List<ArticleGroupEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ArticleGroupEntity>> result, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(result, LogUtil.getInstance(), "publicScriptGroup");
                // Tabs are added only on status 1 with a non-empty list. Otherwise no tab exists
                // and no plaza data is ever loaded.
                if (result.status == CommonFinal.REQUEST_SUCCESS) {
                    groupEntities = result.data;
                    if (groupEntities != null && groupEntities.size() > 0) {
                        for (ArticleGroupEntity groupEntity : groupEntities) {
                            TabLayout.Tab tab = binding.tlScriptLibrary.newTab();
                            tab.setText(groupEntity.getName());
                            binding.tlScriptLibrary.addTab(tab);
                        }
                    }
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                super.onError(request, e, id);
                dismissDialog();
                LogUtil.getInstance().e("publicScriptGroup", e.getMessage());
            }
        });
    }

    /**
     * 加载广场数据
     */
    private void loadPlazaData() {
        final int requestPage = page;
        final int requestGroupId = groupId;
        // Requests 10 items per page for the current group and search key.
        RequestUtils.publicScriptLists(groupId, 10, page, searchKey, new JsonCallback<BaseEntity<List<PublicScriptListEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<PublicScriptListEntity>> result, int id) {
                if (requestPage != page || requestGroupId != groupId) {
                    return;
                }
                stopRefresh();
                CommonHelper.logEntityAsJson(result, LogUtil.getInstance(), "publicScriptLists");
                if (result.status == CommonFinal.REQUEST_SUCCESS) {
                    // Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        itemEntities.clear();
                    }
                    itemEntities.addAll(result.data);
                    itemAdapter.notifyDataSetChanged();
                    // With total 25, pages of 10, 10 and 5 reach size 25 and load-more stops. A
                    // total of 0 leaves load-more enabled and the empty view shows.
                    if (itemEntities.size() == result.total && result.total != 0)//如果已经加载全部，结束加载更多
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    else binding.smartRefreshLayout.setEnableLoadMore(true);//设置为可加载更多

                } else {
                    //失败
                    ToastUtils.showLong(result.msg);
                    if (page > 1) page -= 1;
                }
            }

            @Override
            public void onError(okhttp3.Call request, Exception e, int id) {
                stopRefresh();
                dismissDialog();
                super.onError(request, e, id);
                LogUtil.getInstance().e("publicScriptLists", e.getMessage());
                if (requestPage == page && requestGroupId == groupId && page > 1) page -= 1;
            }
        });
    }


    public static void onDialogCloseClick(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Ends both the refresh and the load-more indicators whichever one started, so every response
     * path can call it. The import callback calls it too.
     */
    public void stopRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }
}
