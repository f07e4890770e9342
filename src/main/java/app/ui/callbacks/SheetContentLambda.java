/*
 * Two-argument composable callback that renders the stored sheet through ButtonWidth.sheet,
 * passing the composer from its first argument and L0_2.a(1).
 */
package app.ui.callbacks;

import L0.L0_2;

import Wu.D_2;

public final class SheetContentLambda implements lv.o_2 {
   public final com.stripe.android.customersheet.h_2 sheet;

   public SheetContentLambda(com.stripe.android.customersheet.h_2 sheet, int flags) {
      this.sheet = sheet;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      ButtonWidth.sheet(this.sheet, composer, L0_2.a(1));
      return D_2.a;
   }
}
