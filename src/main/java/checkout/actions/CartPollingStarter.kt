/*
 * Decides when cart polling runs by combining login state, whether tickets are held, how many
 * collectors watch cartFlow, and the seconds left. For each distinct status it cancels the owner's
 * current job, then does one of three things: launches new polling, leaves polling stopped, or
 * pushes an empty cart when logged out. invoke suspends while collecting.
 */
package checkout.actions

import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class CartPollingStarter(
    private val owner: CartPollingImpl
) {
    private class CartStatusCollector(val owner: CartPollingImpl) : FlowCollector<CartPollingImpl.CartPollingStatus> {
        override suspend fun emit(value: CartPollingImpl.CartPollingStatus) {
            // Cancelling first keeps at most one job from here running. Because secondsLeft is
            // part of the status, a change in it alone still restarts polling while eligible.
            owner.job?.cancel()

            when (value.eligibility) {
                CartPollingImpl.Eligibility.Yes -> owner.job = owner.scope.launch { owner.startPollingCoroutine() }
                CartPollingImpl.Eligibility.No -> Unit
                CartPollingImpl.Eligibility.LoggedOut -> owner.cartFlow.emit(Optional.Absent)
            }
        }
    }

    suspend operator fun invoke() = with(owner) {
        combine(
            loggedInHolder(),
            hasTickets,
            cartFlow.subscriptionCount,
            secondsLeft
        ) { loggedIn, hasTickets, subscriberCount, secondsLeft ->
            CartPollingImpl.CartPollingStatus(
                eligibility = when {
                    !loggedIn -> CartPollingImpl.Eligibility.LoggedOut
                    // Logged out wins: no login gives LoggedOut even with tickets and subscribers.
                    // Logged in with tickets but zero subscribers gives No.
                    hasTickets && subscriberCount > 0 -> CartPollingImpl.Eligibility.Yes
                    else -> CartPollingImpl.Eligibility.No
                },
                secondsLeft = secondsLeft
            )
        }.distinctUntilChanged().collect(CartStatusCollector(owner))
    }
}
