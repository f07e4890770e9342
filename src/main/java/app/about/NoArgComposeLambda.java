/*
 * Stateless composable lambda that renders FeedbackKt.LoadingContent with flags computed from the
 * constant 1 via updateChangedFlags, ignoring the incoming changed value.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import tasks.Function2;

public final class NoArgComposeLambda implements Function2 {
    @Override public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        int $changed = ComposerUtils.updateChangedFlags(1);
        FeedbackKt.LoadingContent(composer1, $changed);
        return Unit.INSTANCE;
    }
}
