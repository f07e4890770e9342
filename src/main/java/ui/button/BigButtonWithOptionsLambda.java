/*
 * A restart callback that calls BigButtonWithOptions again with the captured modifier, semantic,
 * state, variant, text and click callback. It uses the composer passed to invoke and the two flag
 * words stored at construction.
 */
package ui.button;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BigButtonWithOptionsLambda implements Function2 {
    public final Modifier modifier;
    public final ButtonSemantic semantic;
    public final ButtonState buttonState;
    public final ButtonVariant variant;
    public final String text;
    public final Function0 onClick;
    /**
     * The changed bits of the first call; they are kept so each re-invoke starts from them.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument of every BigButtonWithOptions call.
     */
    public final int defaultFlags;

    public BigButtonWithOptionsLambda(Modifier modifier, ButtonSemantic semantic, ButtonState buttonState, ButtonVariant variant, String text, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.semantic = semantic;
        this.buttonState = buttonState;
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is ORed in so the body is forced to run; updateChangedFlags then adjusts the
        // stored bits for this new call, while the changed argument given to invoke is ignored
        // apart from its cast.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BigButtonsKt.BigButtonWithOptions(this.modifier, this.semantic, this.buttonState, this.variant, this.text, this.onClick, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
