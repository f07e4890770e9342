/*
 * Connects a WebViewFragment to the views in its layout. The constructor looks up each view by id
 * and assigns it to the matching field, and unbind sets those fields back to null before the base
 * binding releases its own. The required-view helpers fail at bind time when an id is missing,
 * naming the field in the message.
 */
package com.dallaza.android.ui.webview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.basecamp.turbolinks.TurbolinksView;
import com.dallaza.android.ui.base.BaseFragment_ViewBinding;

import modules.main.core.resources.R;

import butterknife.internal.Utils;

public class WebViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * This is set from construction until unbind. Null marks the bindings as already cleared.
   */
  public WebViewFragment fragment;

  public WebViewFragment_ViewBinding(WebViewFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    fragment.turbolinksView = Utils.findRequiredViewAsType(source, R.id.turbolinksView, "field 'turbolinksView'", TurbolinksView.class);
    fragment.errorView = Utils.findRequiredView(source, R.id.errorView, "field 'errorView'");
    fragment.popupHolder = Utils.findRequiredViewAsType(source, R.id.popupHolder, "field 'popupHolder'", ViewGroup.class);
    fragment.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    fragment.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    fragment.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    fragment.positiveButton = Utils.findRequiredViewAsType(source, R.id.positiveButton, "field 'positiveButton'", TextView.class);
    fragment.negativeButton = Utils.findRequiredViewAsType(source, R.id.negativeButton, "field 'negativeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewFragment fragment = this.fragment;
    if (fragment == null) {
      // A second call to unbind throws instead of clearing the fields twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.turbolinksView = null;
    fragment.errorView = null;
    fragment.popupHolder = null;
    fragment.icon = null;
    fragment.title = null;
    fragment.text = null;
    fragment.positiveButton = null;
    fragment.negativeButton = null;

    // The base binding is released only after this class's fields.
    super.unbind();
  }
}
