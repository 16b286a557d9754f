/*
 * Shows a swipeable gallery of live-streaming platform cards and routes the user to the right
 * start screen for the card they pick. When the view is set up, the fragment asks the server which
 * platforms are enabled and appends one key per enabled platform to liveTypes, then hands that
 * list to the banner adapter. Each card is styled by its key and has a normal/special mode choice.
 * Tapping a card's start button re-fetches the user record, stores it in AppApplication.userInfo
 * and checks activation before viewClick reads the per-platform flags. viewClick then either
 * starts an activity directly or opens a bottom dialog of sub-types, whose options start the
 * activity and close the dialog.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.LiveAccountSelectActivity;
import com.ralneno.aiyizhiboapp.LiveNewActivity;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AccountBeanEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.LivePlatformEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.FragmentLiveTypeSelectBinding;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.DensityUtil;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Built on BaseFragment with a generated view binding; binding.banner and binding.circleIndicator
 * used below come from the fragment_live_type_select layout returned by setupView.
 */
public class LiveTypeSelectFragment extends BaseFragment<FragmentLiveTypeSelectBinding> {
    /**
     * Ordered platform keys for the banner, one card per entry; filled only inside the platform
     * response callback, so it stays empty until that request succeeds.
     */
    private List<String> liveTypes = new ArrayList<>();

    public static LiveTypeSelectFragment newInstance() {
        return new LiveTypeSelectFragment();
    }

    /**
     * Does no view work itself; the banner is configured only once the platform request answers
     * successfully, so the screen shows no cards before that.
     */
    @Override
    public void initView() {
        getLivePlatform();
    }

    private void getLivePlatform() {
        // No onError override here, so network or parse failures fall through to JsonCallback's
        // own handling and the banner is never set up.
        RequestUtils.getAppPlatform(new JsonCallback<BaseEntity<LivePlatformEntity>>() {
            @Override
            public void onResponse(BaseEntity<LivePlatformEntity> response, int id) {
                // Logged before the status check, so failed responses are recorded too.
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "getAppPlatform");
                // Only a success status builds the card list; any other status shows the server's
                // msg as a long toast and leaves the banner unconfigured.
                if (response.status == CommonFinal.REQUEST_SUCCESS) {
                    // Each enabled flag appends its key in this fixed order, which becomes the
                    // card order; for example, if only the douyin and taobao flags are true the
                    // list is ["douyin", "taobao"] and the banner shows two cards. The adapter
                    // matches keys by string, so this order need not match the order of its
                    // if-chain.
                    if (response.data.isDouyin()) {
                        liveTypes.add("douyin");
                    }
                    if (response.data.isShipinhao()) {
                        liveTypes.add("shipinhao");
                    }
                    if (response.data.isMeituan()) {
                        liveTypes.add("meituan");
                    }
                    if (response.data.isXiaohongshu()) {
                        liveTypes.add("xiaohongshu");
                    }
                    if (response.data.isKuaishou()) {
                        liveTypes.add("kuaishou");
                    }
                    if (response.data.isPinduoduo()) {
                        liveTypes.add("pinduoduo");
                    }
                    if (response.data.isTaobao()) {
                        liveTypes.add("taobao");
                    }
                    if (response.data.isZhifubao()) {
                        liveTypes.add("zhifubao");
                    }
                    if (response.data.isAl1688()) {
                        liveTypes.add("al1688");
                    }
                    if (response.data.isJingdong()) {
                        liveTypes.add("jingdong");
                    }
                    if (response.data.isTiktok()) {
                        liveTypes.add("tiktok");
                    }
                    // Gallery effect with 20 and 20 leaves neighbouring cards peeking at the
                    // sides, the alpha transformer fades cards that are off-centre, auto-loop is
                    // off so only user swipes move the pages, and the lifecycle observer ties the
                    // banner to this fragment; the indicator dots are 10dp converted to pixels,
                    // grey when normal and blue when selected.
                    binding.banner.setAdapter(new LiveTypeAdapter(liveTypes))
                            .setBannerGalleryEffect(20, 20)
                            .addPageTransformer(new AlphaPageTransformer())
                            .isAutoLoop(false)
                            .addBannerLifecycleObserver(LiveTypeSelectFragment.this)
                            .setIndicator(binding.circleIndicator, false)
                            .setIndicatorWidth(DensityUtil.dip2px(getActivity(), 10), DensityUtil.dip2px(getActivity(), 10))
                            .setIndicatorNormalColorRes(R.color.color_e0e0e0)
                            .setIndicatorSelectedColorRes(R.color.color_1372ea);

                } else {
                    // Server-supplied message, shown as a long toast.
                    ToastUtils.showLong(response.msg);
                }
            }

        });
    }

    /**
     * Layout resource from which the binding for this fragment is inflated.
     */
    @Override
    public int setupView() {
        return R.layout.fragment_live_type_select;
    }

    public void onClick(View v) {
    }


    /**
     * Inner (non-static) class so each card can call getActivity() and the fragment's checkIsVip()
     * from its bindings.
     */
    public class LiveTypeAdapter extends BannerAdapter<String, LiveTypeAdapter.BannerViewHolder> {
        public LiveTypeAdapter(List<String> mDatas) {
            super(mDatas);
        }

        @Override
        public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the root's XML layout params are dropped; the next
            // line sets MATCH_PARENT explicitly because the banner's ViewPager2 requires each page
            // to fill it.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.live_type_item, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new BannerViewHolder(view, viewType);
        }

        @Override
        public void onBindView(BannerViewHolder holder, String data, int position, int size) {
            // Registered before the check() calls below, so checking the card's default button
            // also sets the two tip texts for that mode; the listener is replaced on every bind
            // because holders are recycled between cards.
            holder.rgLiveSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any id other than the normal button, including -1 when nothing is checked,
                    // shows the special-mode tips.
                    if (checkedId == R.id.rb_live_normal) {
                        holder.tvLiveTips3.setText("直播公屏实时互动");
                        holder.tvLiveTips5.setText("适用宣传、引流场景");
                    } else {
                        holder.tvLiveTips3.setText("文字、商品卡实时互动");
                        holder.tvLiveTips5.setText("适用电商、带货场景");
                    }
                }
            });
            // Each branch sets the background, logo, name, start-text colour, default mode and the
            // visibility of both mode buttons. Visibility is set on both buttons every time
            // because a recycled holder may carry the previous card's state. In every branch the
            // pre-checked button is one of the visible ones, so the start button always sends a
            // choice the user can see. A key that matches no branch leaves the holder as it was.
            if (data.equals("douyin")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_douyin_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.douyin_logo);
                holder.tvLiveName.setText("抖音");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.black));
                // Both modes are offered here, with normal checked by default.
                holder.rgLiveSelect.check(R.id.rb_live_normal);
                holder.rbLiveNormal.setVisibility(View.VISIBLE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("shipinhao")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_shipinhao_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.video_number);
                holder.tvLiveName.setText("视频号");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_27c68e));
                // Only special mode is offered, so it is pre-checked and the normal button is
                // hidden.
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("kuaishou")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_kuaishou_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.kuaishou_logo);
                holder.tvLiveName.setText("快手");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_ff640c));
                holder.rgLiveSelect.check(R.id.rb_live_normal);
                holder.rbLiveNormal.setVisibility(View.VISIBLE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("meituan")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_meituan_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.meituan_logo);
                holder.tvLiveName.setText("美团");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_ffc200));
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("pinduoduo")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_pinduoduo_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.pinduoduo_logo);
                holder.tvLiveName.setText("拼多多");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_e13a3a));
                // Only normal mode is offered for this key.
                holder.rgLiveSelect.check(R.id.rb_live_normal);
                holder.rbLiveNormal.setVisibility(View.VISIBLE);
                holder.rbLiveSpecial.setVisibility(View.GONE);

            } else if (data.equals("taobao")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_taobao_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.taobao_logo);
                holder.tvLiveName.setText("淘宝");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_ff4200));
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("zhifubao")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_zhifubao_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.zhifubao_logo);
                holder.tvLiveName.setText("支付宝");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_0099ff));
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("jingdong")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_jingdong_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.jingdong_logo);
                holder.tvLiveName.setText("京东");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_ff4243));
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("al1688")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_1688_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.al1688_logo);
                holder.tvLiveName.setText("1688");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_ff8533));
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("xiaohongshu")) {
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_xiaohongshu_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.xiaohongshu_logo);
                holder.tvLiveName.setText("小红书");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.color_fe2c55));
                holder.rgLiveSelect.check(R.id.rb_live_special);
                holder.rbLiveNormal.setVisibility(View.GONE);
                holder.rbLiveSpecial.setVisibility(View.VISIBLE);

            } else if (data.equals("tiktok")) {
                // Reuses the "douyin" card background and black start text, but with its own logo,
                // and offers only normal mode.
                holder.llLiveContainer.setBackgroundResource(R.drawable.live_douyin_bg);
                holder.ivLiveLogo.setImageResource(R.mipmap.tik_tok_logo);
                holder.tvLiveName.setText("TikTok");
                holder.tvLiveStart.setTextColor(getActivity().getResources().getColor(R.color.black));
                holder.rgLiveSelect.check(R.id.rb_live_normal);
                holder.rbLiveNormal.setVisibility(View.VISIBLE);
                holder.rbLiveSpecial.setVisibility(View.GONE);
            }
            // The checked id is read at click time, not bind time, so a mode the user toggled
            // after binding is honoured; for example, a "douyin" card switched to special calls
            // checkIsVip("douyin", R.id.rb_live_special), which leads to openBottomDouyinSelect().
            holder.tvLiveStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkIsVip(data, holder.rgLiveSelect.getCheckedRadioButtonId());
                }
            });

        }

        /**
         * Looks up each card's views once by id from live_type_item, so onBindView never has to
         * search the view tree.
         */
        public class BannerViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llLiveContainer;
            ImageView ivLiveLogo;
            TextView tvLiveName;
            RadioGroup rgLiveSelect;
            RadioButton rbLiveNormal;
            RadioButton rbLiveSpecial;
            TextView tvLiveTips3;
            TextView tvLiveTips5;
            TextView tvLiveStart;

            public BannerViewHolder(@NonNull View itemView, int viewType) {
                super(itemView);
                llLiveContainer = itemView.findViewById(R.id.ll_live_container);
                ivLiveLogo = itemView.findViewById(R.id.iv_live_logo);
                tvLiveName = itemView.findViewById(R.id.tv_live_name);
                rgLiveSelect = itemView.findViewById(R.id.rg_live_select);
                rbLiveNormal = itemView.findViewById(R.id.rb_live_normal);
                rbLiveSpecial = itemView.findViewById(R.id.rb_live_special);
                tvLiveTips3 = itemView.findViewById(R.id.tv_live_tips_3);
                tvLiveTips5 = itemView.findViewById(R.id.tv_live_tips_5);
                tvLiveStart = itemView.findViewById(R.id.tv_live_start);
            }
        }
    }

    /**
     * Shows a loading dialog and fetches a fresh user record before routing, so the per-platform
     * flags read in viewClick reflect the server's current state and not a cached copy. The
     * loading dialog is dismissed on both the response and the error path. A status other than 1
     * closes the dialog without any message, and nothing is launched.
     */
    private void checkIsVip(String data, int checkId) {
        showDialog();
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>(){
            @Override
            public void onResponse(BaseEntity<UserEntity> response, int id) {
                dismissDialog();
                CommonHelper.logEntityAsJson(response, LogUtil.getInstance(), "userInfo");
                if (response.status == 1) {
                    // Must be stored before viewClick runs, because viewClick reads its flags from
                    // AppApplication.userInfo rather than taking the response as an argument.
                    AppApplication.userInfo = response.data;
                    // Only an activation status of 1 continues to routing; any other value shows
                    // the activate-account toast.
                    if (AppApplication.userInfo.getActivateStatus() == 1) {
                        viewClick(data,checkId);

                    } else {
                        ToastUtils.showLong("请激活账号！");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                // The loading dialog is dismissed first, then JsonCallback's default error
                // handling runs.
                super.onError(call, e, id);
            }
        });
    }

    // id is the checked radio button of the card: normal or special live mode
    private void viewClick(String data, int id) {
        // Routes by card key. Each case is gated by a boolean flag on the stored user record, and
        // a false flag shows the same contact-support toast. The mode id is used only in the
        // "douyin" and "kuaishou" cases; the other cases ignore it. A key with no case does
        // nothing.
        switch (data) {
            case "douyin":
                if (AppApplication.userInfo.getDouyinLiveStatus()) {
                    if (id == R.id.rb_live_normal) {
                        // Normal opens the two-option dialog; any other id opens the three-option
                        // dialog.
                        openBottomDouyinSelect2();
                    } else {
                        openBottomDouyinSelect();
                    }

                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "meituan":
                if (AppApplication.userInfo.getMeituanLiveStatus()) {
                    openBottomMeituanSelect();
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "kuaishou":
                if (AppApplication.userInfo.getKuaishouLiveStatus()) {
                    if (id == R.id.rb_live_normal) {
                        // Goes straight to account selection, with the mode carried in the
                        // "douyinType" extra: normal sends "kuaishou_putong", otherwise
                        // "kuaishou_xiaodian". That extra name is used for the sub-type of every
                        // platform, not only the one it is named after.
                        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                        intent.putExtra("platformType", "kuaishou");
                        intent.putExtra("douyinType", "kuaishou_putong");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                        intent.putExtra("platformType", "kuaishou");
                        intent.putExtra("douyinType", "kuaishou_xiaodian");
                        startActivity(intent);
                    }


                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "taobao":
                if (AppApplication.userInfo.getTaobaoLiveStatus()) {
                    showToabaoTypeSelectDialog();
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "jingdong":
                if (AppApplication.userInfo.getJingdongLiveStatus()) {

                    // Sends only "platformType", with no sub-type extra.
                    Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                    intent.putExtra("platformType", "jingdong");
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "xiaohongshu":
                if (AppApplication.userInfo.getZhifubaoLiveStatus()) {
                    Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                    intent.putExtra("platformType", "xiaohongshu");
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "zhifubao":
                if (AppApplication.userInfo.getZhifubaoLiveStatus()) {
                    // Skips account selection. LiveNewActivity receives an AccountBeanEntity under
                    // "entity" with only its platform type set, unlike LiveAccountSelectActivity,
                    // which gets plain string extras.
                    Intent intent = new Intent(getActivity(), LiveNewActivity.class);
                    AccountBeanEntity account = new AccountBeanEntity();
                    account.setPlatformType("zhifubao");
                    intent.putExtra("entity", account);
                    startActivity(intent);

                } else {
                    ToastUtils.showLong("请联系客服购买激活！");

                }

                break;
            case "shipinhao":
                if (AppApplication.userInfo.getShipinhaoLiveStatus()) {
                    Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                    intent.putExtra("platformType", "shipinhao");
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");
                }
                break;
            case "pinduoduo":
                if (AppApplication.userInfo.getPinduoduoLiveStatus()) {
                    Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                    AccountBeanEntity account = new AccountBeanEntity();
                    intent.putExtra("platformType", "pinduoduo");
                    startActivity(intent);

                } else {
                    ToastUtils.showLong("请联系客服购买激活！");
                }
                break;
            case "al1688":
                if (AppApplication.userInfo.getAl1688LiveStatus()) {
                    // Picks the sub-type through a dialog and does not launch anything directly.
                    open1688BottomSelect();
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");
                }
                break;
            case "tiktok":
                if (AppApplication.userInfo.getTiktokLiveStatus()) {
                    Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
                    AccountBeanEntity account = new AccountBeanEntity();
                    intent.putExtra("platformType", "tiktok");
                    startActivity(intent);
                } else {
                    ToastUtils.showLong("请联系客服购买激活！");
                }
                break;
        }
    }


    /**
     * Bottom sheet built on the shared bottom_dialog layout. setCancelable(false) makes the back
     * key and outside taps ignored, so only the close icon or an option closes it. The three
     * option views keep the texts from the layout, and each one leads to a launcher that starts
     * account selection with a "douyin" sub-type. The sizing helper runs after show(), once the
     * dialog has been created.
     */
    private void openBottomDouyinSelect() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("抖音类型");
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v -> cancelDouyinDialog(dialog, v));
        TextView first = view.findViewById(R.id.tv_1);
        TextView second = view.findViewById(R.id.tv_2);
        TextView thirdly = view.findViewById(R.id.tv_3);

        first.setOnClickListener(v -> launchDouyinGroupBuy(dialog, v));
        second.setOnClickListener(v -> launchDouyinBaiying(dialog, v));
        thirdly.setOnClickListener(v -> launchDouyinBaiyingFirst(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, view);

    }

    /**
     * Same layout as openBottomDouyinSelect, but the first two options are relabelled for the
     * normal and MCN sub-types and the third option is hidden.
     */
    private void openBottomDouyinSelect2() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("抖音类型");
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v -> cancelDouyinSecondDialog(dialog, v));
        TextView first = view.findViewById(R.id.tv_1);
        TextView second = view.findViewById(R.id.tv_2);
        TextView thirdly = view.findViewById(R.id.tv_3);
        first.setText("抖音普通");
        first.setOnClickListener(v -> launchDouyinNormal(dialog, v));

        second.setText("抖音MCN");
        second.setOnClickListener(v -> launchDouyinMcn(dialog, v));

        thirdly.setVisibility(View.GONE);
        thirdly.setOnClickListener(v -> launchDouyinBaiyingAlt(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, view);

    }

    /**
     * Two options with the third hidden. The merchant option opens LiveNewActivity directly with
     * an entity, while the personal option goes through account selection.
     */
    private void openBottomMeituanSelect() { //美团
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("美团类型");
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v -> cancelMeituanDialog(dialog, v));
        TextView first = view.findViewById(R.id.tv_1);
        first.setText("美团商家");
        TextView second = view.findViewById(R.id.tv_2);
        second.setText("美团个人");
        TextView thirdly = view.findViewById(R.id.tv_3);
        thirdly.setVisibility(View.GONE);
        first.setOnClickListener(v -> launchMeituanNormal(dialog, v));
        second.setOnClickListener(v -> launchMeituanDaren(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, view);

    }

    /**
     * The first option is hidden; the domestic and international options both open LiveNewActivity
     * directly, differing only in the sub-type stored on the entity.
     */
    private void open1688BottomSelect() {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("1688类型");
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v -> cancel1688SelectDialog(dialog, v));
        TextView first = view.findViewById(R.id.tv_1);
        TextView second = view.findViewById(R.id.tv_2);
        TextView thirdly = view.findViewById(R.id.tv_3);
        first.setVisibility(View.GONE);
        second.setText("国内站");
        thirdly.setText("国际站");

        second.setOnClickListener(v -> launch1688Domestic(dialog, v));
        thirdly.setOnClickListener(v -> launch1688International(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, view);

    }

    /**
     * The first option is hidden; the other two choose the talent or store sub-type and both open
     * LiveNewActivity directly.
     */
    private void showToabaoTypeSelectDialog() { //淘宝
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.DialogTheme).create();
        dialog.setCancelable(false);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText("淘宝类型");
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v -> cancelTaobaoSelectDialog(dialog, v));
        TextView first = view.findViewById(R.id.tv_1);
        TextView second = view.findViewById(R.id.tv_2);
        TextView thirdly = view.findViewById(R.id.tv_3);
        first.setVisibility(View.GONE);
        second.setText("淘宝达人");
        thirdly.setText("淘宝店主");
        first.setOnClickListener(v -> dismissTaobaoSelectDialog(dialog, v));
        second.setOnClickListener(v -> launchTaobaoDaren(dialog, v));
        thirdly.setOnClickListener(v -> launchTaobaoStore(dialog, v));
        dialog.show();
        CommonHelper.sizeDialogWindow(dialog.getWindow(), -2, Gravity.BOTTOM, dialog, view);

    }

    private static void dismissTaobaoSelectDialog(final AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * cancel() also fires any OnCancelListener before dismissing; no listener is set on these
     * dialogs, so it behaves like dismiss() here.
     */
    private static void cancelDouyinSecondDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private static void cancelDouyinDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    private static void cancelMeituanDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancel1688SelectDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    public static void cancelTaobaoSelectDialog(final AlertDialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Every launcher takes the dialog and the clicked view so it fits the click lambdas. It starts
     * the activity first and then dismisses the dialog it was opened from.
     */
    void launchDouyinGroupBuy(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_tuangou");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Account selection for "douyin" with sub-type "douyin_baiying"; the two launchers below send
     * the same extras.
     */
    void launchDouyinBaiying(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_baiying");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Normal sub-type for "douyin", reached only from the dialog opened for normal mode.
     */
    void launchDouyinNormal(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_putong");
        startActivity(intent);
        dialog.dismiss();
    }

    void launchDouyinMcn(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_mcn");
        startActivity(intent);
        dialog.dismiss();
    }

    void launchDouyinBaiyingFirst(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_baiying");
        startActivity(intent);
        dialog.dismiss();

    }

    void launchDouyinBaiyingAlt(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "douyin");
        intent.putExtra("douyinType", "douyin_baiying");
        startActivity(intent);
        dialog.dismiss();

    }

    /**
     * Account selection for "meituan" with the talent sub-type value sent under "douyinType".
     */
    void launchMeituanDaren(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveAccountSelectActivity.class);
        intent.putExtra("platformType", "meituan");
        intent.putExtra("douyinType", "meiduan_daren");
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Sends the sub-type twice, as the "douyinType" string extra and inside the entity, whereas
     * the taobao and 1688 launchers put it only on the entity.
     */
    void launchMeituanNormal(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("meituan");
        account.setDouyinType("meituan_putong");
        intent.putExtra("douyinType", "meituan_putong");
        intent.putExtra("entity", account);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Store sub-type for "taobao"; the platform and sub-type travel only inside the "entity"
     * extra.
     */
    void launchTaobaoStore(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("taobao");
        account.setDouyinType("taobao_dianzhu");
        intent.putExtra("entity", account);
        startActivity(intent);
        dialog.dismiss();
    }

    void launchTaobaoDaren(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("taobao");
        account.setDouyinType("taobao_daren");
        intent.putExtra("entity", account);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Platform key "al1688" matches the card key, while the sub-type values use their own
     * "ali1688_" prefix.
     */
    void launch1688Domestic(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("al1688");
        account.setDouyinType("ali1688_guonei");
        intent.putExtra("entity", account);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Same as the domestic launcher except for the sub-type stored on the entity.
     */
    void launch1688International(final AlertDialog dialog, View view) {
        Intent intent = new Intent(getActivity(), LiveNewActivity.class);
        AccountBeanEntity account = new AccountBeanEntity();
        account.setPlatformType("al1688");
        account.setDouyinType("ali1688_guoji");
        intent.putExtra("entity", account);
        startActivity(intent);
        dialog.dismiss();

    }
}
