/*
 * Holds a payout, a date formatter and a click callback, and each invoke redraws
 * AdditionalInfoScreenKt.PayoutRow with them and the given Composer.
 */
package editlisting;

import core.Unit;

import app.dateformat.DateFormatter;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.payouts.Payout;

public final class PayoutDetailsContent implements Function2 {

   public final Payout payout;
   public final DateFormatter dateFormatter;
   public final Function0 onClick;
   public final int changed;

   public PayoutDetailsContent(final Payout payout, final DateFormatter dateFormatter, final Function0 onClick, final int changed) { this.payout = payout; this.dateFormatter = dateFormatter; this.onClick = onClick; this.changed = changed; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The flags come from the value stored at construction with bit 0x1 added. The incoming flag
      // argument must be a non-null Integer but is otherwise unused.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 0x1);
      AdditionalInfoScreenKt.PayoutRow(this.payout, this.dateFormatter, this.onClick, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
