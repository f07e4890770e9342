package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Submit Success returns the Draft; Error only accepts DorsaVelApiException.
 */
sealed class DraftSubmitResult {
    data class Success(val draft: Draft) : DraftSubmitResult()
    data class Error(val cause: DorsaVelApiException) : DraftSubmitResult()
}
