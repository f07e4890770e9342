/*
 * Success wraps the Draft in Apollo's Optional, so a successful result may still carry no draft;
 * Error holds only DorsaVelApiException.
 */
package app.sell.flow3

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class OptionalDraftResult {
    data class Success(val draft: Optional<Draft>) : OptionalDraftResult()
    data class Error(val cause: DorsaVelApiException) : OptionalDraftResult()
}
