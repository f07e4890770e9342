/*
 * Takes a Composer and an Integer and asks the stored TicketUploadFragment to render its upload
 * options. The three stored callbacks are passed in primary, secondary, tertiary order, and the
 * method returns Unit.
 */
package app.sell.integrity;

import L0.L0_2;

import androidx.compose.runtime.Composer;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class LaunchDialogAction implements Function2 {
  public final TicketUploadFragment fragment;
  public final kotlin.jvm.functions.Function0 primaryCallback;
  public final kotlin.jvm.functions.Function0 secondaryCallback;
  public final kotlin.jvm.functions.Function0 tertiaryCallback;

  public LaunchDialogAction(TicketUploadFragment fragment, kotlin.jvm.functions.Function0 primaryCallback, kotlin.jvm.functions.Function0 secondaryCallback, kotlin.jvm.functions.Function0 tertiaryCallback, int flags) {
    this.fragment = fragment;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
    this.tertiaryCallback = tertiaryCallback;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The second argument must be an Integer; a null would throw NullPointerException on unboxing.
    int intValue = ((Integer) obj2).intValue();
    KProperty<Object>[] kPropertyArr = TicketUploadFragment.delegatedProperties;
    kotlin.jvm.functions.Function0 function0 = this.primaryCallback;
    kotlin.jvm.functions.Function0 function02 = this.secondaryCallback;
    kotlin.jvm.functions.Function0 function03 = this.tertiaryCallback;
    int a2 = L0_2.a(1);
    // The int given to renderUploadOptions is the result of L0_2.a(1), not the incoming Integer.
    this.fragment.renderUploadOptions(function0, function02, function03, composer, a2);
    return Unit.INSTANCE;
  }
}
