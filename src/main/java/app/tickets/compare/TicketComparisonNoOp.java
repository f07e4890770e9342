/*
 * A shared two-argument function that ignores both arguments and always returns Boolean.FALSE
 * through its single INSTANCE.
 */
package app.tickets.compare;

public final class TicketComparisonNoOp implements kotlin.jvm.functions.Function2 {
    public static final TicketComparisonNoOp INSTANCE = new TicketComparisonNoOp();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.FALSE;
    }
}
