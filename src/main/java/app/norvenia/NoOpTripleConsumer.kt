/*
 * Accepts three string ids and ignores all of them.
 */
package app.norvenia

class NoOpTripleConsumer : Function3<String, String, String, Unit> {
    override fun invoke(artistId: String, eventId: String, ticketId: String) {}
}
