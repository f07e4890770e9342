/*
 * Captures the arguments for AdditionalInfoState.render and replays them when invoked, passing the
 * first invoke argument cast to L0.h_2. The second argument must be a non-null Number; its value
 * is discarded.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

import Y0.d_2;

public final class ComposeSectionLambda implements lv.o_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final boolean enabled;
   public final lv.a_2 onInputModeChanged;
   public final d_2 painter;
   public final T0.b_2 content;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeSectionLambda(androidx.compose.ui.d_2 modifier, boolean enabled, lv.a_2 onInputModeChanged, d_2 painter, T0.b_2 content, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.onInputModeChanged = onInputModeChanged;
      this.painter = painter;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      androidx.compose.ui.d_2 modifier = this.modifier;
      boolean enabled = this.enabled;
      lv.a_2 onInputModeChanged = this.onInputModeChanged;
      d_2 painter = this.painter;
      T0.b_2 content = this.content;
      int changed = this.changedFlags;
      byte one = 1;
      // Bit 0 is forced on before L0_2.a, so a changedFlags of 6 becomes 7, while an odd value
      // such as 7 stays 7.
      changed = L0_2.a(changed | one);
      // defaultFlags is passed through unchanged as the last argument.
      int defaults = this.defaultFlags;
      AdditionalInfoState.render(modifier, enabled, onInputModeChanged, painter, content, composer, changed, defaults);
      return D_2.a;
   }
}
