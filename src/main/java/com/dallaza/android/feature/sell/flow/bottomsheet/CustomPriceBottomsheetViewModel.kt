/*
 * Holds the state of a custom-price sheet, where uiState starts as Idle and becomes PricingData
 * after fetchPriceDistribution runs. That call packs the three prices, queries the
 * price-distribution source with the custom price on the io dispatcher, then publishes the result.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.pricing.ListingPriceDistribution
import dg0.withContext
import gg0.MutableSharedFlow
import gg0.MutableStateFlow
import k20.GetActiveDraftPriceDistribution
import o20.DraftBaseViewModel
import pt.PriceDistributionSource
import u20.DraftRepository
import xt.CoroutineDispatchers

class CustomPriceBottomsheetViewModel(
  private val coroutineDispatchers: CoroutineDispatchers,
  getActiveDraftPriceDistribution: GetActiveDraftPriceDistribution,
  model: DraftRepository
) : DraftBaseViewModel(model) {

  private val getActiveDraftPriceDistribution: PriceDistributionSource = getActiveDraftPriceDistribution

  private val state: MutableStateFlow<PricingState> = MutableStateFlow(PricingState.Idle)
  val uiState = state

  private val eventChannel = MutableSharedFlow<Any>()

  suspend fun fetchPriceDistribution(customPrice: Money, minimumPrice: Money, maximumPrice: Money) {
    var pricingState = PricingState.PricingData(
      minimumPrice = minimumPrice,
      maximumPrice = maximumPrice,
      customPrice = customPrice
    )

    // The caller suspends until the lookup returns, and state is written only afterwards, so no
    // PricingData is emitted before the lookup finishes.
    val distribution = withContext(coroutineDispatchers.io) {
      getActiveDraftPriceDistribution(pricingState.customPrice)
    }
    // Only a successful lookup adds the distribution; otherwise the prices are published without it.
    if (distribution is PriceDistributionSource.Result.Success) {
      pricingState = pricingState.copy(priceDistribution = distribution.data)
    }

    // Each call replaces the whole state, so if a later lookup fails, an earlier distribution is
    // dropped and priceDistribution is null.
    state.value = pricingState
  }

  sealed class PricingState {
    object Idle : PricingState()
    data class PricingData(
      val minimumPrice: Money,
      val maximumPrice: Money,
      val customPrice: Money,
      val priceDistribution: ListingPriceDistribution? = null,
      val error: Int = 0
    ) : PricingState()
  }
}
