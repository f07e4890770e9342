/*
 * Only two cases: idle, or failed with its exception.
 */
package app.state

sealed class ResultState {
    object ResultIdle : ResultState()
    data class ResultFailure(val cause: Exception) : ResultState()
}
