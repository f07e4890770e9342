/*
 * Click handler that passes a captured ArtistTileInfo to a captured Function1 and returns
 * UnitValue.INSTANCE. ArtistTileLambda2 and ParcelableLambda case 0 do the same.
 */
package app.ui.artist;

import common.UnitValue;

import com.dallaza.android.core.model.artist.ArtistTileInfo;

import kotlin.jvm.functions.Function1;

import tasks.NullaryFunction;

public final class ArtistTileClickLambda implements NullaryFunction {
    public final Function1 $callback;
    public final ArtistTileInfo $artistTile;

    public ArtistTileClickLambda(Function1 function1, ArtistTileInfo artistTileInfo) {
        this.$callback = function1;
        this.$artistTile = artistTileInfo;
    }

    @Override
    public final Object invoke() {
        // The tile instance held here is handed over as is, so the callback sees the very object
        // captured at construction.
        this.$callback.invoke(this.$artistTile);
        return UnitValue.INSTANCE;
    }
}
