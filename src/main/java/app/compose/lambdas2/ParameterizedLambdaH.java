/*
 * Captures the arguments for OnboardingComposables.OnboardingList, including the onValueChange
 * callback. On each invocation with a Composer and an Int it calls the list composable with those
 * same values and returns Unit. The callback is stored as given, so every call hands the callee
 * the same instance.
 */
package app.compose.lambdas2;

import text.TextStyle;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

// Compose lambda - (Composer, Int) -> Unit
public final class ParameterizedLambdaH implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final TextStyle textStyle;
    public final String placeholder;
    public final Integer maxLines;
    public final float elevation;
    public final Function1 onValueChange;

    public ParameterizedLambdaH(Modifier modifier, String label, TextStyle textStyle, String placeholder, Integer maxLines, float elevation, Function1 onValueChange, int changed) {
        this.modifier = modifier;
        this.label = label;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        localInt.intValue();
        // Flags come from the fixed constant 1, not from the Int the caller passed in, so every
        // invocation requests the same flags.
        int flags = ComposerUtils.updateChangedFlags(1);
        OnboardingComposables.OnboardingList(modifier, label, textStyle, placeholder, maxLines, elevation, onValueChange, composer, flags);
        return Unit.INSTANCE;
    }
}
