/*
 * A follow-state callback for one artist that only records analytics. It logs a follow or an
 * unfollow event for the account-following page, depending on the new state.
 */
package account.following

import analytics.FollowTracking

import com.dallaza.android.core.model.artist.Artist

import kotlin.jvm.functions.Function1

import presentation.UserFollowingViewModel

class FollowToggleAction(
    private val viewModel: UserFollowingViewModel,
    private val artist: Artist,
) : Function1<Boolean, Unit> {
    override fun invoke(isFollowing: Boolean) {
        val tracker = viewModel.tracker
        // True means the artist is now followed.
        if (isFollowing) {
            FollowTracking.onFollow(tracker, artist, FollowTracking.PageTrackingType.AccountFollowingPage)
        } else {
            FollowTracking.onUnfollow(tracker, artist, FollowTracking.PageTrackingType.AccountFollowingPage)
        }
    }
}
