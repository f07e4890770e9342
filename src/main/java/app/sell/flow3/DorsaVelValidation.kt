/*
 * Represents one validation outcome: a Draft on success, an API failure, or a pricing failure with
 * a message and a draft error code.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelValidation {

  data class Success(
    val draft: Draft
  ) : DorsaVelValidation()

  /**
   * Unlike Error, this case carries no exception, only text and a code.
   */
  data class PricingError(
    val message: String,
    val error: Draft.DraftState.DraftError.ErrorCode
  ) : DorsaVelValidation()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelValidation()
}
