/*
 * Moves a frame with one finger and scales it with two. Every touch goes to the scale detector
 * first. The detector applies the cumulative scale to the view itself and also reports it. A
 * one-finger drag is only reported as a target translation, so the listener has to move the view.
 * The original size is recorded at the first size change, unless the caller has already set it.
 */
package com.ralneno.aiyizhiboapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

/**
 * A frame (the camera sticker) that the user drags with one finger and scales with two. It
 * reports the new translation and the scale (relative to its original size: set by the caller, else its size at first layout) to its
 * TranslationListener; the listener moves the view.
 */
public class ZoomVideoView extends FrameLayout {

    public interface TranslationListener {
        void scale(float scaleValue);

        void translation(float x, float y);
    }

    private TranslationListener translationListener;
    private final ScaleGestureDetector scaleDetector;
    /**
     * The scale is cumulative: each onScale multiplies it by that step's factor, for example 1.0 x
     * 1.2 x 0.9 = 1.08. It has no lower or upper bound.
     */
    private float scaleValue = 1f;
    private int originalWidth;
    private int originalHeight;
    private float lastX;
    private float lastY;

    public ZoomVideoView(Context context) {
        this(context, null);
    }

    public ZoomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleValue *= detector.getScaleFactor();
                setScaleX(scaleValue);
                setScaleY(scaleValue);
                if (translationListener != null) {
                    translationListener.scale(scaleValue);
                }
                return true;
            }
        });
    }

    public void setTranslationListener(TranslationListener translationListener) {
        this.translationListener = translationListener;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is captured only while both values are still zero. Values the caller sets
        // before the first layout therefore win, and later resizes never overwrite the recorded
        // size.
        if (originalWidth == 0 && originalHeight == 0) {
            originalWidth = w;
            originalHeight = h;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is fed to the detector first so that isInProgress already reflects this event
        // when the drag check below runs.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used so the finger delta is not distorted by the
                // view's own translation and scale.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag is reported only with one pointer and no scale in progress. The reported
                // target is the current translation plus the finger's movement since the last
                // event.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && translationListener != null) {
                    translationListener.translation(getTranslationX() + event.getRawX() - lastX,
                            getTranslationY() + event.getRawY() - lastY);
                }
                // The last position is updated even when nothing is reported. Without this, a drag
                // that follows a pinch would jump by the distance moved during the pinch.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Calling performClick on release keeps click handling and accessibility working.
                // Every event returns true, so the view keeps receiving the rest of each gesture.
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
