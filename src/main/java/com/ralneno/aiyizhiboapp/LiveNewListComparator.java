package com.ralneno.aiyizhiboapp;

import java.util.Comparator;
import java.util.List;

/**
 * Order 0 uses LiveNewResultCallback.compareListSizes and any other value uses compareByPriority. Both
 * elements must be Lists or the cast throws.
 */
public final class LiveNewListComparator implements Comparator {
    public final int order;

    public LiveNewListComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object left, Object right) {
        int order = this.order;
        List first = (List) left;
        List second = (List) right;
        switch (order) {
            case 0:
                return LiveNewResultCallback.compareListSizes(first, second);
            default:
                return LiveNewActivity.compareByPriority(first, second);
        }
    }
}
