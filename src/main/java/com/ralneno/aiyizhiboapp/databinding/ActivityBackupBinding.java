/*
 * Holds typed references to the views of the activity_backup layout and offers static ways to
 * build them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload ends in the base bind lookup. The concrete subclass supplies the view
 * objects through the protected constructor, which stores each one once in a final field. Callers
 * then reach the header, the frame, the button, the list, the progress bar, the tabs and the four
 * text views directly instead of searching by id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBackupBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included white header layout rather than a plain view, so the
   * header's own views are reached through it.
   */
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final FrameLayout flCurrentBackup;

  @NonNull
  public final ImageButton ibtnBackup;

  /**
   * Custom LinearLayout-based list type from the app's view package, kept with its exact type so
   * its own methods are callable without a cast.
   */
  @NonNull
  public final com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView llLvBackup;

  @NonNull
  public final ProgressBar progressBackup;

  @NonNull
  public final TabLayout tlAccount;

  @NonNull
  public final TextView txtAudioCurrent;

  @NonNull
  public final TextView txtAudioName;

  @NonNull
  public final TextView txtAudioSize;

  @NonNull
  public final TextView txtBackupCount;

  /**
   * The parameter order must match the order in which the subclass casts its binding slots, or
   * views land in the wrong fields. _localFieldCount is the number of observed local fields the
   * base class tracks; the subclass passes 1, for the header.
   */
  protected ActivityBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      FrameLayout flCurrentBackup,
      ImageButton ibtnBackup,
      com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView llLvBackup,
      ProgressBar progressBackup,
      TabLayout tlAccount,
      TextView txtAudioCurrent,
      TextView txtAudioName,
      TextView txtAudioSize,
      TextView txtBackupCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.flCurrentBackup = flCurrentBackup;
    this.ibtnBackup = ibtnBackup;
    this.llLvBackup = llLvBackup;
    this.progressBackup = progressBackup;
    this.tlAccount = tlAccount;
    this.txtAudioCurrent = txtAudioCurrent;
    this.txtAudioName = txtAudioName;
    this.txtAudioSize = txtAudioSize;
    this.txtBackupCount = txtBackupCount;
  }

  /**
   * Passes a null component, so inflation goes through the four-argument overload with no binding
   * component.
   */
  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; inflates activity_backup into root through inflateInternal, attaching the
   * result to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_backup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; uses a null parent and no attachment, so no parent layout params are
   * applied to the inflated root.
   */
  @NonNull
  @Deprecated
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_backup, null, false, component);
  }

  /**
   * Finds or creates the binding for a view already inflated from activity_backup, with no binding
   * component.
   */
  public static ActivityBackupBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Marked deprecated; the cast narrows the base lookup's result to this binding type.
   */
  @Deprecated
  public static ActivityBackupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackupBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_backup);
  }
}
