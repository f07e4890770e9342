/*
 * Each invoke builds a new NextPageCoroutine from the stored state and page and hands it, with
 * $job, to Hw.g_2.c, then returns D_2.a.
 */
package app.sell.onboarding;

import Hw.J_2;

import Wu.D_2;

import app.data.TicketListState;

import lv.a_2;

public final class LaunchOnboardingCoroutine implements a_2 {
    public final J_2 $job;
    public final TicketListState state;
    public final int page;

    public LaunchOnboardingCoroutine(J_2 coroutineScope, TicketListState ticketListState, int i) {
        this.$job = coroutineScope;
        this.state = ticketListState;
        // Fixed at construction, so repeated invokes pass the same page number.
        this.page = i;
    }

    @Override
    public final Object invoke() {
        Hw.g_2.c(this.$job, null, null, new NextPageCoroutine(this.state, this.page, null), 3);
        return D_2.a;
    }
}
