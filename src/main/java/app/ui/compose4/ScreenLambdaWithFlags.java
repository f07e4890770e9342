/*
 * Holds the three payout states and four callbacks of one PayoutsScreensKt.PayoutsContent call so
 * invoke can replay it with a new composer and return D_2.a.
 */
package app.ui.compose4;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class ScreenLambdaWithFlags implements lv.o_2 {
   public final PayoutsViewModel.PayoutMethodState $payoutMethodState;
   public final PayoutsViewModel.PayoutsState $payoutsState;
   public final PayoutsViewModel.KycState $kycState;
   public final lv.a_2 $onKycButtonClick;
   public final lv.a_2 $onNavigationBack;
   public final lv.a_2 $onErrorDismiss;
   public final Function1 $onPayoutMessage;
   /**
    * Flags word from the call being replayed; invoke passes it on with its low bit set.
    */
   public final int $$changed;

   public ScreenLambdaWithFlags(PayoutsViewModel.PayoutMethodState payoutMethodState, PayoutsViewModel.PayoutsState payoutsState, PayoutsViewModel.KycState kycState, lv.a_2 onKycButtonClick, lv.a_2 onNavigationBack, lv.a_2 onErrorDismiss, Function1 onPayoutMessage, int changed) {
      this.$payoutMethodState = payoutMethodState;
      this.$payoutsState = payoutsState;
      this.$kycState = kycState;
      this.$onKycButtonClick = onKycButtonClick;
      this.$onNavigationBack = onNavigationBack;
      this.$onErrorDismiss = onErrorDismiss;
      this.$onPayoutMessage = onPayoutMessage;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Argument order must match PayoutsContent: the three lv.a_2 callbacks share a type, so
      // swapping onKycButtonClick, onNavigationBack or onErrorDismiss would still compile. A saved
      // changed word of 4 is passed on as 5.
      PayoutsScreensKt.PayoutsContent(this.$payoutMethodState, this.$payoutsState, this.$kycState, this.$onKycButtonClick, this.$onNavigationBack, this.$onErrorDismiss, this.$onPayoutMessage, (L0.h_2)composer, L0_2.a(this.$$changed | 1));
      return D_2.a;
   }
}
