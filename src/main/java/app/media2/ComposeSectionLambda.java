package app.media2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import Y0.d_2;

/**
 * Renders AdditionalInfoState.render with the captured arguments and both flag sets.
 */
public final class ComposeSectionLambda implements Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final Function0 onInputModeChanged;
   public final d_2 painter;
   public final ComposableLambda content;
   public final int changedFlags;
   public final int defaultFlags;

   public ComposeSectionLambda(Modifier modifier, boolean enabled, Function0 onInputModeChanged, d_2 painter, ComposableLambda content, int changedFlags, int defaultFlags) {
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
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Modifier modifier = this.modifier;
      boolean enabled = this.enabled;
      Function0 onInputModeChanged = this.onInputModeChanged;
      d_2 painter = this.painter;
      ComposableLambda content = this.content;
      int changed = this.changedFlags;
      byte one = 1;
      // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags. For example, changedFlags 6 gives 7.
      changed = RecomposeScopeImplKt.updateChangedFlags(changed | one);
      // The default flags pass through unchanged.
      int defaults = this.defaultFlags;
      AdditionalInfoState.render(modifier, enabled, onInputModeChanged, painter, content, composer, changed, defaults);
      return Unit.INSTANCE;
   }
}
