/*
 * Click handler that sends a captured Parcelable either to a Function1 as an ArtistTileInfo or to
 * the content callbacks' onOpenEventType as an EventType, chosen by $t. It returns
 * UnitValue.INSTANCE in both cases.
 */
package app.ui.artist;

import common.UnitValue;

import android.os.Parcelable;

import com.dallaza.android.core.model.artist.ArtistTileInfo;
import com.dallaza.android.core.model.event.EventType;

import app.eventrouter.EventContentCallbacks;

import kotlin.jvm.functions.Function1;

import tasks.NullaryFunction;

public final class ParcelableLambda implements NullaryFunction {
    public final int $t;
    public final Object $data;
    public final Parcelable $parcel;

    /**
     * $t comes last in this constructor, unlike sibling handlers that take it first, so callers
     * pass data, parcel, then case.
     */
    public ParcelableLambda(Object obj, Parcelable parcelable, int i) {
        this.$t = i;
        this.$data = obj;
        this.$parcel = parcelable;
    }

    @Override
    public final Object invoke() {
        // $t selects which captured pair this instance works on
        switch (this.$t) {
            // The parcel must really be an ArtistTileInfo here, or the cast throws
            // ClassCastException.
            case 0:
                ((Function1) this.$data).invoke((ArtistTileInfo) this.$parcel);
                return UnitValue.INSTANCE;
            // Any $t other than 0 treats the parcel as an EventType and $data as
            // EventContentCallbacks.
            default:
                ((EventContentCallbacks) this.$data).onOpenEventType.invoke((EventType) this.$parcel);
                return UnitValue.INSTANCE;
        }
    }
}
