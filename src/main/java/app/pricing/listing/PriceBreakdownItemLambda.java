/*
 * Re-invokes PricingInfoRow with the stored modifier and item under the supplied composer,
 * returning Unit.
 */
package app.pricing.listing;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.pricing.ListingPriceBreakdown;

import lv.Function2;

public final class PriceBreakdownItemLambda implements Function2 {
   public final Modifier modifier;
   public final ListingPriceBreakdown.PriceBreakdownItem item;
   public final int changed;

   public PriceBreakdownItemLambda(Modifier modifier, ListingPriceBreakdown.PriceBreakdownItem item, int changed) {
      this.modifier = modifier;
      this.item = item;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      // The passed changed value is only cast and discarded, so a null there throws
      // NullPointerException. The stored value is used instead, with bit 0 set before L0_2.a, so a
      // stored 4 goes in as 5.
      int updatedFlags = L0_2.a(this.changed | 1);
      ListingPricingBreakdownScreenKt.PricingInfoRow(this.modifier, this.item, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
