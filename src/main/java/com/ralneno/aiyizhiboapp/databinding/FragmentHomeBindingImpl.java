/*
 * Connects the home fragment's layout to typed view references. A static table gives each of 31
 * view ids a slot, and the public constructor has mapBindings fill a 32-slot array from the
 * inflated tree. The private constructor then casts those slots and passes them to the superclass
 * fields. A single dirty-flag word, guarded by the instance lock, tracks whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it. The layout
 * declares no variables or observable fields, so binding does nothing beyond clearing that flag.
 */
package com.ralneno.aiyizhiboapp.databinding;

import com.ralneno.aiyizhiboapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings for this tree.
        sIncludes = null;

        // Slot numbers start at 1 because slot 0 holds the root FrameLayout. mapBindings stores
        // each view whose id appears here at the mapped index, so an id left out of this table
        // leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_AiChat, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ll_createModel, 6);
        sViewsWithIds.put(R.id.ll_buy_power, 7);
        sViewsWithIds.put(R.id.ll_live_skill, 8);
        sViewsWithIds.put(R.id.ll_public_script, 9);
        sViewsWithIds.put(R.id.ll_public_music, 10);
        sViewsWithIds.put(R.id.ll_question, 11);
        sViewsWithIds.put(R.id.tv_home_tips, 12);
        sViewsWithIds.put(R.id.ll_quicklive_library, 13);
        sViewsWithIds.put(R.id.ll_audioTextLibrary, 14);
        sViewsWithIds.put(R.id.ll_virtualPlayLibrary, 15);
        sViewsWithIds.put(R.id.ll_audioLibrary, 16);
        sViewsWithIds.put(R.id.ll_stickerContainer, 17);
        sViewsWithIds.put(R.id.ll_keywordLibrary, 18);
        sViewsWithIds.put(R.id.ll_musicLibrary, 19);
        sViewsWithIds.put(R.id.ll_textControlContainer, 20);
        sViewsWithIds.put(R.id.ll_AILibrary, 21);
        sViewsWithIds.put(R.id.ll_liveReplayContainer, 22);
        sViewsWithIds.put(R.id.tv_live_count, 23);
        sViewsWithIds.put(R.id.tv_live_time, 24);
        sViewsWithIds.put(R.id.tv_reply_count, 25);
        sViewsWithIds.put(R.id.tv_enter_count, 26);
        sViewsWithIds.put(R.id.tv_comment_count, 27);
        sViewsWithIds.put(R.id.tv_audio_count, 28);
        sViewsWithIds.put(R.id.tl_plaza, 29);
        sViewsWithIds.put(R.id.iv_screen, 30);
        sViewsWithIds.put(R.id.rv_target, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slot 0 plus the 31 mapped ids. Mapping an id to index 32 or
        // higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, the first view argument is the Banner from slot 5 (R.id.banner) and the last is
        // the title TextView from slot 3 (R.id.tv_title). If a slot holds a view of a different
        // type, this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ScrollView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.ralneno.aiyizhiboapp.view.MarqueeView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the root's tag removes the layout marker that mapBindings used. setRootTag then
        // records this binding on the root so it can be looked up from that view later.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets; with no variables, one bit stands for
                // the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; the method returns true for whatever id is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there are no expressions to evaluate; after this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
