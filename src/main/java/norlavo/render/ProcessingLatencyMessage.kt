/*
 * Builds the skip text with the measured latency; the 500 limit is fixed in the text.
 */
package norlavo.render

class ProcessingLatencyMessage(val latencyMs: Long) : Function0<Any?> {
    override fun invoke(): Any? {
        return "Skipping snapshot processing since processing latency (" + latencyMs + ") > (" + 500 + ")"
    }
}
