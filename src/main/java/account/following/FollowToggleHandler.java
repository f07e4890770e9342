/*
 * Receives the new follow state of one artist as a Boolean and records it through the view model's
 * followAnalytics. True becomes a followed event and false an unfollowed event, both tagged with
 * the AccountFollowingPage tracking type. The handler reports only and returns Unit; it changes no
 * state itself.
 */
package account.following;

import app.analytics.events.ArtistFollowAnalytics;
import app.analytics.events.PageTrackingEvents;
import app.tracking2.TrackingSinks;
import com.dallaza.android.core.model.artist.ArtistTileInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowToggleHandler implements Function1 {
    public final TrackingSinks viewModel;
    public final ArtistTileInfo artist;

    public FollowToggleHandler(TrackingSinks viewModel, ArtistTileInfo artist) {
        super();
        this.viewModel = viewModel;
        this.artist = artist;
    }

    @Override
    public final Object invoke(Object value) {
        ArtistFollowAnalytics analytics = viewModel.followAnalytics;
        // Unboxing the Boolean means a null value throws NullPointerException here, before
        // anything is tracked.
        boolean isFollowing = (Boolean) value;
        ArtistTileInfo artist = this.artist;
        if (isFollowing) {
            PageTrackingEvents.trackFollowed(analytics, artist, PageTrackingEvents.PageTrackingType.AccountFollowingPage);
        } else {
            PageTrackingEvents.trackUnfollowed(analytics, artist, PageTrackingEvents.PageTrackingType.AccountFollowingPage);
        }
        return Unit.INSTANCE;
    }
}
