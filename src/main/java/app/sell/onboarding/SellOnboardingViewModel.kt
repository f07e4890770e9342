package app.sell.onboarding

import viewmodel.BaseViewModel
import app.net.url.LocaleUrlProvider

/**
 * Holds the locale URL provider that DorsaVel uses for the tutorial video.
 */
class SellOnboardingViewModel(
    val deepLinkResolver: LocaleUrlProvider
) : BaseViewModel()
