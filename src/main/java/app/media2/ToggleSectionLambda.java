package app.media2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders ToggleSection with the captured state. The constructor's changed argument is dropped.
 */
public final class ToggleSectionLambda implements Function2 {
   public final boolean enabled;
   public final ComposableLambda modifier;

   public ToggleSectionLambda(boolean enabled, ComposableLambda modifier, int changed) {
      this.enabled = enabled;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      boolean enabled = this.enabled;
      // The flags always start from the fixed 49, whatever was captured.
      byte flags = 49;
      ComposableLambda content = this.modifier;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      ArtistEntityPageLayout.ToggleSection(enabled, content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
