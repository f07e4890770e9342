/*
 * Represents a load result as a closed pair: a Success carrying the Draft, or an Error carrying
 * its DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelLoad {

  data class Success(
    val draft: Draft
  ) : DorsaVelLoad()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelLoad()
}
