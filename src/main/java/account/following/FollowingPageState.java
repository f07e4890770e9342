/*
 * Wraps one step of Compose group handling: close the open replace group, open another keyed by an
 * int, and report whether the view model instance differs from the one last seen at that slot.
 */
package account.following;

import androidx.compose.runtime.Composer;

import app.tracking2.TrackingSinks;

public final class FollowingPageState {
    /**
     * Precondition: a replace group must already be open on composer, because the first call ends
     * it.
     */
    public static boolean isFollowing(Composer composer, int artistId, TrackingSinks viewModel) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(artistId);
        return composer.changedInstance(viewModel);
    }
}
