/*
 * Models a result as a sealed pair, so a `when` over it covers Success with a Draft and Error with
 * an exception.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelResult {

  data class Success(
    val draft: Draft
  ) : DorsaVelResult()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelResult()
}
