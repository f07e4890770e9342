/*
 * When invoked, calls ArtistEntityPageLayout.ToggleSection with the captured boolean, the T0.b_2
 * value and the first argument cast to L0.h_2.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

public final class ToggleSectionLambda implements lv.o_2 {
   public final boolean enabled;
   public final T0.b_2 modifier;

   public ToggleSectionLambda(boolean enabled, T0.b_2 modifier, int changed) {
      this.enabled = enabled;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      boolean enabled = this.enabled;
      byte flags = 49;
      T0.b_2 content = this.modifier;
      // The flags come from L0_2.a of the fixed value 49.
      int updatedFlags = L0_2.a(flags);
      ArtistEntityPageLayout.ToggleSection(enabled, content, composer, updatedFlags);
      return D_2.a;
   }
}
