/*
 * Draws one of two pieces of content with the given Composer, chosen by the stored id. Id 0 treats
 * argument as a String title and draws InsuranceViewKt.InsuranceTitle. Any other id treats
 * argument as a Modifier and draws ModifierContent.Content.
 */
package app.checkout.insurance;

import androidx.compose.ui.Modifier;

import components.ModifierContent;

import core.Unit;

import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

public final class InsuranceDisclaimerAction implements Function2 {

   public final int id;
   public final Object argument;

   public InsuranceDisclaimerAction(final int tag, final int id, final Object argument) { this.id = id; this.argument = argument; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      // The id must match the argument's type, or the cast throws ClassCastException. The changed
      // value passed to invoke is unboxed and then dropped. The flags are fixed instead, at 1 for
      // the title and 7 for the content.
      switch (this.id) {
         case 0:
            final String title = (String)this.argument;
            final Composer composer = (Composer)composerValue;
            ((Integer)changedValue).intValue();
            InsuranceViewKt.InsuranceTitle(title, composer, ComposerUtils.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            final Modifier modifier = (Modifier)this.argument;
            final Composer composer2 = (Composer)composerValue;
            ((Integer)changedValue).intValue();
            ModifierContent.Content(modifier, composer2, ComposerUtils.updateChangedFlags(7));
            return Unit.INSTANCE;
      }
   }
}
