package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Error holds only a DorsaVelApiException, not any Exception as DraftResult does.
 */
sealed class DraftLoadResult {
    data class Success(val draft: Draft) : DraftLoadResult()
    data class Error(val cause: DorsaVelApiException) : DraftLoadResult()
}
