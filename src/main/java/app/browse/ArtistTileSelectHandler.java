/*
 * Takes a boolean toggle for the captured artist tile and reports it to the artist-follow
 * analytics sink as a follow or an unfollow click on the category page.
 */
package app.browse;

import kotlin.Unit;

import com.dallaza.android.core.model.artist.ArtistTileInfo;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

import app.analytics.events.ArtistFollowAnalytics;
import app.analytics.events.PageTrackingEvents;

public final class ArtistTileSelectHandler implements Function1 {

    public final TrackingSinks trackingSinks;
    public final ArtistTileInfo artistTile;

    public ArtistTileSelectHandler(TrackingSinks trackingSinks, ArtistTileInfo artistTileInfo) {
        this.trackingSinks = trackingSinks;
        this.artistTile = artistTileInfo;
    }

    public Object invoke(Object input) {
        // The sink is read from TrackingSinks on every call, so the tracker used is whichever one
        // the sinks return at that moment.
        ArtistFollowAnalytics tracker = this.trackingSinks.getArtistFollow();
        // Unboxing needs a non-null Boolean. A null input throws NullPointerException, and nothing
        // is tracked.
        boolean isFollowed = (Boolean) input;
        ArtistTileInfo artistTile = this.artistTile;

        // true records a follow click and false an unfollow click. Both pass the tile, the
        // category page type, the UUID taken from the tile id and the tile name, with null as the
        // last argument.
        if (isFollowed) {
            tracker.trackArtistFollowClicked(
                    artistTile,
                    PageTrackingEvents.PageTrackingType.CategoryPage,
                    artistTile.getId().extractUUID(), artistTile.getName(), null
            );
        } else {
            tracker.trackArtistUnfollowClicked(
                    artistTile,
                    PageTrackingEvents.PageTrackingType.CategoryPage,
                    artistTile.getId().extractUUID(), artistTile.getName(), null
            );
        }

        return Unit.INSTANCE;
    }
}
