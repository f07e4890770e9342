/*
 * Runs one of two zero-argument actions chosen by kind: kind 0 sends d_2.c_2.a to a callback, and
 * any other kind dismisses a bottom sheet fragment. Both branches return D_2.a.
 */
package app.ui.callbacks;

import Wu.D_2;

import com.dallaza.android.feature.conversations.ui.late_release.ShareEmailBottomsheetFragment;

import kotlin.jvm.functions.Function1;

public final class DismissFragmentLambda implements lv.a_2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * Its runtime type must match kind, Function1 for 0 and ShareEmailBottomsheetFragment
    * otherwise, or invoke throws ClassCastException.
    */
   public final Object target;

   public DismissFragmentLambda(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            Function1 callback = (Function1)this.target;
            callback.invoke(com.stripe.android.customersheet.d_2.c_2.a);
            return D_2.a;
         }
         default:
            ((ShareEmailBottomsheetFragment)this.target).dismiss();
            return D_2.a;
      }
   }
}
