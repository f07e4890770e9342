/*
 * Wraps a click action and a ComposableLambda so that FilterSheetKt.FilterPopup can be called
 * again with them and the Composer from invoke's first argument.
 */
package app.compose.state;

import lambdas.ComposableLambda;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ComposeBlockI implements Function2 {
    
    public final Function0 action;
    
    public final ComposableLambda content;
    
    public ComposeBlockI(Function0 action, ComposableLambda content, int changed) {
        this.action = action;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(55), and the constructor's changed value is
        // dropped.
        FilterSheetKt.FilterPopup(this.action, this.content, (Composer) obj, ComposerUtils.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
