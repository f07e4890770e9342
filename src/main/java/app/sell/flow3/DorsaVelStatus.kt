package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

/**
 * Sealed status: exactly one of Draft success or DorsaVelApiException failure.
 */
sealed class DorsaVelStatus {

  data class Success(
    val draft: Draft
  ) : DorsaVelStatus()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelStatus()
}
