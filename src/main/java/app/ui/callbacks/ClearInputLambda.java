/*
 * Runs one of two zero-argument actions chosen by kind, and both branches return D_2.a.
 */
package app.ui.callbacks;

import L0.n0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class ClearInputLambda implements lv.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * Must be a Function1 when kind is 0 and an n0_2 for any other kind, or invoke throws
    * ClassCastException.
    */
   public final Object target;

   public ClearInputLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            Function1 callback = (Function1)this.target;
            callback.invoke(com.stripe.android.customersheet.d_2.i_2.a);
            return D_2.a;
         }
         default:
            ((n0_2)this.target).setValue("");
            return D_2.a;
      }
   }
}
