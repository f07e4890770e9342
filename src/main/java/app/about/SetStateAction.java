/*
 * Action that passes the ClearFeedback action to the captured FeedbackViewModel through
 * handleAction each time it is invoked, then returns Unit.
 */
package app.about;

import lang.Unit;

import tasks.Function0;

public final class SetStateAction
        implements Function0 {
    public final FeedbackViewModel state;

    public SetStateAction(FeedbackViewModel state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.handleAction(FeedbackViewModel.Action.ClearFeedback.INSTANCE);
        return Unit.INSTANCE;
    }
}
