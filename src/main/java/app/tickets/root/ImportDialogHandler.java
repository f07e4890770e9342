/*
 * Stores four single-argument callbacks and one no-argument callback. When invoked as a
 * two-argument function, it passes them in constructor order to
 * TicketsRootComposablesKt2.TicketsScreen, with the first argument cast to L0.h_2.
 */
package app.tickets.root;

import L0.L0_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ImportDialogHandler implements Function2 {
    public final Function1 onOpen;
    public final Function1 onShare;
    public final Function1 onRemove;
    public final Function1 onRename;
    public final Function0 onDismiss;

    /**
     * The trailing int is not kept; the int passed to TicketsScreen is always L0_2.a(1).
     */
    public ImportDialogHandler(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, int i) {
        this.onOpen = function1;
        this.onShare = function12;
        this.onRemove = function13;
        this.onRename = function14;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        int changedInstance = L0_2.a(1);
        TicketsRootComposablesKt2.TicketsScreen(this.onOpen, this.onShare, this.onRemove, this.onRename, this.onDismiss, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
