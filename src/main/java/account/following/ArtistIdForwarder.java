/*
 * Adapts a one-argument callback to a no-argument Function0 by reading the artist's ID and handing
 * it to onArtistId, then returning Unit.
 */
package account.following;

import com.dallaza.android.core.model.artist.ArtistTileInfo;
import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArtistIdForwarder implements Function0 {
    public final Function1 onArtistId;
    public final ArtistTileInfo artist;

    public ArtistIdForwarder(Function1 onArtistId, ArtistTileInfo artist) {
        super();
        this.onArtistId = onArtistId;
        this.artist = artist;
    }

    @Override
    public final Object invoke() {
        // The ID is read on each invoke, not at construction, so it reflects the artist object as
        // it is at call time.
        ID artistId = artist.getId();
        onArtistId.invoke(artistId);
        return Unit.INSTANCE;
    }
}
