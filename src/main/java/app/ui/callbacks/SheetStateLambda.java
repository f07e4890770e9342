/*
 * Two-argument composable callback that forwards the stored state and onEvent callback to
 * ButtonWidth.sheetState with the composer from its first argument and L0_2.a(1). The second
 * argument must be a Number and is otherwise ignored.
 */
package app.ui.callbacks;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class SheetStateLambda implements lv.o_2 {
   public final com.stripe.android.customersheet.p_2.a_2 state;
   public final Function1 onEvent;

   public SheetStateLambda(com.stripe.android.customersheet.p_2.a_2 state, Function1 onEvent, int flags) {
      this.state = state;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      ButtonWidth.sheetState(this.state, this.onEvent, composer, L0_2.a(1));
      return D_2.a;
   }
}
