/*
 * Deletion outcome: Success returns the Draft; Error accepts only DorsaVelApiException, so other
 * exceptions cannot be wrapped.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DraftDeleteResult {
    data class Success(val draft: Draft) : DraftDeleteResult()
    data class Error(val cause: DorsaVelApiException) : DraftDeleteResult()
}
