/*
 * Supplies a snapshot timing log line from a key, a count and a duration.
 */
package norlavo.render

import helpers.BuilderStringFormatter

class SnapshotLogMessageLambda(
    private val snapshotInfo: KeyCounter,
    private val durationMs: Long,
) : Function0<Any> {
    override fun invoke(): Any =
        BuilderStringFormatter.appendAndBuild(
            this.snapshotInfo.count,
            " snapshots",
            StringBuilder("===== ").append(this.snapshotInfo.key)
                .append(" - 0ms - ").append(this.durationMs)
                .append("ms - 0ms - ")
        )
}
