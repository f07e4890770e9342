package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Composable callback that redraws the sheet state through ButtonWidth.sheetState. The incoming
 * changed value is unboxed but replaced by RecomposeScopeImplKt.updateChangedFlags(1).
 */
public final class SheetStateLambda implements Function2 {
   public final com.stripe.android.customersheet.p_2.a_2 state;
   public final Function1 onEvent;

   public SheetStateLambda(com.stripe.android.customersheet.p_2.a_2 state, Function1 onEvent, int flags) {
      this.state = state;
      this.onEvent = onEvent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      ButtonWidth.sheetState(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
