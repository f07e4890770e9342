/*
 * Composable lambda that holds a connect state, a connect location and a result callback. It draws
 * the connect dialog with them whenever the composer invokes it.
 */
package app.spotify;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import com.dallaza.android.tracking.source.Spotify;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

public final class SpotifyConnectInvoker implements Function2 {
    public final ListType connectState;
    public final int flag;
    public final Spotify.ConnectLocation location;
    public final Function1 onResult;

    public SpotifyConnectInvoker(ListType listType, Spotify.ConnectLocation connectLocation, Function1 function1, int i) {
        this.connectState = listType;
        this.location = connectLocation;
        this.onResult = function1;
        this.flag = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Bit 0 is always set on the captured flags before conversion. For example, 4 becomes 5.
        // The composer's own integer is read and discarded.
        int changedFlags = ComposerUtils.updateChangedFlags(this.flag | 1);
        SpotifyConnectKt.showConnectDialog(this.connectState, this.location, this.onResult, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
