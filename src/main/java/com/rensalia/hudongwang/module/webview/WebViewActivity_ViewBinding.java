/*
 * Connects the no-network button to WebViewActivity.onSettings through a debounced click listener
 * and removes that listener on unbind; when built from the activity alone, the window's decor view
 * is searched.
 */
package com.rensalia.hudongwang.module.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rensalia.hudongwang.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View noNetworkBtn;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks no_network_btn; the text names the bound method
    // for that error.
    view = Utils.findRequiredView(source, R.id.no_network_btn, "method 'onSettings'");
    noNetworkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noNetworkBtn.setOnClickListener(null);
    noNetworkBtn = null;
  }
}
