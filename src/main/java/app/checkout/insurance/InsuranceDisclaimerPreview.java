package app.checkout.insurance;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InsuranceDisclaimerPreview implements Function2 {

   public InsuranceDisclaimerPreview() {}

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // No captured state; the incoming flags are ignored and the same flags built from 1 are
      // passed on every call.
      InsuranceViewKt.InsuranceFootnote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
