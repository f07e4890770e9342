package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Step result: a Draft on success, otherwise the DorsaVelApiException as cause.
 */
sealed class DorsaVelStep {

  data class Success(
    val draft: Draft
  ) : DorsaVelStep()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelStep()
}
