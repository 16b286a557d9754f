// Stands in for RichText (com.zzhoujay.richtext.RichText), which no registry here serves: shows
// HTML in a TextView, with links clickable and <img> pictures loaded by Glide into the text;
// initCacheDir makes its cache folder under the app cache and recycle() drops the pending loads.
package com.zzhoujay.richtext;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class RichText {
    private static File cacheDir;
    private static final List<CustomTarget<Drawable>> pending = new ArrayList<>();

    private final String source;

    private RichText(String source) {
        this.source = source;
    }

    public static void initCacheDir(Context context) {
        cacheDir = new File(context.getCacheDir(), "richText");
        cacheDir.mkdirs();
    }

    public static RichText fromHtml(String source) {
        return new RichText(source);
    }

    public static void recycle() {
        synchronized (pending) {
            for (CustomTarget<Drawable> target : pending) {
                if (target.getRequest() != null) {
                    target.getRequest().clear();
                }
            }
            pending.clear();
        }
    }

    public void into(final TextView textView) {
        Html.ImageGetter imageGetter = url -> {
            final UrlDrawable holder = new UrlDrawable();
            CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (max > 0 && width > max) {
                        height = height * max / width;
                        width = max;
                    }
                    resource.setBounds(0, 0, width, height);
                    holder.drawable = resource;
                    holder.setBounds(0, 0, width, height);
                    textView.setText(textView.getText());
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    holder.drawable = null;
                }
            };
            synchronized (pending) {
                pending.add(target);
            }
            Glide.with(textView.getContext()).load(url).into(target);
            return holder;
        };
        textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static final class UrlDrawable extends android.graphics.drawable.ColorDrawable {
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
