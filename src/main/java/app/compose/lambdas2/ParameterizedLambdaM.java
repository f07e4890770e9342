/*
 * Captures the full argument set for TitledPanel.showPanel, including the changed and defaults
 * masks, and makes that call again when invoked with a Composer and an Int. Unlike the onboarding
 * wrappers, the stored changed mask feeds the flag computation, and defaults is handed to the
 * callee unchanged.
 */
package app.compose.lambdas2;

import material.SnackbarHostState;

import text.TextStyle;

import runtime.Composer;
import runtime.ComposerUtils;

import base.Unit;

import tasks.Function0;

import tasks.Function2;

import tasks.Function3;

// Compose lambda - (Composer, Int) -> Unit
public final class ParameterizedLambdaM implements Function2 {
    public final String title;
    public final TextStyle textStyle;
    public final String subtitle;
    public final Integer iconResId;
    public final float elevation;
    public final Function0 onDismiss;
    public final Function3 content;
    public final SnackbarHostState snackbarHostState;
    public final PanelState panelState;
    public final Integer labelResId;
    public final int changed;
    public final int defaults;

    public ParameterizedLambdaM(String title, TextStyle textStyle, String subtitle, Integer iconResId, float elevation, Function0 onDismiss, Function3 content, SnackbarHostState snackbarHostState, PanelState panelState, Integer labelResId, int changed, int defaults) {
        this.title = title;
        this.textStyle = textStyle;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.content = content;
        this.snackbarHostState = snackbarHostState;
        this.panelState = panelState;
        this.labelResId = labelResId;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer localInt = (Integer) p1;
        localInt.intValue();
        // OR-ing in 1 sets the lowest bit and keeps the other bits of the captured mask; for
        // example, changed 6 becomes 7 before updateChangedFlags runs.
        int flags = ComposerUtils.updateChangedFlags(changed | 1);
        TitledPanel.showPanel(title, textStyle, subtitle, iconResId, elevation, onDismiss, content, snackbarHostState, panelState, labelResId, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
