/*
 * Picks a message by variant: 0 formats an InAppMessageEvent and anything else a Uri. The
 * constructor takes arg before variant.
 */
package app.logmessages

import android.net.Uri
import events.InAppMessageEvent

internal class RetryInAppOrBitmapErrorLog(
  private val arg: Any,
  private val variant: Int
) : () -> String {
  override fun invoke() = when(variant) {
    0 -> "Error retrying In-App Message from event ${arg as InAppMessageEvent}"
    else -> "Local bitmap path is null. URI: ${arg as Uri}"
  }
}
