/*
 * Two-argument composable callback that captures content, an enabled flag, a modifier and two
 * callbacks at construction. It passes them unchanged, in that order, to ButtonWidth.toggleSection
 * with the composer from its first argument and L0_2.a(1).
 */
package app.ui.callbacks;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class ToggleSectionLambda implements lv.o_2 {
   public final com.stripe.android.customersheet.p_2 content;
   /**
    * Fixed at construction, so a different value needs a new instance.
    */
   public final boolean enabled;
   public final androidx.compose.ui.d_2 modifier;
   public final Function1 primaryCallback;
   public final Function1 secondaryCallback;

   public ToggleSectionLambda(com.stripe.android.customersheet.p_2 content, boolean enabled, androidx.compose.ui.d_2 modifier, Function1 primaryCallback, Function1 secondaryCallback, int flags) {
      this.content = content;
      this.enabled = enabled;
      this.modifier = modifier;
      this.primaryCallback = primaryCallback;
      this.secondaryCallback = secondaryCallback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      ButtonWidth.toggleSection(this.content, this.enabled, this.modifier, this.primaryCallback, this.secondaryCallback, composer, L0_2.a(1));
      return D_2.a;
   }
}
