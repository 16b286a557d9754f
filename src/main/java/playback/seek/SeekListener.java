/*
 * Turns drag gestures into seek updates on a shared PlayerState, keeping no state of its own.
 * seekTo records the resolved current position as the drag origin, zeroes the accumulated
 * distance, publishes that position and shows the cursor handle. onStart also shows the cursor and
 * publishes the position, but it leaves the origin and distance untouched. onDrag adds each delta
 * to the distance and maps origin plus distance through the geometry and mapper to a text offset.
 * It then reports a collapsed range through onChange, but only when that range differs from the
 * current one. reset and onStop clear the handle and position.
 */
package playback.seek;

import runtime.StateHolder;

import time.TimeValue;

import layout.Comparison;
import layout.Geometry;

import mapping.Mapper;

import jobs.Job;

import bits.BitUtil;

import input.DragListener;
import input.InputLayout;
import input.InputNode;
import input.PointerIcon;

public final class SeekListener implements DragListener {

    /**
     * Shared with the player; every callback reads or writes this object.
     */
    public final PlayerState state;

    public SeekListener(PlayerState playerState) {
        state = playerState;
    }

    @Override
    public final void seekTo(long j) {
        PlayerState playerState = state;
        long start = TimeUtil.resolve(playerState.getPosition(true));
        playerState.dragStart = start;
        playerState.dragPosition.setValue(new TimeValue(playerState.dragStart));
        // Only this method resets the distance and origin, so later onDrag deltas accumulate from
        // here.
        playerState.dragDistance = TimeValue.ZERO;
        playerState.dragHandle.setValue(PointerIcon.Cursor);
    }

    @Override
    public final void reset() {
        PlayerState playerState = state;
        PlayerState.setDragHandle(playerState, null);
        PlayerState.setDragPosition(playerState, null);
    }

    @Override
    public final void onStart() {
        PointerIcon pointerIcon = PointerIcon.Cursor;
        PlayerState playerState = state;
        PlayerState.setDragHandle(playerState, pointerIcon);
        long position = TimeUtil.resolve(playerState.getPosition(true));
        playerState.dragPosition.setValue(new TimeValue(position));
    }

    @Override
    public final void onDrag(long j) {
        PlayerState state = this.state;
        // The distance grows before the null checks, so deltas that arrive while no node, layout
        // or geometry exists still count toward the next reported position.
        long j2 = state.dragDistance;
        state.dragDistance = TimeValue.plus(j2, j);
        InputNode roll = state.inputNode;
        if (roll == null) {
            return;
        }
        InputLayout lay = roll.layout();
        if (lay == null) {
            return;
        }
        Geometry geometry = lay.geometry;
        if (geometry == null) {
            return;
        }
        StateHolder position = state.dragPosition;
        // Position is origin plus accumulated distance: dragStart 1000 and distance 250 give 1250.
        position.setValue(new TimeValue(TimeValue.plus(state.dragStart, state.dragDistance)));
        Mapper t = state.mapper;
        TimeValue value = (TimeValue) position.getValue();
        int offset = t.map(geometry.offsetAt(value.value));
        // Packing the same offset as both ends yields an empty range: offset 42 gives a caret at
        // 42.
        long range = BitUtil.pack(offset, offset);
        // Only report a change when the collapsed range actually moved.
        if (Comparison.same(range, state.currentValue().range)) {
            return;
        }
        Job job = state.job;
        // The job runs before onChange is invoked, and only when the range changed.
        if (job != null) {
            job.perform();
        }
        // Keeps the current text and replaces only the range.
        state.onChange.invoke(PlayerState.createValue(state.currentValue().text, range));
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStop() {
        PlayerState playerState = state;
        PlayerState.setDragHandle(playerState, null);
        PlayerState.setDragPosition(playerState, null);
    }
}
