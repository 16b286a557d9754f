/*
 * Shows a library's text-control settings as four tabbed lists and opens the matching editor for
 * the selected tab. initView reads the library id, builds one fragment per tab in a shared
 * container, wires the tab bar to show one fragment at a time, and registers one result launcher
 * per editor. The selected tab is kept in mType, which onClick reads to choose the editor to
 * launch. When an editor returns RESULT_OK, the handler for that tab shows its "msg" extra and
 * reloads that fragment's list.
 */
package com.ralneno.aiyizhiboapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.beans.TabEntity;
import com.ralneno.aiyizhiboapp.databinding.ActivityTextControlDetailBinding;
import com.ralneno.aiyizhiboapp.fragment.TextControlEventFragment;
import com.ralneno.aiyizhiboapp.fragment.TextControlGoodsFragment;
import com.ralneno.aiyizhiboapp.fragment.TextControlReplyFragment;
import com.ralneno.aiyizhiboapp.fragment.TextDefaultReplyFragment;

import java.util.ArrayList;

public class TextControlDetailActivity extends BaseActivity<ActivityTextControlDetailBinding> {

    /**
     * Extra key for the library id; initView reads it with a default of 0 and passes the value
     * unchanged to every fragment and editor.
     */
    public static String EXTRA_LIBRARY_ID = "EXTRA_LIBRARY_ID";


    private long libraryId;

    /**
     * One launcher per editor, registered in initView; onClick must not run before they are set,
     * or launch would hit a null field.
     */
    private ActivityResultLauncher<Intent> eventLauncher;
    private ActivityResultLauncher<Intent> replyLauncher;
    private ActivityResultLauncher<Intent> defaultReplyLauncher;
    private ActivityResultLauncher<Intent> goodsLauncher;

    /**
     * Each fragment is created once per initView and kept, so tab switches show and hide the same
     * instances and the result handlers can call loadData on them.
     */
    private TextControlEventFragment liveEventFragment;
    private TextControlReplyFragment liveReplyFragment;
    private TextControlGoodsFragment liveGoodsFragment;

    private TextDefaultReplyFragment defaultReplyFragment;

    /**
     * Position of the selected tab, 0 to 3. It starts at 0 to match the event fragment, which is
     * the one shown first.
     */
    private int mType = 0;



    /**
     * Only RESULT_OK counts: leaving the editor through its back icon finishes it without
     * setResult, so nothing reloads. The toast needs the result Intent, but the list reloads even
     * when the Intent is null.
     */
    private void handleEventResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String dataStr = data.getStringExtra("msg");
                ToastUtils.showLong(dataStr);
            }

            liveEventFragment.loadData();

        }
    }

    /**
     * Same pattern as handleEventResult, but it reloads the smart-reply list.
     */
    private void handleReplyResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();
            if (data != null) {
                String dataStr = data.getStringExtra("msg");
                ToastUtils.showLong(dataStr);
            }

            liveReplyFragment.loadData();

        }
    }

    /**
     * Same pattern, but it reloads the default-reply list.
     */
    private void handleDefaultReplyResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();
            if (data != null) {
                String dataStr = data.getStringExtra("msg");
                ToastUtils.showLong(dataStr);
            }

            defaultReplyFragment.loadData();

        }
    }

    /**
     * Same pattern, but it reloads the goods-explanation list.
     */
    private void handleGoodsResult(ActivityResult result) {

        if (result.getResultCode() == Activity.RESULT_OK) {

            Intent data = result.getData();
            if (data != null) {
                String dataStr = data.getStringExtra("msg");
                ToastUtils.showLong(dataStr);
            }

            liveGoodsFragment.loadData();

        }
    }

    @Override
    public int setupView() {
        return R.layout.activity_text_control_detail;
    }


    @Override
    public void initView() {


        binding.actionBar.tvTitle.setText(getString(R.string.text_control_title));
        binding.actionBar.tvRight.setText("添加事件");
        binding.actionBar.ivLeft.setOnClickListener(this::onClick);
        binding.actionBar.tvRight.setOnClickListener(this::onClick);


        // A missing extra gives 0, and 0 is still passed on. The event editor rejects only ids of
        // -1 or below.
        libraryId = getIntent().getLongExtra(EXTRA_LIBRARY_ID, 0);

        FragmentManager manager = getSupportFragmentManager();

        liveEventFragment = TextControlEventFragment.newInstance(libraryId);
        liveReplyFragment = TextControlReplyFragment.newInstance(libraryId);
        defaultReplyFragment = TextDefaultReplyFragment.newInstance(libraryId);
        liveGoodsFragment = TextControlGoodsFragment.newInstance(libraryId);

        // All four fragments share one container; only the first one starts visible
        final FragmentTransaction transaction = manager.beginTransaction();
        // After the activity is recreated, the fragment manager restores the fragments it held
        // before. Removing them first keeps the new instances from stacking on top of the old ones
        // in the container.
        for (Fragment restored : manager.getFragments()) {
            transaction.remove(restored);
        }
        transaction.add(R.id.rl_text_control_container, liveEventFragment);
        transaction.show(liveEventFragment);
        transaction.add(R.id.rl_text_control_container, liveReplyFragment);
        transaction.hide(liveReplyFragment);
        transaction.add(R.id.rl_text_control_container, defaultReplyFragment);
        transaction.hide(defaultReplyFragment);
        transaction.add(R.id.rl_text_control_container, liveGoodsFragment);
        transaction.hide(liveGoodsFragment);
        transaction.commit();

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        tabs.add(new TabEntity("直播事件", 0,0));
        tabs.add(new TabEntity("智能回复", 0,0));
        tabs.add(new TabEntity("默认回复", 0,0));
        tabs.add(new TabEntity("购物讲解", 0,0));

        // The tab order must match the switch cases below and the mType checks in onClick:
        // position 0 is events, 1 smart reply, 2 default reply and 3 goods.
        binding.tlTextControl.setTabData(tabs);
        binding.tlTextControl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                FragmentManager manager = getSupportFragmentManager();
                final FragmentTransaction transaction = manager.beginTransaction();

                // Stored before the switch so that the next tap on the right text opens the editor
                // for this tab.
                mType = position;

                // Each case shows exactly one fragment, hides the other three and relabels the
                // right action text, so the container always shows a single list.
                switch (position) {

                    case 0:{

                        transaction.show(liveEventFragment);
                        transaction.hide(liveReplyFragment);
                        transaction.hide(defaultReplyFragment);
                        transaction.hide(liveGoodsFragment);

                        binding.actionBar.tvRight.setText("添加事件");

                        break;
                    }

                    case 1:{

                        transaction.hide(liveEventFragment);
                        transaction.show(liveReplyFragment);
                        transaction.hide(defaultReplyFragment);
                        transaction.hide(liveGoodsFragment);

                        binding.actionBar.tvRight.setText("添加回复");
                        break;
                    }

                    case 2:{

                        transaction.hide(liveEventFragment);
                        transaction.hide(liveReplyFragment);
                        transaction.show(defaultReplyFragment);
                        transaction.hide(liveGoodsFragment);

                        binding.actionBar.tvRight.setText("添加默认回复");

                        break;
                    }

                    case 3:{

                        transaction.hide(liveEventFragment);
                        transaction.hide(liveReplyFragment);
                        transaction.hide(defaultReplyFragment);
                        transaction.show(liveGoodsFragment);

                        binding.actionBar.tvRight.setText("添加讲解");

                        break;
                    }

                }

                // All the show and hide changes for one tab switch go through a single commit.
                transaction.commit();


            }

            // Reselecting a tab does nothing, because its fragment is already the visible one.
            @Override
            public void onTabReselect(int position) {

            }
        });

        // Results come back through the listener objects built here. Each holds this activity and
        // an int flag, and the same listener class is used for more than one launcher.
        eventLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new TextControlDetailResultListener(this, 0));

        replyLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new TextControlDetailAltResultListener(this, 0));

        defaultReplyLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new TextControlDetailResultListener(this, 1));

        goodsLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new TextControlDetailAltResultListener(this, 1));

    }

    /**
     * Shared click handler for the back icon and the right action text. It dispatches on the view
     * id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left: {

                finish();

                break;
            }

            case R.id.tv_right: {

                // Open the editor that matches the currently selected tab
                if (mType == 0) {

                    // Only the event editor gets extra context: the events string of the event
                    // fragment, passed as EXTRA_EVENTS.
                    String events = liveEventFragment.getEvents();

                    Intent intent = new Intent(this, TextControlEventEditActivity.class);
                    intent.putExtra(TextControlEventEditActivity.EXTRA_LIBRARY_ID, libraryId);
                    intent.putExtra(TextControlEventEditActivity.EXTRA_EVENTS, events);
                    eventLauncher.launch(intent);

                } else if (mType == 1) {

                    // The reply, default-reply and goods editors receive only the library id.
                    Intent intent = new Intent(this, TextControlReplyEditActivity.class);
                    intent.putExtra(TextControlReplyEditActivity.EXTRA_LIBRARY_ID, libraryId);
                    replyLauncher.launch(intent);

                } else if (mType == 2) {

                    Intent intent = new Intent(this, TextDefaultReplayEditActivity.class);
                    intent.putExtra(TextDefaultReplayEditActivity.EXTRA_LIBRARY_ID, libraryId);
                    defaultReplyLauncher.launch(intent);

                } else if (mType == 3) {

                    Intent intent = new Intent(this, TextControlGoodsEditActivity.class);
                    intent.putExtra(TextControlGoodsEditActivity.EXTRA_LIBRARY_ID, libraryId);
                    goodsLauncher.launch(intent);

                }
                break;
            }
        }
    }

    /**
     * These package-level static entry points let code elsewhere in this package reach the private
     * handlers. Each one forwards to exactly one handler.
     */
    static void onEventResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.handleEventResult(result);
    }

    static void onReplyResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.handleReplyResult(result);
    }

    static void onDefaultReplyResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.handleDefaultReplyResult(result);
    }

    static void onGoodsResult(TextControlDetailActivity activity, ActivityResult result) {
        activity.handleGoodsResult(result);
    }

}
