/*
 * Asks the stored view model to load with the captured id, label and index each time it is
 * invoked, returning Unit.
 */
package app.pricing.listing;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function0;

public final class TicketReleaseAction implements Function0 {
   public final ListingPricingBreakdownViewModel viewModel;
   public final ID id;
   public final String label;
   public final int index;

   public TicketReleaseAction(ListingPricingBreakdownViewModel viewModel, ID id, String label, int index) {
      this.viewModel = viewModel;
      this.id = id;
      this.label = label;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      ListingPricingBreakdownViewModel viewModel = this.viewModel;
      ID id = this.id;
      String label = this.label;
      int index = this.index;
      // All three values are fixed at construction, so repeated invocations repeat the same load
      // request.
      viewModel.load(id, label, index);
      return Unit.INSTANCE;
   }
}
