/*
 * A no-argument function that returns a fresh result of TicketsListReducerKt.a() on each invoke.
 */
package app.tickets.intercom;

import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

public final class TicketsListInitialStateProvider implements lv.a_2 {
    @Override
    public final Object invoke() {
        return TicketsListReducerKt.a();
    }
}
