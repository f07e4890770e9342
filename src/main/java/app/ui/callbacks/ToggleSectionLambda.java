package app.ui.callbacks;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Composable callback that redraws a toggle section through ButtonWidth.toggleSection using the
 * captured state.
 */
public final class ToggleSectionLambda implements Function2 {
   public final com.stripe.android.customersheet.p_2 content;
   public final boolean enabled;
   public final Modifier modifier;
   public final Function1 primaryCallback;
   public final Function1 secondaryCallback;

   public ToggleSectionLambda(com.stripe.android.customersheet.p_2 content, boolean enabled, Modifier modifier, Function1 primaryCallback, Function1 secondaryCallback, int flags) {
      this.content = content;
      this.enabled = enabled;
      this.modifier = modifier;
      this.primaryCallback = primaryCallback;
      this.secondaryCallback = secondaryCallback;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The enabled flag is fixed when the lambda is built, so toggling needs a new instance. The
      // incoming changed value is ignored in favour of RecomposeScopeImplKt.updateChangedFlags(1).
      ButtonWidth.toggleSection(this.content, this.enabled, this.modifier, this.primaryCallback, this.secondaryCallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
