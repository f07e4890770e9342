package ui.components;

import androidx.compose.ui.Modifier;

import core.Unit;

import typography.FontSpec;
import typography.TextStyle2;

import runtime.Composer;
import runtime.ComposerUtils;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import tasks.Function2;

/**
 * Captures every argument for a linked-text call so that it can be rendered later as a
 * two-argument composable callback. invoke casts the first argument to the Composer, ignores the
 * second argument, and forwards the stored values to LinkedText. It passes the derived changed
 * flags and then the unchanged flags value last.
 */
public final class LabeledTextComposable implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final Map attributes;
    public final long colorValue;
    public final TextStyle2 textStyle;
    public final FontSpec fontSpec;
    public final int maxLines;
    public final Function1 onChange;
    /**
     * Its lowest bit is forced on before use. For example, a stored 6 becomes 7 before it is
     * passed to updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Passed to LinkedText as the last argument exactly as stored.
     */
    public final int flags;
    public LabeledTextComposable(String text, Modifier modifier, Map attributes, long colorValue, TextStyle2 textStyle, FontSpec fontSpec, int maxLines, Function1 onChange, int changedBits, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.attributes = attributes;
        this.colorValue = colorValue;
        this.textStyle = textStyle;
        this.fontSpec = fontSpec;
        this.maxLines = maxLines;
        this.onChange = onChange;
        this.changedBits = changedBits;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int updatedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        RichTextKt.LinkedText(text, modifier, attributes, colorValue, textStyle, fontSpec, maxLines, onChange, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
