/*
 * Starts a load of a listing's pricing breakdown through a suspend invoke, using the listing,
 * currency and quantity fixed at construction.
 */
package app.pricing.listing

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

public class ListingPricingBreakdownScreenLambda(
  private val viewModel: ListingPricingBreakdownViewModel,
  private val listingId: ID,
  private val currency: String,
  private val quantity: Int,
) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    // The scope argument is not passed on; loading is left to the view model.
    viewModel.load(listingId, currency, quantity)
  }
}
