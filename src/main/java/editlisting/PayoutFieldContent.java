/*
 * Draws AdditionalInfoScreenKt.InfoRow from a stored label, value, click callback and enabled and
 * loading flags, using the supplied Composer.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class PayoutFieldContent implements Function2 {

   public final String label;
   public final String value;
   public final boolean enabled;
   public final Function0 onClick;
   public final boolean loading;

   public PayoutFieldContent(final int changed, final String label, final String value, final Function0 onClick, final boolean enabled, final boolean loading) { this.label = label; this.value = value; this.enabled = enabled; this.onClick = onClick; this.loading = loading; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // InfoRow takes the flags and composer first, then label, value, onClick, enabled and
      // loading. This order differs from the constructor, where enabled and loading come after
      // onClick. The flags are fixed at 1.
      AdditionalInfoScreenKt.InfoRow(ComposerUtils.updateChangedFlags(1), composer, this.label, this.value, this.onClick, this.enabled, this.loading);
      return Unit.INSTANCE;
   }
}
