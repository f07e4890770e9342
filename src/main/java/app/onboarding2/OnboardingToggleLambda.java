/*
 * Follow toggle for one artist on the OnboardingStepSpotifyViewModel step. invoke takes the new
 * follow state as a Boolean and tracks a follow or unfollow for the artist. If the view model
 * currently holds a BulkFollowState.Artists, it then builds a new list where that artist's
 * follower count and flag are updated. It hands the old state and the new list in an
 * ArtistFollowChangedContinuation to Hw.g_2.c, with the view model's scope and main dispatcher. In
 * any other state only the tracking happens.
 */
package app.onboarding2;

import java.util.ArrayList;

import app.analytics.events.ArtistFollowAnalytics;
import app.analytics.events.PageTrackingEvents;
import app.artist.state.SpotifyArtist;
import app.tracking2.TrackingSinks;
import androidx.lifecycle.ViewModelKt;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class OnboardingToggleLambda implements Function1 {
    public final TrackingSinks appContainer;
    public final SpotifyArtist artist;
    public final OnboardingStepSpotifyViewModel viewModel;

    public OnboardingToggleLambda(TrackingSinks trackingSinks, SpotifyArtist spotifyArtist, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel) {
        this.appContainer = trackingSinks;
        this.artist = spotifyArtist;
        this.viewModel = onboardingStepSpotifyViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean it = (Boolean) value;
        PageTrackingEvents.PageTrackingType pageType = PageTrackingEvents.PageTrackingType.EventInfoPage;
        ArtistFollowAnalytics artistFollowAnalytics = this.appContainer.artistFollowAnalytics;
        // A null value throws NullPointerException on unboxing; true takes the follow branch.
        boolean booleanValue = it.booleanValue();
        SpotifyArtist artist = this.artist;
        if (booleanValue) {
            PageTrackingEvents.trackFollow(artistFollowAnalytics, artist);
        } else {
            PageTrackingEvents.trackUnfollow(artistFollowAnalytics, artist);
        }
        ID artistId = artist.id;
        OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel = this.viewModel;
        Object state = onboardingStepSpotifyViewModel.artistsState.getValue();
        OnboardingStepSpotifyViewModel.BulkFollowState.Artists artists = state instanceof OnboardingStepSpotifyViewModel.BulkFollowState.Artists ? (OnboardingStepSpotifyViewModel.BulkFollowState.Artists) state : null;
        if (artists != null) {
            Iterable<SpotifyArtist> artistList = (Iterable) artists.artists;
            ArrayList updatedArtists = new ArrayList(Xu.s_2.s(artistList, 10));

            // Every entry whose id equals the artist's is adjusted, so a duplicated artist is
            // changed in each place; other entries are added as the same objects.
            for (SpotifyArtist item : artistList) {
                // Counts from the list entry, not the captured artist: an entry with 120 followers
                // becomes 121 on follow and 119 on unfollow.
                int followerCount = item.followerCount;
                if (item.id.equals(artistId)) {
                    if (booleanValue) {
                        followerCount++;
                    } else {
                        followerCount--;
                    }
                    item = SpotifyArtist.copy$default(item, followerCount, booleanValue, 15);
                }
                updatedArtists.add(item);
            }
            Hw.g_2.c(ViewModelKt.getViewModelScope(onboardingStepSpotifyViewModel), onboardingStepSpotifyViewModel.dispatchers.main, null, new ArtistFollowChangedContinuation(onboardingStepSpotifyViewModel, artists, updatedArtists, null), 2);
        }
        return Wu.D_2.a;
    }
}
