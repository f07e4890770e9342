/*
 * Passes each event to the receiver's config function, wrapped in a one-element list.
 */
package norlavo.render

class StoreEventReference(
    val receiver: WebViewReplayManager
) : Function1<RRWebEvent, Unit> {
    override fun invoke(p1: RRWebEvent) {
        receiver.config.invoke(listOf(p1))
    }
}
