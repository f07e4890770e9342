/*
 * When invoked, renders TicketsRootComposablesKt.LoadingContent with the first argument cast to
 * L0.h_2, ignores the second argument and returns Unit.
 */
package app.tickets.root;

import L0.L0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DismissContentAction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        TicketsRootComposablesKt.LoadingContent(composer, L0_2.a(1));
        return Unit.INSTANCE;
    }
}
