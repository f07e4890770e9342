/*
 * Same shape as FollowState: Completed holds the follow flag, Error the exception.
 */
package app.artist.state

sealed class FollowUpdateState {
    data class Completed(val followedByUser: Boolean) : FollowUpdateState()

    data class Error(val cause: Exception) : FollowUpdateState()
}
