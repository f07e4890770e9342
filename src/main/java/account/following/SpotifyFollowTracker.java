/*
 * Records a connect click at the following location on the view model's spotifyTracking, then runs
 * onDone. Because tracking comes first, the event is recorded before onDone runs; if tracking
 * throws, onDone is skipped.
 */
package account.following;

import app.tracking2.TrackingSinks;
import com.dallaza.android.tracking.source.Spotify;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpotifyFollowTracker implements Function0 {
    public final TrackingSinks viewModel;
    public final Function0 onDone;

    public SpotifyFollowTracker(TrackingSinks viewModel, Function0 onDone) {
        super();
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        Spotify.trackSpotifyConnectClicked(viewModel.spotifyTracking, Spotify.ConnectLocation.following);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
