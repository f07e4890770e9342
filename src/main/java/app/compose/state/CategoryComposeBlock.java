/*
 * Renders FilterSheetKt.CategoryFilterItem for a captured Category, with its select and dismiss
 * callbacks, each time it is invoked with a Composer and a Number.
 */
package app.compose.state;

import com.dallaza.android.core.model.discovery.Category;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class CategoryComposeBlock implements Function2 {
    
    public final Category category;
    
    public final Function1 onSelect;
    
    public final Function0 onDismiss;
    
    public final int changed;
    
    public CategoryComposeBlock(Category category, Function1 onSelect, Function0 onDismiss, int changed) {
        this.category = category;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The changed value kept from construction is reused with its lowest bit forced on before
        // ComposerUtils.updateChangedFlags, so 4 becomes 5.
        FilterSheetKt.CategoryFilterItem(this.category, this.onSelect, this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
