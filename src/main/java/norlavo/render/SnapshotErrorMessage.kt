/*
 * Builds a log line from a snapshot result's exception message and its duration. A successful
 * result prints the message as null.
 */
package norlavo.render

internal class SnapshotErrorMessage(
    private val result: Result<*>,
    private val durationMs: Long,
) : () -> String {
    override fun invoke(): String = "snapshot ${result.exceptionOrNull()?.message} @ $durationMs ms"
}
