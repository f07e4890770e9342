/*
 * Supplies a fixed text about processing an incremental snapshot.
 */
package norlavo.render

object IncrementalSnapshotMessage : Function0<Any?> {
    override fun invoke(): Any? {
        return "Processing an incremental snapshot."
    }
}
