/*
 * Captures one call to TopAppBarWithBack so that Compose can run it again on its own. invoke
 * receives the Composer and a changed value, then replays every stored argument in the same order
 * with recomputed flags. It returns Unit.
 */
package app.ui.appbar;

import G0.AppBarState;

import L0.Composer;

import L0.RecomposeScopeImplKt;

import Wu.Unit;

import androidx.compose.ui.d_2;

import app.dialog.ContentVariant;

import lv.Function0;

import lv.Function2;

public final class ComposableCallSite implements Function2 {
    public final AppBarState state;
    public final Function2 onDismiss;
    public final Function0 onAction;
    public final String title;
    public final int changedFlags;
    public final d_2 modifier;
    public final int flags;
    public final String subtitle;
    public final ContentVariant theme;

    /**
     * Stores the arguments unchanged; themeScheme becomes theme and navigationItem becomes state.
     * The order of the fields matches the parameter order of the replayed call.
     */
    public ComposableCallSite(d_2 modifier, String title, String subtitle, Function0 onAction, Function2 onDismiss, ContentVariant themeScheme, AppBarState navigationItem, int flags, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.theme = themeScheme;
        this.state = navigationItem;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only cast to Integer, which throws for any other type; its value
        // is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags recomputes them. For example,
        // stored flags of 6 become 7 before that call. The second word, changedFlags, is passed on
        // unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags = this.changedFlags;
        TopAppBarWithBackKt.TopAppBarWithBack(this.modifier, this.title, this.subtitle, this.onAction, this.onDismiss, this.theme, this.state, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
