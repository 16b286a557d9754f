/*
 * Helpers for the Robolectric library tests: they run the paused main looper, wait on a condition,
 * lay out a RecyclerView to reach one row, count an adapter's data, fetch the newest dialog, load
 * library rows through an asynchronous callback, and fill in and confirm a name dialog. The row,
 * dialog and load lookups fail the test through a JUnit assertion instead of returning null.
 */
package com.ralneno.aiyizhiboapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The steps the local library job tests share: the looper, the library rows and the name dialog. */
final class LibrarySteps {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private LibrarySteps() {
    }

    static void idle() {
        // Runs every task queued on the paused main looper, so posted callbacks and adapter
        // updates take effect before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is 10,000 ms from now. With a 20 ms sleep between checks, that allows about
        // 500 polls before the final assertion reports the message.
        long end = System.currentTimeMillis() + 10_000;
        // Idling before the first check lets main-thread work the condition depends on run, even
        // when the condition is already true.
        idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The library rows shown, as their row views (after layout). */
    static View row(RecyclerView rv, int position) {
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind its visible holders.
        // Without it, findViewHolderForAdapterPosition returns null. A position below that height
        // stays unbound and fails the assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static int shown(RecyclerView rv) {
        // Counts the adapter's data list rather than its bound views, so rows that are not laid
        // out are included. The adapter must be a BaseQuickAdapter, or the cast throws.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    static List<LibraryEntity> libraries(int type) throws InterruptedException {
        // The one-element array lets the callback lambda store its result. Null means nothing has
        // been delivered yet, and that is what waitFor polls on.
        final Object[] out = new Object[1];
        LibraryBiz.getLibraries(type, list -> out[0] = list);
        waitFor("libraries not loaded", () -> out[0] != null);
        @SuppressWarnings("unchecked") List<LibraryEntity> list = (List<LibraryEntity>) out[0];
        return list;
    }

    /** Types the name into the create/rename dialog and confirms. */
    static void typeAndConfirm(int inputId, int confirmId, String name) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(inputId)).setText(name);
        // The text is set before confirm is tapped, so the dialog reads the new name. The idle
        // afterwards runs what the click posted.
        dialog.findViewById(confirmId).performClick();
        idle();
    }
}
