/*
 * One-argument callback that takes a Boolean favorite state and passes the captured artist's ID,
 * name and that state to onFavoriteChange.
 */
package app.tiles.compose;

import com.dallaza.android.core.model.artist.ArtistTileInfo;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ArtistTileFavoriteChanged implements Function1 {

    public final Function3 onFavoriteChange;

    public final ArtistTileInfo artist;

    public ArtistTileFavoriteChanged(Function3 function3, ArtistTileInfo artistTileInfo) {
        this.onFavoriteChange = function3;
        this.artist = artistTileInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument fails the cast with ClassCastException, and null fails the
        // unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ArtistTileInfo artistTileInfo = this.artist;
        ID id = artistTileInfo.getId();
        this.onFavoriteChange.invoke(id, artistTileInfo.getName(), Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
