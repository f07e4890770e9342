/*
 * Outcome with no success payload: Empty is a singleton, and Error holds only
 * DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class FlowOutcome {
    object Empty : FlowOutcome()
    data class Error(val cause: DorsaVelApiException) : FlowOutcome()
}
