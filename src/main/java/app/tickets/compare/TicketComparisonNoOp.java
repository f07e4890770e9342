package app.tickets.compare;

/**
 * Returns false for every pair of arguments, and the one shared INSTANCE serves all callers.
 */
public final class TicketComparisonNoOp implements lv.o_2 {
    public static final TicketComparisonNoOp INSTANCE = new TicketComparisonNoOp();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.FALSE;
    }
}
