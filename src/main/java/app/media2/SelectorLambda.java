package app.media2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Renders DotIndicator with the captured modifier, icon resource, value and callback.
 */
public final class SelectorLambda implements Function2 {
   public final Modifier modifier;
   public final int iconResource;
   public final int value;
   public final Function1 items;
   public final int changedFlags;
   public final int defaultFlags;

   public SelectorLambda(Modifier modifier, int iconResource, int value, Function1 items, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.iconResource = iconResource;
      this.value = value;
      this.items = items;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      Modifier modifier = this.modifier;
      int iconResource = this.iconResource;
      int value = this.value;
      Function1 items = this.items;
      int changed = this.changedFlags;
      byte one = 1;
      // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags. For example, changedFlags 2 gives 3.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | one);
      // The default flags are passed as captured.
      int defaults = this.defaultFlags;
      DotIndicatorKt.DotIndicator(modifier, iconResource, value, items, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}
