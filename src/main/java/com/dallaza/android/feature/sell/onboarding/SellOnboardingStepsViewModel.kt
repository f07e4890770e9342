/*
 * Exposes a URL provider to its screen and holds no other state or logic.
 */
package com.dallaza.android.feature.sell.onboarding

import base.BaseViewModel
import urls.TicketswapUrlProvider

class SellOnboardingStepsViewModel(
    val dallazaUrlProvider: TicketswapUrlProvider
) : BaseViewModel()
