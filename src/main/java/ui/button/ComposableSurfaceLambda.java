/*
 * A restart callback that calls SmallButtonsKt.SmallButtonWithOptions again with the captured
 * modifier, semantic, state, variant, text, leading and trailing icons and click callback. It runs
 * on the composer given to invoke, with the stored changed bits and default mask.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSurfaceLambda implements Function2 {
    public final Modifier modifier;
    public final ButtonSemantic semantic;
    public final ButtonState buttonState;
    public final ButtonVariant variant;
    public final String text;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final Function0 onClick;
    /**
     * The changed bits from the first call, used as the base for each re-invoke.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the final argument, after the composer and the recomputed flags.
     */
    public final int defaultFlags;

    public ComposableSurfaceLambda(Modifier modifier, ButtonSemantic semantic, ButtonState buttonState, ButtonVariant variant, String text, Painter leadingIcon, Painter trailingIcon, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.semantic = semantic;
        this.buttonState = buttonState;
        this.variant = variant;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // ORing 1 into the stored bits forces SmallButtonWithOptions to run its body; the changed
        // value passed to invoke is only cast and dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments follow SmallButtonWithOptions' parameter order, with both icons between
        // text and the click callback, so any change to the captured fields must keep this order.
        SmallButtonsKt.SmallButtonWithOptions(
                this.modifier, this.semantic, this.buttonState, this.variant, this.text,
                this.leadingIcon, this.trailingIcon, this.onClick, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
