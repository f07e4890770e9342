package ui.components;

import androidx.compose.ui.Modifier;

import typography.ArgumentsBuilder;
import typography.TextStyle2;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

/**
 * Captures the arguments for an annotated-text call and renders it later as a two-argument
 * composable callback. invoke casts the first argument to the Composer, ignores the second, and
 * forwards the stored values to AnnotatedText together with flags derived from changedBits.
 */
public final class SliderComposable implements Function2 {

    public final ArgumentsBuilder state;
    public final long colorValue;
    public final TextStyle2 textStyle;
    public final Modifier modifier;
    /**
     * Declared as Object, but the constructor only accepts a Map, so the cast back to Map in
     * invoke succeeds.
     */
    public final Object attributes;
    public final boolean enabled;
    public final int flags;
    public final int steps;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    /**
     * Its lowest bit is forced on before use. For example, 4 becomes 5.
     */
    public final int changedBits;
    public SliderComposable(ArgumentsBuilder state, long colorValue, TextStyle2 textStyle, Modifier modifier, Map attributes, boolean enabled, int flags, int steps, Function1 onValueChange, Function1 onValueChangeFinished, int changedBits) {
        this.state = state;
        this.colorValue = colorValue;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.attributes = attributes;
        this.enabled = enabled;
        this.flags = flags;
        this.steps = steps;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changedBits = changedBits;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        // The order of arguments here must match the parameter order of AnnotatedText. Most of the
        // values are passed positionally without names.
        RichTextKt.AnnotatedText(state, colorValue, textStyle, modifier, (Map) attributes, enabled, flags, steps, onValueChange, onValueChangeFinished, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
