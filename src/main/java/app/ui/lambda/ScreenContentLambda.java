/*
 * Captures nineteen arguments of a ButtonEmphasis.ScreenContent call and replays it with the
 * Composer passed to invoke. The arguments run from the page state and value-change callback
 * through text styling, the label, placeholder and trailing icon slots, error flag and hint,
 * transformation, length limit, line bounds, interaction state, shape and border. Every field is
 * final and set once in the constructor, so an instance repeats the same call each time it is
 * invoked and returns Unit.
 */
package app.ui.lambda;

import androidx.compose.ui.Modifier;

import base.Unit;

import decoration.InteractionState;

import graphics.ServerEventsValue;

import input.ArtistEntityPageState;
import input.TextTransformation;

import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.ComposerUtils;

import style.BorderImpl;

import tasks.Function2;

import text.TextStyle2;

import textfield.TextLengthLimit;
import textfield.TextStyleParams;

public final class ScreenContentLambda implements Function2 {
    public final ArtistEntityPageState pageState;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final boolean isError;
    public final String hint;
    public final TextTransformation transformation;
    public final TextStyleParams styleParams;
    public final TextLengthLimit lengthLimit;
    public final boolean singleLine;
    /**
     * maxLines and minLines are forwarded as given; nothing here checks that minLines stays at or
     * below maxLines.
     */
    public final int maxLines;
    public final int minLines;
    public final InteractionState interactionState;
    public final ServerEventsValue shape;
    public final BorderImpl border;

    public ScreenContentLambda(ArtistEntityPageState artistEntityPageState, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle2 textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, boolean isError, String hint, TextTransformation transformation, TextStyleParams styleParams, TextLengthLimit lengthLimit, boolean singleLine, int maxLines, int minLines, InteractionState interactionState, ServerEventsValue shape, BorderImpl border, int i) {
        this.pageState = artistEntityPageState;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.hint = hint;
        this.transformation = transformation;
        this.styleParams = styleParams;
        this.lengthLimit = lengthLimit;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionState = interactionState;
        this.shape = shape;
        this.border = border;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The positional order here must match ScreenContent's parameter order. Several neighbours
        // share a type, such as label, placeholder and trailingIcon, or maxLines and minLines, so
        // a swap would still compile. The flags value is a fixed updateChangedFlags(1).
        ButtonEmphasis.ScreenContent(this.pageState, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.trailingIcon, this.isError, this.hint, this.transformation, this.styleParams, this.lengthLimit, this.singleLine, this.maxLines, this.minLines, this.interactionState, this.shape, this.border, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
