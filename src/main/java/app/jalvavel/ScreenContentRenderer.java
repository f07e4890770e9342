/*
 * Calls SearchFilterKt.FilterSheet with the captured items, modifier and callbacks when invoked
 * with a Composer and a boxed Integer. The Integer is unboxed and otherwise ignored.
 */
package app.jalvavel;

import java.util.ArrayList;

import composition.Composer;
import composition.ComposerUtils;

import importing.ImportViewState;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class ScreenContentRenderer implements Function2 {
    public final ArrayList items;
    public final ImportViewState modifier;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final int changedFlags;

    public ScreenContentRenderer(ArrayList items, ImportViewState modifier, Function0 onDismiss, Function1 onValueChange, int changedFlags) {
        this.items = items;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags reaches updateChangedFlags with its lowest bit set, so 2 becomes 3. Before
        // that, a non-Composer obj throws ClassCastException and a null obj2 throws
        // NullPointerException.
        SearchFilterKt.FilterSheet(items, modifier, onDismiss, onValueChange, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.a;
    }
}
