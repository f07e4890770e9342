/*
 * Two-argument composable callback with two bodies, picked by which constructor was used. One
 * draws a customer-sheet layout through ButtonWidth.layout, and the other wraps T0.b_2 content in
 * SharedListingKt.container. Both read the composer from the first argument and return D_2.a.
 */
package app.ui.callbacks;

import L0.L0_2;

import Wu.D_2;

import app.events.SharedListingKt;

public final class SheetLayoutLambda implements lv.o_2 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   public final androidx.compose.ui.d_2 modifier;
   public final Object content;

   public SheetLayoutLambda(com.stripe.android.customersheet.p_2.d_2 layout, androidx.compose.ui.d_2 modifier, int flags) {
      this.kind = 0;
      this.content = layout;
      this.modifier = modifier;
   }

   public SheetLayoutLambda(androidx.compose.ui.d_2 modifier, T0.b_2 content, int flags) {
      this.kind = 1;
      this.modifier = modifier;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            com.stripe.android.customersheet.p_2.d_2 layout = (com.stripe.android.customersheet.p_2.d_2)this.content;
            L0.h_2 composer = (L0.h_2)composerArg;
            ((Number)changedArg).intValue();
            ButtonWidth.layout(layout, this.modifier, composer, L0_2.a(1));
            return D_2.a;
         }
         default: {
            T0.b_2 lambda = (T0.b_2)this.content;
            L0.h_2 composer = (L0.h_2)composerArg;
            ((Number)changedArg).intValue();
            // This body passes L0_2.a(49) where the layout body passes L0_2.a(1).
            SharedListingKt.container(this.modifier, lambda, composer, L0_2.a(49));
            return D_2.a;
         }
      }
   }
}
