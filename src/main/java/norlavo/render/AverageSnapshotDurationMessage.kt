/*
 * Builds a log line, only when invoked, holding the mean snapshot duration: the shared
 * SnapshotStatistics total divided by its count.
 */
package norlavo.render

internal object AverageSnapshotDurationMessage : () -> String {
    override fun invoke(): String =
        "===== Average snapshot duration: ${SnapshotStatistics.totalDuration / SnapshotStatistics.count}ms ====="
}
