/*
 * Draws CopyEmailScreen.ShowCopyEmailScreen from a stored email string and copy and dismiss
 * callbacks, with the supplied Composer.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class PayoutLabelContent implements Function2 {

   public final String email;
   public final Function0 onCopy;
   public final Function0 onDismiss;

   public PayoutLabelContent(final int changed, final String email, final Function0 onCopy, final Function0 onDismiss) { this.email = email; this.onCopy = onCopy; this.onDismiss = onDismiss; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // ShowCopyEmailScreen takes the flags and composer before the email and callbacks. The flags
      // are always 1.
      CopyEmailScreen.ShowCopyEmailScreen(ComposerUtils.updateChangedFlags(1), composer, this.email, this.onCopy, this.onDismiss);
      return Unit.INSTANCE;
   }
}
