/*
 * Calls FilterSheetKt.SelectableItem with a captured size, enabled flag, item list and two
 * callbacks, using the Composer passed as invoke's first argument.
 */
package app.compose.state;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ComposeBlockE implements Function2 {
    
    public final int size;
    
    public final boolean enabled;
    
    /**
     * The same ArrayList instance is passed on each time, so any changes made to it through
     * another reference show up on the next invoke.
     */
    public final ArrayList items;
    
    public final Function1 function;
    
    public final Function0 function2;
    
    public ComposeBlockE(int size, boolean enabled, ArrayList items, Function1 function, Function0 function2, int changed) {
        this.size = size;
        this.enabled = enabled;
        this.items = items;
        this.function = function;
        this.function2 = function2;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The constructor's changed value is not used here, and the flags are always
        // ComposerUtils.updateChangedFlags(1).
        FilterSheetKt.SelectableItem(this.size, this.enabled, this.items, this.function, this.function2, (Composer) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
