/*
 * Constant message supplier announcing that a full snapshot is being processed.
 */
package norlavo.render

object FullSnapshotLog : () -> String {
    override fun invoke(): String {
        return "Processing a full snapshot."
    }
}
