/*
 * Combines two actions in one Function0 chosen by kind. Kind 0 emits UiEvent.Triggered on the
 * events of a MelbeVoViewModel.BaseComponent, and any other kind runs target as a Function0. Both
 * return Unit.
 */
package app.callback;

import app.ui.compose.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Emits an event or forwards to another callback, selected by kind.
public final class ChainedAction implements Function0 {
    public final int kind;
    public final Object target;

    public ChainedAction(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MelbeVoViewModel.BaseComponent) target).events.emit(UiEvent.Triggered.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
