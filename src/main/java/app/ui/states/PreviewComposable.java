/*
 * Stateless composable callback that calls StatePlaceholdersKt.BlankPlaceholder with the received
 * Composer and updateChangedFlags(1); the Integer argument is cast and ignored.
 */
package app.ui.states;

import runtime.Composer;
import runtime.ComposerUtils;

import functions.Function2;

import lang.Unit;

public final class PreviewComposable implements Function2 {


    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        StatePlaceholdersKt.BlankPlaceholder(composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
