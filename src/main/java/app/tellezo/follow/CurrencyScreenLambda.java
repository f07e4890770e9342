package app.tellezo.follow;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders TelleZoFollowSheet with no captured state.
 */
public final class CurrencyScreenLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      TelleZoFollowBottomSheetKt.TelleZoFollowSheet(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
