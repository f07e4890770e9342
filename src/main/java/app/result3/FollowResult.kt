/*
 * Outcome of a follow request: the resulting follow state, or the failure.
 */
package app.result3

sealed interface FollowResult {
    data class Success(val isFollowedByUser: Boolean) : FollowResult

    data class Error(val cause: Exception) : FollowResult
}
