/*
 * For kind 0, sets the fragment's swipe refresh indicator from a Boolean; any other kind passes
 * two push conversations to IntercomNotificationHandler.
 */
package sale.past

import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation

class RefreshingCallback(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? = when (kind) {
    0 -> (target as TicketsForSaleFragment2).viewBinding.swipeRefresh.setRefreshing(it as Boolean)
    else -> IntercomNotificationHandler.b(target as IntercomPushConversation, it as IntercomPushConversation)
  }
}
