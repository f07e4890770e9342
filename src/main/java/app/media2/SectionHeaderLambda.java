package app.media2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Renders PaymentEvent.SectionHeader with fixed starting flags of 1.
 */
public final class SectionHeaderLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      byte flags = 1;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags);
      PaymentEvent.SectionHeader(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
