/*
 * Captures a SectionsState, a one-argument callback and a three-argument callback, and calls
 * EventsSection.showEvents with them whenever it is invoked with a Composer.
 */
package app.compose.screen;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import sections.SectionsState;

import tasks.Function2;
import tasks.Function3;

public final class ScreenComposeBlockP implements Function2 {
    
    public final SectionsState viewModel;
    
    public final Function1 function;
    
    public final Function3 function2;
    
    public ScreenComposeBlockP(SectionsState viewModel, Function1 function, Function3 function2, int changed) {
        this.viewModel = viewModel;
        this.function = function;
        this.function2 = function2;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException. Otherwise the flags are always updateChangedFlags(9).
        EventsSection.showEvents(this.viewModel, this.function, this.function2, (Composer) obj, ComposerUtils.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
