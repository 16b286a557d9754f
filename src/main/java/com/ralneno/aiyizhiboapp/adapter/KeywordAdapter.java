/*
 * Shows keyword entries, each with its name, labels split from a comma-separated keywords string,
 * and a nested list of its audio clips. Each bind builds a fresh KeywordAudioAdapter for the row's
 * inner RecyclerView and listens to its child clicks. Play/stop is passed up through the
 * ChildItemClickCallBack the host sets. Delete removes the clip from the keyword and from the
 * audio store itself, then redraws this outer list. The header buttons reach the host as child
 * clicks of this adapter.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 关键词适配器
 */
public class KeywordAdapter extends BaseQuickAdapter<KeywordEntity, BaseViewHolder> {

    private ChildItemClickCallBack childItemClickCallBack;

    public KeywordAdapter(List<KeywordEntity> data) {
        super(R.layout.item_keyword_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, KeywordEntity item) {


        helper.setText(R.id.tv_keyword, item.getName())
                .addOnClickListener(R.id.btn_play_reply, R.id.btn_add_keyword, R.id.line_add_child,R.id.btn_ht_menu);  //播放触发词

        LabelsView mLabelsView = helper.getView(R.id.labels_view);

        // For example, "a,b,c" gives three labels; split keeps empty middle pieces, so "a,,b"
        // yields an empty label between the other two.
        if (!StringUtils.isEmpty(item.getKeywords())) {
            String[] strings = item.getKeywords().split(",");
            List<String> keywords = new ArrayList<>(Arrays.asList(strings));
            mLabelsView.setLabels(keywords);
        } else {
            // 复用的条目不保留上一条的标签
            mLabelsView.setLabels(new ArrayList<String>());
        }

        // A new inner adapter and layout manager are created on every bind, so the nested list
        // shows whatever item.getAudios() returns at bind time.
        BaseQuickAdapter adapter = new KeywordAudioAdapter(item.getAudios());  //初始化数据
        RecyclerView recyclerView = helper.getView(R.id.rv_audio_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The listener captures this row's item, so inner positions index into that keyword's own
        // audio list.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_play_stop:  //播放与停止
                        // Hands the keyword and the clip's position within it to the callback set
                        // through setChildItemClickCallBack.
                        childItemClickCallBack.childItemClickCallBack(item, position);
                        break;
                    case R.id.btn_delete_audio:   //删除正片
                        // The audio and its id are taken at the same position, so getAudios and
                        // getAudioIDs must keep their clips in matching order; the link is removed
                        // from the keyword before the audio record is deleted.
                        AudioEntity audio = item.getAudios().get(position);   //获取当前句子
                        KeywordBiz.deleteKeywordAudio(item, item.getAudioIDs().get(position));
                        AudioBiz.deleteAudio(audio);
                        // Redrawing the outer adapter rebinds the row, which rebuilds the inner
                        // adapter from whatever item.getAudios() returns at that point.
                        notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    /**
     * 设置子条目点击回调
     */
    public void setChildItemClickCallBack(ChildItemClickCallBack childItemClickCallBack) {
        this.childItemClickCallBack = childItemClickCallBack;
    }

    /*
        子条目点击回调
     */
    public interface ChildItemClickCallBack {
        void childItemClickCallBack(KeywordEntity entity, int position);
    }
}
