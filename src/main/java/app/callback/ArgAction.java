/*
 * Defers a one-argument call behind a Function0, selected by kind. Kind 0 passes argument to
 * EventSelectionHandler.select. Any other kind casts argument to String and passes it to
 * FeedBlockEntityViewModel.start. The argument is fixed at construction.
 */
package app.callback;

import feature.entitypage.feedblock.FeedBlockEntityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Passes argument to target, with the call selected by kind.
public final class ArgAction implements Function0 {
    public final Object argument;
    public final int kind;
    public final Object target;

    public ArgAction(int kind, Object target, Object argument) {
        super();
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((EventSelectionHandler) target).select(argument);
                return Unit.INSTANCE;
            default:
                ((FeedBlockEntityViewModel) target).start((java.lang.String) argument);
                return Unit.INSTANCE;
        }
    }
}
