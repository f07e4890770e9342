/*
 * Supplies the Interested feature flag that TallaLor checks before showing the interested button.
 */
package app.event.ui2

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import javax.inject.Inject

@HiltViewModel
class TallaLorViewModel @Inject constructor(
    featureFlagConfig: FeatureToggles,
) : ViewModel() {
    /**
     * The value is lazy, so FeatureToggles is queried once, on first read, with false as the
     * second argument.
     */
    val interestedEnabled: Lazy<Boolean> = lazy { featureFlagConfig.isEnabled(FeatureFlag2.Interested, false) }
}
