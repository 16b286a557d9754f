/*
 * Scans fetched page HTML for a captcha and, when one is found, shows it to the user in the
 * activity's web view. Only douyin accounts are checked: each iframe inside the element with id
 * "sec-captcha" is searched for its src, which is stored on the activity as captchaSrc and flagged
 * through mIsHasCaptcha. A CaptchaLoadRunnable then loads that URL on the UI thread, and a
 * one-second timer is subscribed on the main thread through ActivityListenerDispatcher. Any
 * parsing error is printed and swallowed.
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

class CaptchaRunnable implements Runnable {
    final LiveNewActivity activity;
    final String html;

    public CaptchaRunnable(LiveNewActivity activity, String string) {
        this.activity = activity;
        this.html = string;
    }

    @Override
    public void run() {
        try {
            Element doc = Jsoup.parse(html);
            // Other platform types skip the scan entirely, leaving mIsHasCaptcha and captchaSrc as
            // they were.
            if ("douyin".equals(activity.accountEntity.getPlatformType())) {
                Element secCaptcha = doc.getElementById("sec-captcha");
                if (secCaptcha != null) {
                    // Collect the iframe elements inside the captcha container
                    Elements iframeElements = secCaptcha.getElementsByTag("iframe");
                    // Each iframe with a src repeats the store, load and timer, so with several
                    // iframes the last one's src is what remains in captchaSrc.
                    for (int i = 0; i < iframeElements.size(); i++) {
                        String iframeSrc = iframeElements.get(i).outerHtml();
                        LogUtil.getInstance().e("iframeSrc", iframeSrc);
                        // The regex runs on the string from outerHtml() and captures the first src
                        // attribute value.
                        Pattern pattern = Pattern.compile("<iframe.*?src=\"(.*?)\"");
                        Matcher matcher = pattern.matcher(iframeSrc);

                        if (matcher.find()) {
                            activity.mIsHasCaptcha = true;
                            LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                            // "&amp;" is turned back into "&" so the query string of the URL is
                            // usable.
                            activity.captchaSrc = matcher.group(1).replaceAll("&amp;", "&");
                            activity.runOnUiThread(new CaptchaLoadRunnable(this));
                            // The container is revealed one second after the load is posted, which
                            // gives the web view time to start loading first.
                            Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ActivityListenerDispatcher(this, 7));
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

    /**
     * Makes the web view container visible; the Long parameter is unused and has the shape of a
     * timer tick value.
     */
    static void showCaptchaWebView(CaptchaRunnable self, Long aLong) {
        self.activity.binding.llWebviewContainer.setVisibility(View.VISIBLE);
    }
}
