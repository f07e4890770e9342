/*
 * Holds the arguments for DotIndicatorKt.DotIndicator and calls it on invoke, passing the first
 * argument cast to L0.h_2. The second argument must be a non-null Number, and its value is unused.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final int iconResource;
   public final int value;
   public final Function1 items;
   public final int changedFlags;
   public final int defaultFlags;

   public SelectorLambda(androidx.compose.ui.d_2 modifier, int iconResource, int value, Function1 items, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.iconResource = iconResource;
      this.value = value;
      this.items = items;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifier = this.modifier;
      int iconResource = this.iconResource;
      int value = this.value;
      Function1 items = this.items;
      int changed = this.changedFlags;
      byte one = 1;
      // changedFlags gets bit 0 set before L0_2.a, so 2 becomes 3.
      int updatedFlags = L0_2.a(changed | one);
      // defaultFlags reaches DotIndicator unchanged as the last argument.
      int defaults = this.defaultFlags;
      DotIndicatorKt.DotIndicator(modifier, iconResource, value, items, composer, updatedFlags, defaults);
      return D_2.a;
   }
}
