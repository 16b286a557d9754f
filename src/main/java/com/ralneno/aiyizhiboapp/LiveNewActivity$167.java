package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds iframes under the element with id root, loads an iframe src in the webView, then shows the
 * room container.
 */
class LiveNewActivity$167 implements Runnable {

    final String html;
    final LiveNewActivity liveActivity;

    public LiveNewActivity$167(LiveNewActivity this$0, final String val$html) {
        this.liveActivity = this$0;
        this.html = val$html;
    }

    /**
     * Runs on a 1000 ms timer after the load; it also interrupts verifyThread and sets it to null.
     */
    private void showRoomContainer(final Long aLong) throws Exception {
        ((ActivityLiveNewBinding) this.liveActivity.binding).llRoomContainer.setVisibility(View.VISIBLE);
        this.liveActivity.dismissDialog();
        this.liveActivity.verifyThread.interrupt();
        this.liveActivity.verifyThread = null;
    }

    @Override
    public void run() {
        try {
            // 查找 id 为 root 的元素
            V3.h_2 root = S3.d_2.b(this.html).G("root");
            if (root != null) {
                T3.f_2.c("iframe");
                // 使用选择器和元素，得到匹配的元素们
                String selectors = A.n_2.E("iframe");
                X3.d_2 elements = X3.b_2.a(new X3.e_2.N_2(selectors), root);
                if (elements.size() > 0) {
                    String iframeSrc;
                    for (int i = 0; i < elements.size(); i++) {
                        iframeSrc = elements.get(i).r();
                        // 输出匹配元素
                        LogUtil.getInstance().e("iframeSrc", iframeSrc);
                        // The lazy groups take the first src value, e.g. <iframe a
                        // src="x?p=1&amp;q=2"> gives x?p=1&amp;q=2.
                        Pattern pattern = Pattern.compile("<iframe.*?src=\"(.*?)\"");
                        Matcher matcher = pattern.matcher(iframeSrc);
                        if (matcher.find()) {
                            LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                            // Undoes the &amp; escaping in attribute text: x?p=1&amp;q=2 becomes
                            // x?p=1&q=2.
                            liveActivity.captchaSrc = matcher.group(1).replaceAll("&amp;", "&");
                            // Each matching iframe overwrites captchaSrc and schedules its own
                            // load and timer.
                            liveActivity.runOnUiThread(new LiveNewActivity$167$1(this));
                            J1.l_2.timer(1000L, TimeUnit.MILLISECONDS).observeOn(K1.a_2.a())
                                    .subscribe(this::showRoomContainer);
                        } else {
                            System.out.println("No match found");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
