/*
 * Holds root-screen state: a showOnboarding flow that starts at false, a navigation flow that
 * starts at Idle, and badge counts read from badgeDao. Both flows come from StateFlowFactory, and
 * their public properties point to the same objects as the private backing fields.
 */
package com.dallaza.android.approot

import ad.BadgeCount
import ad.BadgeDao
import android.content.Context
import androidx.lifecycle.LiveData
import Cl.BaseViewModel
import Lp.StateFlowFactory
import ze.CoroutineDispatchers
import wd.SpotifyAnalytics

class AppRootViewModel(
    private val context: Context,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val onboardingCache: SpotifyAnalytics,
    private val badgeDao: BadgeDao
) : BaseViewModel() {
    private val _showOnboarding = StateFlowFactory.create(false)
    val showOnboarding = _showOnboarding

    val badgeUpdateWorkTag = "BadgeUpdateWork"

    /**
     * Read from badgeDao once, when the ViewModel is built; later changes arrive through the
     * returned LiveData.
     */
    val badgeCount: LiveData<BadgeCount> = badgeDao.badgeCounts()

    sealed class NavigationState {
        object Idle : NavigationState()
        // ScreenTarget names its destination as a plain String, and Idle is the initial value of
        // navigation.
        class ScreenTarget(val screen: String) : NavigationState()
    }

    private val _navigation = StateFlowFactory.create<NavigationState>(NavigationState.Idle)
    val navigation = _navigation
}
