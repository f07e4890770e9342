/*
 * Composable-lambda wrapper that renders FeedbackKt.FeedbackScreen with a captured callback, a
 * TrackingSinks value and a FeedbackViewModel, and returns Unit.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import app.tracking2.TrackingSinks;
import tasks.Function0;
import tasks.Function2;

public final class StatefulComposeLambda implements Function2 {
    public final Function0 $onAction;
    public final TrackingSinks $dispatcher;
    public final FeedbackViewModel $uiState;

    public StatefulComposeLambda(Function0 action, TrackingSinks dispatcher, FeedbackViewModel uiState, int changedFlags) {
        this.$onAction = action;
        this.$dispatcher = dispatcher;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        // The flags come from the constant 65 through updateChangedFlags. Neither the
        // constructor's changedFlags nor the incoming changed value affects them.
        int changedFlags = ComposerUtils.updateChangedFlags(65);
        // Arguments are passed in constructor order, with the composer placed after the three
        // captured values.
        FeedbackKt.FeedbackScreen(this.$onAction, this.$dispatcher, this.$uiState, composer1, changedFlags);
        return Unit.INSTANCE;
    }
}
