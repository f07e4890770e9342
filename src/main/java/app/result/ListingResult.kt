package app.result

import com.dallaza.android.core.model.share.listing.SharedListing

/**
 * Outcome of loading a listing for sharing (`GetSharedListing`): the listing or the thrown error.
 */
sealed class ListingResult {
    data class Success(val listing: SharedListing) : ListingResult()

    data class Failure(val error: Throwable) : ListingResult()
}
