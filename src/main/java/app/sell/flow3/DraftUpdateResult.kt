package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Update failures are typed as DorsaVelApiException, so other exception types cannot be wrapped.
 */
sealed class DraftUpdateResult {
    data class Success(val draft: Draft) : DraftUpdateResult()
    data class Error(val cause: DorsaVelApiException) : DraftUpdateResult()
}
