package com.ralneno.aiyizhiboapp.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralneno.aiyizhiboapp.beans.ArticleGroupEntity;

import java.util.List;

/**
 * Binds a group tab whose background and text color follow isCheck.
 */
public class ClassRoomGroupAdapter extends BaseQuickAdapter<ArticleGroupEntity, BaseViewHolder> {
    @Override
    @SuppressLint({"DefaultLocale"})
    public void convert(BaseViewHolder baseViewHolder, ArticleGroupEntity articleGroupEntity) {
        TextView textView = (TextView) baseViewHolder.getView(2131297900);
        baseViewHolder.setText(2131297900, articleGroupEntity.getName());
        // Both branches set both the background and the color, so a recycled view never keeps
        // another item's selection style.
        if (articleGroupEntity.isCheck) {
            textView.setBackground(this.mContext.getDrawable(2131231274));
            textView.setTextColor(this.mContext.getResources().getColor(2131100669));
        } else {
            textView.setBackground(this.mContext.getDrawable(2131231272));
            textView.setTextColor(this.mContext.getResources().getColor(2131099689));
        }
    }

    public ClassRoomGroupAdapter(List<ArticleGroupEntity> list) {
        super(2131493169, list);
    }
}
