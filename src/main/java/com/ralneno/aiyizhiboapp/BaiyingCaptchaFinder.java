package com.ralneno.aiyizhiboapp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.view.View;

import com.ralneno.aiyizhiboapp.databinding.ActivityLiveAccountSelectBinding;
import com.ralneno.aiyizhiboapp.utils.LogUtil;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses fetched page HTML, finds the sec-captcha container and loads each iframe source it holds
 * into the WebView.
 */
class BaiyingCaptchaFinder implements Runnable {
  final String html;

  final LiveAccountSelectActivity activity;

  public BaiyingCaptchaFinder(LiveAccountSelectActivity activity, String html) {
    this.activity = activity;
    this.html = html;
  }

  private void setWebViewVisibleAfterDelay(Long tick) throws Exception {
    this.activity.binding.replyWebView.setVisibility(View.VISIBLE);
  }

  public static void runSetWebViewVisible(BaiyingCaptchaFinder task, Long tick) {
    try {
      task.setWebViewVisibleAfterDelay(tick);
    } catch (Throwable throwable) {
      rethrow(throwable);
    } 
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
  }

  @Override
  public void run() {
    try {
      Element captchaElement = Jsoup.parse(this.html).getElementById("sec-captcha");
      // Without an element whose id is sec-captcha, nothing is loaded or scheduled.
      if (captchaElement != null) {
        // Collect the iframe tags inside the captcha container.
        Validate.notEmpty("iframe");
        String tagName = Normalizer.normalize("iframe");
        Elements iframes = Collector.collect(new Evaluator.Tag(tagName), captchaElement);
        // Each iframe found posts its own load, so with several iframes the last posted URL ends
        // up shown.
        for (int i = 0; i < iframes.size(); i++) {
          Element iframe = iframes.get(i);
          String iframeHtml = iframe.outerHtml();
          LogUtil.getInstance().e("iframeSrc", iframeHtml);
          // The non-greedy groups take the first double-quoted src in the tag. A single-quoted or
          // unquoted src does not match.
          Pattern pattern = Pattern.compile("<iframe.*?src=\"(.*?)\"");
          Matcher matcher = pattern.matcher(iframeHtml);
          if (matcher.find()) {
            LogUtil.getInstance().e("Matched URL: ", matcher.group(1));
            String iframeSrc = matcher.group(1);
            // Serialised HTML keeps entity-encoded ampersands, e.g. "a?x=1&amp;y=2" becomes
            // "a?x=1&y=2" before loading.
            iframeSrc = iframeSrc.replaceAll("&amp;", "&");
            LiveAccountSelectActivity activity = this.activity;
            activity.runOnUiThread(new BaiyingCaptchaLoader(this, iframeSrc));
            // A follow-up runs on the main thread 1000 ms after each load is posted.
            Observable
                    .timer(1000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ActivityListenerDispatcher(this, 5));
          } else {
            System.out.println("No match found");
          }
        } 
      } 
    } catch (Exception exception) {
      // Parse errors are only printed, and nothing is loaded.
      exception.printStackTrace();
    } 
  }
}
