/*
 * Calls SearchFilterKt.FilterScreen with the captured items, modifier, onDismiss and
 * onValueChange, plus the Composer it is invoked with. The flags passed on are always
 * updateChangedFlags(1), a constant that no field affects. The boxed Integer argument is unboxed
 * and then ignored.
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

public final class SimpleScreenContentRenderer implements Function2 {
    public final ArrayList items;
    public final ImportViewState modifier;
    public final Function0 onDismiss;
    public final Function1 onValueChange;

    public SimpleScreenContentRenderer(ArrayList items, ImportViewState modifier, Function0 onDismiss, Function1 onValueChange, int unused) {
        this.items = items;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types throw ClassCastException here, and a null obj2 throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SearchFilterKt.FilterScreen(items, modifier, onDismiss, onValueChange, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.a;
    }
}
