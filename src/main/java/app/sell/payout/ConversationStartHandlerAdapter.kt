/*
 * Exposes a ConversationStartHandler as an e_2 function by forwarding each apply call.
 */
package app.sell.payout

import Bu.e_2

private class ConversationStartHandlerAdapter(
    private val handler: ConversationStartHandler,
) : e_2<Any, Unit> {
  override fun apply(p0: Any) = handler(p0)
}
