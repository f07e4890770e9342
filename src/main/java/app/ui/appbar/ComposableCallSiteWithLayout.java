/*
 * Captures one call to LargeTopAppBarWithTitles, including its LayoutInfo, so that Compose can
 * replay it. invoke casts the Composer, recomputes the first flags word from the stored flags,
 * passes the second word through and returns Unit. The order of the stored fields matches the
 * parameter order of the call.
 */
package app.ui.appbar;

import G0.AppBarState;

import L0.Composer;

import L0.RecomposeScopeImplKt;

import Wu.Unit;

import androidx.compose.ui.d_2;

import app.dialog.ContentVariant;

import l1.LayoutInfo;

import lv.Function0;

import lv.Function2;

public final class ComposableCallSiteWithLayout implements Function2 {
    public final AppBarState state;
    public final Function2 onDismiss;
    public final Function0 onAction;
    public final String title;
    public final int changedFlags;
    public final d_2 modifier;
    public final LayoutInfo layoutInfo;
    public final int flags;
    public final String subtitle;
    public final ContentVariant theme;

    /**
     * layoutInfo sits between subtitle and onAction, matching where LargeTopAppBarWithTitles
     * expects it; themeScheme and navigationItem are stored as theme and state.
     */
    public ComposableCallSiteWithLayout(d_2 modifier, String title, String subtitle, LayoutInfo layoutInfo, Function0 onAction, Function2 onDismiss, ContentVariant themeScheme, AppBarState navigationItem, int flags, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.layoutInfo = layoutInfo;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.theme = themeScheme;
        this.state = navigationItem;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed value is only cast to Integer, which throws for any other type; nothing
        // reads it.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the stored flags before updateChangedFlags; for example, stored flags of 4
        // become 5. Only this first word changes, and changedFlags is passed as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags = this.changedFlags;
        LargeTopAppBarKt.LargeTopAppBarWithTitles(this.modifier, this.title, this.subtitle, this.layoutInfo, this.onAction, this.onDismiss, this.theme, this.state, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
