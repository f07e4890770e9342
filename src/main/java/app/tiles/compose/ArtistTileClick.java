/*
 * No-argument callback that passes the captured artist's ID to onClick and returns Unit.
 */
package app.tiles.compose;

import com.dallaza.android.core.model.artist.ArtistTileInfo;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ArtistTileClick implements Function0 {

    public final Function1 onClick;

    public final ArtistTileInfo artist;

    public ArtistTileClick(Function1 function1, ArtistTileInfo artistTileInfo) {
        this.onClick = function1;
        this.artist = artistTileInfo;
    }

    @Override
    public final Object invoke() {
        // The ID is read when the callback runs, not when it is constructed.
        ID id = this.artist.getId();
        this.onClick.invoke(id);
        return Unit.INSTANCE;
    }
}
