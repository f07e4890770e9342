/*
 * Supplies the log text used when the low-memory state ends and replay resumes.
 */
package norlavo.render

object ResumeLowMemoryMessage : () -> Any? {
    override fun invoke(): Any =
        "No longer in low memory state, resuming session replay"
}
