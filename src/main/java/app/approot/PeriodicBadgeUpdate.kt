/*
 * Polls the badge sources every ten seconds and writes the combined account badge into the view
 * model's state. Each tick of a flow is mapped to an AccountBadge built from cart, wallet, inbox,
 * social and nudge lookups, and collect stores it. start suspends until its coroutine is
 * cancelled.
 */
package app.approot

import app.deeplink.FeatureFlag
import app.sell.callbacks.isTreatment
import app.pelrarex.result.ImportProgress
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import outcome.StatusResult

class PeriodicBadgeUpdate(
    private val viewModel: AppRootViewModel
) {

    suspend fun start() {
        // Ticks every 10 seconds for as long as the collecting coroutine is active
        flow {
            while (true) {
                if (!currentCoroutineContext().isActive) {
                    return@flow
                }
                emit(Unit)
                // The delay follows emit, so the first lookup runs at once and each later one
                // starts ten seconds after the previous badge was stored.
                delay(10.seconds)
            }
        }.map {
            val cartCount = viewModel.run {
                val cart = cartPolling.cartFlow().first().getOrNull()
                val itemsCount = cart?.itemsCount() ?: 0
                // With the persistent cart banner in treatment, a non-empty cart adds nothing, so
                // 3 items count as 0.
                if (itemsCount > 0 && isTreatment(featureFlags, FeatureFlag.CartPersistentBanner)) 0 else itemsCount
            }
            val shouldShowWalletBadge = viewModel.userRepository.api.fetchWalletStatus()
                .let { it as? StatusResult.Success }
                ?.status
                ?.hasBadge() == true
            val inboxCount = when (val result = withContext(viewModel.dispatchers.io) {
                viewModel.eventRepository.client.fetchUnreadCount()
            }) {
                ImportProgress.Idle -> 0
                is ImportProgress.Running -> result.count
            }
            val socialCount = withContext(viewModel.dispatchers.io) {
                viewModel.socialRepository.fetchBadgeCount()
            }.getOrNull() ?: 0
            val showNotificationsNudge = withContext(viewModel.dispatchers.io) {
                viewModel.run { shouldShowNotificationsNudge() }
            }
            AppRootViewModel.AccountBadge(
                count = socialCount + cartCount + inboxCount,
                shouldShowWalletBadge = shouldShowWalletBadge,
                shouldShowNotificationsNudge = showNotificationsNudge,
            )
        }
            .collect { viewModel.accountBadgeState.value = it }
    }
}
