package app.sell.flow2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Calls sheetContent with flags derived from the fixed value 1. No state is captured, so every
 * instance behaves the same.
 */
public final class TalriTroComposable implements Function2 {
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      TalriTroForwardKt.sheetContent(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
