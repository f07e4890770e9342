package app.tellezo.follow;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders TelleZoFollowSheet with no captured state.
 */
public final class CurrencyScreenLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TelleZoFollowBottomSheetKt.TelleZoFollowSheet(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
