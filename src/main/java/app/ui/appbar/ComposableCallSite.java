package app.ui.appbar;

import androidx.compose.runtime.RecomposeScopeImplKt;

import G0.AppBarState;

import androidx.compose.runtime.Composer;


import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.dialog.ContentVariant;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one TopAppBarWithBack call so the same call can be replayed later with a
 * composer supplied at that time.
 */
public final class ComposableCallSite implements Function2 {
    public final AppBarState state;
    public final Function2 onDismiss;
    public final Function0 onAction;
    public final String title;
    public final int changedFlags;
    public final Modifier modifier;
    public final int flags;
    public final String subtitle;
    public final ContentVariant theme;

    public ComposableCallSite(Modifier modifier, String title, String subtitle, Function0 onAction, Function2 onDismiss, ContentVariant themeScheme, AppBarState navigationItem, int flags, int changedFlags) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the stored flags before updateChangedFlags runs; the second flags
        // word is passed on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags = this.changedFlags;
        TopAppBarWithBackKt.TopAppBarWithBack(this.modifier, this.title, this.subtitle, this.onAction, this.onDismiss, this.theme, this.state, composer, updatedFlags, changedFlags);
        return Unit.INSTANCE;
    }
}
