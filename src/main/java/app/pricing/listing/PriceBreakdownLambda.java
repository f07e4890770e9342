/*
 * Re-invokes PricingBreakdown with the stored breakdown and event callback under the supplied
 * composer, returning Unit.
 */
package app.pricing.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.dallaza.android.core.model.pricing.ListingPriceBreakdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class PriceBreakdownLambda implements Function2 {
   public final ListingPriceBreakdown breakdown;
   public final Function1 onEvent;
   public final int changed;

   public PriceBreakdownLambda(ListingPriceBreakdown breakdown, Function1 onEvent, int changed) {
      this.breakdown = breakdown;
      this.onEvent = onEvent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).intValue();
      // The passed changed value is unboxed and dropped, so a null throws NullPointerException.
      // The stored flags get bit 0 forced on before updateChangedFlags, turning 0 into 1 and 6
      // into 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ListingPricingBreakdownScreenKt.PricingBreakdown(this.breakdown, this.onEvent, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
