/*
 * Re-invokes ListingPricingBreakdownScreen with its six stored arguments (view model, id, label,
 * index and event callback) plus the supplied composer, and returns Unit.
 */
package app.pricing.listing;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import lv.Function2;

public final class ReleaseFormLambda implements Function2 {
   public final ListingPricingBreakdownViewModel viewModel;
   public final ID id;
   public final String label;
   public final int index;
   public final Function1 onEvent;
   public final int changed;

   public ReleaseFormLambda(ListingPricingBreakdownViewModel viewModel, ID id, String label, int index, Function1 onEvent, int changed) {
      this.viewModel = viewModel;
      this.id = id;
      this.label = label;
      this.index = index;
      this.onEvent = onEvent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer) composerObject;
      ((Integer) changedObject).getClass();
      // Only the cast touches the passed changed value, so a null there throws
      // NullPointerException and any number is ignored. Bit 0 is set on the stored flags before
      // L0_2.a, so a stored 2 is passed as 3.
      int updatedFlags = L0_2.a(this.changed | 1);
      ListingPricingBreakdownScreenKt.ListingPricingBreakdownScreen(this.viewModel, this.id, this.label, this.index, this.onEvent, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
