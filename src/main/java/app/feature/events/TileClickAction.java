/*
 * A click action that hands its stored Parcelable to onTileClick, cast according to kind: kind 0
 * expects an ArtistTileInfo, and any other kind an ID.
 */
package app.feature.events;

import kotlin.Unit;

import android.os.Parcelable;

import com.dallaza.android.core.model.artist.ArtistTileInfo;
import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class TileClickAction implements Function0 {
    public final int kind;
    public final Function1 onTileClick;
    public final Parcelable tileInfo;

    public TileClickAction(Function1 onTileClick, Parcelable tileInfo, int kind) {
        this.kind = kind;
        this.onTileClick = onTileClick;
        this.tileInfo = tileInfo;
    }

    @Override
    public final Object invoke() {
        // A kind that does not match the stored value's type fails with ClassCastException here,
        // when clicked, not at construction.
        switch (kind) {
            case 0:
                ArtistTileInfo artistTileInfo = (ArtistTileInfo) this.tileInfo;
                onTileClick.invoke(artistTileInfo);
                return Unit.INSTANCE;
            default:
                ID id = (ID) this.tileInfo;
                onTileClick.invoke(id);
                return Unit.INSTANCE;
        }
    }
}
