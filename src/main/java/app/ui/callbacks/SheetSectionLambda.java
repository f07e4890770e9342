/*
 * Two-argument composable callback that forwards a section, two callbacks and a modifier to
 * ButtonWidth.section, together with the composer from its first argument and L0_2.a(1). It
 * returns D_2.a.
 */
package app.ui.callbacks;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class SheetSectionLambda implements lv.o_2 {
   public final com.stripe.android.customersheet.p_2.c_2 section;
   public final Function1 primaryCallback;
   public final Function1 secondaryCallback;
   public final androidx.compose.ui.d_2 modifier;

   public SheetSectionLambda(com.stripe.android.customersheet.p_2.c_2 section, Function1 primaryCallback, Function1 secondaryCallback, androidx.compose.ui.d_2 modifier, int flags) {
      this.section = section;
      this.primaryCallback = primaryCallback;
      this.secondaryCallback = secondaryCallback;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      // The callbacks are passed in stored order, primary before secondary, so swapping the
      // constructor arguments swaps them in this call.
      ButtonWidth.section(this.section, this.primaryCallback, this.secondaryCallback, this.modifier, composer, L0_2.a(1));
      return D_2.a;
   }
}
