/*
 * Supplies a snapshot-complete message by passing the duration, a " ms)" suffix and a prefixed
 * StringBuilder to a_2.a.
 */
package norlavo.render

class SnapshotCompleteMessageLambda(private val durationMs: Long) : Function0<Any> {
    override fun invoke(): Any =
        android.support.v4.media.session.a_2.a(this.durationMs, " ms)", StringBuilder("snapshot complete ("))
}
