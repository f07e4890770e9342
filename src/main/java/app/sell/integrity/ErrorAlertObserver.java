package app.sell.integrity;

import app.ui.resources.StringResource;

import snackbars.ErrorSnackbars;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ErrorAlertObserver implements Function1 {
  public final TicketUploadFragment fragment;

  public ErrorAlertObserver(TicketUploadFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The Boolean's value does not change the outcome; true and false show the same snackbar, while
   * null fails the unboxing.
   */
  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    KProperty<Object>[] kPropertyArr = TicketUploadFragment.delegatedProperties;
    StringResource stringResource = new StringResource(2132017896);
    ErrorSnackbars.showError(fragment, stringResource);
    return Unit.INSTANCE;
  }
}
