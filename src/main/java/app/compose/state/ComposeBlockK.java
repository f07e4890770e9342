/*
 * Renders FilterSheetKt.SortFilter again from a captured title, a boolean, a subcategory list and
 * a selection callback, using the Composer from invoke's first argument.
 */
package app.compose.state;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ComposeBlockK implements Function2 {
    
    public final String title;
    
    /**
     * A boolean despite its name, passed as SortFilter's second argument as it is.
     */
    public final boolean category;
    
    public final ArrayList subcategories;
    
    public final Function1 onSelect;
    
    public ComposeBlockK(String title, boolean category, ArrayList subcategories, Function1 onSelect, int changed) {
        this.title = title;
        this.category = category;
        this.subcategories = subcategories;
        this.onSelect = onSelect;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Always uses updateChangedFlags(1) and ignores the constructor's changed value.
        FilterSheetKt.SortFilter(this.title, this.category, this.subcategories, this.onSelect, (Composer) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
