package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for this screen. It keeps no variables or expressions of its own. Its work is
 * wiring the views and forwarding invalidation, lifecycle and execution to the two included
 * bindings.
 */
public class ActivityLiveNewBindingImpl extends ActivityLiveNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 74 is the number of slots in the bindings array, indices 0 to 73. It must equal the count
    // passed to mapBindings in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(74);
    // Slots 3 and 4 here are the ones the constructor casts to the header and detail-container
    // bindings. The trailing 1 and 2 are the slots of mboundView1 and llLiveContainer.
    sIncludes.setIncludes(1, new String[] {"view_common_header_white"}, new int[] {3}, new int[] {2131493330});
    sIncludes.setIncludes(2, new String[] {"layout_live_detail_container"}, new int[] {4}, new int[] {2131493139});
    // Maps view resource numbers to slots 5 through 73. Each slot is cast by position in the
    // private constructor, so a slot moved here must move there too. A repeated resource number
    // would overwrite the earlier entry in the SparseIntArray.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297184, 5);
    sViewsWithIds.put(2131297548, 6);
    sViewsWithIds.put(2131296444, 7);
    sViewsWithIds.put(2131297120, 8);
    sViewsWithIds.put(2131298313, 9);
    sViewsWithIds.put(2131296433, 10);
    sViewsWithIds.put(2131297063, 11);
    sViewsWithIds.put(2131297605, 12);
    sViewsWithIds.put(2131298008, 13);
    sViewsWithIds.put(2131298206, 14);
    sViewsWithIds.put(2131297054, 15);
    sViewsWithIds.put(2131296592, 16);
    sViewsWithIds.put(2131296418, 17);
    sViewsWithIds.put(2131297027, 18);
    sViewsWithIds.put(2131298232, 19);
    sViewsWithIds.put(2131296850, 20);
    sViewsWithIds.put(2131298226, 21);
    sViewsWithIds.put(2131298224, 22);
    sViewsWithIds.put(2131296424, 23);
    sViewsWithIds.put(2131297164, 24);
    sViewsWithIds.put(2131298032, 25);
    sViewsWithIds.put(2131296411, 26);
    sViewsWithIds.put(2131297110, 27);
    sViewsWithIds.put(2131297967, 28);
    sViewsWithIds.put(2131297966, 29);
    sViewsWithIds.put(2131297621, 30);
    sViewsWithIds.put(2131297135, 31);
    sViewsWithIds.put(2131297581, 32);
    sViewsWithIds.put(2131297490, 33);
    sViewsWithIds.put(2131297489, 34);
    sViewsWithIds.put(2131297075, 35);
    sViewsWithIds.put(2131297922, 36);
    sViewsWithIds.put(2131297123, 37);
    sViewsWithIds.put(2131296852, 38);
    sViewsWithIds.put(2131297986, 39);
    sViewsWithIds.put(2131297126, 40);
    sViewsWithIds.put(2131297680, 41);
    sViewsWithIds.put(2131297987, 42);
    sViewsWithIds.put(2131297989, 43);
    sViewsWithIds.put(2131296855, 44);
    sViewsWithIds.put(2131297996, 45);
    sViewsWithIds.put(2131297132, 46);
    sViewsWithIds.put(2131297682, 47);
    sViewsWithIds.put(2131297997, 48);
    sViewsWithIds.put(2131297999, 49);
    sViewsWithIds.put(2131298005, 50);
    sViewsWithIds.put(2131298203, 51);
    sViewsWithIds.put(2131298006, 52);
    sViewsWithIds.put(2131297660, 53);
    sViewsWithIds.put(2131297993, 54);
    sViewsWithIds.put(2131297994, 55);
    sViewsWithIds.put(2131297659, 56);
    sViewsWithIds.put(2131297859, 57);
    sViewsWithIds.put(2131297930, 58);
    sViewsWithIds.put(2131297619, 59);
    sViewsWithIds.put(2131297119, 60);
    sViewsWithIds.put(2131297580, 61);
    sViewsWithIds.put(2131297435, 62);
    sViewsWithIds.put(2131297504, 63);
    sViewsWithIds.put(2131297052, 64);
    sViewsWithIds.put(2131297979, 65);
    sViewsWithIds.put(2131297021, 66);
    sViewsWithIds.put(2131298031, 67);
    sViewsWithIds.put(2131297903, 68);
    sViewsWithIds.put(2131298054, 69);
    sViewsWithIds.put(2131297090, 70);
    sViewsWithIds.put(2131296425, 71);
    sViewsWithIds.put(2131296416, 72);
    sViewsWithIds.put(2131296423, 73);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityLiveNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Every view is looked up once, and the filled array is handed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
  }
  private ActivityLiveNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the two included bindings, handled as ids 0
    // and 1 in onFieldChange.
    super(bindingComponent, root, 2
      , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[3]
      , (android.widget.Button) bindings[26]
      , (android.widget.Button) bindings[72]
      , (android.widget.Button) bindings[17]
      , (android.widget.Button) bindings[73]
      , (android.widget.Button) bindings[23]
      , (android.widget.Button) bindings[71]
      , (android.widget.Button) bindings[10]
      , (android.widget.Button) bindings[7]
      , (android.widget.EditText) bindings[16]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
      , (com.makeramen.roundedimageview.RoundedImageView) bindings[44]
      , (com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[66]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[64]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[35]
      , (android.widget.LinearLayout) bindings[70]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[60]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[37]
      , (android.widget.LinearLayout) bindings[40]
      , (android.widget.LinearLayout) bindings[46]
      , (android.widget.LinearLayout) bindings[31]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RadioButton) bindings[62]
      , (android.widget.RadioButton) bindings[34]
      , (android.widget.RadioButton) bindings[33]
      , (android.widget.RadioButton) bindings[63]
      , (com.tencent.smtt.sdk.WebView) bindings[6]
      , (android.widget.RadioGroup) bindings[61]
      , (android.widget.RadioGroup) bindings[32]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[59]
      , (android.widget.LinearLayout) bindings[30]
      , (androidx.recyclerview.widget.RecyclerView) bindings[56]
      , (androidx.recyclerview.widget.RecyclerView) bindings[53]
      , (android.widget.SeekBar) bindings[41]
      , (android.widget.SeekBar) bindings[47]
      , (android.widget.TextView) bindings[57]
      , (android.widget.TextView) bindings[68]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[58]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[65]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[42]
      , (android.widget.TextView) bindings[43]
      , (android.widget.LinearLayout) bindings[54]
      , (android.widget.TextView) bindings[55]
      , (android.widget.TextView) bindings[45]
      , (android.widget.TextView) bindings[48]
      , (android.widget.TextView) bindings[49]
      , (android.widget.LinearLayout) bindings[50]
      , (android.widget.TextView) bindings[52]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[67]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[69]
      , (android.widget.TextView) bindings[51]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[19]
      , (com.tencent.smtt.sdk.WebView) bindings[9]
      );
    // Makes this binding the container of both included bindings, so their rebind requests go
    // through it.
    setContainedBinding(this.actionBar);
    setContainedBinding(this.layoutLiveDetailContainer);
    // Slots 0, 1 and 2 are not in sViewsWithIds, so they are found by tag. Their tags are cleared
    // once the reference is held.
    this.llLiveContainer.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Marks the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules a first binding pass before the views are shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a bit outside the per-include bits 0x1 and 0x2. Any nonzero value makes
        // hasPendingBindings report true.
        mDirtyFlags = 0x4L;
    }
    // Included bindings are invalidated too, so a full invalidate reaches them.
    actionBar.invalidateAll();
    layoutLiveDetailContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags is read and written under this lock everywhere after construction.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in either included binding counts as pending here too.
    if (actionBar.hasPendingBindings()) {
        return true;
    }
    if (layoutLiveDetailContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id, stores nothing and always returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to both included bindings so all three use the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    actionBar.setLifecycleOwner(lifecycleOwner);
    layoutLiveDetailContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 1 are the two observed fields declared by the count of 2 passed to the base
    // constructor. Any other id is ignored and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
      case 1 :
        return onChangeLayoutLiveDetailContainer((com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and returns true. Other field ids leave the flags untouched and
   * return false.
   */
  private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
    // field id 0 stands for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as onChangeActionBar, using bit 0x2.
   */
  private boolean onChangeLayoutLiveDetailContainer(com.ralneno.aiyizhiboapp.databinding.LayoutLiveDetailContainerBinding LayoutLiveDetailContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included bindings run. A change arriving during execution
      // therefore sets them again and is picked up by the next pass.
      mDirtyFlags = 0;
    }
    // These two calls are the whole binding pass: the header first, then the detail container.
    executeBindingsOn(actionBar);
    executeBindingsOn(layoutLiveDetailContainer);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
