/*
 * Keeps the badge and tab state for an app's root screen in state flows and turns badges off once
 * the user has seen them. Each turn-off is saved through onboardingCache, so it persists. The
 * notifications nudge check reads the system notification setting and fetches tickets, so it is a
 * suspend call.
 */
package app.approot

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.cart.result.AuthStateHolder
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.feature.actions.CheckoutLauncher
import app.cache.OnboardingCache
import intent.SocialRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import userdetails.UserDetailsSessionSource
import events.EventRepository
import viewmodel.BaseViewModel
import app.permissions.AppPermissionType

class AppRootViewModel(
    private val context: Context,
    private val featureFlags: FeatureToggles,
    private val dispatchers: CoroutineDispatchers,
    private val onboardingCache: OnboardingCache,
    private val cartPolling: AuthStateHolder,
    private val userRepository: UserDetailsSessionSource,
    private val eventRepository: EventRepository,
    private val ticketRepository: CheckoutLauncher,
    private val socialRepository: SocialRepository,
) : BaseViewModel() {
    data class AccountBadge(
        val count: Int,
        val showPayoutsBadge: Boolean,
        val showNotificationsNudge: Boolean,
    )

    sealed class TabSelection {
        object NoSelection : TabSelection()

        class TabSelected(
            val tabName: String,
        ) : TabSelection()
    }

    private val _ticketsBadge = MutableStateFlow(false)
    val ticketsBadge: MutableStateFlow<Boolean> = _ticketsBadge
    /**
     * Starts as null, and onAccountTabSelected does nothing while it is null.
     */
    private val _accountBadge = MutableStateFlow<AccountBadge?>(null)
    val accountBadge = _accountBadge.asStateFlow()

    private val _selectedTab = MutableStateFlow<TabSelection>(TabSelection.NoSelection)
    val selectedTab = _selectedTab

    private var job: Job? = null

    /**
     * The cheap checks run first, so the ticket fetch happens only when the nudge is not dismissed
     * and notifications are off. For example, if notifications are enabled it returns false
     * without fetching.
     */
    private suspend fun shouldShowNotificationsNudge(): Boolean {
        // Show only if:
        // - notifications are disabled
        // - user hasn't already dismissed this nudge for notifications
        if (onboardingCache.isSeen(AppPermissionType.NotificationsNudgeBadgeDismissed)) return false
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return false

        // Only show when the user actually has tickets
        val tickets = ticketRepository.execute().getOrNull()
        // getOrNull turns a failed fetch into null, so both a failure and an empty list hide the
        // nudge.
        return !tickets.isNullOrEmpty()
    }

    fun checkIfTicketsBadgeShouldBeRemoved() {
        // Returning early when the badge is already off skips launching a coroutine and writing to
        // the cache again.
        if (!_ticketsBadge.value) return
        viewModelScope.launch(dispatchers.io) {
            _ticketsBadge.value = false
            onboardingCache.markSeen(AppPermissionType.TicketWalletTabBadge)
        }
    }

    fun onAccountTabSelected() {
        // Once the user opens the Account tab, stop showing the nudge badge.
        if (_accountBadge.value?.showNotificationsNudge != true) return
        viewModelScope.launch(dispatchers.io) {
            onboardingCache.markSeen(AppPermissionType.NotificationsNudgeBadgeDismissed)
            // copy keeps count and showPayoutsBadge unchanged, and a badge that became null in the
            // meantime stays null.
            _accountBadge.value = _accountBadge.value?.copy(showNotificationsNudge = false)
        }
    }
}
