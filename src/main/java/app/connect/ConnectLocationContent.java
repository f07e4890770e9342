/*
 * Holds a host, a connect location, a click handler and content so that a Composer can later call
 * the host's SpotifyConnectSheet again with exactly those arguments. The Integer argument passed
 * to invoke is unboxed but has no effect on the call.
 */
package app.connect;

import com.dallaza.android.tracking.source.Spotify;

import compose.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class ConnectLocationContent implements tasks.Function2 {
    public final Function0 content;
    public final Spotify.ConnectLocation location;
    public final Function1 onClick;
    public final SpotifyExportedUiImpl host;
    public final int flags;

    public ConnectLocationContent(SpotifyExportedUiImpl spotifyExportedUiImpl, Spotify.ConnectLocation connectLocation, Function1 function1, Function0 function0, int flags) {
        this.host = spotifyExportedUiImpl;
        this.location = connectLocation;
        this.onClick = function1;
        this.content = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so stored flags 6 become
        // 7, while stored flags 7 stay 7.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        this.host.SpotifyConnectSheet(this.location, this.onClick, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
