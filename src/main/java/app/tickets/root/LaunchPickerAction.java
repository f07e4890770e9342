/*
 * Renders TicketsRootComposablesKt.LoginPrompt when invoked, with the first argument cast to
 * L0.h_2. The held callback is passed last, after the composer, and the constructor's int is
 * dropped.
 */
package app.tickets.root;

import L0.L0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class LaunchPickerAction implements Function2 {
    public final Function0 accountPasswordUI;

    public LaunchPickerAction(int i, Function0 function0) {
        this.accountPasswordUI = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        TicketsRootComposablesKt.LoginPrompt(L0_2.a(1), composer, this.accountPasswordUI);
        return Unit.INSTANCE;
    }
}
