/*
 * Binds AccountEntity rows into item_account_list for a BaseQuickAdapter list: avatar, nickname,
 * ID, authorization time and a checked marker. Two child views are registered so the host receives
 * their clicks through the adapter's child-click listener.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;

import java.util.List;

public class AccountListAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {
    private Context context;

    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, AccountEntity accountEntity) {
        Glide.with(this.context).load(accountEntity.getHeader()).into((ImageView) baseViewHolder.getView(R.id.iv_account_list_1));
        // The ID and time texts get fixed prefixes. Checked accounts show ic_account_list_1 and
        // unchecked ones ic_account_list_2, so each rebind of a recycled row resets the marker.
        baseViewHolder.setText(R.id.tv_instance, accountEntity.getNickName()).setText(R.id.tv_account_list_1, "ID:" + accountEntity.getID()).setText(R.id.tv_account_list_2, "授权时间:" + accountEntity.getRemain_time()).setImageResource(R.id.iv_account_list_2, accountEntity.isChecked() ? R.mipmap.ic_account_list_1 : R.mipmap.ic_account_list_2).addOnClickListener(R.id.line_add_child).addOnClickListener(R.id.iv_account_list_2);
    }

    public AccountListAdapter(Context context, List<AccountEntity> list) {
        super(R.layout.item_account_list, list);
        this.context = context;
    }
}
