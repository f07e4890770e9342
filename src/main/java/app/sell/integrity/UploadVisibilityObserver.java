/*
 * Shows or hides the fragment's footer view each time it receives a footer visibility value.
 */
package app.sell.integrity;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class UploadVisibilityObserver implements Function1 {
  public final TicketUploadFragment fragment;

  public UploadVisibilityObserver(TicketUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // A value of any other type throws ClassCastException at this cast.
    TicketUploadViewModel.FooterVisibility visibility = ((TicketUploadViewModel.FooterVisibility) obj);
    KProperty<Object>[] kPropertyArr = TicketUploadFragment.delegatedProperties;
    // Visible maps to View.VISIBLE (0); every other value maps to View.GONE (8), which also
    // removes the footer from layout.
    this.fragment.getViewBinding5().footerView.setVisibility(( visibility == TicketUploadViewModel.FooterVisibility.Visible ? 0 : 8 ));
    return Unit.INSTANCE;
  }
}
