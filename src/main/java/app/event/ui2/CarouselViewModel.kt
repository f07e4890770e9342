/*
 * Holds one lazily evaluated feature check, queried only on the first read of featureFlags.value.
 */
package app.event.ui2

import androidx.lifecycle.ViewModel
import app.deeplink.FeatureToggles as FeatureFlagConfig
import app.deeplink.FeatureFlag2

class CarouselViewModel(
    featureFlagConfig: FeatureFlagConfig
) : ViewModel() {
    val featureFlags = lazy { featureFlagConfig.isEnabled(FeatureFlag2.FollowArtistOnSearchResults, false) }
}
