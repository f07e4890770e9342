/*
 * Wraps a BackgroundBox call as a Composer callback that holds the close handler, content lambda
 * and defaults captured at construction, so each invoke replays BackgroundBox with them.
 */
package app.compose.lambdas;

import common.Unit;

import composables.ComposableLambda;

import layout.CloseHandler;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class BackgroundBoxLambda implements Function2 {
    public final CloseHandler background;
    public final ComposableLambda content;
    public final int defaults;

    public BackgroundBoxLambda(CloseHandler closeHandler, ComposableLambda composableLambda, int i, int i2) {
        this.background = closeHandler;
        this.content = composableLambda;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored and the flags always come from updateChangedFlags(49), while
        // defaults passes straight through as BackgroundBox's last argument.
        int a = ComposerUtils.updateChangedFlags(49);
        BackgroundBox.BackgroundBox(this.background, this.content, composer, a, this.defaults);
        return Unit.INSTANCE;
    }
}
