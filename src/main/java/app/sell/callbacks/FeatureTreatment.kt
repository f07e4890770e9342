package app.sell.callbacks

import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles

/**
 * True when the user is in the flag's "treatment" group; a missing value counts as control.
 */
fun FeatureToggles.isTreatment(flag: FeatureFlag): Boolean = getFeatureValue(flag) == "treatment"
