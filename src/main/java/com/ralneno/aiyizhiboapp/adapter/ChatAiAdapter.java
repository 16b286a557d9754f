/*
 * Shows an AI chat as a two-layout list. A MultiTypeDelegate set up in the constructor sends each
 * message to the send or receive layout by its location. convert fills the chosen layout through
 * setContent, then registers the copy and retry views for child clicks. Sent messages show the
 * stored phone value as the name and a failure marker; received ones show the AI name, its header
 * image and a status area.
 */
package com.ralneno.aiyizhiboapp.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.beans.chat.AiChatMessage;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;

import java.util.List;

public class ChatAiAdapter extends BaseQuickAdapter<AiChatMessage, BaseViewHolder> {
    private static final int RECEIVE_TEXT = R.layout.item_chat_ai_receive_text;
    private static final int SEND_TEXT = R.layout.item_chat_ai_send_text;
    private static final int TYPE_RECEIVE_TEXT = 2;
    private static final int TYPE_SEND_TEXT = 1;

    @Override
    public void convert(BaseViewHolder baseViewHolder, AiChatMessage aiChatMessage) {
        setContent(baseViewHolder, aiChatMessage);
        baseViewHolder.addOnClickListener(R.id.tv_copy).addOnClickListener(R.id.tv_again);
    }

    private void setContent(BaseViewHolder baseViewHolder, AiChatMessage aiChatMessage) {
        if ("send".equals(aiChatMessage.getLocation())) {
            baseViewHolder.setText(R.id.tv_instance, SPUtils.getInstance().getString("PHONE"));
            if (aiChatMessage.isSendFail()) {
                baseViewHolder.getView(R.id.view_chat_ai_3).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, not GONE, keeps the marker's space so the bubble does not shift when
                // a send fails.
                baseViewHolder.getView(R.id.view_chat_ai_3).setVisibility(View.INVISIBLE);
            }
        } else {
            baseViewHolder.setText(R.id.tv_instance, CommonFinal.CHAT_AI_NAME);
            // With no header address configured the bundled icon is shown; otherwise Glide loads
            // the configured header.
            if (TextUtils.isEmpty(CommonFinal.CHAT_AI_HEADER)) {
                baseViewHolder.setImageResource(R.id.iv_chat_ai_1, R.mipmap.ic_chat_ai_1);
            } else {
                Glide.with(this.mContext).load(CommonFinal.CHAT_AI_HEADER).into((ImageView) baseViewHolder.getView(R.id.iv_chat_ai_1));
            }
            LinearLayout linearLayout = (LinearLayout) baseViewHolder.getView(R.id.linearLayout);
            // The area is shown only while the reply has not succeeded.
            if (aiChatMessage.isReceiveSuccess()) {
                linearLayout.setVisibility(View.INVISIBLE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
        // Content is parsed as HTML, so tags in it render as formatting rather than as text.
        baseViewHolder.setText(R.id.tv_chat_ai_1, Html.fromHtml(aiChatMessage.getContent()));
    }

    public ChatAiAdapter(Context context, List<AiChatMessage> list) {
        super(list);
        setMultiTypeDelegate(new MultiTypeDelegate<AiChatMessage>() {
            @Override
            public int getItemType(AiChatMessage aiChatMessage) {
                // Location must be non-null here. "send" gives type 1 and any other value gives
                // type 2, matching the layouts registered below.
                return aiChatMessage.getLocation().equals("send") ? 1 : 2;
            }
        });
        getMultiTypeDelegate().registerItemType(1, R.layout.item_chat_ai_send_text).registerItemType(2, R.layout.item_chat_ai_receive_text);
    }
}
