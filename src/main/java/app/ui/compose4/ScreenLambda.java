package app.ui.compose4;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments of one PayoutsScreen call so invoke can repeat that call with the same
 * callbacks and view model.
 */
public final class ScreenLambda implements Function2 {
   public final Function0 $onDismiss;
   public final Function0 $onCancel;
   public final Function0 $onConfirm;
   public final Function1 $onAmountChanged;
   public final PayoutsViewModel $scope;

   public ScreenLambda(Function0 onDismiss, Function0 onCancel, Function0 onConfirm, Function1 onAmountChanged, PayoutsViewModel scope, int changed) {
      this.$onDismiss = onDismiss;
      this.$onCancel = onCancel;
      this.$onConfirm = onConfirm;
      this.$onAmountChanged = onAmountChanged;
      this.$scope = scope;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // Always passes 1 as the flags argument, whatever changed value the constructor or invoke
      // received.
      PayoutsScreensKt.PayoutsScreen(this.$onDismiss, this.$onCancel, this.$onConfirm, this.$onAmountChanged, this.$scope, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
