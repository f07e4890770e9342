/*
 * Captures six values for OnboardingComposables.OnboardingCard. Each time it is invoked with a
 * Composer and a boxed Int, it calls that composable with the same captured values and the given
 * Composer, then returns Unit. The fields are final, so every call repeats the same arguments.
 */
package app.compose.lambdas2;

import text.TextStyle;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import androidx.compose.ui.Modifier;

import tasks.Function2;

// Compose lambda - (Composer, Int) -> Unit
public final class ParameterizedLambdaF implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final TextStyle textStyle;
    public final String placeholder;
    public final Integer maxLines;
    public final float elevation;

    public ParameterizedLambdaF(Modifier modifier, String label, TextStyle textStyle, String placeholder, Integer maxLines, float elevation, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.maxLines = maxLines;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        // Unboxing throws NullPointerException on a null Int. Otherwise the value is not used.
        localInt.intValue();
        int flags = ComposerUtils.updateChangedFlags(1);
        OnboardingComposables.OnboardingCard(modifier, label, textStyle, placeholder, maxLines, elevation, composer, flags);
        return Unit.INSTANCE;
    }
}
