/*
 * Holds the callbacks and view model of one PayoutsScreensKt.PayoutsScreen call so invoke can
 * replay it with a new composer and return D_2.a.
 */
package app.ui.compose4;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class ScreenLambda implements lv.o_2 {
   public final lv.a_2 $onDismiss;
   public final lv.a_2 $onCancel;
   public final lv.a_2 $onConfirm;
   public final Function1 $onAmountChanged;
   public final PayoutsViewModel $scope;

   public ScreenLambda(lv.a_2 onDismiss, lv.a_2 onCancel, lv.a_2 onConfirm, Function1 onAmountChanged, PayoutsViewModel scope, int changed) {
      this.$onDismiss = onDismiss;
      this.$onCancel = onCancel;
      this.$onConfirm = onConfirm;
      this.$onAmountChanged = onAmountChanged;
      this.$scope = scope;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Integer)changed).intValue();
      // The flags argument is always L0_2.a(1), so every replay passes the same flags whatever
      // value was given to the constructor.
      PayoutsScreensKt.PayoutsScreen(this.$onDismiss, this.$onCancel, this.$onConfirm, this.$onAmountChanged, this.$scope, (L0.h_2)composer, L0_2.a(1));
      return D_2.a;
   }
}
