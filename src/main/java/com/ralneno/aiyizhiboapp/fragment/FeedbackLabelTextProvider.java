/*
 * Supplies LabelsView label text through FeedbackFragment.getTypeName, and offers a static helper
 * that loads a drawable resource through the fragment's activity.
 */
package com.ralneno.aiyizhiboapp.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.ralneno.aiyizhiboapp.beans.FeedbackTypeEntity;

public final class FeedbackLabelTextProvider implements LabelsView.LabelTextProvider {
    public static void setDrawable(MyFragment fragment, int resId, ImageView view) {
        view.setImageDrawable(fragment.getActivity().getDrawable(resId));
    }

    @Override
    public final CharSequence getLabelText(TextView textView, int i, Object obj) {
        // Label data must be FeedbackTypeEntity objects, or the cast throws.
        return FeedbackFragment.getTypeName(textView, i, (FeedbackTypeEntity) obj);
    }
}
