package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;

import java.util.List;

/**
 * Binds an account row: avatar, nickname, ID, authorization time and a checked-state image.
 */
public class AccountListAdapter extends BaseQuickAdapter<AccountEntity, BaseViewHolder> {
    private Context context;

    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, AccountEntity accountEntity) {
        Glide.with(this.context).load(accountEntity.getHeader()).into((ImageView) baseViewHolder.getView(2131296910));
        // The checked-state image view also gets a click listener, so tapping it reaches the
        // adapter's child-click listener. The image changes only when the list item is rebound.
        baseViewHolder.setText(2131298115, accountEntity.getNickName()).setText(2131298063, "ID:" + accountEntity.getID()).setText(2131298070, "授权时间:" + accountEntity.getRemain_time()).setImageResource(2131296890, accountEntity.isChecked() ? 2131689535 : 2131689804).addOnClickListener(2131297023).addOnClickListener(2131296890);
    }

    public AccountListAdapter(Context context, List<AccountEntity> list) {
        super(2131493183, list);
        this.context = context;
    }
}
