/*
 * Captures a TopAppBarWithTitle call (modifier, title, content, theme and state) for Compose to
 * replay. invoke casts its arguments, calls the function with the Composer it receives and returns
 * Unit.
 */
package app.ui.appbar;

import G0.AppBarState;

import L0.Composer;

import L0.RecomposeScopeImplKt;

import Wu.Unit;

import androidx.compose.ui.d_2;

import app.dialog.ContentVariant;

import lv.Function2;

public final class ComposableCallSiteSimple implements Function2 {
    public final AppBarState state;
    public final Function2 content;
    public final String title;
    public final d_2 modifier;
    public final ContentVariant theme;

    /**
     * Stores the five arguments that the replayed call needs.
     */
    public ComposableCallSiteSimple(d_2 modifier, String title, Function2 content, ContentVariant themeScheme, AppBarState navigationItem, int flags) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.theme = themeScheme;
        this.state = navigationItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Each call passes the same constant to updateChangedFlags, so the flags do not depend on
        // this instance's state.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        TopAppBarWithTitleKt.TopAppBarWithTitle(this.modifier, this.title, this.content, this.theme, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
