package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Sealed action: Success carries the Draft, Error carries the DorsaVelApiException.
 */
sealed class DorsaVelAction {

  data class Success(
    val draft: Draft
  ) : DorsaVelAction()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelAction()
}
