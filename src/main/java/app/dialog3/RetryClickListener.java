/*
 * Forwards each click to host.onRetryClicked; the clicked view is not passed on.
 */
package app.dialog3;

import android.view.View;

public final class RetryClickListener implements android.view.View.OnClickListener {

  public final ContactSupportDialog host;
  
  public RetryClickListener(ContactSupportDialog host) {
    super();
    this.host = host;
  }

  @Override
  public final void onClick(View view) {
    host.onRetryClicked();
  }
}
