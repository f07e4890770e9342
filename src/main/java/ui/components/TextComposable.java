package ui.components;

import androidx.compose.ui.Modifier;

import core.Unit;

import typography.FontSpec;
import typography.TextStyle2;

import runtime.Composer;
import runtime.ComposerUtils;

import java.util.Map;

import tasks.Function0;
import tasks.Function2;

/**
 * Captures the arguments for a clickable-text call and renders it later as a two-argument
 * composable callback. invoke casts the first argument to the Composer, ignores the second, and
 * forwards the stored values to ClickableText.
 */
public final class TextComposable implements Function2 {

    public final String text;
    public final Modifier modifier;
    public final Map attributes;
    public final long colorValue;
    public final TextStyle2 textStyle;
    public final boolean enabled;
    public final FontSpec fontSpec;
    public final int maxLines;
    public final Function0 onClick;
    /**
     * In this class flags, with its lowest bit forced on, feeds updateChangedFlags. For example, 2
     * becomes 3.
     */
    public final int flags;
    /**
     * Passed as the last argument exactly as stored. This is the reverse of how
     * LabeledTextComposable uses its two similarly named fields.
     */
    public final int changedBits;
    public TextComposable(String text, Modifier modifier, Map attributes, long colorValue, TextStyle2 textStyle, boolean enabled, FontSpec fontSpec, int maxLines, Function0 onClick, int flags, int changedBits) {
        this.text = text;
        this.modifier = modifier;
        this.attributes = attributes;
        this.colorValue = colorValue;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.fontSpec = fontSpec;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.flags = flags;
        this.changedBits = changedBits;
    }
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        RichTextKt.ClickableText(text, modifier, attributes, colorValue, textStyle, enabled, fontSpec, maxLines, onClick, composer, updatedFlags, changedBits);
        return Unit.INSTANCE;
    }
}
