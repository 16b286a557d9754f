package com.ralneno.aiyizhiboapp;

import android.view.View;

import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutBaseAdapter;

/**
 * Binds one row position and an action code to a click.
 */
public final class ItemEditClickListener implements View.OnClickListener {
    public final int action;
    public final LinearLayoutBaseAdapter adapter;
    public final int position;

    public ItemEditClickListener(LinearLayoutBaseAdapter adapter, int i, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = i;
    }

    // action selects which adapter the click is routed to
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0 requires a KeywordRowAdapter adapter, and any other action
                // requires a ReplyRowAdapter one. A mismatch throws
                // ClassCastException.
                KeywordRowAdapter.handleItemClick((KeywordRowAdapter) this.adapter, this.position, view);
                return;
            default:
                ReplyRowAdapter.handleItemClick((ReplyRowAdapter) this.adapter, this.position, view);
                return;
        }
    }
}
