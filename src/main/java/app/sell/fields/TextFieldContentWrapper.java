/*
 * Captures a title, a modifier and a content lambda so TitledContent can later run as a composable
 * lambda that takes a composer and a flags value.
 */
package app.sell.fields;

import androidx.compose.ui.d_2;

import composables.ComposableLambda;

import lang.Unit;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function2;

public final class TextFieldContentWrapper implements Function2 {
    public final int defaults;
    public final int changed;
    public final String title;
    public final ComposableLambda content;
    public final d_2 modifier;

    public TextFieldContentWrapper(String str, d_2 modifier, ComposableLambda composableLambda, int i, int i2) {
        this.title = str;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // ORs 1 into the stored changed bits before updating them and passes the stored defaults
        // mask through unchanged; the flags argument plays no part in the call.
        TitledContentKt.TitledContent(this.title, this.modifier, this.content, composer, ComposerUtils.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
