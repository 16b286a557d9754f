package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveNewBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses page HTML. For douyin accounts, it looks for iframes inside "sec-captcha" and shows a
 * matched src in the web view.
 */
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
            V3.h_2 doc = S3.d_2.b(html);
            if ("douyin".equals(activity.accountEntity.getPlatformType())) {
                V3.h_2 secCaptcha = doc.G("sec-captcha");
                if (secCaptcha != null) {
                    // Collect the iframe elements inside the captcha container
                    T3.f_2.c("iframe");
                    String iframeTag = A.n_2.E("iframe");
                    X3.d_2 iframeElements = X3.b_2.a(new X3.e_2.N_2(iframeTag), secCaptcha);
                    for (int i = 0; i < iframeElements.size(); i++) {
                        String iframeSrc = iframeElements.get(i).r();
                        LogUtil.getInstance().e("iframeSrc", iframeSrc);
                        // The regex runs on the string from r() and captures the first src
                        // attribute value.
                        Pattern pattern = Pattern.compile("<iframe.*?src=\"(.*?)\"");
                        Matcher matcher = pattern.matcher(iframeSrc);

                        if (matcher.find()) {
                            // Every matched iframe sets the flag and overwrites captchaSrc, so the
                            // last match wins.
                            activity.mIsHasCaptcha = true;
                            LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
                            // "&amp;" is turned back into "&" so the query string of the URL is
                            // usable.
                            activity.captchaSrc = matcher.group(1).replaceAll("&amp;", "&");
                            // Loading is posted to the UI thread, and the container becomes
                            // visible 1000 ms later.
                            activity.runOnUiThread(new CaptchaLoadRunnable(this));
                            J1.l_2.timer(1000, TimeUnit.MILLISECONDS).observeOn(K1.a_2.a()).subscribe(aLong -> {
                                doShowCaptchaWebView(aLong);
                            });
                        } else {
                            System.out.println("No match found");
                        }

                    }
                }

            }
        } catch (Exception e) {
            // Parse failures are only printed.
            e.printStackTrace();
        }
    }

    private void doShowCaptchaWebView(Long aLong) {
        ((ActivityLiveNewBinding) activity.binding).llWebviewContainer.setVisibility(View.VISIBLE);
    }
}
