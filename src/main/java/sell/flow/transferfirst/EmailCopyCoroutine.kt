/*
 * Reports a copy-email click to listing-creation tracking with the view model's draft, loaded if
 * needed, and the transfer-first source.
 */
package sell.flow.transferfirst

import com.dallaza.android.tracking.source.ListingCreation

suspend fun emailCopyCoroutine(viewModel: TransferFirstInstructionsViewModel) {
    ListingCreation.trackCopyEmailClicked(
        trackingSource = viewModel.tracking.listingCreation,
        draft = viewModel.dorsaVelModel.getOrLoadDraft(),
        listingCreationSource = ListingCreation.Source.TransferFirst,
    )
}
