/*
 * Represents an operation's result: Success wraps the resulting Draft, Error wraps the
 * DorsaVelApiException that was raised.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelOp {

  data class Success(
    val draft: Draft
  ) : DorsaVelOp()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelOp()
}
