/*
 * Either the loaded Listing or the exception that stopped it.
 */
package app.state

import ui.Listing

sealed class ListingState {
    data class ListingSuccess(val listing: Listing) : ListingState()
    data class ListingFailure(val cause: Exception) : ListingState()
}
