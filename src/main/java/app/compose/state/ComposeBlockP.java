/*
 * Calls FilterSheetKt.StatusFilterItem with a captured boolean, click callback and dismiss
 * callback, using the Composer from invoke's first argument.
 */
package app.compose.state;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ComposeBlockP implements Function2 {
    
    /**
     * An ordinary boolean argument passed straight to StatusFilterItem.
     */
    public final boolean DEBUG;
    
    public final Function1 onClick;
    
    public final Function0 onDismiss;
    
    public ComposeBlockP(boolean DEBUG, Function1 onClick, Function0 onDismiss, int changed) {
        this.DEBUG = DEBUG;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are fixed at updateChangedFlags(1), whatever changed value the constructor
        // received.
        FilterSheetKt.StatusFilterItem(this.DEBUG, this.onClick, this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
