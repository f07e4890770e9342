/*
 * A restart callback that calls ButtonLayout again with every captured parameter: modifier,
 * colors, semantic, state, variant, width, text, both icons and the click callback. It runs on the
 * composer given to invoke and forces the body to run through the lowest changed bit.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ButtonLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final ButtonColors colors;
    public final ButtonSemantic semantic;
    public final ButtonState buttonState;
    public final ButtonVariant variant;
    public final ButtonWidth width;
    public final String text;
    public final Painter leadingIcon;
    public final Painter trailingIcon;
    public final Function0 onClick;
    /**
     * The changed bits recorded when the callback was built; this callback stores no separate
     * default mask.
     */
    public final int changedFlags;

    public ButtonLayoutLambda(Modifier modifier, ButtonColors buttonColors, ButtonSemantic buttonSemantic, ButtonState buttonState, ButtonVariant buttonVariant, ButtonWidth buttonWidth, String text, Painter leadingIcon, Painter trailingIcon, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.colors = buttonColors;
        this.semantic = buttonSemantic;
        this.buttonState = buttonState;
        this.variant = buttonVariant;
        this.width = buttonWidth;
        this.text = text;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // ORing 1 into the stored bits forces ButtonLayout to run its body; the changed argument
        // passed to invoke is only cast and dereferenced.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments follow ButtonLayout's parameter order, so adding or reordering a captured
        // field must be mirrored here and in the constructor; composer and flags come last because
        // this call takes no default mask.
        ButtonKt.ButtonLayout(
                this.modifier, this.colors, this.semantic, this.buttonState, this.variant, this.width,
                this.text, this.leadingIcon, this.trailingIcon, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
