/*
 * Calls FilterSheetKt.FilterBar with a captured modifier, item list and FilterBarCallbacks each
 * time it is invoked with a Composer and a Number.
 */
package app.compose.state;

import java.util.List;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ComposeBlockJ implements Function2 {
    
    public final androidx.compose.ui.d_2 modifier;
    
    public final List items;
    
    public final FilterBarCallbacks category;
    
    /**
     * Despite its name, this is the changed value. Invoke ORs in 1, so 0 becomes 1 before
     * updateChangedFlags.
     */
    public final int orientation;
    
    /**
     * Passed through unchanged as FilterBar's last argument.
     */
    public final int defaults;
    
    public ComposeBlockJ(androidx.compose.ui.d_2 modifier, List items, FilterBarCallbacks category, int orientation, int defaults) {
        this.modifier = modifier;
        this.items = items;
        this.category = category;
        this.orientation = orientation;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        FilterSheetKt.FilterBar(this.modifier, this.items, this.category, (Composer) obj, ComposerUtils.updateChangedFlags(this.orientation | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
