/*
 * Captures a Modifier and a dot count. When invoked with a Composer and an Int, it draws
 * OnboardingComposables.ProgressDots with them and returns Unit.
 */
package app.compose.lambdas2;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import androidx.compose.ui.Modifier;

import tasks.Function2;

// Compose lambda - (Composer, Int) -> Unit
public final class ParameterizedLambdaI implements Function2 {
    public final Modifier modifier;
    public final int count;

    /**
     * Parameter order differs from field order: count comes first and modifier last.
     */
    public ParameterizedLambdaI(int count, int changed, Modifier modifier) {
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        localInt.intValue();
        int flags = ComposerUtils.updateChangedFlags(1);
        OnboardingComposables.ProgressDots(modifier, count, composer, flags);
        return Unit.INSTANCE;
    }
}
