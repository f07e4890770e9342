/*
 * Draws the error fallback preview with the given Composer; the second argument must be a Number
 * but is dropped, and flags come from updateChangedFlags(1).
 */
package app.compose.lambdas;

import common.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ErrorFallbackPreviewLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int a = ComposerUtils.updateChangedFlags(1);
        ErrorFallbackPreviewKt.previewErrorFallback(composer, a);
        return Unit.INSTANCE;
    }
}
