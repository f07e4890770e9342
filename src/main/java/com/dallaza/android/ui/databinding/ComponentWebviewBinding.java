/*
 * Wraps the component_webview layout, whose root is itself the WebView, so a binding built by bind
 * holds the same object in rootView and webView. bind does no child lookup: it only rejects a null
 * root and casts it.
 */
package com.dallaza.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.dallaza.dallaza.R;

/** The view binding for the `component_webview` layout. */
@SuppressWarnings("all")
public final class ComponentWebviewBinding implements ViewBinding {
  public final WebView rootView;

  public final WebView webView;

  public ComponentWebviewBinding(WebView rootView, WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ComponentWebviewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentWebviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentWebviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting null would succeed in Java, so the check above is what keeps a null root out of both
    // fields.
    WebView webView = (WebView) rootView;

    return new ComponentWebviewBinding(
      (WebView) rootView, webView
    );
  }
}
