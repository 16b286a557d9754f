package com.ralneno.aiyizhiboapp.view;

/**
 * Told by SimpleItemTouchHelperCallback when the user drags a row from one position to another.
 */
public interface ItemTouchHelperAdapter {
    void onItemMove(int source, int target);
}
