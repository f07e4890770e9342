/*
 * Supplies the log text for an incremental snapshot that has no changes.
 */
package norlavo.render

object NoChangeSkipMessage : () -> Any {
    override fun invoke(): String =
        "No changes in incremental snapshot. Skipping."
}
