/*
 * Edits one goods entry that holds a name for each of seven platforms plus one reply text, then
 * adds or updates it through ControlGoodsBiz. initView reads a required library ID and an optional
 * goods ID from the launching Intent, and with a goods ID it loads the stored entry before it
 * attaches the text watchers. One name EditText is shared by all platforms. platformType records
 * which platform is on screen: tapping a platform icon changes the highlighted icon and puts that
 * platform's cached name in the box, and the name watcher copies every edit back into the cached
 * field for platformType. On save, submit checks the names and the reply, copies the cached names
 * into the entity, stores it, and finishes with RESULT_OK and a message extra.
 */
package com.ralneno.aiyizhiboapp;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlGoodsEditBinding;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;

/**
 * 编辑各平台商品名称及回复 activity
 *
 */
public class TextControlGoodsEditActivity extends BaseActivity<ActivityTextControlGoodsEditBinding> {

    /**
     * Intent extra keys read in initView. The library ID must be present and not below 0, or the
     * screen closes. The goods ID is optional, and when present it switches the screen from adding
     * to editing.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";//商品库ID
    public static String EXTRA_ID = "EXTRA_ID";//商品ID
    /**
     * For a new entry this stays the fresh entity created here. In edit mode loadData replaces it
     * with the stored one, so the update path writes back an entity that keeps its stored
     * identity.
     */
    private TextControlGoodsEntity mEntity = new TextControlGoodsEntity();
    /**
     * Set from the extra with a default of -1. It is only written into the entity on the add path.
     */
    private long libraryId;
    /**
     * Stays 0 when EXTRA_ID is absent, and submit treats 0 or less as a new entry.
     */
    private long id;
    /**
     * Starts as douyin, so text typed before any icon is tapped lands in goodsName. It must always
     * match one of the seven strings tested in checkGoodsName and the name watcher, or edits are
     * silently dropped.
     */
    private String platformType = "douyin";
    /**
     * Despite its name, this holds the douyin name and is saved with setDouyin.
     */
    private String goodsName;
    private String shipinhaoGoodsName;
    private String meituanGoodsName;
    private String kuaishouGoodsName;
    private String taobaoGoodsName;
    private String zhifubaoGoodsName;
    private String xiaohongshuGoodsName;

    /**
     * Routes clicks by view id. The add button saves, each platform icon switches the platform
     * being edited, and iv_left closes without saving. Ids not listed here do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                submit();
                break;
            case R.id.iv_douyin_goods:
                checkGoodsName("douyin");
                break;
            case R.id.iv_shipinhao_goods:
                checkGoodsName("shipinhao");
                break;
            case R.id.iv_meituan_goods:
                checkGoodsName("meituan");
                break;
            case R.id.iv_kuaishou_goods:
                checkGoodsName("kuaishou");
                break;
            case R.id.iv_taobao_goods:
                checkGoodsName("taobao");
                break;
            case R.id.iv_zhifubao_goods:
                checkGoodsName("zhifubao");
                break;
            case R.id.iv_xiaohongshu_goods:
                checkGoodsName("xiaohongshu");
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * 切换平台：高亮选中平台图标，并显示该平台的商品名称
     */
    private void checkGoodsName(String type) {
        // platformType must change before setText below. The watcher fires on that setText and
        // stores the box text into the field for platformType. If the order were swapped, the
        // previous platform's field would be overwritten with the new platform's name. For
        // example, going from douyin to meituan puts meituanGoodsName in the box, and the watcher
        // writes the same text back into meituanGoodsName while goodsName keeps the douyin text.
        platformType = type;
        if(platformType.equals("douyin")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_2));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            // A null cached name shows an empty box, and the watcher then stores "" instead of
            // null. TextUtils.isEmpty treats both alike in submit.
            binding.etGoodsName.setText(goodsName);
        }else if(platformType.equals("shipinhao")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_1));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_2));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            binding.etGoodsName.setText(shipinhaoGoodsName);
        }else if(platformType.equals("meituan")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_1));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_2));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            binding.etGoodsName.setText(meituanGoodsName);
        }else if(platformType.equals("kuaishou")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_1));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_2));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            binding.etGoodsName.setText(kuaishouGoodsName);
        }else if(platformType.equals("taobao")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_1));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_2));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            binding.etGoodsName.setText(taobaoGoodsName);
        }else if(platformType.equals("zhifubao")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_1));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_2));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            binding.etGoodsName.setText(zhifubaoGoodsName);
        }else if(platformType.equals("xiaohongshu")){
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_1));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_1));
            binding.etGoodsName.setText(xiaohongshuGoodsName);
        }
    }

    @Override
    public void initView() {
        binding.actionBar.tvTitle.setText(getString(R.string.text_control_goods_edit_title));
        binding.actionBar.ivLeft.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.btnAdd.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivDouyinGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivShipinhaoGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivMeituanGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivKuaishouGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivTaobaoGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivZhifubaoGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));
        binding.ivXiaohongshuGoods.setOnClickListener(new ActivityClickDispatcher(this, 20));


        // A missing extra yields -1, which fails the check below just like a negative ID.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, -1);

        //无效的id
        if (libraryId <= -1) {
            finish();
            // finish() does not stop this method, so the return keeps the rest of the setup from
            // running for an invalid library.
            return;
        }

        if (getIntent().hasExtra(EXTRA_ID)) {
            // The default 0 is used only if the extra holds no long. An ID of 0 or less still
            // saves as a new entry in submit.
            id = getIntent().getLongExtra(EXTRA_ID, 0);
            // loadData runs before the text watchers are added, so its setText calls do not reach
            // them; that is why loadData copies every platform name into the fields itself and
            // sets the reply counter.
            loadData();
        }
        // Copies the box text into the cached field for the current platform after each change,
        // including changes made by checkGoodsName's setText. The cached fields, not the box, are
        // what submit saves.
        binding.etGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(platformType.equals("douyin")){
                    goodsName = binding.etGoodsName.getText().toString();
                }else if(platformType.equals("shipinhao")){
                    shipinhaoGoodsName = binding.etGoodsName.getText().toString();
                }else if(platformType.equals("meituan")){
                    meituanGoodsName = binding.etGoodsName.getText().toString();
                }else if(platformType.equals("kuaishou")){
                    kuaishouGoodsName = binding.etGoodsName.getText().toString();
                }else if(platformType.equals("taobao")){
                    taobaoGoodsName = binding.etGoodsName.getText().toString();
                }else if(platformType.equals("zhifubao")){
                    zhifubaoGoodsName = binding.etGoodsName.getText().toString();
                }else if(platformType.equals("xiaohongshu")){
                    xiaohongshuGoodsName = binding.etGoodsName.getText().toString();
                }

            }
        });
        // Refreshes the character counter on each reply edit, passing the current length and
        // "/50".
        binding.etReply.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                UiHelper.setPrefixedText(binding.txtTextCount, editable.length(), "/50");
            }
        });


    }

    /**
     * Layout resource used for this screen's binding.
     */
    @Override
    public int setupView() {
        return R.layout.activity_text_control_goods_edit;
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // If the lookup returns null, the entry no longer exists and the screen finishes. mEntity
        // is then null, but initView still attaches the watchers after this returns.
        mEntity = ControlGoodsBiz.getControlGood(id);
        if (mEntity != null) {
            // Shows the douyin name and highlights the douyin icon, which matches the initial
            // platformType.
            binding.etGoodsName.setText(mEntity.getDouyin());
            binding.ivDouyinGoods.setImageDrawable(getDrawable(R.mipmap.ic_douyin_goods_2));
            binding.ivShipinhaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_shipinhao_goods_1));
            binding.ivMeituanGoods.setImageDrawable(getDrawable(R.mipmap.ic_meituan_goods_1));
            binding.ivKuaishouGoods.setImageDrawable(getDrawable(R.mipmap.ic_kuaishou_goods_1));
            binding.ivTaobaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_taobao_goods_1));
            binding.ivZhifubaoGoods.setImageDrawable(getDrawable(R.mipmap.ic_zhifubao_goods_1));
            binding.ivXiaohongshuGoods.setImageDrawable(getDrawable(R.mipmap.ic_xiaohongshu_goods_2));
            // Each cached field is filled directly from the entity, so switching platforms shows
            // stored names without going through the watcher first.
            goodsName = mEntity.getDouyin() ;
            shipinhaoGoodsName = mEntity.getShipinhao() ;
            meituanGoodsName = mEntity.getMeituan() ;
            kuaishouGoodsName = mEntity.getKuaishou() ;
            taobaoGoodsName = mEntity.getTaobao() ;
            zhifubaoGoodsName = mEntity.getZhifubao() ;
            xiaohongshuGoodsName = mEntity.getXiaohongshu() ;
            // The reply is read from the public field, and the counter is set by hand because the
            // reply watcher does not exist yet.
            binding.etReply.setText(mEntity.reply);
            UiHelper.setPrefixedText(binding.txtTextCount, binding.etReply.length(), "/50");
        } else {
            //商品已不存在
            finish();
        }

    }

    /**
     * Saves the cached names and the reply, then finishes with RESULT_OK. Each validation failure
     * shows a toast and keeps the screen open.
     */
    private void submit() {
        // Only the douyin, shipinhao, meituan and kuaishou names count here. An entry that has
        // only a taobao, zhifubao or xiaohongshu name is rejected.
        if (TextUtils.isEmpty(goodsName) && TextUtils.isEmpty(shipinhaoGoodsName)
                && TextUtils.isEmpty(meituanGoodsName) && TextUtils.isEmpty(kuaishouGoodsName)) {
            ToastUtils.showLong("请输入商品名称");
            return;
        }
        // The names are copied before the reply check. If the reply is empty, the in-memory entity
        // already holds the new names but nothing is stored, and the next successful submit copies
        // them again anyway.
        mEntity.setDouyin(goodsName);
        mEntity.setShipinhao(shipinhaoGoodsName);
        mEntity.setMeituan(meituanGoodsName);
        mEntity.setKuaishou(kuaishouGoodsName);
        mEntity.setTaobao(taobaoGoodsName);
        mEntity.setZhifubao(zhifubaoGoodsName);
        mEntity.setXiaohongshu(xiaohongshuGoodsName);
        // Unlike the names, the reply is read from its box at save time rather than from a cached
        // field.
        String reply = UiHelper.getTrimmedText(binding.etReply);
        if (StringUtils.isEmpty(reply)) {
            ToastUtils.showLong("请输入回复名称");
            return;
        }
        // Taken when no EXTRA_ID was given, because id keeps its default 0.
        if (id <= 0) {
            Intent intent = new Intent();
            // Only new entries get the library ID. An edited entity keeps the one it was loaded
            // with.
            mEntity.setLibraryId(libraryId);
            mEntity.setReply(reply);
            // Events is reset to 0 on both paths, so editing an existing entry also clears it.
            mEntity.setEvents(0);
            //数据库需要新增商品
            ControlGoodsBiz.addControlGoods(mEntity);
            // The caller receives the outcome text under the "msg" key of the result Intent.
            intent.putExtra("msg", "新增成功！");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent();
            mEntity.setReply(reply);
            mEntity.setEvents(0);
            //否则 编辑商品
            ControlGoodsBiz.updateControlGoods(mEntity);
            intent.putExtra("msg", "编辑成功！");
            setResult(RESULT_OK, intent);
            finish();
        }

    }
}
