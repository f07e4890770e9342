/*
 * Draws InsuranceViewKt.InsuranceFootnote with the supplied Composer and fixed change flags of 1.
 * It holds no state, and the incoming flag value is only unboxed.
 */
package app.checkout.insurance;

import core.Unit;

import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class InsuranceDisclaimerPreview implements Function2 {

   public InsuranceDisclaimerPreview() {}

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      InsuranceViewKt.InsuranceFootnote(composer, ComposerUtils.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
