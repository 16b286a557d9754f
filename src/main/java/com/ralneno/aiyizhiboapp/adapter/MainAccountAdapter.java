/*
 * Binds one sub-account to an item_recycler_account row. It shows the phone number and last login
 * time with fixed Chinese labels, the account's note, and an activated or not-activated label.
 * Nine platform icons switch between on and off images by the account's power flags, and a label
 * shows which account the deduction is charged to. Taps on the unbind and edit buttons go to the
 * adapter's child-click listener, and drawables come from the base adapter's inherited mContext.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.SonAccountInfoBean;

import java.util.List;

public class MainAccountAdapter extends BaseQuickAdapter<SonAccountInfoBean, BaseViewHolder> {
    public MainAccountAdapter(List<SonAccountInfoBean> data) {
        super(R.layout.item_recycler_account,data);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void convert(BaseViewHolder helper, SonAccountInfoBean item) {
        // String concatenation turns a null phone into the text "null" after the label instead of
        // throwing.
        String str = "账号：" + item.getCellPhone();
        helper.setText(R.id.tv_children_phone, str);

        // The login time is shown as returned, with only the last-login label in front.
        String startLoginDate = "最后登录时间：" + item.getLoginAt();
        // Registering btnUnBind and btnEdit here lets the host tell which button in which row was
        // tapped, through the item-child click callback.
        helper.setText(R.id.tv_airTime, startLoginDate)
                .setText(R.id.tv_subType, item.getColonyNote())
                .addOnClickListener(R.id.btnUnBind)
                .addOnClickListener(R.id.btnEdit);

        // Only status 1 counts as activated; 0 and any other value show the not-activated label.
        if (item.getActivateStatus() == 1){
            helper.setText(R.id.tv_user_type, "已激活");
        }else {
            helper.setText(R.id.tv_user_type, "未激活");
        }

        // The nine views are looked up once and used by both branches below. Each branch sets an
        // image on all nine, so a reused row never keeps an icon from the account it showed
        // before.
        ImageView imvDouyin = helper.getView(R.id.imv_douyin);
        ImageView imvShiPinHao = helper.getView(R.id.imv_shiPinHao);
        ImageView imvMeiTuan = helper.getView(R.id.imv_meiTuan);
        ImageView imvKuaiShou = helper.getView(R.id.imv_kuaiShou);
        ImageView imvPinDuoDuo = helper.getView(R.id.imv_pinDuoDuo);
        ImageView imvTaoBao = helper.getView(R.id.imv_taoBao);
        ImageView imvZhiFuBao = helper.getView(R.id.imv_zhiFuBao);
        ImageView imvAL1688 = helper.getView(R.id.imv_al1688);
        ImageView imvJingdong = helper.getView(R.id.imv_jingdong);

        // When the power set is null, the nine platform icons all show their off images.
        if (item.getActivatePowers() != null){

            // Each platform flag chooses between its own on and off image; al1688 uses the ali
            // images.
            if (item.getActivatePowers().getDouyin()){
                imvDouyin.setImageDrawable(mContext.getDrawable(R.mipmap.douyin_on));
            }else {
                imvDouyin.setImageDrawable(mContext.getDrawable(R.mipmap.douyin_off));
            }

            if (item.getActivatePowers().getShipinhao()){
                imvShiPinHao.setImageDrawable(mContext.getDrawable(R.mipmap.shipinhao_on));
            }else {
                imvShiPinHao.setImageDrawable(mContext.getDrawable(R.mipmap.shipinhao_off));
            }

            if (item.getActivatePowers().getKuaishou()){
                imvKuaiShou.setImageDrawable(mContext.getDrawable(R.mipmap.kuaishou_on));
            }else {
                imvKuaiShou.setImageDrawable(mContext.getDrawable(R.mipmap.kuaishou_off));
            }

            if (item.getActivatePowers().getMeituan()){
                imvMeiTuan.setImageDrawable(mContext.getDrawable(R.mipmap.meituan_on));
            }else {
                imvMeiTuan.setImageDrawable(mContext.getDrawable(R.mipmap.meituan_off));
            }

            if (item.getActivatePowers().getPinduoduo()){
                imvPinDuoDuo.setImageDrawable(mContext.getDrawable(R.mipmap.pinduoduo_on));
            }else {
                imvPinDuoDuo.setImageDrawable(mContext.getDrawable(R.mipmap.pinduoduo_off));
            }

            if (item.getActivatePowers().getTaobao()){
                imvTaoBao.setImageDrawable(mContext.getDrawable(R.mipmap.taobao_on));
            }else {
                imvTaoBao.setImageDrawable(mContext.getDrawable(R.mipmap.taobao_off));
            }

            if (item.getActivatePowers().getZhifubao()){
                imvZhiFuBao.setImageDrawable(mContext.getDrawable(R.mipmap.zhifubao_on));
            }else {
                imvZhiFuBao.setImageDrawable(mContext.getDrawable(R.mipmap.zhifubao_off));
            }

            if (item.getActivatePowers().getAl1688()){
                imvAL1688.setImageDrawable(mContext.getDrawable(R.mipmap.ali_on));
            }else {
                imvAL1688.setImageDrawable(mContext.getDrawable(R.mipmap.ali_off));
            }
            if (item.getActivatePowers().getJingdong()){
                imvJingdong.setImageDrawable(mContext.getDrawable(R.mipmap.jingdong_on));
            }else {
                imvJingdong.setImageDrawable(mContext.getDrawable(R.mipmap.jingdong_off));
            }
        }else {
            imvDouyin.setImageDrawable(mContext.getDrawable(R.mipmap.douyin_off));
            imvShiPinHao.setImageDrawable(mContext.getDrawable(R.mipmap.shipinhao_off));
            imvKuaiShou.setImageDrawable(mContext.getDrawable(R.mipmap.kuaishou_off));
            imvMeiTuan.setImageDrawable(mContext.getDrawable(R.mipmap.meituan_off));
            imvPinDuoDuo.setImageDrawable(mContext.getDrawable(R.mipmap.pinduoduo_off));
            imvTaoBao.setImageDrawable(mContext.getDrawable(R.mipmap.taobao_off));
            imvZhiFuBao.setImageDrawable(mContext.getDrawable(R.mipmap.zhifubao_off));
            imvAL1688.setImageDrawable(mContext.getDrawable(R.mipmap.ali_off));
            imvJingdong.setImageDrawable(mContext.getDrawable(R.mipmap.jingdong_off));
        }

        // True means the deduction is charged to the main account and false means it is charged to
        // the sub-account, as the two labels state.
        if (item.getIsColonyPower()){
            helper.setText(R.id.tv_deductionType, "扣点方式：主号扣点");
        }else {
            helper.setText(R.id.tv_deductionType, "扣点方式：子号扣点");
        }
    }
}
