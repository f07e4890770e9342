/*
 * A restart callback shared by two composables and selected by kind. Kind 0 calls ButtonKt.Button
 * with a modifier, colors and props. Any other kind calls PaymentCardScreenKt.InputField with
 * text, a style and a value-change callback. The three captured objects are untyped and cast in
 * each branch, so their runtime types must match the kind.
 */
package ui.button;

import app.checkout2.PaymentCardScreenKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DispatchingLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The changed parameter is not stored; both branches build their own flags.
     */
    public DispatchingLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
            Modifier modifier = (Modifier)this.first;
            ButtonColors colors = (ButtonColors)this.second;
            ButtonProps props = (ButtonProps)this.third;
            Composer buttonComposer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Flags built from 1 set the lowest bit so Button runs its body; the caller's changed
            // value is only cast and dereferenced.
            ButtonKt.Button(modifier, colors, props, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
            default:
            String text = (String)this.first;
            TextStyle style = (TextStyle)this.second;
            Function1 onValueChange = (Function1)this.third;
            Composer fieldComposer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // As in the button branch, flags come from 1 alone, so InputField is forced to run its
            // body regardless of the changed value passed in.
            PaymentCardScreenKt.InputField(text, style, onValueChange, fieldComposer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
}
