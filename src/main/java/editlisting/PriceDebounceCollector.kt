package editlisting

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlin.time.Duration.Companion.milliseconds

/** Passes a price on only once it has stayed unchanged for 250 ms. */
internal class PriceDebounceCollector(val viewModel: EditSellingListingPriceViewModel) {
  @OptIn(FlowPreview::class)
  suspend operator fun invoke() {
    // Suspends while priceSaveEvents emits. A value newer by under 250 ms replaces the pending
    // one, so 10, 11, 12 sent 100 ms apart settle only 12.
    viewModel.priceChanges
      .debounce(250.milliseconds)
      .onEach { value -> viewModel.subscribeToNewValueFlow(value) }
      .collect()
  }
}
