/*
 * Routes a click from a QuickLiveDataListActivity row to one of two static handlers, passing the
 * stored activity and row position along with the clicked view, and returns the handler's result.
 */
package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.base.BaseActivity;

public final class QuickLiveDataClickListener implements BaseActivity.OnClickListener {
    public final int action;
    public final QuickLiveDataListActivity activity;
    public final int position;

    public QuickLiveDataClickListener(QuickLiveDataListActivity activity, int i, int action) {
        this.action = action;
        this.activity = activity;
        this.position = i;
    }

    // action selects which of the activity's handlers receives the click
    @Override
    public final boolean onClick(Object o) {
        // Only 0 selects handleItemClick; every other action value falls through to
        // handleItemSecondaryClick. The argument is cast to View, so any other object throws
        // ClassCastException.
        switch (this.action) {
            case 0: {
                View view = (View) o;
                return QuickLiveDataListActivity.handleItemClick(this.activity, this.position, view);
            }
            default: {
                View view = (View) o;
                return QuickLiveDataListActivity.handleItemSecondaryClick(this.activity, this.position, view);
            }
        }
    }
}
