/*
 * Runs one of two zero-argument actions chosen by kind. Unlike the first branch, the default
 * branch returns the reducer's result instead of D_2.a.
 */
package app.ui.callbacks;

import Wu.D_2;

import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.jvm.functions.Function1;

public final class ReducerActionLambda implements lv.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * A Function1 for kind 0 and a v4.TicketsListState for any other kind; a mismatch throws
    * ClassCastException in invoke.
    */
   public final Object target;

   public ReducerActionLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function1)this.target).invoke(com.stripe.android.customersheet.d_2.n_2.a);
            return D_2.a;
         default:
            return TicketsListReducerKt.b((v4.TicketsListState)this.target);
      }
   }
}
