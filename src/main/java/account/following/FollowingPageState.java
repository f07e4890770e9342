package account.following;

import app.tracking2.TrackingSinks;

public final class FollowingPageState {
    /**
     * Returns whatever composer.z reports for viewModel, after F and L.
     */
    public static boolean isFollowing(L0.h_2 composer, int artistId, TrackingSinks viewModel) {
        composer.F();
        composer.L(artistId);
        return composer.z(viewModel);
    }
}
