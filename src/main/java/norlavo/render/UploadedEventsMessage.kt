/*
 * Builds a text with the uploaded event count and the response's attempt value, labeled as bytes.
 */
package norlavo.render

class UploadedEventsMessage(
    val events: ArrayList<RRWebEvent>,
    val response: SimpleUrlResponse
) : Function0<Any?> {
    override fun invoke(): Any? {
        return StringBuilder().apply {
            append("Uploaded ")
            append(events.size)
            append(" rrweb events, ")
            append(response.attempt)
            append(" bytes uploaded.")
        }.toString()
    }
}
