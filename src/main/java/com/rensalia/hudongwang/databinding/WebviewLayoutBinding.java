/*
 * Typed holder for the five views of webview_layout: a root RelativeLayout, a FrameLayout, a
 * ProgressBar, a plain View and a WebView. Every static inflate and bind factory routes to
 * ViewDataBinding with the webview_layout resource id. Adding a view to that layout means changing
 * both these fields and the constructor arguments the concrete subclass passes.
 */
package com.rensalia.hudongwang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rensalia.hudongwang.R;

public abstract class WebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framel;

  @NonNull
  public final ProgressBar nprb;

  @NonNull
  public final View rlNoticeNac;

  @NonNull
  public final RelativeLayout webContent;

  @NonNull
  public final WebView webview;

  /**
   * Argument order must match the order in which the subclass passes entries of its bindings
   * array; swapping two of the same type would silently wire the wrong views.
   */
  protected WebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framel, ProgressBar nprb, View rlNoticeNac, RelativeLayout webContent,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framel = framel;
    this.nprb = nprb;
    this.rlNoticeNac = rlNoticeNac;
    this.webContent = webContent;
    this.webview = webview;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the overload that names one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules, and the result is always built from
    // webview_layout.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller owns attaching the returned root.
    return ViewDataBinding.<WebviewLayoutBinding>inflateInternal(inflater, R.layout.webview_layout, null, false, component);
  }

  public static WebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a webview_layout inflation, since the layout id decides which
    // binding is produced before the cast.
    return (WebviewLayoutBinding)bind(component, view, R.layout.webview_layout);
  }
}
