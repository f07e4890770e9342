/*
 * Captures the arguments of a SelectEventTypeScreen call, including the view model and the
 * caller's changed flags, and repeats that call with the supplied Composer each time it is
 * invoked.
 */
package app.events.ui;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class EventScreenLambda implements Function2 {
    public final ID id;
    public final Function1 onSelect;
    public final Function0 firstAction;
    public final String text;
    public final Function0 secondAction;
    public final SelectEventTypeViewModel viewModel;
    /**
     * Caller's bit mask, kept so invoke can derive the flags from it instead of a constant.
     */
    public final int changed;

    public EventScreenLambda(ID id, Function1 onSelect, Function0 firstAction, String text, Function0 secondAction, SelectEventTypeViewModel viewModel, int changed) {
        this.id = id;
        this.onSelect = onSelect;
        this.firstAction = firstAction;
        this.text = text;
        this.secondAction = secondAction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the lowest bit before updateChangedFlags: a stored 6 becomes 7, while an
        // odd value such as 5 stays 5.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        SelectEventTypeKt.SelectEventTypeScreen(this.id, this.onSelect, this.firstAction, this.text, this.secondAction, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
