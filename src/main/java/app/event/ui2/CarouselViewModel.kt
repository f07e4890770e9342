package app.event.ui2

import androidx.lifecycle.ViewModel
import app.deeplink.FeatureToggles as FeatureFlagConfig

class CarouselViewModel(
    featureFlagConfig: FeatureFlagConfig
) : ViewModel() {
    /**
     * Lazy builds the flag once, on the first read of value, and keeps that result for the view
     * model's lifetime.
     */
    val featureFlags = lazy { FollowArtistAction(featureFlagConfig) }
}
