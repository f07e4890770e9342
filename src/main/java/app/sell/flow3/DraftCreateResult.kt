package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Create Success carries the Draft; Error only accepts DorsaVelApiException.
 */
sealed class DraftCreateResult {
    data class Success(val draft: Draft) : DraftCreateResult()
    data class Error(val cause: DorsaVelApiException) : DraftCreateResult()
}
