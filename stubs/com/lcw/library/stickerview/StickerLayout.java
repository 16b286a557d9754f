// Stands in for stickerview (com.lcw.library.stickerview.StickerLayout), which no registry here
// serves: a view that draws its stickers and tells an OnChangeListener when one changes;
// removeAllSticker() takes them all away.
package com.lcw.library.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerLayout extends View {
    private final List<Sticker> stickers = new ArrayList<>();
    private OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void onChanged(Sticker sticker);
    }

    public StickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        onChangeListener = listener;
    }

    public void removeAllSticker() {
        stickers.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
    }
}
