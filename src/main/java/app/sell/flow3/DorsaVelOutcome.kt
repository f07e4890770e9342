/*
 * Models an outcome as a sealed choice between a Success with its Draft and an Error with its
 * DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelOutcome {

  data class Success(
    val draft: Draft
  ) : DorsaVelOutcome()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelOutcome()
}
