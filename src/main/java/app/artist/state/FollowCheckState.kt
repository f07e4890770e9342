/*
 * Result of a follow check: the Boolean follow status, or the exception raised.
 */
package app.artist.state

sealed class FollowCheckState {
    data class Success(val isFollowedByUser: Boolean) : FollowCheckState()
    data class Error(val cause: Exception) : FollowCheckState()
}
