package experiments

import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles

/**
 * True when the flag's experiment value is "treatment"; any other value or none is the control.
 */
fun FeatureToggles.isTreatment(featureFlag: FeatureFlag): Boolean = getFeatureValue(featureFlag) == "treatment"
