package com.ralneno.aiyizhiboapp.customfragment;

import com.ralneno.aiyizhiboapp.R;
import com.ralneno.aiyizhiboapp.CommonHelper;
import com.ralneno.aiyizhiboapp.PowerActivity;
import com.ralneno.aiyizhiboapp.PowerUseBaseActivity;
import com.ralneno.aiyizhiboapp.UiHelper;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.aiyizhiboapp.adapter.ChatAiAdapter;
import com.ralneno.aiyizhiboapp.application.AppApplication;
import com.ralneno.aiyizhiboapp.base.BaseFragment;
import com.ralneno.aiyizhiboapp.beans.AppPowerInfoEntity;
import com.ralneno.aiyizhiboapp.beans.BaseEntity;
import com.ralneno.aiyizhiboapp.beans.ChatAiConfigEntity;
import com.ralneno.aiyizhiboapp.beans.UserEntity;
import com.ralneno.aiyizhiboapp.beans.chat.AiChatMessage;
import com.ralneno.aiyizhiboapp.beans.chat.ChatMsgEntity;
import com.ralneno.aiyizhiboapp.constants.CommonFinal;
import com.ralneno.aiyizhiboapp.databinding.ActivityAiChatBinding;
import com.ralneno.aiyizhiboapp.http.ChatHttpUtil;
import com.ralneno.aiyizhiboapp.http.JsonCallback;
import com.ralneno.aiyizhiboapp.http.RequestUtils;
import com.ralneno.aiyizhiboapp.utils.ChatUiHelper;
import com.ralneno.aiyizhiboapp.utils.KeyboardUtil;
import com.ralneno.aiyizhiboapp.utils.LogUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AiChatFragment extends BaseFragment<ActivityAiChatBinding> {

    public static String mSenderId;

    List<AiChatMessage> aiChatMessages = new ArrayList<>();

    private boolean isStopThread;
    private ChatAiAdapter mAdapter;
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    private ChatAiConfigEntity chatAiConfig;
    private int page = 1;
    private int link = 0;
    private int mTotal = 0;
    private boolean hasMore = true;

    private int scrollState;

    /**
     * Loads the AI name and avatar into CommonFinal, then redraws every row so existing messages
     * show them. It also refreshes the account balance through userInfo.
     */
    private void getConfig() {
        showDialog();
        RequestUtils.getChatAiConfig(new JsonCallback<BaseEntity<ChatAiConfigEntity>>() {
            @Override
            public void onResponse(BaseEntity<ChatAiConfigEntity> entity, int requestCode) {
                dismissDialog();
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "getChatAiConfig");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    chatAiConfig = entity.data;
                    userInfo();
                    binding.etContent.setHint(getString(R.string.ai_chat_input_hint));
                    CommonFinal.CHAT_AI_NAME = chatAiConfig.getAiName();
                    CommonFinal.CHAT_AI_HEADER = chatAiConfig.getAiAvatar();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                ToastUtils.showLong(e.getMessage());
                dismissDialog();
            }
        });
    }

    @Override
    public int setupView() {
        return R.layout.activity_ai_chat;
    }


    private void initChatUi() {
        // 初始化聊天底部栏
        ChatUiHelper mUiHelper = ChatUiHelper.with(getActivity());
        mUiHelper.bindContentLayout(binding.llContent)
                .bindttToSendButton(binding.tvSend)
                .bindEditText(binding.etContent);
        // 监听聊天输入框是否弹出，目的为弹出后自动定位到最后一条记录
        binding.rvChatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    binding.rvChatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter.getItemCount() > 0)
                                binding.rvChatList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    });
                }
            }
        });
        binding.rvChatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the list still scroll while the keyboard is hidden.
                mUiHelper.hideSoftInput();
                return false;
            }
        });


        binding.rvChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollState = newState;
            }
        });
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            getActivity().finish();
        } else if (id == R.id.tv_use_base) {
            startActivity(new Intent(getActivity(), PowerUseBaseActivity.class));
        } else if (id == R.id.tv_recharge) {
            startActivity(new Intent(getActivity(), PowerActivity.class));
        } else if (id == R.id.tv_send) {
            String content = UiHelper.getTrimmedText(binding.etContent);
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showLong("请输入想要的问的问题");
                return;
            }
            streamChat(content);
        }
    }

    /**
     * Appends the question and then an empty reply placeholder, so that later stream callbacks
     * always write to that placeholder. The builder below belongs to this call only, so
     * each question gathers its own reply text.
     */
    public void streamChat(String content) {
        showDialogWithRes(R.string.ai_chat_dialog_tips);
        AiChatMessage sendMessage = new AiChatMessage();
        sendMessage.setContent(content);
        sendMessage.setLocation("send");
        // The question is shown and scrolled to at once, before any network work starts.
        aiChatMessages.add(sendMessage);
        mAdapter.notifyDataSetChanged();
        binding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
        final AiChatMessage receiveMessage = new AiChatMessage();
        receiveMessage.setContent("");
        receiveMessage.setLocation("receive");
        aiChatMessages.add(receiveMessage);

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("types", 1);
        params.put("title", "");
        params.put("content", content);
        params.put("goods", "");
        params.put("knows", "");
        params.put("token", SPUtils.getInstance().getString("TOKEN"));
        final StringBuilder stringBuilder = new StringBuilder();
        // The request runs on its own thread. Every callback hops back to the UI thread before it
        // touches the list or any views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Once onDestroy has set this flag, no new request starts.
                if (isStopThread) {
                    return;
                }
                ChatHttpUtil.sendContent(params, new ChatHttpUtil.CallBack() {
                    @Override
                    public void onCallBack(final String ret, final int isLast) {
                        LogUtil.getInstance().e("streamChat", ret);
                        dismissDialog();
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This is checked again on the UI thread, so chunks that arrive
                                // after the screen is destroyed are dropped and no views are
                                // touched.
                                if (isStopThread) {
                                    return;
                                }

                                // isLast 1 is a text chunk. 2 marks the reply as failed, clears
                                // the input and reloads the config. 3 is a JSON envelope whose
                                // msg, if present, is shown as a toast.
                                switch (isLast) {
                                    case 1:
                                        int receiveIndex = aiChatMessages.indexOf(receiveMessage);
                                        // Chunks are added to the builder, and the whole text so
                                        // far replaces the reply's content each time. For example,
                                        // "He" then "llo" shows "He" and then "Hello".
                                        stringBuilder.append(ret);
                                        String receiveContent = stringBuilder.toString();
                                        receiveMessage.setContent(receiveContent);
                                        receiveMessage.setReceiveSuccess(true);
                                        if (receiveIndex >= 0) {
                                            mAdapter.notifyItemChanged(receiveIndex);
                                        }
                                        binding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                                        break;
                                    case 2:
                                        binding.etContent.setText("");
                                        receiveMessage.setReceiveSuccess(false);
                                        int receivingIndex = aiChatMessages.indexOf(receiveMessage);
                                        if (receivingIndex >= 0) {
                                            mAdapter.notifyItemChanged(receivingIndex);
                                        }
                                        getConfig();
                                        break;
                                    case 3:


                                        // The reply is parsed as a raw BaseEntity only to read
                                        // msg. Its data is never used. A blank separator line
                                        // parses to null and is skipped.
                                        Type getBaseEntityType = new TypeToken<BaseEntity>() {
                                        }.getType();
                                        BaseEntity<String> baseEntity = new Gson().fromJson(ret, getBaseEntityType);
                                        if (baseEntity != null && !TextUtils.isEmpty(baseEntity.msg)) {
                                            ToastUtils.showLong(baseEntity.msg);
                                        }
                                        break;
                                }
                            }
                        });
                    }
                });
            }
        }).start();
    }

    /**
     * Page 1 rebuilds the whole list. Later pages come from pull-to-refresh and add older history
     * at the top.
     */
    private void loadData() {
        RequestUtils.getChatAiLists(1, 10, page, new JsonCallback<BaseEntity<List<ChatMsgEntity>>>() {
            @Override
            public void onResponse(BaseEntity<List<ChatMsgEntity>> entity, int requestCode) {
                binding.swipeChat.finishRefresh();
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "getChatAiContent");
                if (entity.status == CommonFinal.REQUEST_SUCCESS) {
                    mTotal = entity.total;
                    List<ChatMsgEntity> chatMsgEntities = entity.data;

                    if (chatMsgEntities != null && !chatMsgEntities.isEmpty()) {
                        if (page == 1) {
                            aiChatMessages.clear();
                            // The server list is walked backwards so the oldest entry ends up
                            // first. Each entry becomes a send row followed by its receive row.
                            for (int k = chatMsgEntities.size() - 1; k >= 0; k--) {
                                AiChatMessage aiChatMessage = new AiChatMessage();
                                aiChatMessage.setLocation("send");
                                aiChatMessage.setContent(chatMsgEntities.get(k).getUserContent());
                                aiChatMessages.add(aiChatMessage);

                                AiChatMessage receiveChatMessage = new AiChatMessage();
                                receiveChatMessage.setLocation("receive");
                                receiveChatMessage.setContent(chatMsgEntities.get(k).getAssistantContent());
                                aiChatMessages.add(receiveChatMessage);
                            }
                            mAdapter.notifyDataSetChanged();
                            binding.rvChatList.scrollToPosition(mAdapter.getItemCount() - 1);
                        } else {
                            //page>1
                            for (int m = 0; m < chatMsgEntities.size(); m++) {
                                AiChatMessage receiveChatMessage = new AiChatMessage();
                                receiveChatMessage.setLocation("receive");
                                receiveChatMessage.setContent(chatMsgEntities.get(m).getAssistantContent());
                                aiChatMessages.add(0, receiveChatMessage);

                                AiChatMessage aiChatMessage1 = new AiChatMessage();
                                aiChatMessage1.setLocation("send");
                                aiChatMessage1.setContent(chatMsgEntities.get(m).getUserContent());
                                aiChatMessages.add(0, aiChatMessage1);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // The page size is 10, the same value sent in the request. With a total of 25,
                    // pages 1 and 2 move on to the next page and page 3 sets hasMore to false. The
                    // page only moves on after a successful response, so a failed load retries the
                    // same page. An empty result still reaches this check.
                    if (page * 10 >= mTotal) {
                        hasMore = false;
                    } else {
                        page++;
                    }
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }


            @Override
            public void onError(Call call, Exception e, int requestCode) {
                super.onError(call, e, requestCode);
                binding.swipeChat.finishRefresh();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    /**
     * Stores the user globally and shows the balance. Only successful responses update the label.
     */
    private void userInfo() {
        RequestUtils.userInfo(new JsonCallback<BaseEntity<UserEntity>>() {
            @Override
            public void onResponse(BaseEntity<UserEntity> entity, int requestCode) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "");
                if (entity.status == 1) {
                    AppApplication.userInfo = entity.data;
                    binding.tvPowerCount.setText("账户:" + AppApplication.userInfo.getPowerCount().toString());
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                e.printStackTrace();
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    private void userPower() {
        RequestUtils.appPower(new JsonCallback<BaseEntity<AppPowerInfoEntity>>() {
            @Override
            public void onResponse(BaseEntity<AppPowerInfoEntity> entity, int requestCode) {
                CommonHelper.logEntityAsJson(entity, LogUtil.getInstance(), "");
                if (entity.status == 1) {
                    binding.tvPowerUse.setText("消耗:" + entity.data.getPowerAiChat() + "/次");
                } else {
                    ToastUtils.showLong(entity.msg);
                }
            }

            @Override
            public void onError(Call call, Exception e, int requestCode) {
                super.onError(call, e, requestCode);
                ToastUtils.showLong(e.getMessage());
            }
        });
    }

    @Override
    public void initView() {
        binding.ivLeft.setVisibility(View.GONE);
        binding.tvSend.setOnClickListener(new FragmentClickListener(this, 0));
        binding.tvRecharge.setOnClickListener(new FragmentClickListener(this, 0));
        binding.tvUseBase.setOnClickListener(new FragmentClickListener(this, 0));
        mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        binding.tvTitle.setText(CommonFinal.CHAT_AI_NAME + "互动");
        mAdapter = new ChatAiAdapter(getActivity(), aiChatMessages);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short history pinned to the bottom, next to the input bar.
        mLayoutManager.setStackFromEnd(true);
        mLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        binding.rvChatList.setLayoutManager(mLayoutManager);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null);
        TextView eTextView = emptyView.findViewById(R.id.tip);
        eTextView.setText("还没有互动");
        mAdapter.setEmptyView(emptyView);
        binding.rvChatList.setAdapter(mAdapter);
        // Streaming rewrites the last item many times. With no animator, each change is drawn
        // directly without a change animation.
        binding.rvChatList.setItemAnimator(null);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_again) {
                    // The reply row's retry resends the question in the row just above it.
                    streamChat(((AiChatMessage) mAdapter.getData().get(position - 1)).getContent());
                } else if (id == R.id.tv_copy) {
                    // Copy uses the tapped row's own content.
                    mClipData = ClipData.newPlainText("Simple text", ((AiChatMessage) mAdapter.getData().get(position)).getContent());
                    // 将ClipData内容放到系统剪贴板里。
                    mClipboardManager.setPrimaryClip(mClipData);
                    ToastUtils.showLong("复制成功！");
                }
            }
        });

        // Pull-down loads older pages. When hasMore is false, the spinner is stopped right away.
        binding.swipeChat.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (hasMore) {
                    loadData();
                } else {
                    ToastUtils.showLong("没有更多数据！");
                    binding.swipeChat.finishRefresh();
                }
            }
        });

        // Only pull-down paging is used, so bottom load-more is switched off.
        binding.swipeChat.setEnableLoadMore(false);

        // The UI and listeners are set up before the requests start, because the callbacks update
        // the adapter and bindings.
        initChatUi();
        getConfig();
        userPower();
        loadData();

        KeyboardUtil.assistActivity(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStopThread = true;
    }
}
