/*
 * Message supplier reporting a processing latency in milliseconds.
 */
package norlavo.render

class ProcessingLatencyLog(
    private val latencyMs: Long,
) : () -> String {
    override fun invoke(): String {
        return "Processing latency: $latencyMs ms"
    }
}
