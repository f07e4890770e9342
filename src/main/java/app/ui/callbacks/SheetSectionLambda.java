package app.ui.callbacks;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Composable callback that redraws one section through ButtonWidth.section using the values
 * captured at construction.
 */
public final class SheetSectionLambda implements Function2 {
   public final com.stripe.android.customersheet.p_2.c_2 section;
   public final Function1 primaryCallback;
   public final Function1 secondaryCallback;
   public final Modifier modifier;

   public SheetSectionLambda(com.stripe.android.customersheet.p_2.c_2 section, Function1 primaryCallback, Function1 secondaryCallback, Modifier modifier, int flags) {
      this.section = section;
      this.primaryCallback = primaryCallback;
      this.secondaryCallback = secondaryCallback;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Arguments go in the order ButtonWidth.section declares: section, both callbacks, modifier,
      // then composer. The incoming changed value is ignored in favour of RecomposeScopeImplKt.updateChangedFlags(1).
      ButtonWidth.section(this.section, this.primaryCallback, this.secondaryCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
