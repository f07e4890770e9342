/*
 * Holds one of two view model actions, picked by actionId, and the type of argument depends on it:
 * a SpotifyArtist for 0, an ID otherwise. Action 0 flips the follow flag of that artist in the
 * current artist list of the OnboardingStepSpotifyViewModel. Any other id calls
 * SelectEventTypeViewModel.loadEventTypes with the ID.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.artist.state.SpotifyArtist;
import com.dallaza.android.core.model.id.ID;
import app.events.ui.SelectEventTypeViewModel;

import java.util.ArrayList;

public final class OnboardingViewModelLambda implements lv.a_2 {
    // selects which captured action invoke() runs
    public final int actionId;
    public final Object argument;
    /**
     * Cast to OnboardingStepSpotifyViewModel or SelectEventTypeViewModel by the chosen case, so it
     * must match actionId.
     */
    public final ViewModel viewModel;

    public OnboardingViewModelLambda(int actionId, ViewModel viewModel, Object artistId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.argument = artistId;
    }

    @Override
    public Object invoke() {
        switch(this.actionId){
            case 0:
                OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel = (OnboardingStepSpotifyViewModel) this.viewModel;
                ID artistId = ((SpotifyArtist) this.argument).id;
                Object follow = onboardingStepSpotifyViewModel.artistsState.getValue();
                OnboardingStepSpotifyViewModel.BulkFollowState.Artists artists = follow instanceof OnboardingStepSpotifyViewModel.BulkFollowState.Artists ? (OnboardingStepSpotifyViewModel.BulkFollowState.Artists) follow : null;
                // If the state is not a BulkFollowState.Artists, or no entry matches, nothing
                // changes and invoke just returns.
                if (artists != null) {
                    Iterable<SpotifyArtist> artistList = (Iterable) artists.artists;
                    SpotifyArtist artist = null;
                    // The first matching entry decides the current flag.
                    for (SpotifyArtist candidate : artistList) {
                        if (candidate.id.equals(artistId)) {
                            artist = candidate;
                            break;
                        }
                    }

                    if (artist != null) {
                        // Read once, so every matching entry gets the same new flag: if the first
                        // match was followed, all matches become unfollowed.
                        boolean wasFollowed = artist.isFollowedByUser;
                        ArrayList updatedArtists = new ArrayList(Xu.s_2.s(artistList, 10));

                        // Rebuilt as a new list; entries with other ids are added unchanged.
                        for (SpotifyArtist item : artistList) {
                            if (item.id.equals(artistId)) {
                                item = SpotifyArtist.copy$default(item, 0, !wasFollowed, 31);
                            }

                            updatedArtists.add(item);
                        }

                        // The continuation gets the previous state, the new list, the new flag (follow
                        // or unfollow) and the id.
                        Hw.g_2.c(ViewModelKt.getViewModelScope(onboardingStepSpotifyViewModel), onboardingStepSpotifyViewModel.dispatchers.main, null, new ToggleArtistFollowContinuation(onboardingStepSpotifyViewModel, artists, updatedArtists, !wasFollowed, artistId, null), 2);
                    }
                }

                return Wu.D_2.a;
            default:
                // The argument is cast to ID here; a SpotifyArtist passed with a nonzero actionId
                // throws ClassCastException.
                SelectEventTypeViewModel selectEventTypeViewModel = (SelectEventTypeViewModel) this.viewModel;
                SelectEventTypeViewModel.loadEventTypes(selectEventTypeViewModel, (ID)this.argument,6);
                return Wu.D_2.a;
        }
    }
}
