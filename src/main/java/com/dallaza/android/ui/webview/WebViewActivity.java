/*
 * Hosts a single WebViewFragment and lets a new URL reuse a running instance. newIntent puts the
 * URL in an extra. When that intent reaches an existing instance, onNewIntent has the fragment's
 * presenter reset and load the new URL instead of opening another screen.
 */
package com.dallaza.android.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.common.main.Layout;
import app.core.common.main.screen.SingleFragmentActivity;
import app.core.common.main.screen.WebViewPresenter;

public class WebViewActivity extends SingleFragmentActivity {

  public static Intent newIntent(Context context, String url) {
    Intent intent = new Intent(context, WebViewActivity.class);
    intent.putExtra("url", url);

    // From any other context, SINGLE_TOP and CLEAR_TOP bring an existing instance in the task
    // forward so it receives onNewIntent. Launching from a WebViewActivity omits these flags, so
    // the default launch behavior applies.
    if (!(context instanceof WebViewActivity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    return intent;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // The cast relies on createFragment having produced the hosted fragment.
    WebViewFragment fragment = (WebViewFragment) getFragment();
    String url = intent.getStringExtra("url");

    WebViewPresenter presenter = fragment.navigationHandler.presenter;
    // If the fragment has no presenter yet, the new URL is not loaded.
    if (presenter != null) {
      presenter.reset();
      presenter.loadUrl(url);
    }
  }

  @Override public int getContainerId() {
    return Layout.frame;
  }

  @Override public void handleBackPress() {
    onBackPressed();
  }

  @Override public Fragment createFragment() {
    return new WebViewFragment();
  }
}
