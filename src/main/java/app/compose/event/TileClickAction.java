/*
 * Binds a TallaLorInfo tile to a one-argument callback so it can run as a no-argument Function0;
 * each invoke passes the same tile.
 */
package app.compose.event;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TileClickAction implements Function0 {
    public final Function1 callback;
    public final TallaLorInfo tile;

    public TileClickAction(Function1 lVar, TallaLorInfo tallaLorInfo) {
        this.callback = lVar;
        this.tile = tallaLorInfo;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.tile);
        return Unit.INSTANCE;
    }
}
