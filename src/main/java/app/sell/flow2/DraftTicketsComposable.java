package app.sell.flow2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Calls weightedBar with flags derived from the fixed value 7. No state is captured, so every
 * instance is interchangeable.
 */
public final class DraftTicketsComposable implements Function2 {
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
      TalriTroForwardKt.weightedBar(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
