package editlisting;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PayoutLabelContent implements Function2 {

   public final String email;
   public final Function0 onCopy;
   public final Function0 onDismiss;

   public PayoutLabelContent(final int changed, final String email, final Function0 onCopy, final Function0 onDismiss) { this.email = email; this.onCopy = onCopy; this.onDismiss = onDismiss; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // This call takes flags and composer before the email and callbacks, unlike the field order.
      CopyEmailScreen.ShowCopyEmailScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.email, this.onCopy, this.onDismiss);
      return Unit.INSTANCE;
   }
}
