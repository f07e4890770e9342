package app.sell.onboarding;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import app.data.TicketListState;

import kotlin.jvm.functions.Function0;

/**
 * Starts loading the given page on the captured scope.
 */
public final class LaunchOnboardingCoroutine implements Function0 {
    public final CoroutineScope $job;
    public final TicketListState state;
    public final int page;

    public LaunchOnboardingCoroutine(CoroutineScope coroutineScope, TicketListState ticketListState, int i) {
        this.$job = coroutineScope;
        this.state = ticketListState;
        this.page = i;
    }

    @Override
    public final Object invoke() {
        // The launch is fire-and-forget, so invoke returns before the page is loaded.
        BuildersKt.launch$default(this.$job, null, null, new NextPageCoroutine(this.state, this.page, null), 3, null);
        return Unit.INSTANCE;
    }
}
