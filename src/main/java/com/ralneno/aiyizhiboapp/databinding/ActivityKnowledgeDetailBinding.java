/*
 * Typed access to the views of the activity_knowledge_detail layout: the included header, a
 * RecyclerView, the SmartRefreshLayout around it, and two text views. It also provides static
 * inflate and bind entry points. All of them pass the activity_knowledge_detail resource id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the concrete subclass that is
 * returned assigns the fields through the protected constructor.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityKnowledgeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderWhiteBinding actionBar;

  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as TextView; the subclass casts the view at tv_save to that type.
   */
  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSummarize;

  /**
   * Assigns each final field exactly once, after the superclass takes the observed-field count.
   */
  protected ActivityKnowledgeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderWhiteBinding actionBar,
      RecyclerView rvTarget,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvSave,
      TextView tvSummarize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvTarget = rvTarget;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSave = tvSave;
    this.tvSummarize = tvSummarize;
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component routes to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_knowledge_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses inflate(LayoutInflater, Object) with a null component: no parent and attachToRoot
    // false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKnowledgeDetailBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_knowledge_detail, null, false, component);
  }

  public static ActivityKnowledgeDetailBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityKnowledgeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns for the activity_knowledge_detail layout id.
    return (ActivityKnowledgeDetailBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_knowledge_detail);
  }
}
