/*
 * A restart callback that calls QuantityStepper.stepper again with the captured modifier, value,
 * value-change callback, steps, colors and enabled flag, on the composer passed to invoke. The
 * captured value is fixed for the life of this object, so each new value needs a new callback.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSliderLambda implements Function2 {
    public final Modifier modifier;

    public final int value;
    public final Function1 onValueChange;
    public final int steps;
    public final int colors;
    public final boolean enabled;

    /**
     * The changed bits of the original stepper call, kept for every re-invoke.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as stepper's last argument.
     */
    public final int defaultFlags;

    public ComposableSliderLambda(Modifier modifier, int value, Function1 onValueChange, int steps, int colors, boolean enabled, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.steps = steps;
        this.colors = colors;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The lowest bit is set so stepper runs its body; the changed argument given to invoke is
        // only cast and dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        QuantityStepper.stepper(this.modifier, this.value, this.onValueChange, this.steps, this.colors, this.enabled, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
