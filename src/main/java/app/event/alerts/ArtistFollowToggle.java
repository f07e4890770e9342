/*
 * Forwards a Boolean follow choice for one captured Artist to the captured
 * ArtistsInEventGridViewModel through updateFollowing, and returns Unit.
 */
package app.event.alerts;

import com.dallaza.android.core.model.artist.Artist;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ArtistFollowToggle implements Function1 {
    public final ArtistsInEventGridViewModel $seatingState;
    public final Artist $treeState;

    public ArtistFollowToggle(ArtistsInEventGridViewModel artistsInEventGridViewModel, Artist artist) {
        this.$seatingState = artistsInEventGridViewModel;
        this.$treeState = artist;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and unboxing need a non-null Boolean. Null fails with NullPointerException, and
        // any other type fails with ClassCastException.
        this.$seatingState.updateFollowing(this.$treeState, ((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
