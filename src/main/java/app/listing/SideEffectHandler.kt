/*
 * Dispatches each ListingAction to one of three callbacks given at construction and passes along
 * the action's parameters. The instance itself is the (ListingAction) -> Unit function that gets
 * handed to whatever emits actions.
 */
package app.listing

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel
import com.dallaza.android.feature.sell.flow.listing.ListingPublishedViewModel.ListingAction

internal class SideEffectHandler(
    private val onNavigate: (ListingPublishedViewModel.Parameters) -> Unit,
    private val onToast: (ListingPublishedViewModel.Parameters) -> Unit,
    private val onError: (ListingPublishedViewModel.Parameters) -> Unit
) : (ListingAction) -> Unit {
    override fun invoke(sideEffect: ListingAction) {
        // Each subtype maps to exactly one callback: ViewListing to onNavigate, ManageListing to
        // onToast, ShareListing to onError.
        when (sideEffect) {
            is ListingAction.ViewListing -> onNavigate(sideEffect.parameters)
            is ListingAction.ManageListing -> onToast(sideEffect.parameters)
            is ListingAction.ShareListing -> onError(sideEffect.parameters)
        }
    }
}
