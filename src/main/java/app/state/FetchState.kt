/*
 * A fetch is either idle or failed with its exception.
 */
package app.state

sealed class FetchState {
    object FetchIdle : FetchState()
    data class FetchFailure(val cause: Exception) : FetchState()
}
