/*
 * Captures fourteen values and three int flag words for
 * TrendingEventsScreen.TrendingEventsContent. Each time it is invoked with a Composer and a boxed
 * Integer, it passes them on in field order. The Integer is unboxed but does not affect the call.
 */
package app.jalvavel;

import java.util.List;

import composition.Composer;
import composition.ComposerUtils;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class TextFieldRenderer implements Function2 {
    public final String label;
    public final String value;
    public final String hint;
    public final String suffix;
    public final String error;
    public final List options;
    public final String selected;
    public final boolean enabled;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function1 onValueChange;
    public final Function2 content;
    public final d_2 modifier;
    public final Function1 onSelect;
    /**
     * invoke forces the lowest bit of this value on, so 8 becomes 9 and 9 stays 9.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags as it is, without the extra bit.
     */
    public final int changedFlags2;
    /**
     * Forwarded unchanged, without going through updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Seventeen positional parameters, starting with five consecutive Strings, so swapping two
     * arguments still compiles. The order must stay in step with TrendingEventsContent.
     */
    public TextFieldRenderer(String label, String value, String hint, String suffix, String error, List options, String selected, boolean enabled, Function0 leadingIcon, Function0 trailingIcon, Function1 onValueChange, Function2 content, d_2 modifier, Function1 onSelect, int changedFlags, int changedFlags2, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.suffix = suffix;
        this.error = error;
        this.options = options;
        this.selected = selected;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.content = content;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Composer obj or a non-Integer obj2 throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = ComposerUtils.updateChangedFlags(changedFlags | 1);
        TrendingEventsScreen.TrendingEventsContent(label, value, hint, suffix, error, options, selected, enabled, leadingIcon, trailingIcon, onValueChange, content, modifier, onSelect, composer, changed, ComposerUtils.updateChangedFlags(changedFlags2), defaultFlags);
        return Unit.a;
    }
}
