/*
 * Import progress: either idle, or running with a count.
 */
package app.pelrarex.result

sealed class ImportProgress {
    object Idle : ImportProgress()
    class Running(
        val count: Int,
    ) : ImportProgress()
}
