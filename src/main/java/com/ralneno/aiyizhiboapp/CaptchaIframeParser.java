/*
 * Pulls the source URL of an iframe inside the element with id root from page HTML and shows it in
 * the activity's webView. run() scans each iframe's outer HTML with a regex and stores the
 * unescaped src in liveActivity.captchaSrc. It then posts a CaptchaFrameLoader to load that URL on
 * the UI thread and subscribes DispatchListener to a one-second timer observed on the main thread.
 * onTimerTick reveals llRoomContainer, dismisses the dialog and stops verifyThread.
 */
package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.jsoup.nodes.Element;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class CaptchaIframeParser implements Runnable {

    final String html;
    final LiveNewActivity liveActivity;

    public CaptchaIframeParser(LiveNewActivity liveActivity, final String html) {
        this.liveActivity = liveActivity;
        this.html = html;
    }

    /**
     * The tick value is ignored. verifyThread is cleared after the interrupt so that a later null
     * check sees no running thread.
     */
    static void onTimerTick(final CaptchaIframeParser self, final Long tick) {
        self.liveActivity.binding.llRoomContainer.setVisibility(View.VISIBLE);
        self.liveActivity.dismissDialog();
        if (self.liveActivity.verifyThread != null) {
            self.liveActivity.verifyThread.interrupt();
            self.liveActivity.verifyThread = null;
        }
    }

    @Override
    public void run() {
        try {
            // 查找 id 为 root 的元素
            Element root = Jsoup.parse(this.html).getElementById("root");
            if (root != null) {
                // 使用选择器和元素，得到匹配的元素们
                Elements elements = root.getElementsByTag("iframe");
                if (elements.size() > 0) {
                    String iframeSrc;
                    // Each matching iframe overwrites captchaSrc and posts its own load and timer.
                    // The loader reads captchaSrc when it runs, so with several iframes a load may
                    // use a later iframe's src.
                    for (int i = 0; i < elements.size(); i++) {
                        iframeSrc = elements.get(i).outerHtml();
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
                            liveActivity.runOnUiThread(new CaptchaFrameLoader(this));
                            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DispatchListener(this, 10));
                        } else {
                            System.out.println("No match found");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or regex failure is printed and leaves captchaSrc as it was.
            e.printStackTrace();
        }

    }
}
