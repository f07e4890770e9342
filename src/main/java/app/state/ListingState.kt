package app.state

import ui.Listing

/**
 * Either the loaded listing or the exception that stopped loading.
 */
sealed class ListingState {
    data class Success(val listing: Listing) : ListingState()
    data class Error(val cause: Exception) : ListingState()
}
