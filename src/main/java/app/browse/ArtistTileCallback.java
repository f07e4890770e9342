/*
 * Zero-argument callback whose flag chooses its job. With 0 it passes the captured artist tile to
 * a one-argument function. With any other value it sets a boolean state to false and then runs a
 * zero-argument function.
 */
package app.browse;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.core.model.artist.ArtistTileInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Function;
import kotlin.Unit;

public final class ArtistTileCallback implements Function0 {
    public final Function target;
    public final int flag;
    public final Object msg;

    public ArtistTileCallback(int flag, Function target, Object msg) {
        this.flag = flag;
        this.target = target;
        this.msg = msg;
    }

    @Override
    public final Object invoke() {
        // target and msg must match the flag: a Function1 and an ArtistTileInfo for 0, a Function0
        // and a MutableState for anything else. A mismatch throws ClassCastException.
        switch (this.flag) {
            case 0:
                ((Function1) this.target).invoke((ArtistTileInfo) this.msg);
                return Unit.INSTANCE;
            default:
                // The state is set to false before the callback runs, so the callback already sees
                // it cleared.
                Function0 function0 = (Function0) this.target;
                ((MutableState) this.msg).setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
