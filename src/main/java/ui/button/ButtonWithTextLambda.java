/*
 * A restart callback that calls Button.ButtonWithText again with the captured modifier, semantic,
 * state, variant, width, text, icon and click callback. It runs on the composer passed to invoke,
 * together with the stored changed bits and default mask.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ButtonWithTextLambda implements Function2 {
    public final Modifier modifier;
    public final ButtonSemantic semantic;
    public final ButtonState buttonState;
    public final ButtonVariant variant;
    public final ButtonWidth width;
    public final String text;
    public final Painter icon;
    public final Function0 onClick;

    /**
     * The changed bits of the original call, used as the base for every re-invoke.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument, after the composer and the recomputed flags.
     */
    public final int defaultFlags;

    public ButtonWithTextLambda(Modifier modifier, ButtonSemantic buttonSemantic, ButtonState buttonState, ButtonVariant buttonVariant, ButtonWidth buttonWidth, String text, Painter icon, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.semantic = buttonSemantic;
        this.buttonState = buttonState;
        this.variant = buttonVariant;
        this.width = buttonWidth;
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Setting bit 0 on the stored bits forces ButtonWithText to run its body; the changed
        // argument handed to invoke is cast and dereferenced but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments must stay in ButtonWithText's parameter order; a new captured field needs
        // a matching constructor parameter and position here.
        Button.ButtonWithText(
                this.modifier, this.semantic, this.buttonState, this.variant, this.width,
                this.text, this.icon, this.onClick, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
