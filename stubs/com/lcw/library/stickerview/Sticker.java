// Stands in for stickerview (com.lcw.library.stickerview.Sticker), which no registry here serves:
// one picture placed on a StickerLayout by its own matrix.
package com.lcw.library.stickerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

public class Sticker {
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();

    public Sticker(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    void draw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, null);
    }
}
