package app.tickets.intercom;

import kotlin.jvm.functions.Function0;

import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

/**
 * Each invoke calls TicketsListReducerKt.a() again rather than reusing one result.
 */
public final class TicketsListInitialStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return TicketsListReducerKt.a();
    }
}
