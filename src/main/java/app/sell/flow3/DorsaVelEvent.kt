/*
 * Models an outcome as exactly one of two cases: Success holding the Draft, or Error holding the
 * DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelEvent {

  data class Success(
    val draft: Draft
  ) : DorsaVelEvent()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelEvent()
}
