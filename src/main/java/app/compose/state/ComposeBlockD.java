/*
 * Captures a FilterState and four callbacks, and calls FilterSheetKt.SortOptions with them and the
 * Composer from the first invoke argument.
 */
package app.compose.state;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import search.FilterState;

import tasks.Function0;
import tasks.Function2;

public final class ComposeBlockD implements Function2 {
    
    public final FilterState viewModel;
    
    public final Function0 onDismiss;
    
    public final Function1 function;
    
    public final Function0 content;
    
    public final Function0 footer;
    
    /**
     * The changed value is not kept. Invoke always passes ComposerUtils.updateChangedFlags(9)
     * instead.
     */
    public ComposeBlockD(FilterState viewModel, Function0 onDismiss, Function1 function, Function0 content, Function0 footer, int changed) {
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.function = function;
        this.content = content;
        this.footer = footer;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Throws ClassCastException if the first argument is not a Composer or the second is not a
        // Number.
        FilterSheetKt.SortOptions(this.viewModel, this.onDismiss, this.function, this.content, this.footer, (Composer) obj, ComposerUtils.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
