/*
 * Two-state sealed choice: show a follow button, or nothing.
 */
package social.invite

sealed interface FollowButtonState {
    data object FollowButton : FollowButtonState
    data object None : FollowButtonState
}
