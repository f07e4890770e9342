package app.state

/**
 * Holds only idle or failed, with no success case carrying data.
 */
sealed class FetchState {
    object FetchIdle : FetchState()
    data class Error(val cause: Exception) : FetchState()
}
