/*
 * Function object that re-invokes ArtistListKt.ArtistListSheet with the captured title, item list
 * and three callbacks, taking its first argument as the Composer and ignoring the second. The
 * stored changed mask is ORed with 1 and run through ComposerUtils.updateChangedFlags before the
 * call.
 */
package app.tiles.compose;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui2.ArtistListKt;

public final class TileListComposable implements Function2 {

    public final String title;

    public final ArrayList items;

    public final Function0 onDismiss;

    public final Function1 onClick;

    public final Function3 onFavoriteChange;

    /**
     * Example: a stored mask of 6 reaches updateChangedFlags as 7, since bit 0 is always set.
     */
    public final int changed;

    public TileListComposable(String str, ArrayList arrayList, Function0 function0, Function1 function1, Function3 function3, int i) {
        this.title = str;
        this.items = arrayList;
        this.onDismiss = function0;
        this.onClick = function1;
        this.onFavoriteChange = function3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ArtistListKt.ArtistListSheet(this.title, this.items, this.onDismiss, this.onClick, this.onFavoriteChange, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
