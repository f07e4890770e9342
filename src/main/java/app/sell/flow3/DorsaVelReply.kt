/*
 * Represents a reply as exactly one case: Success with the returned Draft, or Error with the
 * DorsaVelApiException.
 */
package app.sell.flow3

import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

sealed class DorsaVelReply {

  data class Success(
    val draft: Draft
  ) : DorsaVelReply()

  data class Error(
    val cause: DorsaVelApiException
  ) : DorsaVelReply()
}
