/*
 * Data-binding base for the activity_ai_chat layout, exposing eleven id'd views as final fields.
 * These are an edit text, an image view, a linear layout, a RecyclerView, a SmartRefreshLayout and
 * six text views. The protected constructor takes them in one fixed order that the concrete
 * subclass must match slot for slot. Every static inflate and bind factory resolves to the
 * activity_ai_chat layout id.
 */
package com.ralneno.aiyizhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAiChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvChatList;

  /**
   * Taken from the scwang smart refresh library and cast straight from the mapped view, so the
   * layout element must be that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout swipeChat;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvPowerUse;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUseBase;

  /**
   * Parameters run alphabetically by field name and must line up with the subclass casts; swapping
   * two TextView arguments would still compile but bind the wrong views.
   */
  protected ActivityAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent,
      ImageView ivLeft,
      LinearLayout llContent,
      RecyclerView rvChatList,
      SmartRefreshLayout swipeChat,
      TextView tvPowerCount,
      TextView tvPowerUse,
      TextView tvRecharge,
      TextView tvSend,
      TextView tvTitle,
      TextView tvUseBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivLeft = ivLeft;
    this.llContent = llContent;
    this.rvChatList = rvChatList;
    this.swipeChat = swipeChat;
    this.tvPowerCount = tvPowerCount;
    this.tvPowerUse = tvPowerUse;
    this.tvRecharge = tvRecharge;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
    this.tvUseBase = tvUseBase;
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_ai_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiChatBinding>inflateInternal(inflater, com.ralneno.aiyizhiboapp.R.layout.activity_ai_chat, null, false, component);
  }

  public static ActivityAiChatBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAiChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view already inflated from activity_ai_chat.
    return (ActivityAiChatBinding)bind(component, view, com.ralneno.aiyizhiboapp.R.layout.activity_ai_chat);
  }
}
