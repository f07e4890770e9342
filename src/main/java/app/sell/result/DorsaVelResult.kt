package app.sell.result

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Error holds only a DorsaVelApiException, unlike DraftResult, which takes any Exception.
 */
sealed class DorsaVelResult {
    data class Success(val draft: Draft) : DorsaVelResult()
    data class Error(val cause: DorsaVelApiException) : DorsaVelResult()
}
