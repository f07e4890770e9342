/*
 * Outcome of a follow action: the resulting followed flag, or the exception.
 */
package app.artist.state

sealed class FollowState {
    data class Completed(val followedByUser: Boolean) : FollowState()
    data class Error(val cause: Exception) : FollowState()
}
