/*
 * Keeps the listing model's combined state in step with four of its flows. Invoking the
 * continuation combines seller price notice, selected ticket ids, listing state and translated
 * description into a stream of Unit. On every emission, ListingStateEmitter rebuilds
 * ListingModelState from each flow's current value rather than from the combined values.
 */
package listing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ListingModelInitContinuation(
    private val `this$0`: ListingModel
) {
    suspend operator fun invoke() {
        val list = listOf(
            `this$0`.sellerPriceNoticeFlow,
            `this$0`.selectedTicketIds,
            `this$0`.listingState,
            `this$0`.translatedDescription
        )
        // Any change in one of the flows rebuilds the whole state.
        combine(list) { Unit }.collect(ListingStateEmitter(`this$0`))
    }

    class ListingStateEmitter(
        private val `this$0`: ListingModel
    ) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            `this$0`.state.value = ListingModel.ListingModelState(
                `this$0`.listingState.value,
                `this$0`.sellerPriceNoticeFlow.value,
                `this$0`.selectedTicketIds.value,
                `this$0`.translatedDescription.value
            )
        }
    }
}
