package app.sell.onboarding

import app.base.BaseViewModel
import app.net.url.LocaleUrlProvider

/**
 * Holds the locale URL provider that DorsaVel uses for the tutorial video.
 */
class SellOnboardingViewModel(
    val deepLinkResolver: LocaleUrlProvider
) : BaseViewModel()
