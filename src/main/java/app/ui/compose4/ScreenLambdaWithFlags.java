package app.ui.compose4;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments of one PayoutsContent call, including the caller's flags, so invoke can
 * repeat the call unchanged.
 */
public final class ScreenLambdaWithFlags implements Function2 {
   public final PayoutsViewModel.PayoutMethodState $payoutMethodState;
   public final PayoutsViewModel.PayoutsState $payoutsState;
   public final PayoutsViewModel.KycState $kycState;
   public final Function0 $onKycButtonClick;
   public final Function0 $onNavigationBack;
   public final Function0 $onErrorDismiss;
   public final Function1 $onPayoutMessage;
   /**
    * Kept so invoke can pass the caller's flags back to PayoutsContent.
    */
   public final int $$changed;

   public ScreenLambdaWithFlags(PayoutsViewModel.PayoutMethodState payoutMethodState, PayoutsViewModel.PayoutsState payoutsState, PayoutsViewModel.KycState kycState, Function0 onKycButtonClick, Function0 onNavigationBack, Function0 onErrorDismiss, Function1 onPayoutMessage, int changed) {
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
      // The stored flags are OR-ed with 1 before being passed on. For example, a stored 6 becomes
      // 7, and a stored 7 stays 7.
      PayoutsScreensKt.PayoutsContent(this.$payoutMethodState, this.$payoutsState, this.$kycState, this.$onKycButtonClick, this.$onNavigationBack, this.$onErrorDismiss, this.$onPayoutMessage, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
      return Unit.INSTANCE;
   }
}
