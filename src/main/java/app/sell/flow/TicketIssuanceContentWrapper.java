/*
 * Captures a modifier, an options list and the select and dismiss callbacks so DraftOptionsSection
 * can later run as a composable lambda that takes a composer and a flags value.
 */
package app.sell.flow;

import androidx.compose.ui.d_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function0;

import tasks.Function2;

public final class TicketIssuanceContentWrapper implements Function2 {
    public final d_2 modifier;
    public final List options;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int changed;

    public TicketIssuanceContentWrapper(d_2 modifier, List list, Function1 function1, Function0 function0, int i) {
        this.modifier = modifier;
        this.options = list;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // ORs 1 into the stored changed bits before updateChangedFlags; the incoming flags
        // argument does not affect the call.
        DraftOptionsKt.DraftOptionsSection(this.modifier, this.options, this.onSelect, this.onDismiss, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
