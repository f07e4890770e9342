/*
 * Calls SearchFilterKt.SearchBottomSheet with three captured values when invoked with a Composer
 * and a boxed Integer. The Integer is unboxed but otherwise unused.
 */
package app.jalvavel;

import composition.Composer;
import composition.ComposerUtils;

import importing.ImportViewState;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class ComposableSlotRenderer implements Function2 {
    public final ImportViewState modifier;
    public final Function2 content;
    public final Function0 onClick;
    public final int changedFlags;

    public ComposableSlotRenderer(ImportViewState modifier, Function2 content, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags is passed with its lowest bit forced on before
        // ComposerUtils.updateChangedFlags transforms it, so 4 becomes 5 and 5 stays 5.
        SearchFilterKt.SearchBottomSheet(modifier, content, onClick, composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.a;
    }
}
