/*
 * Passes eight captured values, plus the Composer it is invoked with, to
 * SearchScreenKt.SearchScreen. The change-flag value comes from the constant 65, not from any
 * captured field.
 */
package app.jalvavel;

import app.tracking2.TrackingSinks;

import composition.Composer;
import composition.ComposerUtils;

import importing.ImportViewState;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

import core.Unit;

public final class FormFieldRenderer implements Function2 {
    public final String label;
    public final TrackingSinks theme;
    public final ImportViewState modifier;
    public final Function0 onValueChange;
    public final Function0 onFocus;
    public final Function0 onBlur;
    public final Function1 validator;
    public final SearchViewModel state;

    public FormFieldRenderer(String label, TrackingSinks theme, ImportViewState modifier, Function0 onValueChange, Function0 onFocus, Function0 onBlur, Function1 validator, SearchViewModel state, int unused) {
        this.label = label;
        this.theme = theme;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.validator = validator;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer. Anything else throws ClassCastException, and
        // a null obj2 throws NullPointerException on unboxing, before SearchScreen is reached.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SearchScreenKt.SearchScreen(label, theme, modifier, onValueChange, onFocus, onBlur, validator, state, composer, ComposerUtils.updateChangedFlags(65));
        return Unit.a;
    }
}
