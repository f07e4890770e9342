package app.telemetry

import blocking.BlockingSupport
import probes.MapRequest

// kind 0 reads the block map; any other kind builds the error message for the throwable payload
internal class ClearBlockTask(private val payload: Any, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // When the 1000 ms map request yields no value, an empty map is wrapped instead.
                return BlockMapValue(BlockingSupport.runWithTimeout(MapRequest(0), 1000L)
                    .getOrDefault(emptyMap()))

            }
            else -> {
                // Non-zero kinds need a Throwable payload, or this cast throws.
                val e = payload as Throwable
                "Error clearing block: ${e}"

            }
        }
    }
}
