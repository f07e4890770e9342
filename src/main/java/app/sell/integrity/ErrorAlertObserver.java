/*
 * Shows a snackbar with a fixed string resource on the fragment whenever it is called with a
 * Boolean.
 */
package app.sell.integrity;

import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewsKt;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorAlertObserver implements Function1 {
  public final TicketUploadFragment fragment;

  public ErrorAlertObserver(TicketUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    DorsaVelOverviewViewsKt.showSnackbar(fragment, fragment.getString(R.string.screenshot_lambda_fragment), true);
    return Unit.INSTANCE;
  }
}
