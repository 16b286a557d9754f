/*
 * Gives typed access to the five views of the activity_keyword_audio_edit layout: the included
 * header, an add button, a name field, a keyword list container and an add-keyword label. It also
 * offers static factories that inflate the layout or bind an existing view. Each factory funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_keyword_audio_edit resource id, and the subclass that comes back assigns the fields
 * once in the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView;

public abstract class ActivityKeywordAudioEditBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etReplyName;

  /**
   * Typed as the app's LinearLayoutForListView, so the subclass's cast fails with
   * ClassCastException if the layout uses another class at that id.
   */
  @NonNull
  public final LinearLayoutForListView llListKeyword;

  @NonNull
  public final TextView txtAddKeyword;

  /**
   * The fields are final and assigned only here, after the superclass is set up with the
   * observed-field count.
   */
  protected ActivityKeywordAudioEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      Button btnAdd,
      EditText etReplyName,
      LinearLayoutForListView llListKeyword,
      TextView txtAddKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnAdd = btnAdd;
    this.etReplyName = etReplyName;
    this.llListKeyword = llListKeyword;
    this.txtAddKeyword = txtAddKeyword;
  }

  @NonNull
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordAudioEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the two-argument overload with a null component: no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKeywordAudioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKeywordAudioEditBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio_edit, null, false, component);
  }

  public static ActivityKeywordAudioEditBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKeywordAudioEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the activity_keyword_audio_edit layout id, and its result is cast
    // to this type.
    return (ActivityKeywordAudioEditBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_keyword_audio_edit);
  }
}
