/*
 * Models an update outcome as either Success carrying the updated Draft or Error carrying the
 * DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelUpdate {

  data class Success(
    val draft: Draft
  ) : DorsaVelUpdate()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelUpdate()
}
